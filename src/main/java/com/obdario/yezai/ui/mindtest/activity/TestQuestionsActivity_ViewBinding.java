/*
 * Looks up the activity's views inside a source view, stores them in its @BindView fields, and
 * wires title_back_btn and tv_last clicks to onBackClick and onLastClick. Every lookup is
 * required: a missing id or wrong view type throws during construction, so the layout must contain
 * them all. The two clickable views are also kept in view7f080485 and view7f080536 so unbind can
 * detach their listeners before clearing every field.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class TestQuestionsActivity_ViewBinding implements Unbinder {
  private TestQuestionsActivity target;

  private View view7f080485;

  private View view7f080536;

  public TestQuestionsActivity_ViewBinding(TestQuestionsActivity target) {
    // Searches the whole window decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TestQuestionsActivity_ViewBinding(final TestQuestionsActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    // Fetched as a plain View first so the same reference can be cast into the field and kept for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'title_back_btn' and method 'onBackClick'");
    target.title_back_btn = Utils.castView(view, R.id.title_back_btn, "field 'title_back_btn'", ImageView.class);
    view7f080485 = view;
    // The debouncing listener filters rapid repeat clicks, and onBackClick also applies its own
    // fast-double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onLastClick'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    view7f080536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastClick(p0);
      }
    });
    target.tv_questionNum = Utils.findRequiredViewAsType(source, R.id.tv_questionNum, "field 'tv_questionNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TestQuestionsActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.title_back_btn = null;
    target.tv_question = null;
    target.recyclerView = null;
    target.tv_last = null;
    target.tv_questionNum = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    view7f080485.setOnClickListener(null);
    view7f080485 = null;
    view7f080536.setOnClickListener(null);
    view7f080536 = null;
  }
}
