/*
 * Runs a one-to-one text chat screen with the fixed memberId through the EMClient chat SDK. On
 * setup it marks the stored conversation as read and loads its history from the local database, a
 * page at a time, into OnlineSeviceAdpter. After the first page it appends a notice message built
 * on the device. Pulling to refresh loads older pages, with startMsgId as the cursor. Sent text
 * goes through the chat manager and is added to the list at once, and msgListener adds incoming
 * messages from memberId on the UI thread. The input bar switches between the emoji menu and the
 * soft keyboard, and exactly one of iv_emoji and iv_jianpan is shown at a time.
 */
package com.obdario.yezai.ui.chat.activity;

import android.text.Editable;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.easeim.EaseEmojicon;
import com.obdario.yezai.easeim.EaseEmojiconMenu;
import com.obdario.yezai.easeim.EaseSmileUtils;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.chat.DaggerChatModule;
import com.obdario.yezai.ui.chat.adapter.OnlineSeviceAdpter;
import com.obdario.yezai.utils.FullScreenInputWorkaround;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OnlineServiceActivity extends BaseActivity implements BaseView {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;
    @BindView(R.id.iv_jianpan)
    ImageView iv_jianpan;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.easeEmoji_menu)
    EaseEmojiconMenu emojiconMenu;
    @BindView(R.id.chat_layout)
    View chat_layout;
    @BindView(R.id.ed_msg)
    EditText ed_msg;
    /**
     * Stays null when the chat manager has no conversation for memberId; loadData then shows
     * nothing, and msgListener fetches it again once a message arrives.
     */
    private EMConversation conversation;
    private Disposable disposable;
    private String memberId = "11000";
    /**
     * Paging cursor: starts empty and is replaced by the id of the first message of each loaded
     * page, so each refresh continues from where the last page stopped.
     */
    private String startMsgId = "";
    /**
     * Page size, and also the test for more history: a page shorter than this turns
     * pull-to-refresh off.
     */
    private int pageSize = 20;
    private OnlineSeviceAdpter onlineSeviceAdpter;

    @Override
    protected void initModules() {
        DaggerChatModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this)).build().inject(this);
    }

    @Override
    protected void initPresenter() {
        // The listener added here is removed in onDestroy; without that removal the chat manager
        // would keep calling into a finished activity.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }


    @Override
    protected void initView() {
        // With a translucent status bar the content draws under it, so the title bar is pushed
        // down by the status bar height, taken from the layout params as its top margin.
        StatusBarUtil.setTranslucentStatus(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(layoutParams);
        FullScreenInputWorkaround.assistActivity(this, (ViewGroup) findViewById(android.R.id.content));
        memberId = "11000";
        // Looked up once here; a missing conversation is handled in loadData and in msgListener.
        conversation = EMClient.getInstance().chatManager().getConversation(memberId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            //通知刷新
            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_MESSAGE, new ArrayList<EMMessage>()));
        }
        // A pull calls loadData(true), which pages older history through addDatas without
        // scrolling to the bottom.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
        });
        // Only pulling down fetches more; history is never loaded from the bottom edge.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        onlineSeviceAdpter = new OnlineSeviceAdpter(new ArrayList<EMMessage>());
        recyclerView.setAdapter(onlineSeviceAdpter);
        initEmojiconMenu();
    }

    private void initEmojiconMenu() {
        emojiconMenu.init();
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenu.EmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Object emojicon) {
                if (emojicon instanceof EaseEmojicon) {
                    EaseEmojicon easeEmojicon = (EaseEmojicon) emojicon;
                    // The emoji text is turned into a Spannable through EaseSmileUtils and
                    // appended at the end of the input, not at the cursor.
                    Spannable span = EaseSmileUtils.getSmiledText(OnlineServiceActivity.this, easeEmojicon.getEmojiText());
                    LogUtil.e("easeEmojicon = " + easeEmojicon);
                    ed_msg.append(span);
                }
            }

            @Override
            public void onDeleteImageClicked() {
                // Builds a synthetic Backspace key-down (action 0 is ACTION_DOWN), flagged as
                // coming from the soft keyboard, so the EditText deletes one unit exactly as a
                // real keypress would.
                KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                ed_msg.dispatchKeyEvent(event);
            }
        });
        // The layout shrinking means the soft keyboard opened: hide the emoji menu
        chat_layout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Both bottoms must be non-zero, which skips the first layout pass. For example,
            // oldBottom 1800 and bottom 1100 give 700 > 0 and close the menu, while a layout that
            // grows never does.
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > 0) {
                emojiconMenu.setVisibility(View.GONE);
                iv_emoji.setVisibility(View.VISIBLE);
                iv_jianpan.setVisibility(View.INVISIBLE);
                emojiconMenu.requestLayout();
                chat_layout.requestLayout();
            }
        });
    }


    @Override
    protected void initData() {
        loadData(false);
    }

    @OnTextChanged(value = R.id.ed_msg, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable s) {
        // Send is enabled only when the trimmed text is non-empty, so input of only spaces, e.g. "
        // ", leaves it disabled.
        if (s.toString().trim().length() > 0) {
            btn_send.setEnabled(true);
        } else {
            btn_send.setEnabled(false);
        }
        if (emojiconMenu != null) {
            // Tells the menu whether the trimmed text matches a key known to
            // EaseSmileUtils.containsKey.
            emojiconMenu.setDeleteStatus(EaseSmileUtils.containsKey(s.toString().trim()));
        }
    }

    @OnFocusChange(R.id.ed_msg)
    public void onMsgFocusChange(View v, boolean hasFocus) {
        // Focus gained opens the keyboard and closes the emoji menu; focus lost only hides the
        // keyboard.
        if (hasFocus) {
            showJianpan();
        } else {
            KeyboardUtil.hideSoftInput(this, getWindow());
        }
    }

    @OnClick(R.id.ed_msg)
    public void onMsgClick(View v) {
        showJianpan();
    }

    @OnClick({R.id.iv_emoji, R.id.iv_jianpan, R.id.btn_send, R.id.img_back})
    public void OnClik(View view) {
        // Rapid repeat taps are dropped before any action is taken, on top of the debouncing in
        // the click binding.
        if (KeyboardUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.img_back:
                KeyboardUtil.hideSoftInput(this, getWindow());
                finishActivity();
                break;
            case R.id.iv_emoji:
                showEmoji();
                break;
            case R.id.iv_jianpan:
                showJianpan();
                break;
            case R.id.btn_send:
                sendMessage();
                break;
        }
    }

    private void showEmoji() {
        emojiconMenu.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the icon's space, so the swap does not shift the input
        // row.
        iv_emoji.setVisibility(View.INVISIBLE);
        iv_jianpan.setVisibility(View.VISIBLE);
        emojiconMenu.requestLayout();
        chat_layout.requestLayout();
        // The keyboard is hidden after the menu is made visible, so the panel takes the space the
        // keyboard frees.
        KeyboardUtil.hideSoftInput(this, getWindow());
    }

    private void showJianpan() {
        emojiconMenu.setVisibility(View.GONE);
        iv_emoji.setVisibility(View.VISIBLE);
        iv_jianpan.setVisibility(View.INVISIBLE);
        // Focusability is restored before requestFocus, because requestFocus fails on a view that
        // cannot take focus.
        ed_msg.setFocusableInTouchMode(true);
        ed_msg.setFocusable(true);
        ed_msg.setCursorVisible(true);
        ed_msg.requestFocus();
        emojiconMenu.requestLayout();
        chat_layout.requestLayout();
        // Opening the keyboard shrinks the layout, which also fires the chat_layout listener that
        // hides the menu.
        KeyboardUtil.showSoftInput(this, ed_msg);
    }

    private void loadData(boolean isMore) {
        // With no conversation, the early return also skips addOnlineServiceMsg, so a first visit
        // without history shows an empty list.
        if (conversation == null) {
            refreshLayout.finishRefresh();
            return;
        }
        List<EMMessage> msgs = conversation.loadMoreMsgFromDB(startMsgId, pageSize);
        if (msgs != null && msgs.size() > 0) {
            refreshLayout.finishRefresh();
            // The first message's id is kept as the cursor for the next pull.
            startMsgId = msgs.get(0).getMsgId();
            LogUtil.e("startMsgId = " + startMsgId);
            if (isMore) {
                onlineSeviceAdpter.addDatas(msgs);
            } else {
                onlineSeviceAdpter.upDatas(msgs);
                recyclerView.scrollToPosition(onlineSeviceAdpter.getItemCount() - 1);
            }
            // Example with pageSize 20: a page of 20 keeps refresh on, while a page of 7 turns it
            // off.
            if (msgs.size() < pageSize) {
                refreshLayout.setEnableRefresh(false);
            } else {
                refreshLayout.setEnableRefresh(true);
            }
        } else {
            refreshLayout.finishRefresh();
        }

        // The notice is added only after the first load, so refresh pages never add it again.
        if (!isMore) {
            addOnlineServiceMsg();
        }
    }

    private void addOnlineServiceMsg() {
        // Built as a received message from memberId so the adapter shows it as incoming. It is
        // only added to the adapter and never passed to the chat manager.
        EMMessage emMessage1 = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        emMessage1.setFrom(memberId);
        String content = "您好，示例平台在线客服服务时间：工作日09:00-12:00,14:00-18:00；人工繁忙或非在线时间，您可以拨打电话 400-000-0000 " +
                "或通过发送邮件到 service@support.example 反馈问题，我们将在1个工作日内回复。";
        EMTextMessageBody emMessagebody = new EMTextMessageBody(content);
        emMessage1.setBody(emMessagebody);
        onlineSeviceAdpter.addData(emMessage1);
        recyclerView.scrollToPosition(onlineSeviceAdpter.getItemCount() - 1);
    }

    private void sendMessage() {
        // The Send button is enabled only for non-blank text, so this runs with some text present.
        // The message is handed to the chat manager before the input is cleared and the message is
        // added to the list.
        EMMessage emMessage = EMMessage.createTxtSendMessage(getString(ed_msg), memberId);
        EMClient.getInstance().chatManager().sendMessage(emMessage);
        ed_msg.setText("");
        onlineSeviceAdpter.addData(emMessage);
        recyclerView.scrollToPosition(onlineSeviceAdpter.getItemCount() - 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_service;
    }

    @Override
    protected void onEventMsg(EventMsg event) {

    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {

    }


    @Override
    public void ErrorMsg(String errMsg, int resultCode) {

    }

    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The adapter and RecyclerView are touched only on the UI thread, so the callback's
            // work is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < messages.size(); i++) {
                        EMMessage emMessage = messages.get(i);
                        // Messages from other senders are ignored. Every message from memberId
                        // is added.
                        if (emMessage.getFrom().equals(memberId)) {
                            onlineSeviceAdpter.addData(emMessage);
                        }
                    }
                    LogUtil.e("收到消息....");
                    // Scrolls to the end after the loop, even when no message matched memberId.
                    recyclerView.scrollToPosition(onlineSeviceAdpter.getItemCount() - 1);
                    // Covers a conversation that did not exist at setup; it is fetched again now
                    // that a message has arrived.
                    if (conversation == null) {
                        conversation = EMClient.getInstance().chatManager().getConversation(memberId);
                    }
                    if (conversation != null) {
                        // Marked read while the screen shows it.
                        conversation.markAllMessagesAsRead();
                    }
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            LogUtil.e("收到已读回执....");
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            LogUtil.e("收到已送达回执....");
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtil.hideSoftInput(this, getWindow());
        // Undoes the registration made in initPresenter.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }
}
