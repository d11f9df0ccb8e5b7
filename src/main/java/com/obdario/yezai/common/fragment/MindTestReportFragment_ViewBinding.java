/*
 * Wires MindTestReportFragment to its layout. The constructor assigns each required view to its
 * fragment field and routes img_close clicks to OnViewClick. unbind clears the fields and the
 * listener exactly once.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class MindTestReportFragment_ViewBinding implements Unbinder {
  private MindTestReportFragment target;

  private View imgCloseView;

  public MindTestReportFragment_ViewBinding(final MindTestReportFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, so the layout must hold
    // every one of these views.
    target.pop_view = Utils.findRequiredViewAsType(source, R.id.pop_view, "field 'pop_view'", RelativeLayout.class);
    target.img_myhead = Utils.findRequiredViewAsType(source, R.id.img_myhead, "field 'img_myhead'", ImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_simlePer = Utils.findRequiredViewAsType(source, R.id.tv_simlePer, "field 'tv_simlePer'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_result1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'tv_result1'", TextView.class);
    target.tv_result2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'tv_result2'", TextView.class);
    View view;
    // img_close is both a field and a click source, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'OnViewClick'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MindTestReportFragment target = this.target;
    // target is cleared on the first call, so calling unbind again throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pop_view = null;
    target.img_myhead = null;
    target.img_head = null;
    target.tv_simlePer = null;
    target.tv_result = null;
    target.tv_result1 = null;
    target.tv_result2 = null;
    target.img_close = null;

    // Removing the listener releases the anonymous class that holds the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
