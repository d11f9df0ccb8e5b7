/*
 * Binds a DynamicTabFragment to its layout: the constructor finds the refresh layout, the list,
 * the empty-state views and the follow views inside source and stores them on the fragment. Two of
 * these views are also clickable: the empty-state button calls onClick, and the follow text calls
 * onFollowClick. unbind nulls each stored field, removes both listeners, and throws if it is
 * called a second time.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicTabFragment_ViewBinding implements Unbinder {
  private DynamicTabFragment target;

  /**
   * Holding each clicked view lets unbind detach its listener later.
   */
  private View view7f080501;

  private View view7f08051c;

  public DynamicTabFragment_ViewBinding(final DynamicTabFragment target, View source) {
    this.target = target;

    View view;
    // The field refreshLayout is bound to the id smartRefreshLayout, so the two names differ;
    // renaming that id in the layout breaks this lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The view is found once and used twice, cast into the field and given the listener; castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_empty_btn, "field 'tv_empty_btn' and method 'onClick'");
    target.tv_empty_btn = Utils.castView(view, R.id.tv_empty_btn, "field 'tv_empty_btn'", TextView.class);
    view7f080501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.follow_layout = Utils.findRequiredView(source, R.id.follow_layout, "field 'follow_layout'");
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onFollowClick'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    view7f08051c = view;
    // Unlike the empty-state button, this listener calls onFollowClick, so follow taps never reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClick(p0);
      }
    });
    target.recyclerViewfollow = Utils.findRequiredViewAsType(source, R.id.recyclerViewfollow, "field 'recyclerViewfollow'", RecyclerView.class);
    target.follow_scrollview = Utils.findRequiredViewAsType(source, R.id.follow_scrollview, "field 'follow_scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DynamicTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.empty_layout = null;
    target.img_empty = null;
    target.tv_empty = null;
    target.tv_empty_btn = null;
    target.follow_layout = null;
    target.tv_follow = null;
    target.recyclerViewfollow = null;
    target.follow_scrollview = null;

    // Detaching both listeners drops the references from the views back to the fragment.
    view7f080501.setOnClickListener(null);
    view7f080501 = null;
    view7f08051c.setOnClickListener(null);
    view7f08051c = null;
  }
}
