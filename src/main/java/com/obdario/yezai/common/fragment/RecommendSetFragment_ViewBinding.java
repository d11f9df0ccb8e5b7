/*
 * Binds RecommendSetFragment's views by id, routes four of them to its OnViewClick handler, and
 * undoes both on unbind. The views that receive clicks are also kept in private fields so their
 * listeners can be removed. tv_block is only assigned to the fragment because it has no click
 * binding. The binding holds the fragment until unbind, which may run once.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class RecommendSetFragment_ViewBinding implements Unbinder {
  private RecommendSetFragment target;

  private View layoutNoRecommendView;

  private View layoutBlockView;

  private View tvReportView;

  private View tvCancelView;

  public RecommendSetFragment_ViewBinding(final RecommendSetFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing id says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.layout_no_recommend, "field 'layout_no_recommend' and method 'OnViewClick'");
    target.layout_no_recommend = view;
    layoutNoRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_block, "field 'layout_block' and method 'OnViewClick'");
    target.layout_block = view;
    layoutBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tv_block = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tv_block'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'OnViewClick'");
    // castView checks that the found view is a TextView before the fragment's field is assigned,
    // and raises an exception naming tv_report otherwise.
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'OnViewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled, and nulling this.target is what makes a second unbind throw.
    RecommendSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_no_recommend = null;
    target.layout_block = null;
    target.tv_block = null;
    target.tv_report = null;
    target.tv_cancel = null;

    // Removing the listeners drops their references to the fragment.
    layoutNoRecommendView.setOnClickListener(null);
    layoutNoRecommendView = null;
    layoutBlockView.setOnClickListener(null);
    layoutBlockView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
