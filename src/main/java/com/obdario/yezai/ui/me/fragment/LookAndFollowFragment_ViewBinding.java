/*
 * Binds the views of LookAndFollowFragment's screen, including a viptip layout. Taps on two views,
 * the empty-state button and tv_upload, are sent to the same onClick, which receives the tapped
 * View. unbind sets the seven fragment fields to null and detaches both listeners.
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

public class LookAndFollowFragment_ViewBinding implements Unbinder {
  private LookAndFollowFragment target;

  private View tvEmptyBtnView;

  /**
   * tv_upload has no fragment field. This reference exists only so that unbind can detach its
   * listener.
   */
  private View tvUploadView;

  @UiThread
  public LookAndFollowFragment_ViewBinding(final LookAndFollowFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", View.class);
    target.viptip_layout = Utils.findRequiredViewAsType(source, R.id.viptip_layout, "field 'viptip_layout'", View.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty_btn, "field 'tv_empty_btn' and method 'onClick'");
    target.tv_empty_btn = Utils.castView(view, R.id.tv_empty_btn, "field 'tv_empty_btn'", TextView.class);
    tvEmptyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, because the fragment wants this view for its click
    // alone. A missing tv_upload id still throws here.
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookAndFollowFragment target = this.target;
    // this.target is cleared before any view is touched, so a repeated unbind fails right away and
    // changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.empty_layout = null;
    target.viptip_layout = null;
    target.img_empty = null;
    target.tv_empty = null;
    target.tv_empty_btn = null;

    // The fragment fields are already null at this point, so these two holders are the only
    // remaining path to the views whose listeners must be removed.
    tvEmptyBtnView.setOnClickListener(null);
    tvEmptyBtnView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
