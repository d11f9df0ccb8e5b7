/*
 * Binds the layout's views to TestVideoActivity's fields. The constructor looks up each view by id
 * and writes it into the matching field, and unbind nulls all of them so the activity no longer
 * holds its views.
 */
package com.obdario.yezai.ui.main;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class TestVideoActivity_ViewBinding implements Unbinder {
  private TestVideoActivity target;

  public TestVideoActivity_ViewBinding(TestVideoActivity target) {
    // With no source given, views are looked up from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TestVideoActivity_ViewBinding(TestVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.textureview = Utils.findRequiredViewAsType(source, R.id.textureview, "field 'textureview'", TextureView.class);
    target.img_head_bg = Utils.findRequiredViewAsType(source, R.id.img_head_bg, "field 'img_head_bg'", ImageView.class);
    target.img_head_bg1 = Utils.findRequiredViewAsType(source, R.id.img_head_bg1, "field 'img_head_bg1'", ImageView.class);
    target.img_head_bg2 = Utils.findRequiredViewAsType(source, R.id.img_head_bg2, "field 'img_head_bg2'", ImageView.class);
    target.img_head_bg3 = Utils.findRequiredViewAsType(source, R.id.img_head_bg3, "field 'img_head_bg3'", ImageView.class);
    target.img_head_bg4 = Utils.findRequiredViewAsType(source, R.id.img_head_bg4, "field 'img_head_bg4'", ImageView.class);
    target.img_head_bg5 = Utils.findRequiredViewAsType(source, R.id.img_head_bg5, "field 'img_head_bg5'", ImageView.class);
    target.img_head_bg6 = Utils.findRequiredViewAsType(source, R.id.img_head_bg6, "field 'img_head_bg6'", ImageView.class);
    target.img_head_bg7 = Utils.findRequiredViewAsType(source, R.id.img_head_bg7, "field 'img_head_bg7'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestVideoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so any code that uses the views after unbind gets null.
    target.img_bg = null;
    target.textureview = null;
    target.img_head_bg = null;
    target.img_head_bg1 = null;
    target.img_head_bg2 = null;
    target.img_head_bg3 = null;
    target.img_head_bg4 = null;
    target.img_head_bg5 = null;
    target.img_head_bg6 = null;
    target.img_head_bg7 = null;
  }
}
