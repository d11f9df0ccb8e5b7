/*
 * Binds a SelectQuestionFragment. tv_title and recyclerView are stored, while tv_edit, tv_next and
 * img_close all send debounced taps to one OnViewClick, which receives the tapped view to tell
 * them apart. unbind nulls the four fields, removes the three listeners and throws if called
 * again.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class SelectQuestionFragment_ViewBinding implements Unbinder {
  private SelectQuestionFragment target;

  /**
   * These hold the clickable views so unbind can clear their listeners; for img_close this is the
   * only reference.
   */
  private View tvEditView;

  private View tvNextView;

  private View imgCloseView;

  @UiThread
  public SelectQuestionFragment_ViewBinding(final SelectQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView throws when tv_edit is missing, and castView then throws if it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'OnViewClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'OnViewClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectQuestionFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_edit = null;
    target.tv_next = null;
    target.recyclerView = null;

    // Listeners are removed after the fields are nulled, using these private references.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
