/*
 * Connects the views of the DynamicImageActivity layout to that activity's fields and sends clicks
 * from eight of them to the activity's single onClick method. The constructor looks up each view
 * by id under the given root and casts it to the field's type. For each clickable view it also
 * keeps its own reference. unbind reverses the work: it clears the activity's fields, then removes
 * the listeners through those kept references, and it can run only once for each binding.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.MyViewPager;

public class DynamicImageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private DynamicImageActivity target;

  /**
   * These click-view references are separate from the activity's fields. unbind nulls those fields
   * before removing listeners, and img_back and img_menu have no field at all, so these references
   * are the only way to reach the views then.
   */
  private View imgLikeView;

  private View tvLikeNumView;

  private View tvCommentNumView;

  private View imgHeadView;

  private View tvNameView;

  private View tvDynamicTextView;

  private View imgBackView;

  private View imgMenuView;

  public DynamicImageActivity_ViewBinding(DynamicImageActivity target) {
    // The search root is the window's decor view. This constructor is therefore only usable once
    // the activity's content has been set, because otherwise the required lookups find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicImageActivity_ViewBinding(final DynamicImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text only labels the field in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.an_like = Utils.findRequiredViewAsType(source, R.id.an_like, "field 'an_like'", LottieAnimationView.class);
    View view;
    // A view that is both a field and a click target is looked up once, then cast for the field,
    // then given the listener. The same view object is stored for unbind.
    view = Utils.findRequiredView(source, R.id.img_like, "field 'img_like' and method 'onClick'");
    target.img_like = Utils.castView(view, R.id.img_like, "field 'img_like'", ImageView.class);
    imgLikeView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before a previous debounced click
    // has finished being handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onClick method, so the activity must tell the views
        // apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_likeNum, "field 'tv_likeNum' and method 'onClick'");
    target.tv_likeNum = Utils.castView(view, R.id.tv_likeNum, "field 'tv_likeNum'", TextView.class);
    tvLikeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commentNum, "field 'tv_commentNum' and method 'onClick'");
    target.tv_commentNum = Utils.castView(view, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    tvCommentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.img_auth_name = Utils.findRequiredViewAsType(source, R.id.img_auth_name, "field 'img_auth_name'", ImageView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dynamic_text, "field 'tv_dynamic_text' and method 'onClick'");
    target.tv_dynamic_text = Utils.castView(view, R.id.tv_dynamic_text, "field 'tv_dynamic_text'", TextView.class);
    tvDynamicTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For img_back and img_menu only the click is bound. There is no activity field, so the kept
    // reference is all that links to the view.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu, "method 'onClick'");
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicImageActivity target = this.target;
    // A second unbind call fails here instead of reaching the listener removals.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.title_bar = null;
    target.bg_layout = null;
    target.tv_title = null;
    target.an_like = null;
    target.img_like = null;
    target.tv_likeNum = null;
    target.tv_commentNum = null;
    target.img_head = null;
    target.tv_name = null;
    target.img_vip = null;
    target.img_auth_name = null;
    target.tv_flag = null;
    target.tv_dynamic_text = null;

    // Removing the listeners lets the views stop holding the anonymous listeners, which capture
    // the activity.
    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
    tvLikeNumView.setOnClickListener(null);
    tvLikeNumView = null;
    tvCommentNumView.setOnClickListener(null);
    tvCommentNumView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvDynamicTextView.setOnClickListener(null);
    tvDynamicTextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
