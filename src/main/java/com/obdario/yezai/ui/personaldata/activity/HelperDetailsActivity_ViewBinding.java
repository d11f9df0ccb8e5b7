/*
 * Looks up HelperDetailsActivity's head image and title views by id under a root view, stores them
 * in the activity's fields, and sets those fields back to null on unbind, which may run only once
 * per binding.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class HelperDetailsActivity_ViewBinding implements Unbinder {
  private HelperDetailsActivity target;

  @UiThread
  public HelperDetailsActivity_ViewBinding(HelperDetailsActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperDetailsActivity_ViewBinding(final HelperDetailsActivity target, View source) {
    this.target = target;

    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
  }

  @Override
  public void unbind() {
    HelperDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.title_name = null;
  }
}
