/*
 * Connects CommentFragment to its inflated layout. The constructor looks up each required view in
 * source, stores it in the matching field of the fragment, and attaches listeners that forward
 * clicks, focus changes and text edits to the fragment's handler methods. The views that carry
 * listeners are also kept in this object's own fields, so unbind can later detach exactly those
 * listeners. The constructor runs once the layout exists. unbind may then run once, leaving the
 * fragment's view fields null, and a second call throws.
 */
package com.obdario.yezai.common.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.easeim.EaseEmojiconMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; unbind treats null here as a sign it
   * has already run.
   */
  private CommentFragment target;

  private View edMsgView;
  private TextWatcher edMsgWatcher;
  private View sendView;
  private View emojiView;
  private View jianpanView;
  private View closeView;

  /**
   * Each findRequiredView call throws if the id is absent from source and names the field or
   * method from its description string, so a layout that drops one of these ids fails here instead
   * of leaving a null field.
   */
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.chat_layout = Utils.findRequiredView(source, R.id.chat_layout, "field 'chat_layout'");
    View view;
    // The message input gets three listeners on one view: a debounced click, a focus change and an
    // after-text-change callback. The click and focus handlers receive the EditText itself.
    view = Utils.findRequiredView(source, R.id.ed_msg, "field 'ed_msg', method 'onMsgClick', method 'onMsgFocusChange', and method 'onAccountAfterTextChange'");
    target.ed_msg = Utils.castView(view, R.id.ed_msg, "field 'ed_msg'", EditText.class);
    edMsgView = view;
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
    // Only afterTextChanged forwards to the fragment; the other two callbacks do nothing. The
    // watcher is kept in a field because removeTextChangedListener needs the same instance.
    edMsgWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edMsgWatcher);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'OnSendClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSendClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'OnEmojiClick'");
    target.iv_emoji = Utils.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmojiClick(p0);
      }
    });
    // The keyboard icon is routed to the same OnEmojiClick handler as the emoji icon, so that
    // handler receives whichever of the two views was clicked.
    view = Utils.findRequiredView(source, R.id.iv_jianpan, "field 'iv_jianpan' and method 'OnEmojiClick'");
    target.iv_jianpan = Utils.castView(view, R.id.iv_jianpan, "field 'iv_jianpan'", ImageView.class);
    jianpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmojiClick(p0);
      }
    });
    target.emojiconMenu = Utils.findRequiredViewAsType(source, R.id.easeEmoji_menu, "field 'emojiconMenu'", EaseEmojiconMenu.class);
    // The close image is looked up only for its click handler and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCloseClick(p0);
      }
    });
  }

  /**
   * First clears the fragment's view references, then removes each listener added above so the
   * views no longer reach the fragment. For the message input, all three listeners are removed
   * before its reference is dropped.
   */
  @Override
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_commentNum = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tv_empty = null;
    target.chat_layout = null;
    target.ed_msg = null;
    target.btn_send = null;
    target.iv_emoji = null;
    target.iv_jianpan = null;
    target.emojiconMenu = null;

    edMsgView.setOnClickListener(null);
    edMsgView.setOnFocusChangeListener(null);
    ((TextView) edMsgView).removeTextChangedListener(edMsgWatcher);
    edMsgWatcher = null;
    edMsgView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
    jianpanView.setOnClickListener(null);
    jianpanView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
