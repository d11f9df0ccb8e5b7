/*
 * Connects ConfessionListsActivity's annotated fields to views found under a root view, then wires
 * clicks to OnBack and page selection to onPageSelected. The constructor looks up each view by id,
 * and the required lookups fail if a view is missing or has the wrong type. Views that carry a
 * listener are also kept in private fields so unbind can detach exactly what was attached. unbind
 * clears the activity's view fields and listeners and may run only once.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.MyViewPager;

public class ConfessionListsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this null as its "already cleared" check.
   */
  private ConfessionListsActivity target;

  /**
   * This field and the other plain View fields exist only so unbind can remove the click listeners
   * set on them.
   */
  private View view7f0805ba;

  private View view7f0805b8;

  private View view7f0805bb;

  private View view7f0805b9;

  private View view7f080615;

  /**
   * The exact listener instance is kept because removeOnPageChangeListener needs the same object
   * that was added.
   */
  private ViewPager.OnPageChangeListener view7f080615OnPageChangeListener;

  private View view7f080485;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public ConfessionListsActivity_ViewBinding(ConfessionListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookup order follows the field list. A failed lookup throws partway through, leaving earlier
   * fields already assigned.
   */
  public ConfessionListsActivity_ViewBinding(final ConfessionListsActivity target, View source) {
    this.target = target;

    View view;
    target.tab_bg_layout = Utils.findRequiredViewAsType(source, R.id.tab_bg_layout, "field 'tab_bg_layout'", FrameLayout.class);
    target.tab_layout1 = Utils.findRequiredViewAsType(source, R.id.tab_layout1, "field 'tab_layout1'", FrameLayout.class);
    // One lookup serves both the field and the click listener; the description string names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_tab_happiness1, "field 'tv_tab_happiness1' and method 'OnBack'");
    target.tv_tab_happiness1 = Utils.castView(view, R.id.tv_tab_happiness1, "field 'tv_tab_happiness1'", TextView.class);
    view7f0805ba = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. OnBack then
    // applies its own isFastDoubleClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_confession1, "field 'tv_tab_confession1' and method 'OnBack'");
    target.tv_tab_confession1 = Utils.castView(view, R.id.tv_tab_confession1, "field 'tv_tab_confession1'", TextView.class);
    view7f0805b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack(p0);
      }
    });
    target.tab_layout2 = Utils.findRequiredViewAsType(source, R.id.tab_layout2, "field 'tab_layout2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_happiness2, "field 'tv_tab_happiness2' and method 'OnBack'");
    target.tv_tab_happiness2 = Utils.castView(view, R.id.tv_tab_happiness2, "field 'tv_tab_happiness2'", TextView.class);
    view7f0805bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_confession2, "field 'tv_tab_confession2' and method 'OnBack'");
    target.tv_tab_confession2 = Utils.castView(view, R.id.tv_tab_confession2, "field 'tv_tab_confession2'", TextView.class);
    view7f0805b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack(p0);
      }
    });
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    // The field is cast to MyViewPager but the listener is added through a ViewPager cast, so
    // MyViewPager must be a ViewPager subclass.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    view7f080615 = view;
    // Only onPageSelected is forwarded to the activity; the scroll callbacks do nothing.
    view7f080615OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f080615OnPageChangeListener);
    // The back button has no field in the activity, only a click handler, so its view is held here
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'OnBack'");
    view7f080485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. After this runs, the activity's view fields are
   * null, so any later access to them in the activity throws NullPointerException.
   */
  @Override
  public void unbind() {
    ConfessionListsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_bg_layout = null;
    target.tab_layout1 = null;
    target.tv_tab_happiness1 = null;
    target.tv_tab_confession1 = null;
    target.tab_layout2 = null;
    target.tv_tab_happiness2 = null;
    target.tv_tab_confession2 = null;
    target.title_bar = null;
    target.viewPager = null;

    view7f0805ba.setOnClickListener(null);
    view7f0805ba = null;
    view7f0805b8.setOnClickListener(null);
    view7f0805b8 = null;
    view7f0805bb.setOnClickListener(null);
    view7f0805bb = null;
    view7f0805b9.setOnClickListener(null);
    view7f0805b9 = null;
    ((ViewPager) view7f080615).removeOnPageChangeListener(view7f080615OnPageChangeListener);
    // The page-change listener is removed before its reference is dropped; clearing it first would
    // leave the removal with nothing to match.
    view7f080615OnPageChangeListener = null;
    view7f080615 = null;
    view7f080485.setOnClickListener(null);
    view7f080485 = null;
  }
}
