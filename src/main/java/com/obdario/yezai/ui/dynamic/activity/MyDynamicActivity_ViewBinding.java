/*
 * Binds the view pager, tab bar and title bar into the activity and routes taps on the back icon
 * to its OnBack method. The back icon is kept in ivBackView so that unbind can remove its
 * listener. unbind then drops every reference and throws IllegalStateException if it is called a
 * second time.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.MyViewPager;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View ivBackView;

  @UiThread
  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnBack'");
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread runs its queued
    // re-enable, so a quick double tap calls OnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.title_bar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
