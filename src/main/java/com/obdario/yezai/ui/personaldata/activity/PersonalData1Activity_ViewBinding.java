/*
 * Binds PersonalData1Activity's male and female images with ButterKnife. Each view is looked up
 * once, cast into its field, and given a debouncing click listener that calls onMaleClick or
 * onFemaleClick. Each view is also kept in its own field here so that unbind can remove its
 * listener. unbind may run only once.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PersonalData1Activity_ViewBinding implements Unbinder {
  private PersonalData1Activity target;

  private View view7f080258;

  private View view7f080234;

  public PersonalData1Activity_ViewBinding(PersonalData1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalData1Activity_ViewBinding(final PersonalData1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_male, "field 'img_male' and method 'onMaleClick'");
    // The same looked-up view serves as both the field and the click source; castView throws if it
    // is not an ImageView.
    target.img_male = Utils.castView(view, R.id.img_male, "field 'img_male'", ImageView.class);
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_female, "field 'img_female' and method 'onFemaleClick'");
    target.img_female = Utils.castView(view, R.id.img_female, "field 'img_female'", ImageView.class);
    view7f080234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFemaleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalData1Activity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_male = null;
    target.img_female = null;

    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f080234.setOnClickListener(null);
    view7f080234 = null;
  }
}
