/*
 * Binds a ShowImageFragment's pager, follow view, title and delete icon from a root view, and
 * routes clicks on the follow view and the delete icon to the fragment's handlers. The constructor
 * looks each view up by id, casts it into the fragment's field, and keeps the two clicked views so
 * unbind can detach their listeners. unbind clears the fragment's fields, may run only once, and
 * both steps belong on the UI thread.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.FollowItemView;
import com.obdario.yezai.weight.MyViewPager;

public class ShowImageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private ShowImageFragment target;

  /**
   * Kept apart from target.followview because unbind nulls that field first and still needs the
   * view to remove its listener.
   */
  private View followviewView;

  private View imgDeleteView;

  @UiThread
  public ShowImageFragment_ViewBinding(final ShowImageFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    // findRequiredView throws when the id is absent from the layout; the message names both the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.followview, "field 'followview' and method 'OnFollowClick'");
    target.followview = Utils.castView(view, R.id.followview, "field 'followview'", FollowItemView.class);
    followviewView = view;
    // The fragment's handler gets the clicked view; the debouncing base class may drop clicks that
    // come too close after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFollowClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'OnClick'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowImageFragment target = this.target;
    // Guards against a double unbind, which would otherwise reach the listener views after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.followview = null;
    target.tv_title = null;
    target.img_delete = null;

    // Listeners are removed through the saved views, so the views no longer call into a fragment
    // whose bindings are gone.
    followviewView.setOnClickListener(null);
    followviewView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
