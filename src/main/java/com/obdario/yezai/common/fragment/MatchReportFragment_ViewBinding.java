/*
 * Wires MatchReportFragment to its layout. The constructor finds each required view in the
 * inflated root, assigns it to the matching fragment field, and attaches click handlers for tv_see
 * and img_close. unbind undoes this.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.MatchReportItemView;

import pl.droidsonroids.gif.GifImageView;

public class MatchReportFragment_ViewBinding implements Unbinder {
  private MatchReportFragment target;

  private View tvSeeView;

  private View imgCloseView;

  /**
   * Each Utils.findRequired call throws if the id is missing or the view has the wrong type, so
   * the layout must contain all of these views.
   */
  public MatchReportFragment_ViewBinding(final MatchReportFragment target, View source) {
    this.target = target;

    target.pop_view = Utils.findRequiredViewAsType(source, R.id.pop_view, "field 'pop_view'", RelativeLayout.class);
    target.img_gif = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", GifImageView.class);
    target.match_view1 = Utils.findRequiredViewAsType(source, R.id.match_view1, "field 'match_view1'", MatchReportItemView.class);
    target.match_view2 = Utils.findRequiredViewAsType(source, R.id.match_view2, "field 'match_view2'", MatchReportItemView.class);
    target.match_view3 = Utils.findRequiredViewAsType(source, R.id.match_view3, "field 'match_view3'", MatchReportItemView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tv_see' and method 'OnSeeClick'");
    target.tv_see = Utils.castView(view, R.id.tv_see, "field 'tv_see'", TextView.class);
    tvSeeView = view;
    // The debouncing listener drops a click that arrives right after another, on top of the
    // fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSeeClick(p0);
      }
    });
    // img_close has no field in the fragment; only its click is bound, to the same handler as
    // tv_see.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnSeeClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSeeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchReportFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pop_view = null;
    target.img_gif = null;
    target.match_view1 = null;
    target.match_view2 = null;
    target.match_view3 = null;
    target.tv_see = null;

    // Removing the listeners keeps the views from holding the fragment through the anonymous
    // classes.
    tvSeeView.setOnClickListener(null);
    tvSeeView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
