/*
 * Finds nine views of a MindVisionResultsActivity by id and stores them in its fields, with a
 * click handler on the back button only. unbind clears the fields and detaches that handler. A
 * missing or mistyped view makes construction throw an exception naming the field, and unbind may
 * be called only once.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.obdario.yezai.R;

public class MindVisionResultsActivity_ViewBinding implements Unbinder {
  private MindVisionResultsActivity target;

  /**
   * The back button view, kept so unbind can take its listener off.
   */
  private View titleBackBtnView;

  @UiThread
  public MindVisionResultsActivity_ViewBinding(MindVisionResultsActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MindVisionResultsActivity_ViewBinding(final MindVisionResultsActivity target, View source) {
    this.target = target;

    // Used only for the back button, which needs both a field and a listener.
    View view;
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // topview is bound as a plain View, so any view type under that id is accepted.
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", View.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'title_back_btn' and method 'onBackClick'");
    target.title_back_btn = Utils.castView(view, R.id.title_back_btn, "field 'title_back_btn'", ImageView.class);
    titleBackBtnView = view;
    // The debounced listener ignores repeat clicks until its reset, posted to the main thread,
    // runs, so a double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.title_title = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'title_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MindVisionResultsActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.recyclerView = null;
    target.topview = null;
    target.tv_nickname = null;
    target.combinedChart = null;
    target.nestedScrollView = null;
    target.title_bar = null;
    target.title_back_btn = null;
    target.title_title = null;

    // Removing the listener drops the anonymous class, which still holds the activity.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
