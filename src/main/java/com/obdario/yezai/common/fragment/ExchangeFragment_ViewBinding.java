/*
 * Connects ExchangeFragment's view fields and its two click handlers to the views of an inflated
 * layout, and undoes that link in unbind. The constructor looks up each id inside source and
 * fails, naming the field or method, if one is missing. The two button views are kept in fields
 * only so unbind can remove their listeners. unbind must run once, after the constructor.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  private View view7f080505;

  private View view7f080504;

  public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
    this.target = target;

    View view;
    target.img_exchange = Utils.findRequiredViewAsType(source, R.id.img_exchange, "field 'img_exchange'", ImageView.class);
    target.exchange_layout = Utils.findRequiredView(source, R.id.exchange_layout, "field 'exchange_layout'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // DebouncingOnClickListener drops clicks that follow another one too quickly, so a rapid
    // double tap does not reach OnViewClick twice.
    view = Utils.findRequiredView(source, R.id.tv_exchange_points, "method 'OnViewClick'");
    view7f080505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Same pattern as the button above: the view is stored first so unbind can later detach this
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_exchange_cancel, "method 'OnCancelClick'");
    view7f080504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCancelClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeFragment target = this.target;
    // Clearing this.target right after the check means a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_exchange = null;
    target.exchange_layout = null;
    target.tv_title = null;
    target.tv_time = null;

    // Each anonymous listener captures target, so left in place it would keep the fragment
    // reachable from the views after unbind.
    view7f080505.setOnClickListener(null);
    view7f080505 = null;
    view7f080504.setOnClickListener(null);
    view7f080504 = null;
  }
}
