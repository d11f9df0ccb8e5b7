/*
 * Connects the mutual-like dialog's fields to the views of its inflated layout and routes taps on
 * the VIP and back buttons into OnViewClick. unbind clears those references again and may run only
 * once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;

public class LikeEachAtherFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LikeEachAtherFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View btnVipView;

  private View tvBackView;

  @UiThread
  public LikeEachAtherFragment_ViewBinding(final LikeEachAtherFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.tv_likeName = Utils.findRequiredViewAsType(source, R.id.tv_likeName, "field 'tv_likeName'", TextView.class);
    target.tv_likeInfor = Utils.findRequiredViewAsType(source, R.id.tv_likeInfor, "field 'tv_likeInfor'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.img_myHead = Utils.findRequiredViewAsType(source, R.id.img_myHead, "field 'img_myHead'", ImageView.class);
    target.img_love_bg = Utils.findRequiredViewAsType(source, R.id.img_love_bg, "field 'img_love_bg'", ImageView.class);
    target.an_love = Utils.findRequiredViewAsType(source, R.id.an_love, "field 'an_love'", LottieAnimationView.class);
    View view =     Utils.findRequiredView(source, R.id.btn_vip, "field 'btn_vip' and method 'OnViewClick'");
    target.btn_vip = Utils.castView(view, R.id.btn_vip, "field 'btn_vip'", TextView.class);
    btnVipView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, then
    // passes the view to OnViewClick, whose id switch picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view =     Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'OnViewClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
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
    LikeEachAtherFragment target = this.target;
    // Because target is cleared first, a repeated call fails here instead of working on fields
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_likeName = null;
    target.tv_likeInfor = null;
    target.img_head = null;
    target.img_myHead = null;
    target.img_love_bg = null;
    target.an_love = null;
    target.btn_vip = null;
    target.tv_back = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment.
    btnVipView.setOnClickListener(null);
    btnVipView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
