/*
 * Connects MainActivity to its layout. The constructor looks up each required view under a root,
 * stores it in the activity's fields, and attaches listeners: page selection goes to
 * onPageSelected, clicks on tab areas go to setAnimationClick, and clicks on the animation view go
 * to onLeftslideClick. Views that carry a listener are also kept in this object's own fields, so
 * unbind can detach exactly those listeners later. unbind clears the activity's view fields first
 * and the listeners after, and calling it a second time throws.
 */
package com.obdario.yezai.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Each of these holds a view that had a listener attached, kept so unbind can remove it; by then
   * the activity's own fields have already been set to null.
   */
  private View viewPagerView;
  /**
   * Kept so removeOnPageChangeListener receives the same instance that was added; a new listener
   * object would not match it.
   */
  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
  private View layoutRecommendView;
  private View layoutImgRecommendView;
  private View layoutVideoView;
  private View layoutAddVideoView;
  private View layoutDynamicView;
  private View layoutImgDynamicView;
  private View layoutMessageView;
  private View layoutImgMessageView;
  private View layoutMeView;
  private View layoutImgMeView;
  private View animationViewView;

  /**
   * Searches the whole window's decor view for every id, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in a fixed order. A missing id or a wrong view type stops binding with an
   * exception whose message includes the description string, such as "field 'viewPager'", and
   * fields assigned before that point stay set.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the page-selection callback.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded to the activity; scroll progress and scroll-state changes
    // are received and ignored.
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    target.bottom_layout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'radioGroup'", RadioGroup.class);
    // Each tab has two clickable areas, a layout and an image layout. Both call the same
    // setAnimationClick with the clicked view, so the activity must tell them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.layout_recommend, "field 'layout_recommend' and method 'setAnimationClick'");
    target.layout_recommend = view;
    layoutRecommendView = view;
    // The debouncing base class ignores clicks that arrive before its pending re-enable has run on
    // the main thread, so a quick double tap runs setAnimationClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_img_recommend, "field 'layout_img_recommend' and method 'setAnimationClick'");
    target.layout_img_recommend = view;
    layoutImgRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    target.tab_an_recommend = Utils.findRequiredViewAsType(source, R.id.tab_an_recommend, "field 'tab_an_recommend'", GifImageView.class);
    target.tab_tv_recommend = Utils.findRequiredViewAsType(source, R.id.tab_tv_recommend, "field 'tab_tv_recommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'layout_video' and method 'setAnimationClick'");
    target.layout_video = view;
    layoutVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_video, "field 'layout_add_video' and method 'setAnimationClick'");
    target.layout_add_video = view;
    layoutAddVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    // The video tab binds a plain ImageView and no text label, unlike the other tabs, which pair a
    // GifImageView with a TextView.
    target.tab_im_video = Utils.findRequiredViewAsType(source, R.id.tab_im_video, "field 'tab_im_video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_dynamic, "field 'layout_dynamic' and method 'setAnimationClick'");
    target.layout_dynamic = view;
    layoutDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_img_dynamic, "field 'layout_img_dynamic' and method 'setAnimationClick'");
    target.layout_img_dynamic = view;
    layoutImgDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    target.tab_an_dynamic = Utils.findRequiredViewAsType(source, R.id.tab_an_dynamic, "field 'tab_an_dynamic'", GifImageView.class);
    target.tab_tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tab_tv_dynamic, "field 'tab_tv_dynamic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_message, "field 'layout_message' and method 'setAnimationClick'");
    target.layout_message = view;
    layoutMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_img_message, "field 'layout_img_message' and method 'setAnimationClick'");
    target.layout_img_message = view;
    layoutImgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    target.tab_an_message = Utils.findRequiredViewAsType(source, R.id.tab_an_message, "field 'tab_an_message'", GifImageView.class);
    target.tab_tv_message = Utils.findRequiredViewAsType(source, R.id.tab_tv_message, "field 'tab_tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_me, "field 'layout_me' and method 'setAnimationClick'");
    target.layout_me = view;
    layoutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_img_me, "field 'layout_img_me' and method 'setAnimationClick'");
    target.layout_img_me = view;
    layoutImgMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnimationClick(p0);
      }
    });
    target.tab_an_me = Utils.findRequiredViewAsType(source, R.id.tab_an_me, "field 'tab_an_me'", GifImageView.class);
    target.tab_tv_me = Utils.findRequiredViewAsType(source, R.id.tab_tv_me, "field 'tab_tv_me'", TextView.class);
    target.line_divider = Utils.findRequiredView(source, R.id.line_divider, "field 'line_divider'");
    target.tv_msgNum = Utils.findRequiredViewAsType(source, R.id.tv_msgNum, "field 'tv_msgNum'", TextView.class);
    // The id animationView is bound to the field an_View, and its clicks go to onLeftslideClick
    // rather than setAnimationClick.
    view = Utils.findRequiredView(source, R.id.animationView, "field 'an_View' and method 'onLeftslideClick'");
    target.an_View = view;
    animationViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftslideClick(p0);
      }
    });
    // These Lottie views and tv_sayhi are bound as fields only, with no listener, so unbind just
    // sets them to null.
    target.an_leftslide = Utils.findRequiredViewAsType(source, R.id.an_leftslide, "field 'an_leftslide'", LottieAnimationView.class);
    target.an_upslide = Utils.findRequiredViewAsType(source, R.id.an_upslide, "field 'an_upslide'", LottieAnimationView.class);
    target.an_sayhi = Utils.findRequiredViewAsType(source, R.id.an_sayhi, "field 'an_sayhi'", LottieAnimationView.class);
    target.tv_sayhi = Utils.findRequiredViewAsType(source, R.id.tv_sayhi, "field 'tv_sayhi'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound-state flag. Null means the bindings were already cleared, so a
    // second call fails at once instead of reaching the listener fields that were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; any activity code that reads these fields
    // afterwards sees null.
    target.viewPager = null;
    target.bottom_layout = null;
    target.radioGroup = null;
    target.layout_recommend = null;
    target.layout_img_recommend = null;
    target.tab_an_recommend = null;
    target.tab_tv_recommend = null;
    target.layout_video = null;
    target.layout_add_video = null;
    target.tab_im_video = null;
    target.layout_dynamic = null;
    target.layout_img_dynamic = null;
    target.tab_an_dynamic = null;
    target.tab_tv_dynamic = null;
    target.layout_message = null;
    target.layout_img_message = null;
    target.tab_an_message = null;
    target.tab_tv_message = null;
    target.layout_me = null;
    target.layout_img_me = null;
    target.tab_an_me = null;
    target.tab_tv_me = null;
    target.line_divider = null;
    target.tv_msgNum = null;
    target.an_View = null;
    target.an_leftslide = null;
    target.an_upslide = null;
    target.an_sayhi = null;
    target.tv_sayhi = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    // Listeners are removed before these references are cleared, because the removal calls go
    // through them.
    viewPagerPageChangeListener = null;
    viewPagerView = null;
    // Clearing each click listener removes the view's reference to the anonymous listener, which
    // holds target.
    layoutRecommendView.setOnClickListener(null);
    layoutRecommendView = null;
    layoutImgRecommendView.setOnClickListener(null);
    layoutImgRecommendView = null;
    layoutVideoView.setOnClickListener(null);
    layoutVideoView = null;
    layoutAddVideoView.setOnClickListener(null);
    layoutAddVideoView = null;
    layoutDynamicView.setOnClickListener(null);
    layoutDynamicView = null;
    layoutImgDynamicView.setOnClickListener(null);
    layoutImgDynamicView = null;
    layoutMessageView.setOnClickListener(null);
    layoutMessageView = null;
    layoutImgMessageView.setOnClickListener(null);
    layoutImgMessageView = null;
    layoutMeView.setOnClickListener(null);
    layoutMeView = null;
    layoutImgMeView.setOnClickListener(null);
    layoutImgMeView = null;
    animationViewView.setOnClickListener(null);
    animationViewView = null;
  }
}
