/*
 * Looks up civ_view in the row view as a CustomItemView for ReportTypeAdapter.ItemViewHolder and
 * clears it again on unbind.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;

public class ReportTypeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ReportTypeAdapter.ItemViewHolder target;

  @UiThread
  public ReportTypeAdapter$ItemViewHolder_ViewBinding(ReportTypeAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.civ_view = Utils.findRequiredViewAsType(source, R.id.civ_view, "field 'civ_view'", CustomItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTypeAdapter.ItemViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_view = null;
  }
}
