/*
 * Binds BasicConditionsSetFragment's views from a source view. The constructor looks up each
 * required view by id, casts it to its field type and stores it, and routes clicks on the close,
 * confirm and next views to target.OnViewClick. unbind undoes all of this once: it clears every
 * field and click listener and drops the target, so a second call throws.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class BasicConditionsSetFragment_ViewBinding implements Unbinder {
  private BasicConditionsSetFragment target;

  /**
   * The three views that get listeners are kept here so unbind can remove those listeners later.
   */
  private View imgCloseView;

  private View tvConfirmView;

  private View tvNextView;

  @UiThread
  public BasicConditionsSetFragment_ViewBinding(final BasicConditionsSetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message includes the quoted field text.
    target.addlayout = Utils.findRequiredViewAsType(source, R.id.addlayout, "field 'addlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'OnViewClick'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'OnViewClick'");
    // tv_confirm is cast to Button, so the layout must declare a Button or a subclass of it under
    // this id.
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", Button.class);
    tvConfirmView = view;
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
    target.ed_nickname = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'ed_nickname'", EditText.class);
  }

  @Override
  public void unbind() {
    BasicConditionsSetFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addlayout = null;
    target.img_close = null;
    target.tv_title = null;
    target.tv_confirm = null;
    target.tv_next = null;
    target.recyclerView = null;
    target.ed_nickname = null;

    // The listeners are removed so the views no longer hold the fragment through the anonymous
    // classes.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
