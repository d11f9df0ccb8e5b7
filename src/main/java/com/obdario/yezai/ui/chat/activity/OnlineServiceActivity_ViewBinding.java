/*
 * Connects OnlineServiceActivity's annotated fields and handlers to its layout. The constructor
 * finds each view in the source view, stores it in the activity's matching field, and installs
 * listeners that forward clicks, focus changes and after-text changes to the activity's methods.
 * Views that carry listeners are also kept here so unbind can later clear both the activity's
 * fields and those listeners. The binding is used once: a second unbind throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses it to detect a second call.
   */
  private OnlineServiceActivity target;

  private View edMsgView;

  private TextWatcher edMsgTextWatcher;

  private View ivEmojiView;

  private View ivJianpanView;

  private View btnSendView;

  private View imgBackView;

  public OnlineServiceActivity_ViewBinding(OnlineServiceActivity target) {
    // Without an explicit source view, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineServiceActivity_ViewBinding(final OnlineServiceActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.chat_layout = Utils.findRequiredView(source, R.id.chat_layout, "field 'chat_layout'");
    View view;
    // Required lookup: a layout without this id fails here. One view gets three listeners, for
    // click, focus and after-text.
    view = Utils.findRequiredView(source, R.id.ed_msg, "field 'ed_msg', method 'onMsgClick', method 'onMsgFocusChange', and method 'onAccountAfterTextChange'");
    target.ed_msg = Utils.castView(view, R.id.ed_msg, "field 'ed_msg'", EditText.class);
    edMsgView = view;
    // DebouncingOnClickListener drops clicks that come too close together before forwarding to
    // onMsgClick.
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
    // Only afterTextChanged forwards, so the activity sees the final text after each edit.
    edMsgTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edMsgTextWatcher);
    // The emoji icon, keyboard icon, send button and back button all forward to the single OnClik,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'OnClik'");
    target.iv_emoji = Utils.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jianpan, "field 'iv_jianpan' and method 'OnClik'");
    target.iv_jianpan = Utils.castView(view, R.id.iv_jianpan, "field 'iv_jianpan'", ImageView.class);
    ivJianpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'OnClik'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    target.emojiconMenu = Utils.findRequiredViewAsType(source, R.id.easeEmoji_menu, "field 'emojiconMenu'", EaseEmojiconMenu.class);
    // The back button is not stored on the activity; it is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClik'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineServiceActivity target = this.target;
    // Clearing target first turns any later call into this exception rather than a second pass
    // over null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.title_name = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.chat_layout = null;
    target.ed_msg = null;
    target.iv_emoji = null;
    target.iv_jianpan = null;
    target.btn_send = null;
    target.emojiconMenu = null;

    // The listeners hold references to the activity, so they are detached from each view and the
    // stored views are dropped.
    edMsgView.setOnClickListener(null);
    edMsgView.setOnFocusChangeListener(null);
    ((TextView) edMsgView).removeTextChangedListener(edMsgTextWatcher);
    edMsgTextWatcher = null;
    edMsgView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivJianpanView.setOnClickListener(null);
    ivJianpanView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
