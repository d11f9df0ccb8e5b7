/*
 * A ButterKnife binder for AboutActivity. The constructor finds each required view under a root
 * view and stores it in the matching activity field. It also wires five of those views to the
 * activity's onclick through debouncing listeners. It keeps those five clickable views in its own
 * fields so unbind can remove their listeners and clear every reference.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view later.
   */
  private View view2131232221;

  private View view2131232134;

  private View view2131232135;

  private View view2131232136;

  private View view2131232196;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_version_updata, "field 'tv_version_updata' and method 'onclick'");
    target.tv_version_updata = Utils.castView(view, R.id.tv_version_updata, "field 'tv_version_updata'", TextView.class);
    view2131232221 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onclick, in addition
    // to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_infor = Utils.findRequiredViewAsType(source, R.id.tv_infor, "field 'tv_infor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol1, "field 'tv_protocol1' and method 'onclick'");
    target.tv_protocol1 = Utils.castView(view, R.id.tv_protocol1, "field 'tv_protocol1'", TextView.class);
    view2131232134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol2, "field 'tv_protocol2' and method 'onclick'");
    target.tv_protocol2 = Utils.castView(view, R.id.tv_protocol2, "field 'tv_protocol2'", TextView.class);
    view2131232135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol3, "field 'tv_protocol3' and method 'onclick'");
    target.tv_protocol3 = Utils.castView(view, R.id.tv_protocol3, "field 'tv_protocol3'", TextView.class);
    view2131232136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tv_tel' and method 'onclick'");
    target.tv_tel = Utils.castView(view, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    view2131232196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tv_company is bound as a field only and gets no click listener.
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_version_updata = null;
    target.tv_infor = null;
    target.tv_protocol1 = null;
    target.tv_protocol2 = null;
    target.tv_protocol3 = null;
    target.tv_tel = null;
    target.tv_company = null;

    view2131232221.setOnClickListener(null);
    view2131232221 = null;
    view2131232134.setOnClickListener(null);
    view2131232134 = null;
    view2131232135.setOnClickListener(null);
    view2131232135 = null;
    view2131232136.setOnClickListener(null);
    view2131232136 = null;
    view2131232196.setOnClickListener(null);
    view2131232196 = null;
  }
}
