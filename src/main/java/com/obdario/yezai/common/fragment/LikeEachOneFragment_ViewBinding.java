/*
 * Connects the single-match dialog's fields to its inflated layout and routes taps on the action
 * button and the close image into OnViewClick; unbind clears them once. The close image has no
 * matching field, so it is looked up only to receive a listener.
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

public class LikeEachOneFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second call throws.
   */
  private LikeEachOneFragment target;

  private View btnToHiView;

  /**
   * Kept only so unbind can detach its listener, since the fragment holds no field for this view.
   */
  private View imgCloseView;

  @UiThread
  public LikeEachOneFragment_ViewBinding(final LikeEachOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type; the description text names
    // the field or method in that error.
    target.tv_likeName = Utils.findRequiredViewAsType(source, R.id.tv_likeName, "field 'tv_likeName'", TextView.class);
    target.tv_likeInfor = Utils.findRequiredViewAsType(source, R.id.tv_likeInfor, "field 'tv_likeInfor'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.img_myHead = Utils.findRequiredViewAsType(source, R.id.img_myHead, "field 'img_myHead'", ImageView.class);
    target.img_love_bg = Utils.findRequiredViewAsType(source, R.id.img_love_bg, "field 'img_love_bg'", ImageView.class);
    target.an_love = Utils.findRequiredViewAsType(source, R.id.an_love, "field 'an_love'", LottieAnimationView.class);
    View view =     Utils.findRequiredView(source, R.id.btn_toHi, "field 'btn_toHi' and method 'OnViewClick'");
    target.btn_toHi = Utils.castView(view, R.id.btn_toHi, "field 'btn_toHi'", TextView.class);
    btnToHiView = view;
    // Each debounced listener forwards the clicked view to OnViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view =     Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    imgCloseView = view;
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
    LikeEachOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_likeName = null;
    target.tv_likeInfor = null;
    target.img_head = null;
    target.img_myHead = null;
    target.img_love_bg = null;
    target.an_love = null;
    target.btn_toHi = null;

    // The listeners are removed so the clickable views no longer reference the fragment through
    // these anonymous classes.
    btnToHiView.setOnClickListener(null);
    btnToHiView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
