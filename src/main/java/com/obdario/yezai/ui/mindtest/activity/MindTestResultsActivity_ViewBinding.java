/*
 * Binds MindTestResultsActivity's widget fields to views found by id under a root view, and
 * connects four clickable views to the activity's onBackClick, onMoreResultClick, onMoreSoulClick
 * and onHelpClick. Every lookup runs in the constructor and each required view must exist; unbind
 * then clears the fields and listeners and marks the binding as spent.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;

public class MindTestResultsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to reject a second unbind.
   */
  private MindTestResultsActivity target;

  /**
   * Holding the clickable views here lets unbind remove their listeners after the target's fields
   * are gone; this matters most for helpView, which has no field in the activity.
   */
  private View titleBackBtnView;

  private View moreResultView;

  private View moreSoulView;

  private View helpView;

  public MindTestResultsActivity_ViewBinding(MindTestResultsActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MindTestResultsActivity_ViewBinding(final MindTestResultsActivity target, View source) {
    this.target = target;

    View view;
    // topview is stored as a plain View, so no type cast is done for it.
    target.topview = Utils.findRequiredView(source, R.id.topview, "field 'topview'");
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'title_back_btn' and method 'onBackClick'");
    target.title_back_btn = Utils.castView(view, R.id.title_back_btn, "field 'title_back_btn'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.title_title = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'title_title'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
    target.tv_result1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'tv_result1'", TextView.class);
    // Fetched once as a View, so the same object can be cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_more_result, "field 'tv_more_result' and method 'onMoreResultClick'");
    target.tv_more_result = Utils.castView(view, R.id.tv_more_result, "field 'tv_more_result'", TextView.class);
    moreResultView = view;
    // The debouncing listener filters rapid repeated clicks before it forwards them, on top of the
    // activity's own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreResultClick(p0);
      }
    });
    target.img_soul_head = Utils.findRequiredViewAsType(source, R.id.img_soul_head, "field 'img_soul_head'", CircleImageView.class);
    target.tv_soul_nickname = Utils.findRequiredViewAsType(source, R.id.tv_soul_nickname, "field 'tv_soul_nickname'", TextView.class);
    target.img_me_head = Utils.findRequiredViewAsType(source, R.id.img_me_head, "field 'img_me_head'", CircleImageView.class);
    target.tv_me_nickname = Utils.findRequiredViewAsType(source, R.id.tv_me_nickname, "field 'tv_me_nickname'", TextView.class);
    target.tv_similarity1 = Utils.findRequiredViewAsType(source, R.id.tv_similarity1, "field 'tv_similarity1'", TextView.class);
    target.tv_similarity2 = Utils.findRequiredViewAsType(source, R.id.tv_similarity2, "field 'tv_similarity2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_soul, "field 'btn_more_soul' and method 'onMoreSoulClick'");
    target.btn_more_soul = Utils.castView(view, R.id.btn_more_soul, "field 'btn_more_soul'", Button.class);
    moreSoulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreSoulClick(p0);
      }
    });
    // The help view is looked up only to attach onHelpClick, and the activity keeps no reference
    // to it.
    view = Utils.findRequiredView(source, R.id.img_help, "method 'onHelpClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MindTestResultsActivity target = this.target;
    // A second unbind throws instead of working on references that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topview = null;
    target.title_bar = null;
    target.title_back_btn = null;
    target.title_title = null;
    target.nestedScrollView = null;
    target.img_head = null;
    target.tv_nickname = null;
    target.combinedChart = null;
    target.tv_result1 = null;
    target.tv_more_result = null;
    target.img_soul_head = null;
    target.tv_soul_nickname = null;
    target.img_me_head = null;
    target.tv_me_nickname = null;
    target.tv_similarity1 = null;
    target.tv_similarity2 = null;
    target.btn_more_soul = null;

    // Detaching the listeners releases the anonymous listener objects, each of which captured the
    // activity.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    moreResultView.setOnClickListener(null);
    moreResultView = null;
    moreSoulView.setOnClickListener(null);
    moreSoulView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
