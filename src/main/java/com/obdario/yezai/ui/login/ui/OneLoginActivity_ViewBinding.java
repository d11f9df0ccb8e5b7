/*
 * Looks up the OneLoginActivity's AutoPollRecyclerView in a layout root and assigns it to the
 * activity's field, then clears that field on unbind. The one-argument constructor uses the
 * window's decor view as the root. unbind may run only once.
 */
package com.obdario.yezai.ui.login.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.AutoPollRecyclerView;

public class OneLoginActivity_ViewBinding implements Unbinder {
  private OneLoginActivity target;

  public OneLoginActivity_ViewBinding(OneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneLoginActivity_ViewBinding(OneLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into the message.
    target.autoPollRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoPollRecyclerView, "field 'autoPollRecyclerView'", AutoPollRecyclerView.class);
  }

  @Override
  public void unbind() {
    OneLoginActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoPollRecyclerView = null;
  }
}
