/*
 * Shows a bottom-anchored dialog for a one-to-one chat with a single peer, built on the Hyphenate
 * EMClient chat manager. The caller passes the peer and a host callback through createInstance.
 * onCreateView binds the views, opens the peer's conversation, registers a message listener, fills
 * a row of quick-send phrases and an emoji panel, then loads the newest page of local history.
 * Older pages arrive through pull-to-refresh, with startMsgId as the cursor. Typed text is checked
 * against UserData (real-name auth, VIP, trial) before it is sent, and actions that lead out of
 * the dialog go to the host through ItemOnClickListenter.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.obdario.yezai.R;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.easeim.EaseEmojicon;
import com.obdario.yezai.easeim.EaseEmojiconMenu;
import com.obdario.yezai.easeim.EaseSmileUtils;
import com.obdario.yezai.ui.chat.adapter.ChatsAdapter;
import com.obdario.yezai.ui.dynamic.adapter.TopicHeaderAdapter;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatFragment extends DialogFragment {
    @BindView(R.id.recyclerViewHi)
    RecyclerView recyclerViewHi;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.ed_msg)
    EditText ed_msg;
    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;
    @BindView(R.id.iv_jianpan)
    ImageView iv_jianpan;
    @BindView(R.id.chat_layout)
    View chat_layout;
    @BindView(R.id.easeEmoji_menu)
    EaseEmojiconMenu emojiconMenu;


    private View mParent;
    /**
     * The peer, set only by createInstance. Its memberId is both the conversation id and the
     * recipient of every outgoing message, and onCreateView reads it without a null check, so it
     * must be non-null before the dialog is shown.
     */
    private UserBean userBean;
    private TopicHeaderAdapter topicHeaderAdapter;
    private ChatsAdapter chatsAdapter;
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * May be null when the SDK returns no conversation. loadData then loads nothing, and the
     * delete and receive paths fetch it again.
     */
    private EMConversation conversation;

    /**
     * Id of the first message in the last page loaded. loadData passes it back so that each
     * refresh continues from where the previous page ended.
     */
    private String startMsgId = "";
    /**
     * Messages requested per page; a page shorter than this turns pull-to-refresh off.
     */
    private int pageSize = 20;

    /**
     * The listener and the bean are kept only in fields, not in fragment arguments. The listener
     * may be null, since every use of it is null-checked.
     */
    public static ChatFragment createInstance(UserBean userBean, ItemOnClickListenter itemOnClickListenter) {
        ChatFragment chatFragmentDialog = new ChatFragment();
        chatFragmentDialog.itemOnClickListenter = itemOnClickListenter;
        chatFragmentDialog.userBean = userBean;
        return chatFragmentDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // and not in onStart.
        setStyle(STYLE_NORMAL, R.style.DownShowInputDialog);
        setCancelable(true);
    }

    /**
     * 设置 Dialog 的宽和高，及显示的位置；采用setAttributes来生效
     */
    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        int screenHeight = DisplayUtil.getScreenHeight(getContext());
        // Dividing first drops the remainder: a 2345 px screen gives 234 * 7 = 1638 px, the same
        // height as a 2340 px screen.
        params.height = (screenHeight / 10) * 7;


        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, mParent);

        // Pulling down loads the next older page with isMore true. Load-more is off because
        // history is only paged upward.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setEnableLoadMore(false);
        // initChat must run first, because initHi's send action and loadData both use
        // chatsAdapter, and loadData also needs conversation.
        initChat();
        initHi();
        initEmojiconMenu();
        loadData(false);
        return mParent;
    }

    private void initChat() {
        // The listener added here is removed in onDestroyView, so each created view registers it
        // exactly once.
        conversation = EMClient.getInstance().chatManager().getConversation(userBean.getMemberId());
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        title_name.setText(userBean.getNickName());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list, which loadData(false) then replaces with the
        // newest page.
        chatsAdapter = new ChatsAdapter(userBean, new ArrayList<>(), new ChatsAdapter.ItemOnClickListenter() {
            @Override
            public void onItemClick(EMMessage message, int type) {
                // Type 0 goes to the safety center, 2 deletes the message, and 3 goes to the VIP
                // page; any other code is ignored.
                switch (type) {
                    case 0:
                        if (itemOnClickListenter != null) itemOnClickListenter.onToSafetyCenter();
                        break;
                    case 2:
                        // The conversation is fetched again before removal, so the message is
                        // deleted from the SDK's current conversation as well as from the list.
                        conversation = EMClient.getInstance().chatManager().getConversation(userBean.getMemberId());
                        if (conversation != null) conversation.removeMessage(message.getMsgId());
                        chatsAdapter.remove(message);
                        break;
                    case 3:
                        if (itemOnClickListenter != null) itemOnClickListenter.onToVip();
                        break;
                }
            }

            @Override
            public void helperOnClick(String memberId, String nickName, int type) {

            }

            @Override
            public void securityQuestionOnClick(EMMessage message, int postion) {
                // When SystemData allows it, the message is flagged and saved with updateMessage,
                // and its row is redrawn. Otherwise the host takes over and may later call the
                // public upDataEMMessage(message, position), which applies the same flag.
                if (SystemData.isSecurityQuestion()) {
                    message.setAttribute("isSecurityQuestion", true);
                    EMClient.getInstance().chatManager().updateMessage(message);
                    chatsAdapter.upDataEMMessage(postion);
                } else {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onSecurityQuestion(message, postion);
                    }
                }
            }

            @Override
            public void onConfessionClick(EMMessage message, UserConfessionBean userConfessionBean, String tag) {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onConfessionClick(message, userConfessionBean, tag);
                }
            }
        });
        chatsAdapter.setTopShow(false);
        recyclerView.setAdapter(chatsAdapter);
    }

    private void initEmojiconMenu() {
        emojiconMenu.init();
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenu.EmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Object emojicon) {
                // Only EaseEmojicon objects are inserted. The spannable is appended at the end of
                // the text, not at the cursor.
                if (emojicon instanceof EaseEmojicon) {
                    EaseEmojicon easeEmojicon = (EaseEmojicon) emojicon;
                    Spannable smiledText = EaseSmileUtils.getSmiledText(getActivity(), easeEmojicon.getEmojiText());
                    LogUtil.e("easeEmojicon = " + easeEmojicon);
                    ed_msg.append(smiledText);
                }
            }

            @Override
            public void onDeleteImageClicked() {
                // 模拟软键盘的删除键
                KeyEvent event = new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                ed_msg.dispatchKeyEvent(event);
            }
        });



        chat_layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 布局底部上移说明软键盘弹出，收起表情面板
                if (oldBottom != 0 && bottom != 0) {
                    int dValue = oldBottom - bottom;
                    if (dValue > 0) {
                        emojiconMenu.setVisibility(View.GONE);
                        iv_emoji.setVisibility(View.VISIBLE);
                        iv_jianpan.setVisibility(View.INVISIBLE);

                        emojiconMenu.requestLayout();
                        chat_layout.requestLayout();
                    }
                }

            }
        });
    }


    /**
     * Seven fixed phrases are shuffled, so their order can differ each time the dialog opens.
     */
    private void initHi() {
        List<TopicBean> topics = new ArrayList<>();
        TopicBean topicBean = new TopicBean();
        topicBean.setTitle("你好，你叫什么名字？我要记在心上");
        topics.add(topicBean);

        TopicBean topicBean1 = new TopicBean();
        topicBean1.setTitle("我觉得你很独特，想认识你");
        topics.add(topicBean1);

        TopicBean topicBean2 = new TopicBean();
        topicBean2.setTitle("我一眼就看出你是一个有趣的人");
        topics.add(topicBean2);

        TopicBean topicBean3 = new TopicBean();
        topicBean3.setTitle("第一次注册进来，一眼就看到了你！如果不介意的话，愿意聊两句吗？");
        topics.add(topicBean3);

        TopicBean topicBean4 = new TopicBean();
        topicBean4.setTitle("我该怎么打招呼，才能赢得你的回话呢？");
        topics.add(topicBean4);

        TopicBean topicBean5 = new TopicBean();
        topicBean5.setTitle("你好呀，可以聊一聊吗？");
        topics.add(topicBean5);


        TopicBean topicBean6 = new TopicBean();
        topicBean6.setTitle("很希望能认识你!");
        topics.add(topicBean6);

        Collections.shuffle(topics);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHi.setLayoutManager(layoutManager);
        topicHeaderAdapter = new TopicHeaderAdapter(topics, (topic, position) -> {
            // Tapping a phrase sends its text to the peer at once, appends it and scrolls to the
            // end. This path does not go through sendMsg.
            EMMessage message = EMMessage.createTxtSendMessage(topic.getTitle(), userBean.getMemberId());
            EMClient.getInstance().chatManager().sendMessage(message);
            chatsAdapter.addDatas(message);
            recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
        });
        topicHeaderAdapter.setIsHi(true);
        recyclerViewHi.setAdapter(topicHeaderAdapter);
    }

    @OnClick(R.id.card_jionChat)
    public void OnJionClick(View view) {
        // isFastDoubleClick drops rapid repeat taps; the close, send and emoji buttons use the
        // same guard.
        if (KeyboardUtil.isFastDoubleClick()) return;
        if (itemOnClickListenter != null && userBean != null) {
            // realAuth is true only when getRealAuthStatus() equals 2, and that getter must not
            // return null here. The dialog is dismissed whether or not the host was called.
            itemOnClickListenter.onJionChat(userBean.getMemberId(), userBean.getNickName(), userBean.getAvatar(), userBean.getRealAuthStatus().equals(2));
        }
        dismiss();
    }

    @OnClick(R.id.iv_close)
    public void OnCloseClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) return;
        dismiss();
    }

    @OnClick(R.id.btn_send)
    public void OnSendClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) return;
        sendMsg();
    }

    /**
     * Not real-name verified: a confirm dialog is shown and the typed text is kept. Verified and
     * VIP, or verified and on trial: the text is sent. Verified with neither VIP nor trial: the
     * text is shown locally as failed and the host is sent to the VIP page.
     */
    private void sendMsg() {
        if (UserData.isRealAuth()) {
            if (UserData.isVip()) {
                sendMessage();
            } else {
                if (UserData.isTryOn()) { //允许试用
                    sendMessage();
                } else {//不允许试用
                    // This message is never passed to the chat manager. Its FAIL status only
                    // decides how the adapter draws it.
                    EMMessage emMessage = EMMessage.createTxtSendMessage(ed_msg.getText().toString(), userBean.getMemberId());
                    emMessage.setStatus(EMMessage.Status.FAIL);
                    ed_msg.setText("");
                    chatsAdapter.addDatas(emMessage);
                    recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onToVip();
                    }
                }

            }
        } else {
            new ConfirmDialog(getActivity(), "为了保障征婚安全，请先完成实名认证，认证后即可给其他用户发送消息", "", "取消", "去认证", new ConfirmDialog.OnclickViewListener() {
                @Override
                public void onConfirm() {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onToAuth();
                    }
                }

                @Override
                public void onCancle() {

                }
            }).show();
        }
    }

    @OnTextChanged(value = R.id.ed_msg, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable editable) {
        // The text is trimmed first, so input of only spaces, such as "   ", keeps send disabled.
        if (editable.toString().trim().length() > 0) {
            btn_send.setEnabled(true);
        } else {
            btn_send.setEnabled(false);
        }

        if (emojiconMenu != null) {
            emojiconMenu.setDeleteStatus(EaseSmileUtils.containsKey(editable.toString().trim()));
        }
    }

    @OnFocusChange(R.id.ed_msg)
    public void onMsgFocusChange(View v, boolean hasFocus) {
        // Gaining focus shows the keyboard and hides the emoji panel; losing focus hides the
        // keyboard.
        if (hasFocus) {
            showJianpan();
        } else {
            KeyboardUtil.hideKeyboard(ed_msg);
        }
    }

    /**
     * A tap on a field that already has focus fires no focus change, so the click handler reopens
     * the keyboard as well.
     */
    @OnClick(R.id.ed_msg)
    public void onMsgClick(View v) {
        showJianpan();
    }

    @OnClick({R.id.iv_emoji, R.id.iv_jianpan})
    public void OnEmojiClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_emoji:
                showEmoji();
                break;
            case R.id.iv_jianpan:
                showJianpan();
                break;
        }
    }

    /**
     * INVISIBLE keeps the hidden icon's space, so the emoji and keyboard icons swap places without
     * shifting the layout. Closing the keyboard moves the bottom down, which the layout listener
     * ignores, so the panel stays open.
     */
    private void showEmoji() {
        emojiconMenu.setVisibility(View.VISIBLE);
        iv_emoji.setVisibility(View.INVISIBLE);
        iv_jianpan.setVisibility(View.VISIBLE);

        emojiconMenu.requestLayout();
        chat_layout.requestLayout();
        KeyboardUtil.hideKeyboard(ed_msg);
    }

    /**
     * The focus flags are reset and focus is requested before showSoftInput, because the soft
     * keyboard attaches to the focused view.
     */
    private void showJianpan() {
        emojiconMenu.setVisibility(View.GONE);
        iv_emoji.setVisibility(View.VISIBLE);
        iv_jianpan.setVisibility(View.INVISIBLE);
        ed_msg.setFocusableInTouchMode(true);
        ed_msg.setFocusable(true);
        ed_msg.setCursorVisible(true);
        ed_msg.requestFocus();
        emojiconMenu.requestLayout();
        chat_layout.requestLayout();
        KeyboardUtil.showSoftInput(getActivity(), ed_msg);
    }

    /**
     * Example with pageSize 20: the first call returns 20 messages, upDatas replaces the list, the
     * view scrolls to the bottom, and refresh stays on. A pull then returns 12, which addDatas
     * adds, and since 12 < 20 refresh turns off. An empty page changes nothing except ending the
     * refresh.
     */
    private void loadData(boolean isMore) {
        if (conversation != null) {
            List<EMMessage> messages = conversation.loadMoreMsgFromDB(startMsgId, pageSize);
            if (messages.size() > 0) {
                startMsgId = messages.get(0).getMsgId();
                LogUtil.e("startMsgId = " + startMsgId);
                if (isMore) {
                    chatsAdapter.addDatas(messages);
                } else {
                    chatsAdapter.upDatas(messages);
                    recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
                }
                if (messages.size() < pageSize) {
                    //没有更多数据了
                    refreshLayout.setEnableRefresh(false);
                } else {
                    refreshLayout.setEnableRefresh(true);
                }
            }
        }
        // Runs on every path, including a null conversation or an empty page, so the refresh
        // spinner always stops.
        refreshLayout.finishRefresh();
    }


    private void sendMessage() {
        // The text is sent as typed, untrimmed. Clearing the field afterwards fires the text
        // watcher, which disables the send button.
        EMMessage emMessage = EMMessage.createTxtSendMessage(ed_msg.getText().toString(), userBean.getMemberId());
        EMClient.getInstance().chatManager().sendMessage(emMessage);
        ed_msg.setText("");
        chatsAdapter.addDatas(emMessage);
        recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
    }

    /**
     * Called by the host after it handles onSecurityQuestion. It sets the same flag as the
     * in-adapter branch and saves it to the SDK store.
     */
    public void upDataEMMessage(EMMessage message, int position) {
        message.setAttribute("isSecurityQuestion", true);
        EMClient.getInstance().chatManager().updateMessage(message);
        chatsAdapter.upDataEMMessage(position);
    }

    public void upDataEMMessage(List<UserConfessionBean> userConfessionBeans) {
        chatsAdapter.upDataEMMessage(userConfessionBeans);
    }

    public void show(FragmentManager manager) {
        // The fixed tag lets FragmentManager find this dialog by name.
        show(manager, "ChatFragment");
    }

    /**
     * Host callbacks for actions that lead out of the dialog. Each call in this class checks that
     * the listener is non-null first.
     */
    public interface ItemOnClickListenter {
        void onJionChat(String memberId, String nickName, String avatar, boolean realAuth);

        void onPersonal(String memberId);

        void onToSafetyCenter();

        void onToVip();

        void onSecurityQuestion(EMMessage message, int postion);

        void onToAuth();

        void onConfessionClick(EMMessage message, UserConfessionBean userConfessionBean, String tag);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked again on every resume, so a VIP purchase made on another screen is reflected
        // when the dialog comes back.
        if (chatsAdapter != null){
            if (UserData.isVip()){
                chatsAdapter.setVipShowChat(false);
            }else {
                chatsAdapter.setVipShowChat(true);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addMessageListener in initChat, so the listener stops touching views after
        // they are destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the dialog goes away, so it does not stay open over the
        // screen underneath.
        KeyboardUtil.hideKeyboard(ed_msg);
        super.dismiss();
    }

    /**
     * Kept in a field so that the same instance can be registered in initChat and removed in
     * onDestroyView.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        // Every message in the batch whose sender is this peer is added. Every message in the
        // batch gets isSecurityQuestion set to false. All
        // messages in the conversation are marked read even when none of the batch came from this
        // peer.
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            LogUtil.e("收到消息....");
            for (int i = 0; i < messages.size(); i++) {
                EMMessage message = messages.get(i);
                message.setAttribute("isSecurityQuestion", false);
                if (message.getFrom().equals(userBean.getMemberId())) {
                    chatsAdapter.addDatas(message);
                }
            }
            // The list scrolls to the end even when no message in the batch came from this peer.
            recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
            // The conversation may not have existed when the dialog opened; it is fetched here
            // once the first message arrives.
            if (conversation == null) conversation = EMClient.getInstance().chatManager().getConversation(userBean.getMemberId());
            if (conversation != null) conversation.markAllMessagesAsRead();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            // Read and delivery receipts are only logged; no row is updated.
            LogUtil.e("收到已读回执....");
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            LogUtil.e("收到已送达回执....");
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };
}
