/*
 * Binds MindTestActivity's widget fields to the views with matching ids under a root view, and
 * sends clicks on the back button, the title text and the next button to the activity's
 * onBackClick, onJumpClick and onNextClick. The constructor does every lookup and sets every
 * listener in one pass, and unbind undoes both; once unbound, the instance cannot be used again.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class MindTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MindTestActivity target;

  /**
   * The three clickable views are kept here as well as in the target, so unbind can still detach
   * their listeners after it has nulled the target's fields.
   */
  private View titleBackBtnView;

  private View titleTextView;

  private View btnNextView;

  public MindTestActivity_ViewBinding(MindTestActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set for
    // the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public MindTestActivity_ViewBinding(final MindTestActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, and the description names both, so a
    // missing view reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'title_back_btn' and method 'onBackClick'");
    target.title_back_btn = Utils.castView(view, R.id.title_back_btn, "field 'title_back_btn'", ImageView.class);
    titleBackBtnView = view;
    // The debouncing listener filters rapid repeated clicks before it forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.title_title = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'title_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'title_text' and method 'onJumpClick'");
    target.title_text = Utils.castView(view, R.id.title_text, "field 'title_text'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpClick(p0);
      }
    });
    target.img_camera = Utils.findRequiredViewAsType(source, R.id.img_camera, "field 'img_camera'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MindTestActivity target = this.target;
    // Calling unbind twice fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.title_back_btn = null;
    target.title_title = null;
    target.title_text = null;
    target.img_camera = null;
    target.tv_nickname = null;
    target.btn_next = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity through
    // the captured target.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
