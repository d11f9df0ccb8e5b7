/*
 * Binds a DynamicImageFragment's follow view, pager, title and delete image from its inflated
 * layout, and sends debounced taps on the delete image to the fragment's OnClick. unbind nulls
 * those fields and detaches the listener, so the fragment must not touch them afterwards.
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

public class DynamicImageFragment_ViewBinding implements Unbinder {
  private DynamicImageFragment target;

  /**
   * Kept here only so unbind can detach the click listener it set.
   */
  private View imgDeleteView;

  @UiThread
  public DynamicImageFragment_ViewBinding(final DynamicImageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class, throwing if the id is
    // missing or the view is not a FollowItemView.
    target.followview = Utils.findRequiredViewAsType(source, R.id.followview, "field 'followview'", FollowItemView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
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
    DynamicImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followview = null;
    target.viewPager = null;
    target.tv_title = null;
    target.img_delete = null;

    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
