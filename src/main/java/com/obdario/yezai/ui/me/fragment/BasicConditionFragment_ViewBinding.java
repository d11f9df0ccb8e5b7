/*
 * Looks up twenty-one child views inside a BasicConditionFragment's layout, stores each one in the
 * matching fragment field and routes its clicks to the fragment. The nickname, sex and birthday
 * views call OnItemClick, and the other eighteen call OnViewClick. The constructor does all the
 * binding at once and keeps its own reference to each clicked view so unbind can later take the
 * listeners off. unbind must be called once after construction: it nulls the fragment's fields and
 * removes every listener, and a second call throws.
 */
package com.obdario.yezai.ui.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;

public class BasicConditionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null and then treats that null as
   * the sign that the bindings were already cleared.
   */
  private BasicConditionFragment target;

  /**
   * Each view7f field keeps one bound view so unbind can remove its listener; unbind nulls the
   * fragment's fields before it removes listeners, so these copies are what it uses.
   */
  private View view7f09036d;

  private View view7f090367;

  private View view7f090274;

  private View view7f0902e6;

  private View view7f090363;

  private View view7f090341;

  private View view7f090350;

  private View view7f090258;

  private View view7f09033d;

  private View view7f09034b;

  private View view7f090273;

  private View view7f0902f3;

  private View view7f0902da;

  private View view7f09035b;

  private View view7f090256;

  private View view7f090257;

  private View view7f090383;

  private View view7f0902f2;

  private View view7f090366;

  private View view7f0902cd;

  private View view7f09034d;

  /**
   * Every lookup searches inside source, so it must contain all twenty-one ids; a missing id or a
   * view of the wrong type stops construction with an exception.
   */
  public BasicConditionFragment_ViewBinding(final BasicConditionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id, and the
    // description text is only used in that error message.
    view = Utils.findRequiredView(source, R.id.ed_nickname, "field 'ed_nickname' and method 'OnItemClick'");
    // castView checks the view against TextView and throws if it is another type; the nickname is
    // the only view bound as a TextView, while all the others are CustomItemView.
    target.ed_nickname = Utils.castView(view, R.id.ed_nickname, "field 'ed_nickname'", TextView.class);
    // Kept so unbind can reach this view after target.ed_nickname has been nulled.
    view7f09036d = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled, and it enables itself again on the next main-thread post,
    // so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so OnItemClick has to tell nickname, sex and
        // birthday apart by the view it receives.
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_sex, "field 'civ_sex' and method 'OnItemClick'");
    target.civ_sex = Utils.castView(view, R.id.civ_sex, "field 'civ_sex'", CustomItemView.class);
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_birthday, "field 'civ_birthday' and method 'OnItemClick'");
    target.civ_birthday = Utils.castView(view, R.id.civ_birthday, "field 'civ_birthday'", CustomItemView.class);
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // From here on each view routes to OnViewClick instead of OnItemClick; the same find, cast,
    // store and listen steps repeat for the eighteen remaining views.
    view = Utils.findRequiredView(source, R.id.civ_work_add, "field 'civ_work_add' and method 'OnViewClick'");
    target.civ_work_add = Utils.castView(view, R.id.civ_work_add, "field 'civ_work_add'", CustomItemView.class);
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_height, "field 'civ_height' and method 'OnViewClick'");
    target.civ_height = Utils.castView(view, R.id.civ_height, "field 'civ_height'", CustomItemView.class);
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_body_type, "field 'civ_body_type' and method 'OnViewClick'");
    target.civ_body_type = Utils.castView(view, R.id.civ_body_type, "field 'civ_body_type'", CustomItemView.class);
    view7f090341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_body_weight, "field 'civ_body_weight' and method 'OnViewClick'");
    target.civ_body_weight = Utils.castView(view, R.id.civ_body_weight, "field 'civ_body_weight'", CustomItemView.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_doSmake, "field 'civ_doSmake' and method 'OnViewClick'");
    target.civ_doSmake = Utils.castView(view, R.id.civ_doSmake, "field 'civ_doSmake'", CustomItemView.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_doDrink, "field 'civ_doDrink' and method 'OnViewClick'");
    target.civ_doDrink = Utils.castView(view, R.id.civ_doDrink, "field 'civ_doDrink'", CustomItemView.class);
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_education, "field 'civ_education' and method 'OnViewClick'");
    target.civ_education = Utils.castView(view, R.id.civ_education, "field 'civ_education'", CustomItemView.class);
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_income, "field 'civ_income' and method 'OnViewClick'");
    target.civ_income = Utils.castView(view, R.id.civ_income, "field 'civ_income'", CustomItemView.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_job, "field 'civ_job' and method 'OnViewClick'");
    target.civ_job = Utils.castView(view, R.id.civ_job, "field 'civ_job'", CustomItemView.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_native_place, "field 'civ_native_place' and method 'OnViewClick'");
    target.civ_native_place = Utils.castView(view, R.id.civ_native_place, "field 'civ_native_place'", CustomItemView.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_housing, "field 'civ_housing' and method 'OnViewClick'");
    target.civ_housing = Utils.castView(view, R.id.civ_housing, "field 'civ_housing'", CustomItemView.class);
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_car, "field 'civ_car' and method 'OnViewClick'");
    target.civ_car = Utils.castView(view, R.id.civ_car, "field 'civ_car'", CustomItemView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_marriage, "field 'civ_marriage' and method 'OnViewClick'");
    target.civ_marriage = Utils.castView(view, R.id.civ_marriage, "field 'civ_marriage'", CustomItemView.class);
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_children, "field 'civ_children' and method 'OnViewClick'");
    target.civ_children = Utils.castView(view, R.id.civ_children, "field 'civ_children'", CustomItemView.class);
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_wantchildren, "field 'civ_wantchildren' and method 'OnViewClick'");
    target.civ_wantchildren = Utils.castView(view, R.id.civ_wantchildren, "field 'civ_wantchildren'", CustomItemView.class);
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_constellation, "field 'civ_constellation' and method 'OnViewClick'");
    target.civ_constellation = Utils.castView(view, R.id.civ_constellation, "field 'civ_constellation'", CustomItemView.class);
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_nation, "field 'civ_nation' and method 'OnViewClick'");
    target.civ_nation = Utils.castView(view, R.id.civ_nation, "field 'civ_nation'", CustomItemView.class);
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // This is the last binding; a view added to this list also needs a view7f field above and
    // matching lines in unbind, or its listener stays attached after unbind.
    view = Utils.findRequiredView(source, R.id.civ_marriedTime, "field 'civ_marriedTime' and method 'OnViewClick'");
    target.civ_marriedTime = Utils.castView(view, R.id.civ_marriedTime, "field 'civ_marriedTime'", CustomItemView.class);
    view7f09034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * Copies target to a local before clearing the field, so the rest of the method can still reach
   * the fragment; a null target means unbind already ran, and calling it again throws instead of
   * doing nothing.
   */
  @Override
  public void unbind() {
    BasicConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code must not use them until a
    // new binding runs.
    target.ed_nickname = null;
    target.civ_sex = null;
    target.civ_birthday = null;
    target.civ_work_add = null;
    target.civ_height = null;
    target.civ_body_type = null;
    target.civ_body_weight = null;
    target.civ_doSmake = null;
    target.civ_doDrink = null;
    target.civ_education = null;
    target.civ_income = null;
    target.civ_job = null;
    target.civ_native_place = null;
    target.civ_housing = null;
    target.civ_car = null;
    target.civ_marriage = null;
    target.civ_children = null;
    target.civ_wantchildren = null;
    target.civ_constellation = null;
    target.civ_nation = null;
    target.civ_marriedTime = null;

    // Listeners are removed through the stored copies because the fragment fields were nulled just
    // above; each anonymous listener holds the fragment, so a listener left on a view would keep
    // the fragment reachable from that view.
    view7f09036d.setOnClickListener(null);
    view7f09036d = null;
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
    view7f090341.setOnClickListener(null);
    view7f090341 = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    // Last pair; once each stored view is detached and dropped, this object holds no views and no
    // fragment.
    view7f09034d.setOnClickListener(null);
    view7f09034d = null;
  }
}
