/*
 * Binds DynamicDetailActivity's view fields and wires its listeners. Clicks on the head image,
 * name, picture, play icon and send button go to OnViewClick. The emoji and iv_jianpan icons go to
 * OnEmojiClick. The comment box forwards click, focus and after-text-change events, and the view
 * pager forwards page selection to onPageSelected. Each view that carries a listener is kept in a
 * private field so unbind can detach it, and unbind may run only once.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.easeim.EaseEmojiconMenu;
import com.obdario.yezai.weight.FollowItemView;
import com.obdario.yezai.weight.LikeAndCommentItemView;
import com.obdario.yezai.weight.RoundedImageView;
import com.obdario.yezai.weight.WrapContentHeightViewPager;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this null to reject a second call.
   */
  private DynamicDetailActivity target;

  /**
   * This field and the other plain View fields are held only so unbind can remove listeners from
   * those views.
   */
  private View view7f08023a;

  private View view7f080556;

  private View view7f080267;

  private View view7f08026f;

  private View view7f080615;

  private ViewPager.OnPageChangeListener view7f080615OnPageChangeListener;

  private View view7f080165;

  /**
   * Kept because addTextChangedListener adds to a list instead of replacing, so removal needs this
   * same watcher instance.
   */
  private TextWatcher view7f080165TextWatcher;

  private View view7f0800b9;

  private View view7f0802ba;

  private View view7f0802bf;

  /**
   * Searches the whole window's decor view for every id.
   */
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and any missing or mistyped required view makes the constructor
   * throw.
   */
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'OnViewClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnViewClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view7f080556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Display-only views are assigned by typed lookup and not stored here, because they have no
    // listener to remove.
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.img_auth_name = Utils.findRequiredViewAsType(source, R.id.img_auth_name, "field 'img_auth_name'", ImageView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.followview = Utils.findRequiredViewAsType(source, R.id.followview, "field 'followview'", FollowItemView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_dynamic_text = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_text, "field 'tv_dynamic_text'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewImg, "field 'recyclerViewImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_pic, "field 'img_pic' and method 'OnViewClick'");
    target.img_pic = Utils.castView(view, R.id.img_pic, "field 'img_pic'", RoundedImageView.class);
    view7f080267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'OnViewClick'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    view7f08026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.likeview = Utils.findRequiredViewAsType(source, R.id.likeview, "field 'likeview'", LikeAndCommentItemView.class);
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", NestedScrollView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The cast to WrapContentHeightViewPager and the ViewPager cast below require that class to
    // extend ViewPager.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", WrapContentHeightViewPager.class);
    view7f080615 = view;
    view7f080615OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f080615OnPageChangeListener);
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.comment_layout = Utils.findRequiredView(source, R.id.comment_layout, "field 'comment_layout'");
    // Three callbacks are attached to this one view, and all three are removed again in unbind.
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'ed_comment', method 'onMsgClick', method 'onMsgFocusChange', and method 'onAccountAfterTextChange'");
    target.ed_comment = Utils.castView(view, R.id.ed_comment, "field 'ed_comment'", EditText.class);
    view7f080165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgClick(p0);
      }
    });
    // Focus changes are forwarded undebounced, with the focused flag as the second argument.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onMsgFocusChange(p0, p1);
      }
    });
    // Only afterTextChanged reaches the activity; the other two TextWatcher callbacks do nothing.
    view7f080165TextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onAccountAfterTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f080165TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'OnViewClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // iv_emoji and iv_jianpan share OnEmojiClick, which receives the clicked view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'OnEmojiClick'");
    target.iv_emoji = Utils.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    view7f0802ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmojiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jianpan, "field 'iv_jianpan' and method 'OnEmojiClick'");
    target.iv_jianpan = Utils.castView(view, R.id.iv_jianpan, "field 'iv_jianpan'", ImageView.class);
    view7f0802bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmojiClick(p0);
      }
    });
    // The field name emojiconMenu differs from its id easeEmoji_menu, so renaming either one must
    // keep this lookup matched.
    target.emojiconMenu = Utils.findRequiredViewAsType(source, R.id.easeEmoji_menu, "field 'emojiconMenu'", EaseEmojiconMenu.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  /**
   * Nulls every view field on the activity first, then detaches the listeners through the held
   * views.
   */
  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.tv_name = null;
    target.img_vip = null;
    target.img_auth_name = null;
    target.tv_flag = null;
    target.followview = null;
    target.tv_topic = null;
    target.tv_dynamic_text = null;
    target.recyclerViewImg = null;
    target.img_pic = null;
    target.img_play = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_distance = null;
    target.likeview = null;
    target.scroll_layout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.comment_layout = null;
    target.ed_comment = null;
    target.btn_send = null;
    target.iv_emoji = null;
    target.iv_jianpan = null;
    target.emojiconMenu = null;
    target.content_layout = null;
    target.tv_empty = null;

    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
    view7f080556.setOnClickListener(null);
    view7f080556 = null;
    view7f080267.setOnClickListener(null);
    view7f080267 = null;
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
    ((ViewPager) view7f080615).removeOnPageChangeListener(view7f080615OnPageChangeListener);
    view7f080615OnPageChangeListener = null;
    view7f080615 = null;
    // The comment box had three listeners attached, so click, focus and text watcher are each
    // removed before the view reference is dropped.
    view7f080165.setOnClickListener(null);
    view7f080165.setOnFocusChangeListener(null);
    ((TextView) view7f080165).removeTextChangedListener(view7f080165TextWatcher);
    view7f080165TextWatcher = null;
    view7f080165 = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f0802ba.setOnClickListener(null);
    view7f0802ba = null;
    view7f0802bf.setOnClickListener(null);
    view7f0802bf = null;
  }
}
