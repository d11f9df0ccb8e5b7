/*
 * Connects ChatFragment's view fields and handler methods to the views inside the given root. The
 * constructor looks up each id in `source`, casts it where the field has a widget type, and stores
 * it on the fragment. It also attaches listeners that forward clicks, focus changes and text edits
 * to the fragment's methods. Every view that gets a listener is also kept in a field here, because
 * `unbind` needs it to detach that listener. Binding runs once per instance and `unbind` may run
 * only once after it.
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

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` treats null as "already cleared" and
   * throws.
   */
  private ChatFragment target;

  /**
   * Held only so `unbind` can clear the listeners on this view; `tv_join` and `img_close` are kept
   * the same way although the fragment has no field for them.
   */
  private View edMsgView;

  /**
   * The exact watcher instance must be kept, since `removeTextChangedListener` only removes the
   * same object that was added.
   */
  private TextWatcher edMsgTextWatcher;

  private View btnSendView;

  private View ivEmojiView;

  private View ivJianpanView;

  private View tvJoinView;

  private View imgCloseView;

  /**
   * Each `findRequired*` lookup fails, with its description string in the message, when `source`
   * lacks the id. Each cast fails when the found view is of another type, so the layout must
   * contain every id used below.
   */
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.chat_layout = Utils.findRequiredView(source, R.id.chat_layout, "field 'chat_layout'");
    target.recyclerViewHi = Utils.findRequiredViewAsType(source, R.id.recyclerViewHi, "field 'recyclerViewHi'", RecyclerView.class);
    View view;
    // The description names the field and all three handlers, so a missing `ed_msg` reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.ed_msg, "field 'ed_msg', method 'onMsgClick', method 'onMsgFocusChange', and method 'onAccountAfterTextChange'");
    target.ed_msg = Utils.castView(view, R.id.ed_msg, "field 'ed_msg'", EditText.class);
    edMsgView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before it re-enables,
    // so `onMsgClick` does not run twice for one quick double tap.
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
    // Only `afterTextChanged` forwards to the fragment; the other two callbacks are empty, so the
    // fragment sees each edit once, after the text has changed.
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
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'OnSendClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSendClick(p0);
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
    // The keyboard icon shares `OnEmojiClick` with the emoji icon; the handler receives the
    // clicked view, which is how the two can be told apart.
    view = Utils.findRequiredView(source, R.id.iv_jianpan, "field 'iv_jianpan' and method 'OnEmojiClick'");
    target.iv_jianpan = Utils.castView(view, R.id.iv_jianpan, "field 'iv_jianpan'", ImageView.class);
    ivJianpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEmojiClick(p0);
      }
    });
    // The emoji menu is only looked up and stored; no listener is attached here.
    target.emojiconMenu = Utils.findRequiredViewAsType(source, R.id.easeEmoji_menu, "field 'emojiconMenu'", EaseEmojiconMenu.class);
    // The join button has no field on the fragment; it is found only to attach the click handler,
    // and the description string names just that method.
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'OnJionClick'");
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnJionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnCloseClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCloseClick(p0);
      }
    });
  }

  /**
   * Nulls `this.target` before clearing anything, so a second call throws instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view fields lets the views be collected once the fragment's view is
    // destroyed.
    target.title_name = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.chat_layout = null;
    target.recyclerViewHi = null;
    target.ed_msg = null;
    target.btn_send = null;
    target.iv_emoji = null;
    target.iv_jianpan = null;
    target.emojiconMenu = null;

    // Listeners are removed because each anonymous listener holds the fragment, and the views
    // would otherwise keep it reachable.
    edMsgView.setOnClickListener(null);
    edMsgView.setOnFocusChangeListener(null);
    ((TextView) edMsgView).removeTextChangedListener(edMsgTextWatcher);
    edMsgTextWatcher = null;
    edMsgView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivJianpanView.setOnClickListener(null);
    ivJianpanView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
