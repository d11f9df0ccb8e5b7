/*
 * Binds the list, refresh and empty-state views of VideoTabFragment's layout into its fields and
 * clears them again. The constructor looks up player_recyclerview, refreshLayout and tv_empty in
 * the given root view as required views of the field types. unbind drops the fragment reference
 * first and then nulls each field, and it may be called only once.
 */
package com.obdario.yezai.ui.video.fragment;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoTabFragment_ViewBinding implements Unbinder {
  private VideoTabFragment target;

  @UiThread
  public VideoTabFragment_ViewBinding(final VideoTabFragment target, View source) {
    this.target = target;

    target.player_recyclerview = Utils.findRequiredViewAsType(source, R.id.player_recyclerview, "field 'player_recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", View.class);
  }

  @Override
  public void unbind() {
    VideoTabFragment target = this.target;
    // A repeated unbind finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player_recyclerview = null;
    target.refreshLayout = null;
    target.tv_empty = null;
  }
}
