/*
 * Binds the title bar, refresh layout and list of a TopicListsActivity to its fields with
 * ButterKnife and attaches a debounced click listener on the back image that calls onBarClick.
 * Required lookups throw when a view is missing or has the wrong type. unbind clears the fields
 * and the listener and throws if called twice.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListsActivity_ViewBinding implements Unbinder {
  private TopicListsActivity target;

  private View view7f080217;

  public TopicListsActivity_ViewBinding(TopicListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicListsActivity_ViewBinding(final TopicListsActivity target, View source) {
    this.target = target;

    View view;
    // Typed as RelativeLayout here, while initView casts its layout params to ConstraintLayout's,
    // so the bar must sit directly inside a ConstraintLayout.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back_btn, "method 'onBarClick'");
    // Kept only so unbind can remove the listener; the activity has no field for this view.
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
    TopicListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    view7f080217.setOnClickListener(null);
    view7f080217 = null;
  }
}
