/*
 * Finds the confession fragment's list, refresh layout and two Lottie animation views in its root
 * view and stores them in the fragment's fields; unbind clears them again.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfessionFragment_ViewBinding implements Unbinder {
  private ConfessionFragment target;

  @UiThread
  public ConfessionFragment_ViewBinding(final ConfessionFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so layout and fields must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.an_encourage = Utils.findRequiredViewAsType(source, R.id.an_encourage, "field 'an_encourage'", LottieAnimationView.class);
    target.an_blessing = Utils.findRequiredViewAsType(source, R.id.an_blessing, "field 'an_blessing'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ConfessionFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.an_encourage = null;
    target.an_blessing = null;
  }
}
