/*
 * Binds eight views of MyConfessionFragment's screen, among them parentView and a viptip layout,
 * and sends taps on the empty-state button to the fragment's onClick. unbind sets the eight fields
 * to null and then detaches that one listener.
 */
package com.obdario.yezai.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyConfessionFragment_ViewBinding implements Unbinder {
  private MyConfessionFragment target;

  /**
   * Holds the empty-state button separately from the fragment's field, because unbind sets that
   * field to null before it detaches the listener.
   */
  private View tvEmptyBtnView;

  @UiThread
  public MyConfessionFragment_ViewBinding(final MyConfessionFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", View.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", View.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // Found once and then cast, so the same View serves both the typed field and the listener. An
    // absent id or a view that is not a TextView throws, and the message names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_empty_btn, "field 'tv_empty_btn' and method 'onClick'");
    target.tv_empty_btn = Utils.castView(view, R.id.tv_empty_btn, "field 'tv_empty_btn'", TextView.class);
    tvEmptyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound after the click wiring. If this lookup throws, the earlier fields and the listener are
    // already set on the fragment, and no binding exists to undo them.
    target.viptip_layout = Utils.findRequiredViewAsType(source, R.id.viptip_layout, "field 'viptip_layout'", View.class);
  }

  @Override
  public void unbind() {
    MyConfessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.parentView = null;
    target.empty_layout = null;
    target.img_empty = null;
    target.tv_empty = null;
    target.tv_empty_btn = null;
    target.viptip_layout = null;

    // The listener captured the fragment. Removing it keeps the button from holding the fragment
    // after unbind.
    tvEmptyBtnView.setOnClickListener(null);
    tvEmptyBtnView = null;
  }
}
