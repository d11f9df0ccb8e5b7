/*
 * Binds a HeightAdapter row holder to its item view: two LinearLayouts, the stage label TextView
 * and the nested RecyclerView that shows that stage's values. Every lookup is required, so a
 * layout that lacks one of these ids fails at bind time. unbind nulls all four fields once and
 * throws if called again.
 */
package com.obdario.yezai.ui.personaldata.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class HeightAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HeightAdapter.ItemViewHolder target;

  @UiThread
  public HeightAdapter$ItemViewHolder_ViewBinding(HeightAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.stage_layout = Utils.findRequiredViewAsType(source, R.id.stage_layout, "field 'stage_layout'", LinearLayout.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    // This nested list gets its layout manager and adapter from HeightAdapter's bind, not here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeightAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.stage_layout = null;
    target.tv_stage = null;
    target.recyclerView = null;
  }
}
