/*
 * Binds a PersonalDataAdapter row holder to its item view. It sets item_layout as a plain View and
 * item_tv_title as a TextView, and releases both on unbind.
 */
package com.obdario.yezai.ui.personaldata.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PersonalDataAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PersonalDataAdapter.ItemViewHolder target;

  @UiThread
  public PersonalDataAdapter$ItemViewHolder_ViewBinding(PersonalDataAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks this id, so the layout and the holder must agree.
    target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    target.item_tv_title = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'item_tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataAdapter.ItemViewHolder target = this.target;
    // A cleared target means unbind has already run; this throws rather than nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.item_tv_title = null;
  }
}
