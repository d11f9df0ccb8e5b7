/*
 * Looks up the pager and tab strip of a MyAnswersActivity by id and stores them in its fields, and
 * unbind, allowed once, sets both back to null. A missing or mistyped view makes construction
 * throw with a message naming the field.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.MyViewPager;

public class MyAnswersActivity_ViewBinding implements Unbinder {
  private MyAnswersActivity target;

  @UiThread
  public MyAnswersActivity_ViewBinding(MyAnswersActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAnswersActivity_ViewBinding(final MyAnswersActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyAnswersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
