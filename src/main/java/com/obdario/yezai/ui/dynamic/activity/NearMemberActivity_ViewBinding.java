/*
 * Connects a NearMemberActivity to the views in its layout through ButterKnife, and later undoes
 * that connection. The constructor looks up each view by id under the given root, checks its type
 * and stores it in a field of the activity. It then attaches click handlers to the empty-state
 * button and the toggle button. The two clickable views are also kept here so that unbind can
 * detach their listeners. unbind nulls the activity's fields and those listeners, and it may
 * succeed only once.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.NearMemberView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearMemberActivity_ViewBinding implements Unbinder {
  private NearMemberActivity target;

  /**
   * Holds the tv_empty_btn view so that unbind can remove its click listener.
   */
  private View view2131296843;

  /**
   * Holds the btn_toggle view, which gets a click handler but no field in the activity.
   */
  private View view2131296333;

  public NearMemberActivity_ViewBinding(NearMemberActivity target) {
    // Uses the window's decor view as the lookup root. The activity's content must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public NearMemberActivity_ViewBinding(final NearMemberActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing under source or the view has another
    // type. A layout change that drops or retypes one of these views therefore fails here rather
    // than at first use.
    target.img_titlebar_bg = Utils.findRequiredViewAsType(source, R.id.img_titlebar_bg, "field 'img_titlebar_bg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.map_layout = Utils.findRequiredView(source, R.id.map_layout, "field 'map_layout'");
    target.img_anim = Utils.findRequiredViewAsType(source, R.id.img_anim, "field 'img_anim'", ImageView.class);
    target.img_anim1 = Utils.findRequiredViewAsType(source, R.id.img_anim1, "field 'img_anim1'", ImageView.class);
    target.img_anim2 = Utils.findRequiredViewAsType(source, R.id.img_anim2, "field 'img_anim2'", ImageView.class);
    target.nearMemberView1 = Utils.findRequiredViewAsType(source, R.id.nearMemberView1, "field 'nearMemberView1'", NearMemberView.class);
    target.nearMemberView2 = Utils.findRequiredViewAsType(source, R.id.nearMemberView2, "field 'nearMemberView2'", NearMemberView.class);
    target.nearMemberView3 = Utils.findRequiredViewAsType(source, R.id.nearMemberView3, "field 'nearMemberView3'", NearMemberView.class);
    target.nearMemberView4 = Utils.findRequiredViewAsType(source, R.id.nearMemberView4, "field 'nearMemberView4'", NearMemberView.class);
    target.nearMemberView5 = Utils.findRequiredViewAsType(source, R.id.nearMemberView5, "field 'nearMemberView5'", NearMemberView.class);
    target.nearMemberView6 = Utils.findRequiredViewAsType(source, R.id.nearMemberView6, "field 'nearMemberView6'", NearMemberView.class);
    target.nearMemberView7 = Utils.findRequiredViewAsType(source, R.id.nearMemberView7, "field 'nearMemberView7'", NearMemberView.class);
    target.nearMemberView8 = Utils.findRequiredViewAsType(source, R.id.nearMemberView8, "field 'nearMemberView8'", NearMemberView.class);
    target.empty_layout = Utils.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // One lookup serves both the field and the handler. castView only checks the type, and the raw
    // view is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_empty_btn, "field 'tv_empty_btn' and method 'onClick'");
    target.tv_empty_btn = Utils.castView(view, R.id.tv_empty_btn, "field 'tv_empty_btn'", TextView.class);
    view2131296843 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error label names only the method, because btn_toggle is looked up just for its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_toggle, "method 'onToggleClick'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearMemberActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, since target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_titlebar_bg = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.map_layout = null;
    target.img_anim = null;
    target.img_anim1 = null;
    target.img_anim2 = null;
    target.nearMemberView1 = null;
    target.nearMemberView2 = null;
    target.nearMemberView3 = null;
    target.nearMemberView4 = null;
    target.nearMemberView5 = null;
    target.nearMemberView6 = null;
    target.nearMemberView7 = null;
    target.nearMemberView8 = null;
    target.empty_layout = null;
    target.img_empty = null;
    target.tv_empty = null;
    target.tv_empty_btn = null;

    // The listeners capture the activity. Removing them stops these views from keeping it
    // reachable after unbind.
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
  }
}
