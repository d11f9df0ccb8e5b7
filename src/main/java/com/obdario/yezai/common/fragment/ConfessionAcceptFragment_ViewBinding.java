/*
 * Connects ConfessionAcceptFragment to its layout. The constructor fills the fragment's five view
 * fields and routes clicks on both buttons to the single OnViewClick handler, which tells them
 * apart by view id. unbind reverses this once and throws if called again.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;

public class ConfessionAcceptFragment_ViewBinding implements Unbinder {
  private ConfessionAcceptFragment target;

  private View cancelView;
  private View okView;

  /**
   * Each required lookup throws if the id is missing from source. The two buttons are also kept in
   * this object so unbind can remove their click listeners.
   */
  public ConfessionAcceptFragment_ViewBinding(final ConfessionAcceptFragment target, View source) {
    this.target = target;

    target.img_layout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'img_layout'", RelativeLayout.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'OnViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'OnViewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * Nulls the target first so that a repeat call fails at the check above. It then clears the
   * fragment's fields and both click listeners.
   */
  @Override
  public void unbind() {
    ConfessionAcceptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_layout = null;
    target.img_head = null;
    target.tv_content = null;
    target.tv_ok = null;
    target.tv_cancel = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
