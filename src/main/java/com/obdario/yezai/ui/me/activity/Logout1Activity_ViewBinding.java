/*
 * Connects Logout1Activity to its layout. The constructor looks up every bound view in source, by
 * default the window's decor view, stores each in the activity's field, and wires tv_continue and
 * tv_cancel to the activity's onclick. unbind undoes both and may run only once.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class Logout1Activity_ViewBinding implements Unbinder {
  private Logout1Activity target;

  private View view7f0804eb;

  private View view7f0804dc;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must already be set
   * when this is constructed.
   */
  public Logout1Activity_ViewBinding(Logout1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Logout1Activity_ViewBinding(final Logout1Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tv_notice1 = Utils.findRequiredViewAsType(source, R.id.tv_notice1, "field 'tv_notice1'", TextView.class);
    target.tv_notice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tv_notice2'", TextView.class);
    target.tv_notice3 = Utils.findRequiredViewAsType(source, R.id.tv_notice3, "field 'tv_notice3'", TextView.class);
    target.tv_notice4 = Utils.findRequiredViewAsType(source, R.id.tv_notice4, "field 'tv_notice4'", TextView.class);
    target.tv_notice5 = Utils.findRequiredViewAsType(source, R.id.tv_notice5, "field 'tv_notice5'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // tv_continue is both a field and a click target, so it is found once and then cast. The same
    // view is kept in view7f0804eb so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'onclick'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    view7f0804eb = view;
    // Adds ButterKnife's own click debounce in front of onclick, on top of the activity's
    // isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tv_cancel is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onclick'");
    view7f0804dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Logout1Activity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice1 = null;
    target.tv_notice2 = null;
    target.tv_notice3 = null;
    target.tv_notice4 = null;
    target.tv_notice5 = null;
    target.tv_notice = null;
    target.tv_continue = null;

    // Removing the listeners drops the anonymous listener classes' reference back to the activity.
    view7f0804eb.setOnClickListener(null);
    view7f0804eb = null;
    view7f0804dc.setOnClickListener(null);
    view7f0804dc = null;
  }
}
