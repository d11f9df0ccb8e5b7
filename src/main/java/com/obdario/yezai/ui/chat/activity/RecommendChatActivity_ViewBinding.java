/*
 * Binds RecommendChatActivity's views and its click, focus and text handlers using ButterKnife
 * helpers, and undoes all of it in unbind. The constructor looks up each required view in the
 * source tree, stores it in the matching target field, and routes clicks from many different views
 * to the single OnClik method, so that method must tell them apart by the view it receives. Every
 * view that gets a listener is also kept in a field here so unbind can detach it. unbind works
 * once; a second call throws.
 */
package com.obdario.yezai.ui.chat.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.easeim.EaseEmojiconMenu;
import com.obdario.yezai.weight.FollowItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private RecommendChatActivity target;

  /**
   * Each view field like this holds a view that received a listener, so unbind can remove that
   * listener; views that only fill a target field have no entry here.
   */
  private View view2131231986;

  private View view2131231080;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view2131231080TextWatcher;

  private View view2131231276;

  private View view2131231418;

  private View view2131231423;

  private View view2131231254;

  private View view2131232115;

  private View view2131231947;

  private View view2131230905;

  public RecommendChatActivity_ViewBinding(RecommendChatActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendChatActivity_ViewBinding(final RecommendChatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only describes the binding in that error message.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    View view;
    // A view bound to both a field and a method is found once, cast for the field, and also kept
    // in a view field so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tv_distance' and method 'OnClik'");
    target.tv_distance = Utils.castView(view, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    view2131231986 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier posted click is still
    // pending, so a fast double tap reaches OnClik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_distance, "field 'img_distance' and method 'OnClik'");
    target.img_distance = Utils.castView(view, R.id.img_distance, "field 'img_distance'", ImageView.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    target.followview = Utils.findRequiredViewAsType(source, R.id.followview, "field 'followview'", FollowItemView.class);
    // Bound as plain View with no cast, so the id may point to a view of any type.
    target.openvip_layout = Utils.findRequiredView(source, R.id.openvip_layout, "field 'openvip_layout'");
    target.auth_layout = Utils.findRequiredView(source, R.id.auth_layout, "field 'auth_layout'");
    target.stop_layout = Utils.findRequiredView(source, R.id.stop_layout, "field 'stop_layout'");
    target.tv_stop_infor = Utils.findRequiredViewAsType(source, R.id.tv_stop_infor, "field 'tv_stop_infor'", TextView.class);
    target.tv_stop_infor1 = Utils.findRequiredViewAsType(source, R.id.tv_stop_infor1, "field 'tv_stop_infor1'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewHi = Utils.findRequiredViewAsType(source, R.id.recyclerViewHi, "field 'recyclerViewHi'", RecyclerView.class);
    target.chat_layout = Utils.findRequiredView(source, R.id.chat_layout, "field 'chat_layout'");
    // ed_msg receives three listeners (click, focus change and text watcher), each forwarding to
    // its own target method.
    view = Utils.findRequiredView(source, R.id.ed_msg, "field 'ed_msg', method 'onMsgClick', method 'onMsgFocusChange', and method 'onAccountAfterTextChange'");
    target.ed_msg = Utils.castView(view, R.id.ed_msg, "field 'ed_msg'", EditText.class);
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onMsgFocusChange(p0, p1);
      }
    });
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    view2131231080TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void afterTextChanged(Editable p0) {
        target.onAccountAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131231080TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'OnClik'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'OnClik'");
    target.iv_emoji = Utils.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jianpan, "field 'iv_jianpan' and method 'OnClik'");
    target.iv_jianpan = Utils.castView(view, R.id.iv_jianpan, "field 'iv_jianpan'", ImageView.class);
    view2131231423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    target.emojiconMenu = Utils.findRequiredViewAsType(source, R.id.easeEmoji_menu, "field 'emojiconMenu'", EaseEmojiconMenu.class);
    // img_back, tv_openvip and tv_auth have no target field; only their click handler is bound, so
    // the kept view field is the only reference held to them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClik'");
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openvip, "method 'OnClik'");
    view2131232115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth, "method 'OnClik'");
    view2131231947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendChatActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity keeps no view references after unbind.
    target.title_bar = null;
    target.title_name = null;
    target.tv_distance = null;
    target.img_distance = null;
    target.followview = null;
    target.openvip_layout = null;
    target.auth_layout = null;
    target.stop_layout = null;
    target.tv_stop_infor = null;
    target.tv_stop_infor1 = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.recyclerViewHi = null;
    target.chat_layout = null;
    target.ed_msg = null;
    target.btn_send = null;
    target.iv_emoji = null;
    target.iv_jianpan = null;
    target.emojiconMenu = null;

    // Removing each listener drops the anonymous listener, which captures target, from the view;
    // the field is then cleared.
    view2131231986.setOnClickListener(null);
    view2131231986 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    // ed_msg must have all three of its listeners removed: click, focus, and the watcher by the
    // same instance it was added with.
    view2131231080.setOnClickListener(null);
    view2131231080.setOnFocusChangeListener(null);
    ((TextView) view2131231080).removeTextChangedListener(view2131231080TextWatcher);
    view2131231080TextWatcher = null;
    view2131231080 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131232115.setOnClickListener(null);
    view2131232115 = null;
    view2131231947.setOnClickListener(null);
    view2131231947 = null;
  }
}
