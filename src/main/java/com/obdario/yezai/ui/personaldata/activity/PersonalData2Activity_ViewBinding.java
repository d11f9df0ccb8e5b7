/*
 * Connects PersonalData2Activity's field and click handler to its layout. The constructor finds
 * area_layout and tv_jump under the given root, failing if either is absent, and routes debounced
 * tv_jump clicks to onJumpClick. unbind clears the field and the listener and drops the target, so
 * a second call throws.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PersonalData2Activity_ViewBinding implements Unbinder {
  private PersonalData2Activity target;

  private View tvJumpView;

  public PersonalData2Activity_ViewBinding(PersonalData2Activity target) {
    // Uses the window's decor view as the search root, which covers the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalData2Activity_ViewBinding(final PersonalData2Activity target, View source) {
    this.target = target;

    target.area_layout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'area_layout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onJumpClick'");
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalData2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area_layout = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
