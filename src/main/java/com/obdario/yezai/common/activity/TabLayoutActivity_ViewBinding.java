/*
 * Connects the title bar, tab layout and pager fields of TabLayoutActivity to its views, and wires
 * a tap anywhere on title_bar to OnBack. unbind clears these fields and the listener, and it
 * throws when called twice.
 */
package com.obdario.yezai.common.activity;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.MyViewPager;

public class TabLayoutActivity_ViewBinding implements Unbinder {
  private TabLayoutActivity target;

  private View titleBarView;

  @UiThread
  public TabLayoutActivity_ViewBinding(TabLayoutActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabLayoutActivity_ViewBinding(final TabLayoutActivity target, View source) {
    this.target = target;

    View view;
    // The whole title bar carries the OnBack click, not a separate back button.
    view = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar' and method 'OnBack'");
    target.title_bar = Utils.castView(view, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    titleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    TabLayoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Cleared through the kept view, because target.title_bar has already been set to null.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
  }
}
