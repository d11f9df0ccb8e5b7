/*
 * Looks up six views of ExchangeRecordsFragment's screen in an inflated layout and stores them in
 * the fragment's fields, and unbind clears those fields again. No click listener is attached. The
 * constructor must run before unbind, and unbind works only once for each binding.
 */
package com.obdario.yezai.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeRecordsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment. The first unbind sets it to null, and that is how
   * a second call is detected.
   */
  private ExchangeRecordsFragment target;

  @UiThread
  public ExchangeRecordsFragment_ViewBinding(final ExchangeRecordsFragment target, View source) {
    this.target = target;

    // If an id is missing or its view has a different type, the lookup throws and names the field
    // in its message, so the layout must contain all six ids.
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", View.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_empty_btn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tv_empty_btn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_empty = null;
    target.empty_layout = null;
    target.tv_empty = null;
    target.tv_empty_btn = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
