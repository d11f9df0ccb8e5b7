/*
 * Binds PublicConfessionActivity's four view fields to views found by id and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws an exception naming the field if an id is missing or the view has
 * another type.
 */
package com.obdario.yezai.ui.recommend.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublicConfessionActivity_ViewBinding implements Unbinder {
  private PublicConfessionActivity target;

  public PublicConfessionActivity_ViewBinding(PublicConfessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicConfessionActivity_ViewBinding(PublicConfessionActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.an_encourage = Utils.findRequiredViewAsType(source, R.id.an_encourage, "field 'an_encourage'", LottieAnimationView.class);
    target.an_blessing = Utils.findRequiredViewAsType(source, R.id.an_blessing, "field 'an_blessing'", LottieAnimationView.class);
  }

  /**
   * target is cleared first, so a second unbind throws rather than clearing the fields again.
   * After unbind the activity's view fields are all null.
   */
  @Override
  public void unbind() {
    PublicConfessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.an_encourage = null;
    target.an_blessing = null;
  }
}
