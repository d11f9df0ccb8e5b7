/*
 * Binds ContactsFragment's view fields from its layout and routes clicks to the fragment.
 * tv_selected and pop_view go to OnClick, while the four civ_ items and btn_chat_ok go to
 * OnPopClick, so those handlers must tell their sources apart by the clicked view. Each clicked
 * view is also kept in its own view7f… field, because unbind needs it to remove the listener even
 * where the fragment has no field for that view. unbind works once and throws on a second call.
 */
package com.obdario.yezai.ui.chat.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind nulls it, which marks the bindings as cleared.
   */
  private ContactsFragment target;

  private View view7f0805a3;

  private View view7f0800fe;

  private View view7f0800e5;

  private View view7f0800e4;

  private View view7f08010a;

  private View view7f08038f;

  private View view7f0800a2;

  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    // The description names both the field and the handler, so a missing id reports every use that
    // depends on it.
    View view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tv_selected' and method 'OnClick'");
    target.tv_selected = Utils.castView(view, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    view7f0805a3 = view;
    // DebouncingOnClickListener forwards the click through doClick; the anonymous listener
    // captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pop_reset = Utils.findRequiredView(source, R.id.pop_reset, "field 'pop_reset'");
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    // The field name and the layout id differ: refreshLayout is looked up by smartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pop_layout = Utils.findRequiredView(source, R.id.pop_layout, "field 'pop_layout'");
    view = Utils.findRequiredView(source, R.id.civ_member_msg, "field 'civ_member_msg' and method 'OnPopClick'");
    target.civ_member_msg = Utils.castView(view, R.id.civ_member_msg, "field 'civ_member_msg'", CustomItemView.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_avatar_msg, "field 'civ_avatar_msg' and method 'OnPopClick'");
    target.civ_avatar_msg = Utils.castView(view, R.id.civ_avatar_msg, "field 'civ_avatar_msg'", CustomItemView.class);
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_auto_msg, "field 'civ_auto_msg' and method 'OnPopClick'");
    target.civ_auto_msg = Utils.castView(view, R.id.civ_auto_msg, "field 'civ_auto_msg'", CustomItemView.class);
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPopClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_select_msg, "field 'civ_select_msg' and method 'OnPopClick'");
    target.civ_select_msg = Utils.castView(view, R.id.civ_select_msg, "field 'civ_select_msg'", CustomItemView.class);
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPopClick(p0);
      }
    });
    target.empty_layout = Utils.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
    // pop_view has no fragment field; it is bound only for its click, and view7f08038f is its sole
    // reference here.
    view = Utils.findRequiredView(source, R.id.pop_view, "method 'OnClick'");
    view7f08038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_chat_ok likewise exists only as a click source for OnPopClick.
    view = Utils.findRequiredView(source, R.id.btn_chat_ok, "method 'OnPopClick'");
    view7f0800a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPopClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the layout's views; after this the
    // fragment must not touch them.
    target.title_bar = null;
    target.tv_selected = null;
    target.pop_reset = null;
    target.tv_reset = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.pop_layout = null;
    target.civ_member_msg = null;
    target.civ_avatar_msg = null;
    target.civ_auto_msg = null;
    target.civ_select_msg = null;
    target.empty_layout = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target; the field is then dropped too.
    view7f0805a3.setOnClickListener(null);
    view7f0805a3 = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f08038f.setOnClickListener(null);
    view7f08038f = null;
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
