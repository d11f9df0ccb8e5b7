/*
 * Connects a NearFragment to its inflated layout when ButterKnife.bind constructs it. It assigns
 * each bound view field by id and routes both button clicks to OnViewClick. unbind reverses this
 * by clearing the fields and listeners, and it may run only once; a second call throws.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obdario.yezai.R;

public class NearFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what the repeat-unbind check tests.
   */
  private NearFragment target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View nofeelView;
  private View tochatView;

  @UiThread
  public NearFragment_ViewBinding(final NearFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.flag_layout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flag_layout'", FlexboxLayout.class);
    target.tv_falg1 = Utils.findRequiredViewAsType(source, R.id.tv_falg1, "field 'tv_falg1'", TextView.class);
    target.tv_falg2 = Utils.findRequiredViewAsType(source, R.id.tv_falg2, "field 'tv_falg2'", TextView.class);
    target.tv_falg3 = Utils.findRequiredViewAsType(source, R.id.tv_falg3, "field 'tv_falg3'", TextView.class);
    target.tv_falg4 = Utils.findRequiredViewAsType(source, R.id.tv_falg4, "field 'tv_falg4'", TextView.class);
    target.tv_infor = Utils.findRequiredViewAsType(source, R.id.tv_infor, "field 'tv_infor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nofeel, "method 'OnViewClick'");
    nofeelView = view;
    // Both buttons share OnViewClick, which tells them apart by view id; ButterKnife's debouncing
    // listener drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tochat, "method 'OnViewClick'");
    tochatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearFragment target = this.target;
    // Clearing target first makes a second call fail here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.tv_name = null;
    target.tv_distance = null;
    target.flag_layout = null;
    target.tv_falg1 = null;
    target.tv_falg2 = null;
    target.tv_falg3 = null;
    target.tv_falg4 = null;
    target.tv_infor = null;

    // Detaching the listeners stops the views from holding a reference back to the fragment.
    nofeelView.setOnClickListener(null);
    nofeelView = null;
    tochatView.setOnClickListener(null);
    tochatView = null;
  }
}
