/*
 * Binds a PayFailFragment's tv_tel and tv_ok from its inflated layout and routes debounced taps on
 * tv_ok to OnViewClick; tv_tel gets no listener here. unbind clears both fields and the listener,
 * and throws if called twice.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class PayFailFragment_ViewBinding implements Unbinder {
  private PayFailFragment target;

  /**
   * Same view as target.tv_ok, kept so the listener can still be removed after that field is
   * nulled.
   */
  private View tvOkView;

  @UiThread
  public PayFailFragment_ViewBinding(final PayFailFragment target, View source) {
    this.target = target;

    View view;
    // Throws if tv_tel is missing or is not a TextView.
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'OnViewClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tel = null;
    target.tv_ok = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
