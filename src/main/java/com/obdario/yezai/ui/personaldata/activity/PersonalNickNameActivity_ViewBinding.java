/*
 * Connects a PersonalNickNameActivity to its layout. It looks up the nickname EditText and hooks
 * debounced click listeners on the refresh text and the next button, which forward to the
 * activity's onRefreshClick and onNextClick. The two View fields keep those clicked views so that
 * unbind can detach the listeners later. unbind clears everything once and throws on any second
 * call.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PersonalNickNameActivity_ViewBinding implements Unbinder {
  private PersonalNickNameActivity target;

  private View visibleID;

  private View visibleID2;

  @UiThread
  public PersonalNickNameActivity_ViewBinding(PersonalNickNameActivity target) {
    // Uses the window's decor view as the lookup root so that every id in the activity's content
    // can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalNickNameActivity_ViewBinding(final PersonalNickNameActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the layout has no view with this id, so the activity layout
    // and these ids must stay in step.
    target.ed_nickname = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'ed_nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onRefreshClick'");
    visibleID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClick'");
    visibleID2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_nickname = null;


    // Removing the listener drops the anonymous listener object, which still holds a reference to
    // the activity.
    visibleID.setOnClickListener(null);
    visibleID = null;
    visibleID2.setOnClickListener(null);
    visibleID2 = null;
  }
}
