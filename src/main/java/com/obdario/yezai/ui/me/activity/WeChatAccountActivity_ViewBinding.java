/*
 * Wires the views of WeChatAccountActivity. The constructor finds the code image and the two
 * clickable views in the given root. It stores the clickable views and attaches debouncing
 * listeners that forward to the activity's onclick. unbind clears the image field and detaches
 * those listeners. The one-argument constructor searches the window's decor view, so it must run
 * after the content view is set.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class WeChatAccountActivity_ViewBinding implements Unbinder {
  private WeChatAccountActivity target;

  /**
   * Kept so that unbind can remove the click listener from the tv_guidance view.
   */
  private View view7f080523;

  /**
   * Kept so that unbind can remove the click listener from the btn_get view.
   */
  private View view7f0800a7;

  @UiThread
  public WeChatAccountActivity_ViewBinding(WeChatAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatAccountActivity_ViewBinding(final WeChatAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // or method in that error.
    target.img_wechat_code = Utils.findRequiredViewAsType(source, R.id.img_wechat_code, "field 'img_wechat_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_guidance, "method 'onclick'");
    view7f080523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get, "method 'onclick'");
    view7f0800a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatAccountActivity target = this.target;
    // A second unbind throws, because the first call sets target to null. Clearing target also
    // drops the reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_wechat_code = null;

    view7f080523.setOnClickListener(null);
    view7f080523 = null;
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
  }
}
