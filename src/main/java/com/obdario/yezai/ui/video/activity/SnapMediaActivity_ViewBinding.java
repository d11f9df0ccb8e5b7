/*
 * Binds SnapMediaActivity's single mMutiMediaView field to the view with id crop_mediaview, and
 * clears it on unbind.
 */
package com.obdario.yezai.ui.video.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.alivideo.MutiMediaView;

public class SnapMediaActivity_ViewBinding implements Unbinder {
  private SnapMediaActivity target;

  public SnapMediaActivity_ViewBinding(SnapMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SnapMediaActivity_ViewBinding(SnapMediaActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a MutiMediaView.
    target.mMutiMediaView = Utils.findRequiredViewAsType(source, R.id.crop_mediaview, "field 'mMutiMediaView'", MutiMediaView.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since target is nulled here.
    SnapMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMutiMediaView = null;
  }
}
