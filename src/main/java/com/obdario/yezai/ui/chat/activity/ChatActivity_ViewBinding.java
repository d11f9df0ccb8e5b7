/*
 * Binds ChatActivity's views and its click, focus and text listeners by resource ID, and undoes
 * all of it in unbind. The constructor finds each required view under the source root and stores
 * it on the activity. It also keeps every view that got a listener in a private field, so unbind
 * can null the activity fields and detach those listeners. The views must already be in the source
 * tree when this runs, because each lookup throws when its ID is missing, and unbind may run only
 * once.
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

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ChatActivity target;

  /**
   * The view fields hold only the views that carry listeners, so unbind can still reach them after
   * it has cleared the activity's fields.
   */
  private View view7f0804f2;

  private View view7f08022c;

  private View view7f08025c;

  private View view7f080168;

  /**
   * Kept so that unbind can remove this exact watcher, since removeTextChangedListener needs the
   * same instance that was added.
   */
  private TextWatcher view7f080168TextWatcher;

  private View view7f0802ba;

  private View view7f0802bf;

  private View view7f0800b9;

  private View view7f080216;

  private View view7f080573;

  private View view7f0804cb;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found;
    // if the content view is not set yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    // findRequiredView throws IllegalStateException with this description when the ID is absent,
    // and castView then checks the type and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tv_distance' and method 'OnClik'");
    target.tv_distance = Utils.castView(view, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    view7f0804f2 = view;
    // DebouncingOnClickListener ignores any debounced click that arrives before its re-enable
    // runnable runs on the main thread, so a quick double tap calls OnClik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the single OnClik method, which has to tell the views
        // apart by the view it receives.
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_distance, "field 'img_distance' and method 'OnClik'");
    target.img_distance = Utils.castView(view, R.id.img_distance, "field 'img_distance'", ImageView.class);
    view7f08022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    target.followview = Utils.findRequiredViewAsType(source, R.id.followview, "field 'followview'", FollowItemView.class);
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'img_menu' and method 'OnClik'");
    target.img_menu = Utils.castView(view, R.id.img_menu, "field 'img_menu'", ImageView.class);
    view7f08025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    // These three layouts are stored as plain View, with no cast and no listener.
    target.openvip_layout = Utils.findRequiredView(source, R.id.openvip_layout, "field 'openvip_layout'");
    target.auth_layout = Utils.findRequiredView(source, R.id.auth_layout, "field 'auth_layout'");
    target.stop_layout = Utils.findRequiredView(source, R.id.stop_layout, "field 'stop_layout'");
    target.tv_stop_infor = Utils.findRequiredViewAsType(source, R.id.tv_stop_infor, "field 'tv_stop_infor'", TextView.class);
    target.tv_stop_infor1 = Utils.findRequiredViewAsType(source, R.id.tv_stop_infor1, "field 'tv_stop_infor1'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.chat_layout = Utils.findRequiredView(source, R.id.chat_layout, "field 'chat_layout'");
    // ed_msg gets three handlers: a click listener, a focus-change listener and an after-text
    // watcher; the other two TextWatcher callbacks are left empty.
    view = Utils.findRequiredView(source, R.id.ed_msg, "field 'ed_msg', method 'OnClik', method 'onMsgFocusChange', and method 'onAccountAfterTextChange'");
    target.ed_msg = Utils.castView(view, R.id.ed_msg, "field 'ed_msg'", EditText.class);
    view7f080168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onMsgFocusChange(p0, p1);
      }
    });
    view7f080168TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAccountAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f080168TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'OnClik'");
    target.iv_emoji = Utils.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    view7f0802ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jianpan, "field 'iv_jianpan' and method 'OnClik'");
    target.iv_jianpan = Utils.castView(view, R.id.iv_jianpan, "field 'iv_jianpan'", ImageView.class);
    view7f0802bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'OnClik'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    target.emojiconMenu = Utils.findRequiredViewAsType(source, R.id.easeEmoji_menu, "field 'emojiconMenu'", EaseEmojiconMenu.class);
    // img_back, tv_openvip and tv_auth have no activity field and get only a click listener, so
    // the private fields here are the only references this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClik'");
    view7f080216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openvip, "method 'OnClik'");
    view7f080573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth, "method 'OnClik'");
    view7f0804cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, so the activity no longer refers to these
    // views.
    target.title_bar = null;
    target.title_name = null;
    target.tv_distance = null;
    target.img_distance = null;
    target.followview = null;
    target.img_menu = null;
    target.openvip_layout = null;
    target.auth_layout = null;
    target.stop_layout = null;
    target.tv_stop_infor = null;
    target.tv_stop_infor1 = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.chat_layout = null;
    target.ed_msg = null;
    target.iv_emoji = null;
    target.iv_jianpan = null;
    target.btn_send = null;
    target.emojiconMenu = null;

    // Each listener is detached before its field is dropped, because the anonymous listeners reach
    // the activity through target.
    view7f0804f2.setOnClickListener(null);
    view7f0804f2 = null;
    view7f08022c.setOnClickListener(null);
    view7f08022c = null;
    view7f08025c.setOnClickListener(null);
    view7f08025c = null;
    // ed_msg needs all three of its handlers removed, and the watcher is removed through the
    // stored instance.
    view7f080168.setOnClickListener(null);
    view7f080168.setOnFocusChangeListener(null);
    ((TextView) view7f080168).removeTextChangedListener(view7f080168TextWatcher);
    view7f080168TextWatcher = null;
    view7f080168 = null;
    view7f0802ba.setOnClickListener(null);
    view7f0802ba = null;
    view7f0802bf.setOnClickListener(null);
    view7f0802bf = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
    view7f080573.setOnClickListener(null);
    view7f080573 = null;
    view7f0804cb.setOnClickListener(null);
    view7f0804cb = null;
  }
}
