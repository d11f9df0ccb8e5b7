/*
 * Binds MyVideoPlayerListActivity's title bar, refresh layout and player list fields to views
 * found by id, and routes debounced back-button clicks to onBackClick. The constructor does all
 * lookups and listener wiring, and unbind reverses them and may run only once.
 */
package com.obdario.yezai.ui.video.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVideoPlayerListActivity_ViewBinding implements Unbinder {
  private MyVideoPlayerListActivity target;

  private View viewImgBack;

  /**
   * Searches the window's decor view, so the content must already be set or the required lookups
   * throw.
   */
  public MyVideoPlayerListActivity_ViewBinding(MyVideoPlayerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVideoPlayerListActivity_ViewBinding(final MyVideoPlayerListActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.player_recyclerview = Utils.findRequiredViewAsType(source, R.id.player_recyclerview, "field 'player_recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClick'");
    // Kept so unbind can detach the listener, since the target has no field for this view.
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVideoPlayerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.refreshLayout = null;
    target.player_recyclerview = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
