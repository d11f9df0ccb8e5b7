/*
 * Fills three TaskCenterActivity view fields from the layout and routes taps on the score-shop
 * view to the activity's onclick method. unbind nulls the fields and removes that listener, so
 * each binding is made once and unbound once.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  private TaskCenterActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View tvScoreShopView;

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_total_score = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tv_total_score'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.layout_taskview = Utils.findRequiredViewAsType(source, R.id.layout_taskview, "field 'layout_taskview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_score_shop, "method 'onclick'");
    tvScoreShopView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely, so
    // a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_score = null;
    target.nestedScrollView = null;
    target.layout_taskview = null;

    // Without this the view's listener would still hold the activity whose fields were just
    // cleared.
    tvScoreShopView.setOnClickListener(null);
    tvScoreShopView = null;
  }
}
