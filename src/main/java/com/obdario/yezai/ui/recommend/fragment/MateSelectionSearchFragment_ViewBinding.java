/*
 * Binds MateSelectionSearchFragment to its layout. Each filter row, range slider, marital-status
 * option and button is found by id in the root view and stored in the fragment's matching field.
 * Clickable views get listeners that route to one of three fragment handlers: the four
 * marital-status options share OnMarriageClick, the detail rows share OnViewClick, and the VIP
 * area and the search button share OnBtnClick. Each handler must therefore tell its callers apart
 * by the view it receives. Views with listeners are kept here so unbind can detach them; unbind
 * also nulls every fragment field and works only once.
 */
package com.obdario.yezai.ui.recommend.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;
import com.obdario.yezai.weight.DoubleRangeSeekBar;

public class MateSelectionSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private MateSelectionSearchFragment target;

  /**
   * Each of these fields holds a view that was given a click listener, kept so unbind can remove
   * that listener even after the fragment's own field has been nulled.
   */
  private View tvMarriage1View;

  private View tvMarriage2View;

  private View tvMarriage3View;

  private View tvMarriage4View;

  private View civEducationView;

  private View civWorkAddView;

  private View vipLayoutView;

  private View civJobView;

  private View civNativePlaceView;

  private View civHousingView;

  private View civCarView;

  private View civChildrenView;

  private View civConstellationView;

  private View civHasAvatarView;

  private View civVipView;

  private View civRealnameView;

  private View civHasLoginView;

  private View tvSearchView;

  /**
   * Binding runs in declaration order, and the first missing id aborts with its description,
   * leaving every later field unset.
   */
  public MateSelectionSearchFragment_ViewBinding(final MateSelectionSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // The age, height and income rows and their sliders are looked up and cast in one step and get
    // no listener from this class, which is why unbind only nulls them.
    target.civ_age = Utils.findRequiredViewAsType(source, R.id.civ_age, "field 'civ_age'", CustomItemView.class);
    target.rangeSeekBar_age = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar_age, "field 'rangeSeekBar_age'", DoubleRangeSeekBar.class);
    target.civ_height = Utils.findRequiredViewAsType(source, R.id.civ_height, "field 'civ_height'", CustomItemView.class);
    target.rangeSeekBar_height = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar_height, "field 'rangeSeekBar_height'", DoubleRangeSeekBar.class);
    target.civ_income = Utils.findRequiredViewAsType(source, R.id.civ_income, "field 'civ_income'", CustomItemView.class);
    target.rangeSeekBar_income = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar_income, "field 'rangeSeekBar_income'", DoubleRangeSeekBar.class);
    // All four marital-status views call OnMarriageClick, and the view passed in is the only thing
    // that tells the handler which option was picked.
    view = Utils.findRequiredView(source, R.id.tv_marriage1, "field 'tv_marriage1' and method 'OnMarriageClick'");
    target.tv_marriage1 = Utils.castView(view, R.id.tv_marriage1, "field 'tv_marriage1'", TextView.class);
    tvMarriage1View = view;
    // The debouncing listener forwards each click it accepts to doClick; a separate anonymous
    // listener is created for each view, and every one captures the same target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMarriageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marriage2, "field 'tv_marriage2' and method 'OnMarriageClick'");
    target.tv_marriage2 = Utils.castView(view, R.id.tv_marriage2, "field 'tv_marriage2'", TextView.class);
    tvMarriage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMarriageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marriage3, "field 'tv_marriage3' and method 'OnMarriageClick'");
    target.tv_marriage3 = Utils.castView(view, R.id.tv_marriage3, "field 'tv_marriage3'", TextView.class);
    tvMarriage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMarriageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marriage4, "field 'tv_marriage4' and method 'OnMarriageClick'");
    target.tv_marriage4 = Utils.castView(view, R.id.tv_marriage4, "field 'tv_marriage4'", TextView.class);
    tvMarriage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMarriageClick(p0);
      }
    });
    // The detail rows, from education onward, share OnViewClick in the same way the marital-status
    // options share their handler.
    view = Utils.findRequiredView(source, R.id.civ_education, "field 'civ_education' and method 'OnViewClick'");
    target.civ_education = Utils.castView(view, R.id.civ_education, "field 'civ_education'", CustomItemView.class);
    civEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_work_add, "field 'civ_work_add' and method 'OnViewClick'");
    target.civ_work_add = Utils.castView(view, R.id.civ_work_add, "field 'civ_work_add'", CustomItemView.class);
    civWorkAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The VIP area is stored as a plain View without a cast, so any view type with this id fits
    // the field.
    view = Utils.findRequiredView(source, R.id.vip_layout, "field 'vip_layout' and method 'OnBtnClick'");
    target.vip_layout = view;
    vipLayoutView = view;
    // Shares OnBtnClick with the search button bound at the end.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_job, "field 'civ_job' and method 'OnViewClick'");
    target.civ_job = Utils.castView(view, R.id.civ_job, "field 'civ_job'", CustomItemView.class);
    civJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_native_place, "field 'civ_native_place' and method 'OnViewClick'");
    target.civ_native_place = Utils.castView(view, R.id.civ_native_place, "field 'civ_native_place'", CustomItemView.class);
    civNativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_housing, "field 'civ_housing' and method 'OnViewClick'");
    target.civ_housing = Utils.castView(view, R.id.civ_housing, "field 'civ_housing'", CustomItemView.class);
    civHousingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_car, "field 'civ_car' and method 'OnViewClick'");
    target.civ_car = Utils.castView(view, R.id.civ_car, "field 'civ_car'", CustomItemView.class);
    civCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_children, "field 'civ_children' and method 'OnViewClick'");
    target.civ_children = Utils.castView(view, R.id.civ_children, "field 'civ_children'", CustomItemView.class);
    civChildrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_constellation, "field 'civ_constellation' and method 'OnViewClick'");
    target.civ_constellation = Utils.castView(view, R.id.civ_constellation, "field 'civ_constellation'", CustomItemView.class);
    civConstellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_has_avatar, "field 'civ_has_avatar' and method 'OnViewClick'");
    target.civ_has_avatar = Utils.castView(view, R.id.civ_has_avatar, "field 'civ_has_avatar'", CustomItemView.class);
    civHasAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_vip, "field 'civ_vip' and method 'OnViewClick'");
    target.civ_vip = Utils.castView(view, R.id.civ_vip, "field 'civ_vip'", CustomItemView.class);
    civVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_realname, "field 'civ_realname' and method 'OnViewClick'");
    target.civ_realname = Utils.castView(view, R.id.civ_realname, "field 'civ_realname'", CustomItemView.class);
    civRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_has_login, "field 'civ_has_login' and method 'OnViewClick'");
    target.civ_has_login = Utils.castView(view, R.id.civ_has_login, "field 'civ_has_login'", CustomItemView.class);
    civHasLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The search button is looked up only to attach its click handler and is assigned to no
    // fragment field, so unbind clears it here but not on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnBtnClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBtnClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: the fragment's fields are nulled first, then each stored view loses
   * its listener and is dropped.
   */
  @Override
  public void unbind() {
    MateSelectionSearchFragment target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the guard above catches any repeat call.
    this.target = null;

    // Nulling the fields releases the fragment's hold on the layout's views, and any later use of
    // a field fails with a NullPointerException.
    target.civ_age = null;
    target.rangeSeekBar_age = null;
    target.civ_height = null;
    target.rangeSeekBar_height = null;
    target.civ_income = null;
    target.rangeSeekBar_income = null;
    target.tv_marriage1 = null;
    target.tv_marriage2 = null;
    target.tv_marriage3 = null;
    target.tv_marriage4 = null;
    target.civ_education = null;
    target.civ_work_add = null;
    target.vip_layout = null;
    target.civ_job = null;
    target.civ_native_place = null;
    target.civ_housing = null;
    target.civ_car = null;
    target.civ_children = null;
    target.civ_constellation = null;
    target.civ_has_avatar = null;
    target.civ_vip = null;
    target.civ_realname = null;
    target.civ_has_login = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listener holds.
    tvMarriage1View.setOnClickListener(null);
    tvMarriage1View = null;
    tvMarriage2View.setOnClickListener(null);
    tvMarriage2View = null;
    tvMarriage3View.setOnClickListener(null);
    tvMarriage3View = null;
    tvMarriage4View.setOnClickListener(null);
    tvMarriage4View = null;
    civEducationView.setOnClickListener(null);
    civEducationView = null;
    civWorkAddView.setOnClickListener(null);
    civWorkAddView = null;
    vipLayoutView.setOnClickListener(null);
    vipLayoutView = null;
    civJobView.setOnClickListener(null);
    civJobView = null;
    civNativePlaceView.setOnClickListener(null);
    civNativePlaceView = null;
    civHousingView.setOnClickListener(null);
    civHousingView = null;
    civCarView.setOnClickListener(null);
    civCarView = null;
    civChildrenView.setOnClickListener(null);
    civChildrenView = null;
    civConstellationView.setOnClickListener(null);
    civConstellationView = null;
    civHasAvatarView.setOnClickListener(null);
    civHasAvatarView = null;
    civVipView.setOnClickListener(null);
    civVipView = null;
    civRealnameView.setOnClickListener(null);
    civRealnameView = null;
    civHasLoginView.setOnClickListener(null);
    civHasLoginView = null;
    // The search button appears only in this part of unbind, matching its listener-only binding in
    // the constructor.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
