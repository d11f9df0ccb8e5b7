/*
 * Looks up five views of an ExchangeSuccessfulFragment in its inflated layout and assigns them to
 * the fragment's fields. No listeners are set, so unbind only clears those fields.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import pl.droidsonroids.gif.GifImageView;

public class ExchangeSuccessfulFragment_ViewBinding implements Unbinder {
  private ExchangeSuccessfulFragment target;

  @UiThread
  public ExchangeSuccessfulFragment_ViewBinding(final ExchangeSuccessfulFragment target, View source) {
    this.target = target;

    // The field an_exchange is filled from the view with id gif_exchange, so renaming either side
    // means this line must change too.
    target.an_exchange = Utils.findRequiredViewAsType(source, R.id.gif_exchange, "field 'an_exchange'", GifImageView.class);
    target.img_exchange = Utils.findRequiredViewAsType(source, R.id.img_exchange, "field 'img_exchange'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.exchange_layout = Utils.findRequiredViewAsType(source, R.id.exchange_layout, "field 'exchange_layout'", View.class);
  }

  @Override
  public void unbind() {
    ExchangeSuccessfulFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.an_exchange = null;
    target.img_exchange = null;
    target.tv_time = null;
    target.tv_title = null;
    target.exchange_layout = null;
  }
}
