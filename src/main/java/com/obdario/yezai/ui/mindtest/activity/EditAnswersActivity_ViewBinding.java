/*
 * Binds the views of an EditAnswersActivity into its fields and routes three of them to its click
 * handlers, then undoes all of it in unbind. The constructor looks up each view by id under a
 * source view and stores it on the target. It keeps the three clickable views in fields of its own
 * so unbind can detach their listeners. A missing view, or one of another type, makes construction
 * throw an exception that names the field from the description string. unbind may be called only
 * once per binding.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class EditAnswersActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is what makes a second unbind call
   * throw.
   */
  private EditAnswersActivity target;

  /**
   * Kept only so unbind can remove the click listener, since that listener holds the activity
   * through its captured target.
   */
  private View titleBackBtnView;

  private View tvSaveView;

  private View titleNextView;

  @UiThread
  public EditAnswersActivity_ViewBinding(EditAnswersActivity target) {
    // Uses the activity's decor view as the lookup root, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAnswersActivity_ViewBinding(final EditAnswersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'title_back_btn' and method 'onBackClick'");
    target.title_back_btn = Utils.castView(view, R.id.title_back_btn, "field 'title_back_btn'", ImageView.class);
    titleBackBtnView = view;
    // Debounced clicks on any view using this listener type are ignored until a reset posted to
    // the main thread runs, so a double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onSaveClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_next, "field 'title_next' and method 'onNextClick'");
    target.title_next = Utils.castView(view, R.id.title_next, "field 'title_next'", TextView.class);
    titleNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    // These five views have no handler, so each is looked up and cast in one step and nothing of
    // them is kept in this binding.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditAnswersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first and listeners detached after; the detach uses the views kept
    // in this binding, not the target's fields.
    target.title_back_btn = null;
    target.tv_save = null;
    target.title_next = null;
    target.title_bar = null;
    target.tv_question = null;
    target.ed_content = null;
    target.nestedScrollView = null;
    target.recyclerView = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    titleNextView.setOnClickListener(null);
    titleNextView = null;
  }
}
