/*
 * Binds the seven view fields of an AnswersAdapter row holder from its row view and nulls them
 * again in unbind. Each lookup is required, so the row layout must contain every id with the
 * matching view type or construction throws. No listeners are attached here, so unbind only clears
 * fields, and a second call throws IllegalStateException.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class AnswersAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AnswersAdapter.ItemViewHolder target;

  public AnswersAdapter$ItemViewHolder_ViewBinding(AnswersAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    // Kept as a plain View because the holder only toggles its visibility.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_viewpoint_question = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_question, "field 'tv_viewpoint_question'", TextView.class);
    target.tv_viewpoint_answer = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_answer, "field 'tv_viewpoint_answer'", TextView.class);
    target.img_viewpoint = Utils.findRequiredViewAsType(source, R.id.img_viewpoint, "field 'img_viewpoint'", ImageView.class);
    target.img_viewpoint_msg = Utils.findRequiredViewAsType(source, R.id.img_viewpoint_msg, "field 'img_viewpoint_msg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswersAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.view_line = null;
    target.img_status = null;
    target.tv_viewpoint_question = null;
    target.tv_viewpoint_answer = null;
    target.img_viewpoint = null;
    target.img_viewpoint_msg = null;
  }
}
