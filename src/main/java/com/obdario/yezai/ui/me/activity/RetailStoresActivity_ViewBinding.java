/*
 * Connects the annotated fields of RetailStoresActivity to views from its layout and routes taps
 * on the open, meet and call controls to its onclick method. The constructor looks up each view,
 * failing if one is missing or of the wrong type, and attaches a debouncing listener. unbind
 * reverses this by clearing the fields and the listeners, and the binding cannot be used after
 * that.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.stx.xhb.androidx.XBanner;

public class RetailStoresActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to reject a second call.
   */
  private RetailStoresActivity target;

  private View viewBtnOpen;

  private View viewBtnMeet;

  /**
   * The call control has no field in the activity, so this reference is kept only to remove its
   * listener in unbind.
   */
  private View viewTvCall;

  public RetailStoresActivity_ViewBinding(RetailStoresActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RetailStoresActivity_ViewBinding(final RetailStoresActivity target, View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.recyclerViewMember = Utils.findRequiredViewAsType(source, R.id.recyclerViewMember, "field 'recyclerViewMember'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btn_open' and method 'onclick'");
    target.btn_open = Utils.castView(view, R.id.btn_open, "field 'btn_open'", Button.class);
    viewBtnOpen = view;
    // DebouncingOnClickListener drops quick repeated taps and then calls onclick with the tapped
    // view, whose id onclick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_meet, "field 'btn_meet' and method 'onclick'");
    target.btn_meet = Utils.castView(view, R.id.btn_meet, "field 'btn_meet'", Button.class);
    viewBtnMeet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onclick'");
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetailStoresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.recyclerViewMember = null;
    target.recyclerView = null;
    target.btn_open = null;
    target.btn_meet = null;
    target.tv_tel = null;

    // Removing the listeners drops their references to the activity held through target.
    viewBtnOpen.setOnClickListener(null);
    viewBtnOpen = null;
    viewBtnMeet.setOnClickListener(null);
    viewBtnMeet = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
  }
}
