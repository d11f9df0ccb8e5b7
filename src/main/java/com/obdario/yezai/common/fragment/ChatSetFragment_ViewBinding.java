/*
 * Connects ChatSetFragment's five view fields to its layout and routes clicks on all four text
 * rows to the single `OnViewClick`, which switches on the view id. `top_layout` is only stored and
 * gets no listener. The constructor keeps each clickable row so that `unbind` can detach its
 * listener. `unbind` can succeed once; after that `target` is null and a repeat call throws.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class ChatSetFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in `unbind`; null afterwards marks the bindings as released.
   */
  private ChatSetFragment target;

  private View tvPersonalView;

  private View tvBlockView;

  private View tvReportView;

  private View tvCancelView;

  /**
   * Any id missing from `source`, or a row that is not a `TextView`, makes the lookup or cast fail
   * with its description string.
   */
  public ChatSetFragment_ViewBinding(final ChatSetFragment target, View source) {
    this.target = target;

    target.top_layout = Utils.findRequiredView(source, R.id.top_layout, "field 'top_layout'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tv_personal' and method 'OnViewClick'");
    target.tv_personal = Utils.castView(view, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    tvPersonalView = view;
    // The debouncing wrapper already drops quick repeat clicks, and `OnViewClick` runs its own
    // fast-click check on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tv_block' and method 'OnViewClick'");
    target.tv_block = Utils.castView(view, R.id.tv_block, "field 'tv_block'", TextView.class);
    tvBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'OnViewClick'");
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

  /**
   * Clears the fragment's fields first, then each stored row's click listener. The same order is
   * used for every binding.
   */
  @Override
  public void unbind() {
    ChatSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_layout = null;
    target.tv_personal = null;
    target.tv_block = null;
    target.tv_report = null;
    target.tv_cancel = null;

    // Removing the listeners stops the rows from holding the fragment through the anonymous
    // listener classes.
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
