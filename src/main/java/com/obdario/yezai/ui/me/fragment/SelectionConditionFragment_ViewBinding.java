/*
 * Connects SelectionConditionFragment to its layout: for each of the twelve row ids it finds the
 * view in the source view, stores it in the matching fragment field and sets a
 * DebouncingOnClickListener that calls OnViewClick. Each row view is also kept in a field of this
 * class, so unbind can later detach its listener. unbind clears the fragment's fields and those
 * listeners, and it can run only once per binding.
 */
package com.obdario.yezai.ui.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;

public class SelectionConditionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; once it is null, the bindings count as cleared and a further
   * unbind throws.
   */
  private SelectionConditionFragment target;

  /**
   * Each of the twelve view fields holds one row view, so that unbind can remove the click
   * listener it was given here.
   */
  private View view2131230946;

  private View view2131231004;

  private View view2131230964;

  private View view2131230951;

  private View view2131230961;

  private View view2131230966;

  private View view2131230959;

  private View view2131230960;

  private View view2131230971;

  private View view2131230954;

  private View view2131231001;

  private View view2131230962;

  /**
   * Binds the rows in a fixed order; each lookup uses Utils.findRequiredView, which throws when
   * the id is missing from source and names the field and method from its description string.
   */
  public SelectionConditionFragment_ViewBinding(final SelectionConditionFragment target,
      View source) {
    this.target = target;

    View view;
    // The same view object is first cast into the fragment field, then kept in this class and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.civ_age, "field 'civ_age' and method 'OnViewClick'");
    target.civ_age = Utils.castView(view, R.id.civ_age, "field 'civ_age'", CustomItemView.class);
    view2131230946 = view;
    // DebouncingOnClickListener, part of ButterKnife, suppresses extra clicks that arrive before
    // the previous one has finished dispatching; each accepted click goes to OnViewClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_work_add, "field 'civ_work_add' and method 'OnViewClick'");
    target.civ_work_add = Utils.castView(view, R.id.civ_work_add, "field 'civ_work_add'", CustomItemView.class);
    view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_height, "field 'civ_height' and method 'OnViewClick'");
    target.civ_height = Utils.castView(view, R.id.civ_height, "field 'civ_height'", CustomItemView.class);
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_body_type, "field 'civ_body_type' and method 'OnViewClick'");
    target.civ_body_type = Utils.castView(view, R.id.civ_body_type, "field 'civ_body_type'", CustomItemView.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_education, "field 'civ_education' and method 'OnViewClick'");
    target.civ_education = Utils.castView(view, R.id.civ_education, "field 'civ_education'", CustomItemView.class);
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_income, "field 'civ_income' and method 'OnViewClick'");
    target.civ_income = Utils.castView(view, R.id.civ_income, "field 'civ_income'", CustomItemView.class);
    view2131230966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_marriage, "field 'civ_marriage' and method 'OnViewClick'");
    target.civ_marriage = Utils.castView(view, R.id.civ_marriage, "field 'civ_marriage'", CustomItemView.class);
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_children, "field 'civ_children' and method 'OnViewClick'");
    target.civ_children = Utils.castView(view, R.id.civ_children, "field 'civ_children'", CustomItemView.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Binds the want-children row like the others, so its clicks also reach OnViewClick, which
    // maps this id to type 1208.
    view = Utils.findRequiredView(source, R.id.civ_want_children, "field 'civ_want_children' and method 'OnViewClick'");
    target.civ_want_children = Utils.castView(view, R.id.civ_want_children, "field 'civ_want_children'", CustomItemView.class);
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_has_avatar, "field 'civ_has_avatar' and method 'OnViewClick'");
    target.civ_has_avatar = Utils.castView(view, R.id.civ_has_avatar, "field 'civ_has_avatar'", CustomItemView.class);
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_dodrink, "field 'civ_dodrink' and method 'OnViewClick'");
    target.civ_dodrink = Utils.castView(view, R.id.civ_dodrink, "field 'civ_dodrink'", CustomItemView.class);
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The last row is bound in the same way, so all twelve rows of the fragment's @OnClick list
    // now call OnViewClick.
    view = Utils.findRequiredView(source, R.id.civ_dosmake, "field 'civ_dosmake' and method 'OnViewClick'");
    target.civ_dosmake = Utils.castView(view, R.id.civ_dosmake, "field 'civ_dosmake'", CustomItemView.class);
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * target is copied and nulled first, so a second call fails at once instead of clearing the rows
   * again.
   */
  @Override
  public void unbind() {
    SelectionConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every row field in the fragment, so the fragment keeps no references to views after
    // unbinding.
    target.civ_age = null;
    target.civ_work_add = null;
    target.civ_height = null;
    target.civ_body_type = null;
    target.civ_education = null;
    target.civ_income = null;
    target.civ_marriage = null;
    target.civ_children = null;
    target.civ_want_children = null;
    target.civ_has_avatar = null;
    target.civ_dodrink = null;
    target.civ_dosmake = null;

    // Removes each stored view's click listener and then drops the view reference, so no click
    // reaches OnViewClick afterwards.
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
  }
}
