/*
 * Looks up the splash image and countdown view by id, stores them in AdverActivity's fields, and
 * unbind clears them again.
 */
package com.obdario.yezai.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CountTimeView;

public class AdverActivity_ViewBinding implements Unbinder {
  private AdverActivity target;

  public AdverActivity_ViewBinding(AdverActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdverActivity_ViewBinding(AdverActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type.
    target.img_start = Utils.findRequiredViewAsType(source, R.id.img_start_adver, "field 'img_start'", ImageView.class);
    target.countTimeView = Utils.findRequiredViewAsType(source, R.id.countTimeView, "field 'countTimeView'", CountTimeView.class);
  }

  @Override
  public void unbind() {
    AdverActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_start = null;
    target.countTimeView = null;
  }
}
