/*
 * Binds a MateSearchSetFragment to its layout. The recycler view, title and container are only
 * stored. tv_next, tv_confirm and img_close each get a debounced listener that calls the same
 * OnViewClick with the tapped view, so the fragment must tell them apart by the view it receives.
 * unbind clears the five fields and the three listeners and may be called only once.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class MateSearchSetFragment_ViewBinding implements Unbinder {
  private MateSearchSetFragment target;

  /**
   * The three views below are held so unbind can remove the listeners set on them.
   */
  private View tvNextView;

  private View tvConfirmView;

  private View imgCloseView;

  @UiThread
  public MateSearchSetFragment_ViewBinding(final MateSearchSetFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.addlayout = Utils.findRequiredViewAsType(source, R.id.addlayout, "field 'addlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'OnViewClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'OnViewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // img_close is bound only for its click and the fragment has no field for it, so the view is
    // kept solely in imgCloseView.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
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
    MateSearchSetFragment target = this.target;
    // this.target is cleared first so a repeated call fails at the check instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.addlayout = null;
    target.tv_next = null;
    target.tv_confirm = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
