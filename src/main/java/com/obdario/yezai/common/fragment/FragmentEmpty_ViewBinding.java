/*
 * Fills a FragmentEmpty's image, message and refresh views from its inflated layout and clears
 * them again in unbind. Nothing here reacts to taps on tv_refresh.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class FragmentEmpty_ViewBinding implements Unbinder {
  private FragmentEmpty target;

  @UiThread
  public FragmentEmpty_ViewBinding(final FragmentEmpty target, View source) {
    this.target = target;

    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // Each lookup throws if its id is missing or the view has another class, so the layout must
    // contain all three.
    target.tv_refresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentEmpty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_empty = null;
    target.tv_empty = null;
    target.tv_refresh = null;
  }
}
