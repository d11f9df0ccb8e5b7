/*
 * Binds the views of a TopicDynamicActivity layout to the activity's fields with ButterKnife and
 * wires two debounced click handlers, the publish button to onClick and the back image to
 * onBarClick. The constructor resolves every required view from a root view and throws if one is
 * missing or has the wrong type. unbind clears those fields and listeners and may run only once
 * per binding.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicDynamicActivity_ViewBinding implements Unbinder {
  private TopicDynamicActivity target;

  /**
   * Keeps the publish button so unbind can detach its listener after the activity's field has been
   * cleared.
   */
  private View view7f0800b2;

  private View view7f080217;

  public TopicDynamicActivity_ViewBinding(TopicDynamicActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TopicDynamicActivity_ViewBinding(final TopicDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", TextView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    target.tv_joinNum = Utils.findRequiredViewAsType(source, R.id.tv_joinNum, "field 'tv_joinNum'", TextView.class);
    target.tv_topicTip = Utils.findRequiredViewAsType(source, R.id.tv_topicTip, "field 'tv_topicTip'", TextView.class);
    // One lookup serves both the field and the click listener, and the cast checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btn_publish' and method 'onClick'");
    target.btn_publish = Utils.castView(view, R.id.btn_publish, "field 'btn_publish'", TextView.class);
    view7f0800b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View, so any widget type with this id is accepted.
    target.empty_layout = Utils.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
    // The back image has no field on the activity; only the listener is attached, and the view is
    // kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_back_btn, "method 'onBarClick'");
    view7f080217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDynamicActivity target = this.target;
    // A second unbind fails here rather than on the already-null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_bar_title = null;
    target.img_pic = null;
    target.tv_topic_title = null;
    target.tv_joinNum = null;
    target.tv_topicTip = null;
    target.btn_publish = null;
    target.nestedScrollView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.empty_layout = null;

    view7f0800b2.setOnClickListener(null);
    view7f0800b2 = null;
    view7f080217.setOnClickListener(null);
    view7f080217 = null;
  }
}
