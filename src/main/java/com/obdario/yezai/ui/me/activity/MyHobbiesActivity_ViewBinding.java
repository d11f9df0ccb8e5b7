/*
 * Connects MyHobbiesActivity's view fields and its onBarClick handler to views in the inflated
 * layout. The constructor finds each required view by id, casts it to the field's type and assigns
 * it. The back and save views also get click listeners that forward to onBarClick, and those two
 * views are kept in fields so unbind can detach the listeners. unbind nulls the target and every
 * bound field, and can run only once per binding.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class MyHobbiesActivity_ViewBinding implements Unbinder {
  private MyHobbiesActivity target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view7f0802b7;

  /**
   * Save button view, kept for the same reason.
   */
  private View view7f0804d3;

  public MyHobbiesActivity_ViewBinding(MyHobbiesActivity target) {
    // Uses the window's decor view as the root, so the activity's layout has to be set before this
    // runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyHobbiesActivity_ViewBinding(final MyHobbiesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent or of the wrong type. The quoted
    // description names the field, or the field and method, in that error.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_btn, "field 'iv_back_btn' and method 'onBarClick'");
    target.iv_back_btn = Utils.castView(view, R.id.iv_back_btn, "field 'iv_back_btn'", ImageView.class);
    view7f0802b7 = view;
    // The debouncing listener drops repeat clicks fired in quick succession. onBarClick adds its
    // own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarClick(p0);
      }
    });
    target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_publish, "field 'tv_bar_publish' and method 'onBarClick'");
    target.tv_bar_publish = Utils.castView(view, R.id.tv_bar_publish, "field 'tv_bar_publish'", TextView.class);
    view7f0804d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edit_layout = Utils.findRequiredView(source, R.id.edit_layout, "field 'edit_layout'");
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.likedo_layout = Utils.findRequiredView(source, R.id.likedo_layout, "field 'likedo_layout'");
    target.recyclerViewDo = Utils.findRequiredViewAsType(source, R.id.recyclerViewDo, "field 'recyclerViewDo'", RecyclerView.class);
    target.tv_tag_num = Utils.findRequiredViewAsType(source, R.id.tv_tag_num, "field 'tv_tag_num'", TextView.class);
    target.recyclerViewDef = Utils.findRequiredViewAsType(source, R.id.recyclerViewDef, "field 'recyclerViewDef'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyHobbiesActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.iv_back_btn = null;
    target.tv_bar_title = null;
    target.tv_bar_publish = null;
    target.recyclerView = null;
    target.edit_layout = null;
    target.tv_num = null;
    target.tv_title = null;
    target.ed_content = null;
    target.likedo_layout = null;
    target.recyclerViewDo = null;
    target.tv_tag_num = null;
    target.recyclerViewDef = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view7f0802b7.setOnClickListener(null);
    view7f0802b7 = null;
    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;
  }
}
