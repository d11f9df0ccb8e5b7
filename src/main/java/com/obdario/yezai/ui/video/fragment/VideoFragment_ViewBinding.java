/*
 * Binds three views of VideoFragment's layout into its fields and releases them again. The
 * constructor looks up rg_main, tabLayout and viewPager in the given root view, each as a required
 * view cast to its field's type. unbind nulls those fields so the fragment stops holding its
 * views, and it may run only once.
 */
package com.obdario.yezai.ui.video.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.MyViewPager;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    target.rg_main = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // On a second unbind, target is already null, so this throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_main = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
