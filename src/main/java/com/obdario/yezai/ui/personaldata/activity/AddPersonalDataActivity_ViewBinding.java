/*
 * Connects AddPersonalDataActivity's view fields and its jump handler to the layout with
 * ButterKnife. The constructor looks up five required views by id, casts each to its field's type,
 * and wires tv_jump to OnViewJump through a debouncing listener. unbind undoes this once: it
 * clears the fields and the listener so the views are no longer held by the activity.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class AddPersonalDataActivity_ViewBinding implements Unbinder {
  private AddPersonalDataActivity target;

  private View view7f080535;

  public AddPersonalDataActivity_ViewBinding(AddPersonalDataActivity target) {
    // Binds against the window's decor view, so it needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public AddPersonalDataActivity_ViewBinding(final AddPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.img_base_bg = Utils.findRequiredViewAsType(source, R.id.img_base_bg, "field 'img_base_bg'", ImageView.class);
    target.img_base_bg1 = Utils.findRequiredViewAsType(source, R.id.img_base_bg1, "field 'img_base_bg1'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.optionsView = Utils.findRequiredViewAsType(source, R.id.optionsView, "field 'optionsView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'OnViewJump'");
    // Kept only so unbind can detach the listener; no activity field holds this view.
    view7f080535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewJump(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPersonalDataActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_base_bg = null;
    target.img_base_bg1 = null;
    target.tv_type = null;
    target.recyclerView = null;
    target.optionsView = null;

    view7f080535.setOnClickListener(null);
    view7f080535 = null;
  }
}
