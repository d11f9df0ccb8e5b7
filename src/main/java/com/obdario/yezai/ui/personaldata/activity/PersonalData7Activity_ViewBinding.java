/*
 * Sets PersonalData7Activity's RecyclerView field and forwards taps on tv_jump to onJumpClick.
 * Unbind empties the field, detaches the listener and releases the stored view, and throws if it
 * runs twice.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class PersonalData7Activity_ViewBinding implements Unbinder {
  private PersonalData7Activity target;

  /**
   * Remembered so unbind can clear the click listener on exactly this view.
   */
  private View tvJumpView;

  @UiThread
  public PersonalData7Activity_ViewBinding(PersonalData7Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalData7Activity_ViewBinding(final PersonalData7Activity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onJumpClick'");
    tvJumpView = view;
    // The debouncing listener ignores taps until its posted re-enable runs on the main thread, so
    // a fast double tap triggers onJumpClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalData7Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
