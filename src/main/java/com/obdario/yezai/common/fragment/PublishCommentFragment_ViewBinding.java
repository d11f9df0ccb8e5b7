/*
 * Binder for the comment dialog: it finds each view in the inflated layout, assigns the fragment's
 * fields and wires the listeners that drive it. The edit box carries three hooks: a click goes to
 * onMsgClick, focus goes to onMsgFocusChange, and a TextWatcher's afterTextChanged goes to
 * onAccountAfterTextChange. The send button goes to OnViewClick and both icons go to OnEmojiClick,
 * with every click passing through DebouncingOnClickListener. unbind clears the fields and
 * detaches every listener through the views kept here, and it can run only once.
 */
package com.obdario.yezai.common.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.easeim.EaseEmojiconMenu;

public class PublishCommentFragment_ViewBinding implements Unbinder {
  private PublishCommentFragment target;

  private View edCommentView;

  /**
   * Kept so unbind can pass this exact instance to removeTextChangedListener; a new watcher
   * created there would not match.
   */
  private TextWatcher edCommentTextWatcher;

  private View btnSendView;

  private View ivEmojiView;

  private View ivJianpanView;

  @UiThread
  public PublishCommentFragment_ViewBinding(final PublishCommentFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing, naming the field and methods in its
    // message so a layout mismatch can be traced.
    target.comment_layout = Utils.findRequiredView(source, R.id.comment_layout, "field 'comment_layout'");
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'ed_comment', method 'onMsgClick', method 'onMsgFocusChange', and method 'onAccountAfterTextChange'");
    target.ed_comment = Utils.castView(view, R.id.ed_comment, "field 'ed_comment'", EditText.class);
    edCommentView = view;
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
    // Only afterTextChanged forwards to the fragment; the other two callbacks are left empty
    // because the fragment reacts only to the final text.
    edCommentTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(edCommentTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'OnViewClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'OnEmojiClick'");
    target.iv_emoji = Utils.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmojiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jianpan, "field 'iv_jianpan' and method 'OnEmojiClick'");
    target.iv_jianpan = Utils.castView(view, R.id.iv_jianpan, "field 'iv_jianpan'", ImageView.class);
    ivJianpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmojiClick(p0);
      }
    });
    // This field gets no listener here; the fragment registers its own menu listener in
    // initEmojiconMenu.
    target.emojiconMenu = Utils.findRequiredViewAsType(source, R.id.easeEmoji_menu, "field 'emojiconMenu'", EaseEmojiconMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCommentFragment target = this.target;
    // On a second call target is already null, so this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_layout = null;
    target.ed_comment = null;
    target.btn_send = null;
    target.iv_emoji = null;
    target.iv_jianpan = null;
    target.emojiconMenu = null;

    // The edit box had three listeners attached in the constructor, so all three are removed here.
    edCommentView.setOnClickListener(null);
    edCommentView.setOnFocusChangeListener(null);
    ((TextView) edCommentView).removeTextChangedListener(edCommentTextWatcher);
    edCommentTextWatcher = null;
    edCommentView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivJianpanView.setOnClickListener(null);
    ivJianpanView = null;
  }
}
