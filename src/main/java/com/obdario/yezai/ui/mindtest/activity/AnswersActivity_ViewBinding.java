/*
 * Binds AnswersActivity's view fields and click handlers to views found under a root view, and
 * clears them again in unbind. Every lookup is required, so a missing id fails with the quoted
 * field or method name. Three views get debouncing listeners that all forward to OnViewClick,
 * which tells them apart by view id. Those views are also kept in fields, only so unbind can
 * detach their listeners.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;

public class AnswersActivity_ViewBinding implements Unbinder {
  private AnswersActivity target;

  private View view7f080590;

  private View view7f080244;

  private View view7f08027a;

  public AnswersActivity_ViewBinding(AnswersActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AnswersActivity_ViewBinding(final AnswersActivity target, View source) {
    this.target = target;

    View view;
    // Besides finding the view, this casts it to the given class and fails if the view is of
    // another type.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.notest_mindtest_layout = Utils.findRequiredView(source, R.id.notest_mindtest_layout, "field 'notest_mindtest_layout'");
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
    target.tv_recommend_mindtest_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_mindtest_title, "field 'tv_recommend_mindtest_title'", TextView.class);
    target.tv_recommend_mindtest_text = Utils.findRequiredViewAsType(source, R.id.tv_recommend_mindtest_text, "field 'tv_recommend_mindtest_text'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_mindtest, "method 'OnViewClick'");
    view7f080590 = view;
    // A click that comes too soon after one already handled is ignored. The clicked view is passed
    // on, so OnViewClick's switch on getId can pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_help, "method 'OnViewClick'");
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_recommend_soul, "method 'OnViewClick'");
    view7f08027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnswersActivity target = this.target;
    // The target is cleared before anything else, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.notest_mindtest_layout = null;
    target.combinedChart = null;
    target.tv_recommend_mindtest_title = null;
    target.tv_recommend_mindtest_text = null;
    target.img_head = null;
    target.tv_nickName = null;
    target.tv_flag = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view7f080590.setOnClickListener(null);
    view7f080590 = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
    view7f08027a.setOnClickListener(null);
    view7f08027a = null;
  }
}
