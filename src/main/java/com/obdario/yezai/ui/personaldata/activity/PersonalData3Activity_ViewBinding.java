/*
 * Finds PersonalData3Activity's RecyclerView by id under a root view, stores it in the activity's
 * field, and sets the field back to null on unbind, which throws if called a second time.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class PersonalData3Activity_ViewBinding implements Unbinder {
  private PersonalData3Activity target;

  @UiThread
  public PersonalData3Activity_ViewBinding(PersonalData3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalData3Activity_ViewBinding(final PersonalData3Activity target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not a RecyclerView; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalData3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
