/*
 * Connects the header holder of LookAndFollowAdapter to its layout through Butterknife. The
 * constructor finds the four header views inside the inflated source view and stores them in the
 * holder's fields, and unbind clears those fields again. If a required id is missing from the
 * layout, construction fails.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class LookAndFollowAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private LookAndFollowAdapter.HeadViewHolder target;

  public LookAndFollowAdapter$HeadViewHolder_ViewBinding(LookAndFollowAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.head_layout = Utils.findRequiredView(source, R.id.head_layout, "field 'head_layout'");
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
  }

  @Override
  public void unbind() {
    LookAndFollowAdapter.HeadViewHolder target = this.target;
    // A second unbind call is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_layout = null;
    target.tv_num1 = null;
    target.tv_num = null;
    target.tv_num2 = null;
  }
}
