/*
 * Links the LinearLayout, CardView and two TextView fields of QuestionsAdapter.ItemViewHolder to
 * the inflated row, failing at once if any id is missing or has another type, and clears them in
 * unbind.
 */
package com.obdario.yezai.ui.mindtest.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class QuestionsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private QuestionsAdapter.ItemViewHolder target;

  public QuestionsAdapter$ItemViewHolder_ViewBinding(QuestionsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_answerNum = Utils.findRequiredViewAsType(source, R.id.tv_answerNum, "field 'tv_answerNum'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionsAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.cardview = null;
    target.tv_answer = null;
    target.tv_answerNum = null;
  }
}
