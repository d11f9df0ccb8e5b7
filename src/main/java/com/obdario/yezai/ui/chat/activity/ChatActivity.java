/*
 * Runs a one-to-one chat with another member, using the IM SDK's local conversation store for
 * history, and gates sending on real-name verification and on VIP or trial status. initModules
 * injects four presenters, initPresenter binds them and registers msgListener, initView reads the
 * member from the intent and wires the adapter and panels, and initData starts the server lookups.
 * Each presenter call carries an integer code, and the matching case in onSuccess or ErrorMsg
 * handles its result. History is paged backwards through the shared startMsgId cursor, and live
 * messages arrive through msgListener. Outgoing text is handed to the chat manager only after the
 * server call with code 3 answers. The static helpers send greeting, confession and invite
 * messages and touch no instance state.
 */
package com.obdario.yezai.ui.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.AuthInforBean;
import com.obdario.yezai.common.entity.ContactsInforBean;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.FollowStatusBean;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.ChatDistanceFragment;
import com.obdario.yezai.common.fragment.ChatSetFragment;
import com.obdario.yezai.common.fragment.ConfessionAcceptFragment;
import com.obdario.yezai.common.fragment.SecurityQuestionFragment;
import com.obdario.yezai.easeim.EaseEmojicon;
import com.obdario.yezai.easeim.EaseEmojiconMenu;
import com.obdario.yezai.easeim.EaseSmileUtils;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.chat.ChatPresenter;
import com.obdario.yezai.ui.chat.DaggerChatModule;
import com.obdario.yezai.ui.chat.adapter.ChatsAdapter;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicDynamicActivity;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.me.activity.AuthMainActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.personaldata.activity.HelperDetailsActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.recommend.RecommendPresenter;
import com.obdario.yezai.utils.FullScreenInputWorkaround;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.FollowItemView;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The integer passed last to each presenter call is matched by the switch cases in onSuccess and
 * ErrorMsg: 0 follow status, 1 follow toggle, 2 distance, 3 send check, 4 and 5 unshield and
 * shield, 6 and 7 security questions, 8 and 9 confessions, -1 auth info and -2 contact info.
 */
public class ChatActivity extends BaseActivity implements BaseView {
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.img_menu)
    ImageView img_menu;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.openvip_layout)
    View openvip_layout;
    @BindView(R.id.auth_layout)
    View auth_layout;
    @BindView(R.id.chat_layout)
    View chat_layout;
    @BindView(R.id.stop_layout)
    View stop_layout;
    @BindView(R.id.tv_stop_infor)
    TextView tv_stop_infor;

    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.img_distance)
    ImageView img_distance;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.followview)
    FollowItemView followview;
    @Inject
    ChatPresenter chatPresenter;
    @Inject
    DynamicPresenter dynamicPresenter;
    @Inject
    RecommendPresenter recommendPresenter;
    @Inject
    MePresenter mePresenter;

    @BindView(R.id.ed_msg)
    EditText ed_msg;
    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;
    @BindView(R.id.iv_jianpan)
    ImageView iv_jianpan;
    @BindView(R.id.easeEmoji_menu)
    EaseEmojiconMenu emojiconMenu;
    @BindView(R.id.tv_stop_infor1)
    TextView tv_stop_infor1;

    /**
     * Null when the SDK has no conversation for memberId yet; the delete path and msgListener
     * fetch it again before using it.
     */
    private EMConversation conversation;
    /**
     * These defaults are replaced in initView by intent extras, and getStringExtra returns null
     * for any extra that is absent.
     */
    private String memberId = "";
    private String memberName = "";
    private String memberAvatar = "";
    private String memberSex = "0";
    /**
     * Starts from the isAuth extra and becomes true when the auth-info result (code -1) has
     * realAuthStatus "2"; only updateTipView reads it.
     */
    private boolean isAuth = false;
    /**
     * Paging cursor: the id of the first message of the last page loaded, passed to
     * loadMoreMsgFromDB so each refresh continues from there. ErrorMsg case 0 resets it to start
     * over.
     */
    private String startMsgId = "";
    /**
     * A page shorter than this turns pull-to-refresh off in loadData.
     */
    private int pageSize = 20;

    /**
     * Message attribute key: set to true once a security question is answered for a message, and
     * to false on every received message.
     */
    public static final String SecurityQuestion = "isSecurityQuestion";
    private ChatsAdapter chatsAdapter;
    /**
     * Created once in initSecurityquestionFragment and reused. Between the question request (code
     * 6) and the answer, it holds the message and the adapter position being answered.
     */
    private SecurityQuestionFragment securityQuestionFragment;

    @Override
    protected void initModules() {
        // The @Inject presenters stay null until this inject call runs, so initPresenter depends
        // on it having run first.
        DaggerChatModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initPresenter() {
        chatPresenter.bindView(this);
        dynamicPresenter.bindView(this);
        recommendPresenter.bindView(this);
        mePresenter.bindView(this);
        // Paired with removeMessageListener in onDestroy, so the listener stops receiving once the
        // activity is destroyed.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    @Override
    protected void initView() {
        // Set to true while this chat is open and back to false in onDestroy.
        MainApplication.getInstance().isMsgTipShow = true;
        StatusBarUtil.setTranslucentStatus(this);
        // With a translucent status bar the content draws under it, so the title bar gets a top
        // margin equal to the bar's height; a 72 px status bar gives topMargin 72.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams title_bar_layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        title_bar_layoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(title_bar_layoutParams);

        FullScreenInputWorkaround.assistActivity(ChatActivity.this, (ViewGroup) findViewById(android.R.id.content));

        memberId = getIntent().getStringExtra("memberId");
        memberName = getIntent().getStringExtra("memberName");
        memberAvatar = getIntent().getStringExtra("memberAvatar");
        memberSex = getIntent().getStringExtra("memberSex");
        isAuth = getIntent().getBooleanExtra("isAuth", false);

        title_name.setText(memberName);
        // getConversation can return null when there is no history with this member; in that case
        // nothing is marked read and no message event is posted.
        conversation = EMClient.getInstance().chatManager().getConversation(memberId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_MESSAGE, new ArrayList()));
        }

        if (isHelper(memberId)) {
            // The helper account is read-only
            chat_layout.setVisibility(View.GONE);
            tv_distance.setVisibility(View.GONE);
            followview.setVisibility(View.GONE);
            img_menu.setVisibility(View.GONE);
        } else {
            chat_layout.setVisibility(View.VISIBLE);
            // The greeting goes out only when the caller set isHi and SystemData has no record of
            // greeting this member. sayHello records the member first, so reopening the chat does
            // not send it again.
            boolean isHi = getIntent().getBooleanExtra("isHi", false);
            if (isHi && !SystemData.isSayHi(memberId)) {
                sayHello(memberId);
            }
        }
        // Pull-to-refresh loads the next older page with isMore true, which adds it through
        // addDatas instead of replacing the list.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadData(true);
        });
        // Load-more is off, so older history arrives only through refresh.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The other member's avatar and sex are handed to the adapter in a bare UserBean.
        UserBean userBean = new UserBean();
        userBean.setAvatar(memberAvatar);
        userBean.setSex(memberSex);
        chatsAdapter = new ChatsAdapter(isHelper(memberId), userBean, new ArrayList<>(), new ChatsAdapter.ItemOnClickListenter() {
            @Override
            public void onItemClick(EMMessage emMessage, int type) {
                Bundle bundle = new Bundle();
                // Adapter item types: 0 opens H5Activity with a title and page, 1 the member's
                // profile, 2 deletes the message, 3 the payment screen, 4 the verification screen.
                switch (type) {
                    case 0:
                        bundle.putString("key_title", "\u5b89\u5168\u4e2d\u5fc3\u516c\u544a");
                        bundle.putString("key_url", "http://app.example/pages/log/safe/safe");
                        startInActivity(bundle, H5Activity.class);
                        break;
                    case 1:
                        bundle.putString("memberId", "" + memberId);
                        startInActivity(bundle, PersonalDetailsActivity.class);
                        break;
                    case 2:
                        // Deleting also works when the conversation was null at open, because it
                        // is fetched again here. The message is removed from the store only if it
                        // has a non-empty id, and it is always removed from the adapter.
                        if (conversation == null) {
                            conversation = EMClient.getInstance().chatManager().getConversation(memberId);
                        }
                        if (conversation != null && !StringUtil.isEmpty(emMessage.getMsgId())) {
                            conversation.removeMessage(emMessage.getMsgId());
                        }
                        chatsAdapter.remove(emMessage);
                        break;
                    case 3:
                        startInActivity(WXPayEntryActivity.class);
                        break;
                    case 4:
                        startInActivity(AuthMainActivity.class);
                        break;
                }
            }

            @Override
            public void securityQuestionOnClick(EMMessage emMessage, int postion) {
                // If SystemData already reports the question as answered, the message is marked,
                // persisted with updateMessage and its row redrawn at once. Otherwise the fragment
                // keeps the message and position, and a question is requested with code 6;
                // onSuccess then fills and shows the fragment.
                if (SystemData.isSecurityQuestion()) {
                    emMessage.setAttribute(SecurityQuestion, true);
                    EMClient.getInstance().chatManager().updateMessage(emMessage);
                    chatsAdapter.upDataEMMessage(postion);
                } else {
                    securityQuestionFragment.setEMMessage(emMessage, postion);
                    recommendPresenter.getSecurityQuestion(6);
                }
            }

            @Override
            public void helperOnClick(String targetId, String title, int type) {
                Bundle bundle = new Bundle();
                // Helper card types: -1 helper details, 0 edit own profile, 1 own posts with the
                // current user's id, name and avatar, 2 a topic by id and title, 3 another
                // member's profile.
                switch (type) {
                    case -1:
                        startInActivity(bundle, HelperDetailsActivity.class);
                        break;
                    case 0:
                        startInActivity(bundle, EditProfileActivity.class);
                        break;
                    case 1:
                        bundle.putString("memberId", "" + UserData.getUserID());
                        bundle.putString("memberName", "" + UserData.getUser().getNickName());
                        bundle.putString("memberAvatar", "" + UserData.getUser().getAvatar());
                        startInActivity(bundle, MemberDynamicActivity.class);
                        break;
                    case 2:
                        bundle.putString("topicId", targetId);
                        bundle.putString("topicTitle", title);
                        startInActivity(bundle, TopicDynamicActivity.class);
                        break;
                    case 3:
                        bundle.putString("memberId", "" + targetId);
                        startInActivity(bundle, PersonalDetailsActivity.class);
                        break;
                }
            }

            @Override
            public void onConfessionClick(EMMessage emMessage, UserConfessionBean userConfessionBean, String confessionStatus) {
                // Confirming the dialog calls setConfession with code 8. onSuccess wraps the
                // returned bean in a one-element list so the adapter can update the matching
                // message.
                ConfessionAcceptFragment.createInstance(userConfessionBean, confessionStatus, new ConfessionAcceptFragment.ItemOnClickListenter() {

                    @Override
                    public void onOkClick() {
                        mePresenter.setConfession(emMessage, userConfessionBean, confessionStatus, 8);
                    }
                }).show(getSupportFragmentManager());
            }
        });
        recyclerView.setAdapter(chatsAdapter);

        // The follow request uses code 1. onSuccess case 1 animates the toggle, and ErrorMsg case
        // 1 shows the error text.
        followview.setOnFollowClickListener(v -> {
            dynamicPresenter.follow(memberId, v, 1);
        });

        // Must exist before any security-question click, since the adapter callback and onSuccess
        // cases 6 and 7 use the fragment without a null check.
        initSecurityquestionFragment();

        setStopInfor();

        initEmojiconMenu();
    }

    private void initEmojiconMenu() {
        emojiconMenu.init();
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenu.EmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Object object) {
                // Only EaseEmojicon items are handled. The emoji text is turned into a Spannable
                // by EaseSmileUtils, and append adds it at the end of the input, not at the
                // cursor.
                if (object instanceof EaseEmojicon) {
                    EaseEmojicon emojicon = (EaseEmojicon) object;
                    Spannable data = EaseSmileUtils.getSmiledText(ChatActivity.this, emojicon.getEmojiText());
                    LogUtil.e("easeEmojicon = " + emojicon);
                    ed_msg.append(data);
                }
            }

            @Override
            public void onDeleteImageClicked() {
                // Simulate a backspace press from the soft keyboard
                KeyEvent event = new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                ed_msg.dispatchKeyEvent(event);
            }
        });

        // When the layout shrinks the soft keyboard has opened, so hide the emoji panel
        chat_layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Zero bottoms occur on the first layout pass and are skipped. A bottom edge that
                // moves up, for example from oldBottom 1800 to bottom 1100, gives 700 > 0 and
                // hides the panel; a bottom edge that moves down leaves it alone.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > 0)) {
                    // These visibility settings match those in showJianpan, so the panel and the
                    // two icons end in the same state however the keyboard was opened.
                    emojiconMenu.setVisibility(View.GONE);
                    iv_emoji.setVisibility(View.VISIBLE);
                    iv_jianpan.setVisibility(View.INVISIBLE);

                    emojiconMenu.requestLayout();
                    chat_layout.requestLayout();
                }
            }
        });
    }

    private void initSecurityquestionFragment() {
        securityQuestionFragment = SecurityQuestionFragment.createInstance(new SecurityQuestionFragment.ItemOnClickListenter() {
            @Override
            public void upDataEMMessage(EMMessage emMessage, int postion) {
                // The answered flag is set on the message, written back to the SDK store with
                // updateMessage so a later reload still has it, and the row at the given position
                // is redrawn.
                emMessage.setAttribute(SecurityQuestion, true);
                EMClient.getInstance().chatManager().updateMessage(emMessage);
                chatsAdapter.upDataEMMessage(postion);
            }

            @Override
            public void retrunFasle() {
                // Asking for another question uses code 7; its result replaces the question in the
                // fragment already on screen through updataQuestions.
                recommendPresenter.getSecurityQuestion(7);
            }
        });
    }

    private void setStopInfor() {
        String infor1 = getString(R.string.account_stop_infor1);
        String infor2 = getString(R.string.account_stop_infor2);
        String infor = infor1 + infor2;
        SpannableString sp = new SpannableString(infor);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("reportId", memberId);
                bundle.putBoolean("badInfor", false);
                startInActivity(bundle, ReportActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding updateDrawState without calling super gives the link text this color
                // but not the default underline.
                ds.setColor(getResources().getColor(R.color.color_6AABF3));
            }
        };
        // The clickable span covers only the second string. With an infor1 of 10 characters and an
        // infor2 of 6, it spans 10 to 16, so only the infor2 part opens the report screen.
        int len1 = infor1.length();
        int len2 = infor.length();
        sp.setSpan(clickableSpan, len1, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_stop_infor1.setText(sp);
        // LinkMovementMethod passes taps on the TextView to the ClickableSpan; without it the span
        // does not react.
        tv_stop_infor1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        // History loads for every chat, including the helper. The server lookups below run only
        // for ordinary members, and the distance (code 2) only for VIP users.
        loadData(false);
        if (!isHelper(memberId)) {
            dynamicPresenter.isFollow(memberId, 0);
            mePresenter.getAuthInfor(memberId, -1);
            chatPresenter.getContactsInfo(memberId, -2);

            if (UserData.isVip()) {
                chatPresenter.getDistance(memberId,2);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @OnTextChanged(value = R.id.ed_msg, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable text) {
        // Trimming means input of spaces only, such as three spaces, leaves the send button
        // disabled.
        if (text.toString().trim().length() > 0) {
            btn_send.setEnabled(true);
        } else {
            btn_send.setEnabled(false);
        }
        if (null != emojiconMenu) {
            // The emoji panel's delete control is told whether the trimmed text contains a known
            // emoji key.
            emojiconMenu.setDeleteStatus(EaseSmileUtils.containsKey(text.toString().trim()));
        }
    }

    @OnFocusChange(R.id.ed_msg)
    public void onMsgFocusChange(View v, boolean hasFocus) {
        LogUtil.e("\u8f93\u5165\u6846\u83b7\u5f97\u7126\u70b9" + hasFocus);
        // Gaining focus runs the keyboard path, which also hides the emoji panel; losing focus
        // hides the soft input.
        if (hasFocus) {
            showJianpan();
        } else {
            KeyboardUtil.hideSoftInput(this, getWindow());
        }
    }

    @OnClick({R.id.img_back, R.id.btn_send, R.id.img_menu, R.id.tv_distance, R.id.tv_auth, R.id.tv_openvip, R.id.img_distance,R.id.iv_emoji,R.id.ed_msg,R.id.iv_jianpan})
    public void OnClik(View view) {
        // Rapid repeated taps are dropped before any branch runs, so a second tap on send in quick
        // succession does nothing.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                KeyboardUtil.hideSoftInput(this, getWindow());
                finishActivity();
                break;
            case R.id.img_menu:
                ChatSetFragment.createInstance(memberId, new ChatSetFragment.ItemOnClickListenter() {
                    @Override
                    public void onPersonalClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberId", memberId);
                        startInActivity(bundle, PersonalDetailsActivity.class);
                    }

                    @Override
                    public void onShieldClick() {
                        // The toggle reads the local black list: a member already listed is
                        // unshielded with code 4, any other is shielded with code 5. The SDK black
                        // list and SystemData change only when onSuccess handles that code.
                        if (SystemData.isBlackList(memberId)) {
                            recommendPresenter.shield(memberId, 1,4);
                        } else {
                            recommendPresenter.shield(memberId, 0,5);
                        }
                    }

                    @Override
                    public void onReportClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("reportId", memberId);
                        bundle.putBoolean("badInfor", false);
                        startInActivity(bundle, ReportActivity.class);
                    }
                }).show(getSupportFragmentManager());
                break;
            case R.id.btn_send:
                sendMsg();
                break;
            case R.id.iv_emoji:
                showEmoji();
                break;
            case R.id.ed_msg:
            case R.id.iv_jianpan:
                showJianpan();
                break;
            case R.id.tv_openvip:
                startInActivity(WXPayEntryActivity.class);
                break;
            case R.id.tv_auth:
                startInActivity(AuthFaceActivity.class);
                break;
            case R.id.img_distance:
                ChatDistanceFragment.createInstance().show(getSupportFragmentManager());
                break;
            case R.id.tv_distance:
                // Tapping the distance text requests the distance with code 2 regardless of VIP
                // status, unlike initData.
                chatPresenter.getDistance(memberId,2);
                break;
        }
    }

    private void sendMsg() {
        // Checks run in order: real-name verification, then VIP, then trial status. VIP and trial
        // users go through chatPresenter.sendMsg with code 3, and case 3 of onSuccess or ErrorMsg
        // then sends the text.
        if (!UserData.isRealAuth()) {
            new ConfirmDialog(this, "\u4e3a\u4e86\u4fdd\u969c\u5f81\u5a5a\u5b89\u5168\uff0c\u8bf7\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1\uff0c\u8ba4\u8bc1\u540e\u5373\u53ef\u7ed9\u5176\u4ed6\u7528\u6237\u53d1\u9001\u6d88\u606f", "", "\u53d6\u6d88", "\u53bb\u8ba4\u8bc1", new ConfirmDialog.OnclickViewListener() {
                @Override
                public void onConfirm() {
                    startInActivity(AuthFaceActivity.class);
                }

                @Override
                public void onCancle() {
                }
            }).show();
        } else {
            if (UserData.isVip()) {
                chatPresenter.sendMsg(getString(ed_msg), "1", "0", memberId, 3);
            } else {
                if (UserData.isTryOn()) {
                    chatPresenter.sendMsg(getString(ed_msg), "1", "0", memberId, 3);
                } else {
                    // A user with neither VIP nor trial sees the text only locally, as a message
                    // with status FAIL that is never passed to the chat manager. The input is
                    // cleared, the list scrolls to the message, and the payment screen opens.
                    EMMessage chat = EMMessage.createTxtSendMessage(getString(ed_msg), memberId);
                    chat.setStatus(EMMessage.Status.FAIL);
                    ed_msg.setText("");
                    chatsAdapter.addDatas(chat);
                    recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
                    startInActivity(WXPayEntryActivity.class);
                }
            }
        }
    }

    private void showEmoji() {
        emojiconMenu.setVisibility(View.VISIBLE);
        iv_emoji.setVisibility(View.INVISIBLE);
        iv_jianpan.setVisibility(View.VISIBLE);

        emojiconMenu.requestLayout();
        chat_layout.requestLayout();

        // The keyboard is hidden after the panel is made visible, so the layout listener sees the
        // bottom edge move down and leaves the panel shown.
        KeyboardUtil.hideKeyboard(ed_msg);
    }

    private void showJianpan() {
        LogUtil.e("\u663e\u793a\u952e\u76d8********");
        emojiconMenu.setVisibility(View.GONE);
        iv_emoji.setVisibility(View.VISIBLE);
        iv_jianpan.setVisibility(View.INVISIBLE);

        // showSoftInput at the end of this method is the first attempt. After 500 ms the input is
        // made focusable, focused and the keyboard requested again, with the cursor placed at the
        // end of the text (12 characters gives selection 12).
        ed_msg.postDelayed(new Runnable() {
            @Override
            public void run() {
                ed_msg.setFocusable(true);
                ed_msg.setFocusableInTouchMode(true);
                ed_msg.requestFocus();
                KeyboardUtil.showSoftInput(ChatActivity.this, ed_msg);
                ed_msg.setCursorVisible(true);
                ed_msg.setSelection(ed_msg.getText().toString().length());
            }
        }, 500);
        emojiconMenu.requestLayout();
        chat_layout.requestLayout();
        KeyboardUtil.showSoftInput(this, ed_msg);
    }

    private void loadData(boolean isMore) {
        // Without a conversation there is no history to read, so only the refresh spinner is
        // stopped.
        if (conversation == null) {
            refreshLayout.finishRefresh();
        } else {
            // Reads up to pageSize messages from the local store, starting from the cursor
            // startMsgId.
            List<EMMessage> messages = conversation.loadMoreMsgFromDB(startMsgId, pageSize);
            if (messages != null && messages.size() > 0) {
                refreshLayout.finishRefresh();
                // The first message of this page becomes the new cursor, so the next refresh
                // continues from it.
                startMsgId = messages.get(0).getMsgId();
                LogUtil.e("startMsgId = " + startMsgId);

                // A refresh adds the page with addDatas. A first load replaces the list with
                // upDatas and scrolls to the last item.
                if (isMore) {
                    chatsAdapter.addDatas(messages);
                } else {
                    chatsAdapter.upDatas(messages);
                    recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
                }
                // A full page means older messages may still be available
                if (messages.size() < pageSize) {
                    // For example, 12 messages with pageSize 20 turns refresh off. Exactly 20
                    // keeps it on even if nothing older exists; the next refresh then gets an
                    // empty result and only stops the spinner.
                    refreshLayout.setEnableRefresh(false);
                } else {
                    refreshLayout.setEnableRefresh(true);
                }
            } else {
                refreshLayout.finishRefresh();
            }
        }

        // Confession statuses (code 9) are fetched only on a first load, not for each older page,
        // and never for the helper.
        if (!isMore && !isHelper(memberId)) {
            mePresenter.getConfessions(memberId, 9);
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        switch (resultCode) {
            case 0:
                FollowStatusBean followStatusBean = (FollowStatusBean) restultObj;
                boolean isFollow = false;
                // A null bean or an empty opFlag counts as not following. opFlag "0" means
                // following, the same encoding the follow event uses.
                if (followStatusBean != null && !TextUtils.isEmpty(followStatusBean.getOpFlag())) {
                    isFollow = followStatusBean.getOpFlag().equals("0");
                }
                followview.setIsFollow(isFollow);
                break;
            case 1:
                followview.followSwitch(new FollowItemView.OnAnimatorListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onEnd() {
                        FollowEventBean followEventBean = new FollowEventBean();
                        followEventBean.setMemberId(memberId);
                        // After the animation the new state is posted with "0" for following and
                        // "1" otherwise, matching the check in onEventMsg.
                        followEventBean.setIsFollow(followview.isFollow() ? "0" : "1");
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_FOLLOW, followEventBean));
                    }
                });
                break;
            case 2:
                String fenju = (String) restultObj;
                // An empty result shows the no-distance text and icon. Otherwise the string must
                // parse as a double, or parseDouble in getDistance throws.
                if (!TextUtils.isEmpty(fenju)) {
                    tv_distance.setText("\u8ddd\u4f60" + getDistance(fenju));
                    img_distance.setVisibility(View.GONE);
                } else {
                    showNoDistance();
                }
                break;
            case 3:
                // A successful send check (code 3) triggers the actual send through the chat
                // manager.
                sendMessage();
                break;
            case 4:
                // The SDK black list changes first. If it throws, the stack trace is printed and
                // the SystemData update and the toast still follow.
                try {
                    EMClient.getInstance().contactManager().removeUserFromBlackList(memberId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                SystemData.removeBlackList(memberId);
                ToastUtil.showToast("\u5df2\u53d6\u6d88\u5c4f\u853d");
                break;
            case 5:
                try {
                    EMClient.getInstance().contactManager().addUserToBlackList(memberId, true);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                SystemData.addBlackList(memberId);
                ToastUtil.showToast("\u5c4f\u853d\u6210\u529f");
                break;
            case 6:
                ArrayList<QuestionsDataBean> questionsDataBeans = (ArrayList<QuestionsDataBean>) restultObj;
                // Only the first question of the returned list is used; an empty list would throw
                // IndexOutOfBoundsException.
                securityQuestionFragment.setQuestions(questionsDataBeans.get(0));
                securityQuestionFragment.show(getSupportFragmentManager());
                break;
            case 7:
                ArrayList<QuestionsDataBean> more = (ArrayList<QuestionsDataBean>) restultObj;
                securityQuestionFragment.updataQuestions(more.get(0));
                break;
            case 8:
                UserConfessionBean userConfessionBean = (UserConfessionBean) restultObj;
                List<UserConfessionBean> userConfessionBeanList = new ArrayList<>();
                userConfessionBeanList.add(userConfessionBean);
                chatsAdapter.upDataEMMessage(userConfessionBeanList);
                break;
            case 9:
                List<UserConfessionBean> userConfessionBeans = (List<UserConfessionBean>) restultObj;
                chatsAdapter.upDataEMMessage(userConfessionBeans);
                break;
            case -1:
                AuthInforBean authInforBean = (AuthInforBean) restultObj;
                if (authInforBean != null) {
                    // Status "1" switches to the suspended layout: the input, tips, follow button
                    // and menu are hidden, and the member's mid is shown in the formatted text.
                    // Otherwise a realAuthStatus of "2" sets isAuth and refreshes the tips.
                    if (!StringUtil.isEmpty(authInforBean.getStatus()) && authInforBean.getStatus().equals("1")) {
                        // The other account is suspended
                        auth_layout.setVisibility(View.GONE);
                        openvip_layout.setVisibility(View.GONE);
                        chat_layout.setVisibility(View.GONE);
                        stop_layout.setVisibility(View.VISIBLE);
                        tv_stop_infor.setText(String.format(getString(R.string.account_stop_infor), ""+authInforBean.getMid()));
                        followview.setVisibility(View.INVISIBLE);
                        img_menu.setVisibility(View.INVISIBLE);
                    } else {
                        if (!StringUtil.isEmpty(authInforBean.getRealAuthStatus()) && authInforBean.getRealAuthStatus().equals("2")) {
                            isAuth = true;
                            updateTipView();
                        }
                    }
                }
                break;
            case -2:
                ContactsInforBean contactsInforBean = (ContactsInforBean) restultObj;
                // A null contacts result leaves the adapter unchanged.
                if(contactsInforBean != null){
                    chatsAdapter.setContactsInforBean(contactsInforBean);
                }
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        switch (resultCode) {
            case 0:
                // A failed follow-status request (code 0) resets the cursor and reloads the first
                // page of history, which replaces the adapter's list.
                startMsgId = "";
                loadData(false);
                break;
            case 1:
                ToastUtil.showToast(msg);
                break;
            case 2:
                showNoDistance();
                break;
            case 3:
                // A failed send check (code 3) still sends the text, just as success does.
                sendMessage();
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

    @Override
    protected void onEventMsg(EventMsg event) {
        switch (event.getEventType()) {
            case EVENT_TYPE_FOLLOW:
                // Any follow event sets this button from its "0" flag. Every event, handled or
                // not, ends with requestLayout on the list.
                followview.setIsFollow(event.getFollowEventBean().getIsFollow().equals("0"));
                break;
            case EVENT_TYPE_CHAT_MSG:
                LogUtil.e("\u6709\u672a\u8bfb\u65b0\u6d88\u606f\u4e86");
                break;
        }
        recyclerView.requestLayout();
    }

    private void sendMessage() {
        // The text is read from the input when this runs, which is after the server reply, not
        // when send was tapped.
        EMMessage chat = EMMessage.createTxtSendMessage(getString(ed_msg), memberId);
        EMClient.getInstance().chatManager().sendMessage(chat);
        ed_msg.setText("");
        chatsAdapter.addDatas(chat);
        recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
    }

    private void showNoDistance() {
        tv_distance.setText(getString(R.string.distance_no));
        img_distance.setVisibility(View.VISIBLE);
    }

    private String getDistance(String fenju) {
        // The string is parsed as a double, formatted by StringUtil.formatDecimal and joined with
        // "km"; a formatted "3.5" becomes "3.5km".
        String format = StringUtil.formatDecimal(Double.parseDouble(fenju), null);
        String str = String.format("%s%s", format, "km");
        return str;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tips are refreshed on every resume, for example on return from the payment or
        // verification screen. This happens only while stop_layout is GONE, so the suspended panel
        // is not joined by tip banners.
        if (stop_layout.getVisibility() == View.GONE) {
            updateTipView();
        }
    }

    // Shows the VIP or real-name verification tip depending on the current state
    private void updateTipView() {
        // Outcomes: the helper hides both tips; VIP with isAuth hides both; VIP without isAuth
        // shows only the verification tip; non-VIP shows only the VIP tip.
        if (isHelper(memberId)) {
            auth_layout.setVisibility(View.GONE);
            openvip_layout.setVisibility(View.GONE);
        } else {
            if (UserData.isVip()) {
                openvip_layout.setVisibility(View.GONE);
                if (isAuth) {
                    auth_layout.setVisibility(View.GONE);
                } else {
                    auth_layout.setVisibility(View.VISIBLE);
                }
            } else {
                openvip_layout.setVisibility(View.VISIBLE);
                auth_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each unBindView pairs with a bindView in initPresenter, and removing msgListener pairs
        // with its registration there.
        chatPresenter.unBindView();
        dynamicPresenter.unBindView();
        recommendPresenter.unBindView();
        mePresenter.unBindView();
        MainApplication.getInstance().isMsgTipShow = false;
        KeyboardUtil.hideSoftInput(this, getWindow());
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    public static void sayHello(String memberId) {
        // The member is recorded before the send, so initView will not greet this member again
        // even if this send fails.
        SystemData.setSayHi(memberId);
        EMMessage message = EMMessage.createTxtSendMessage(getMatesStr(), memberId);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    // Builds a greeting text from the user's mate selection criteria
    public static String getMatesStr() {
        List<String> strings = new ArrayList<>();
        // A null selection leaves the list empty, and the method returns the fixed fallback text.
        UserMateSelectionBean mateSelectionBean = UserData.getMateSelection();
        if (mateSelectionBean != null) {
            boolean isProvinceName = StringUtil.isEmpty(mateSelectionBean.getWorkAddrProvinceName());
            if (!isProvinceName) {
                boolean isCityName = StringUtil.isEmpty(mateSelectionBean.getWorkAddrCityName());
                if (!isCityName) {
                    // Location: equal province and city names appear once, so "X" and "X" give
                    // "X"; different names are concatenated, so "A" and "B" give "AB". Either name
                    // alone is used as it is.
                    if (mateSelectionBean.getWorkAddrProvinceName().equals(mateSelectionBean.getWorkAddrCityName())) {
                        strings.add("" + mateSelectionBean.getWorkAddrCityName());
                    } else {
                        strings.add(mateSelectionBean.getWorkAddrProvinceName() + mateSelectionBean.getWorkAddrCityName());
                    }
                } else {
                    strings.add("" + mateSelectionBean.getWorkAddrProvinceName());
                }
            } else {
                boolean isCityName = StringUtil.isEmpty(mateSelectionBean.getWorkAddrCityName());
                if (!isCityName) {
                    strings.add("" + mateSelectionBean.getWorkAddrCityName());
                }
            }

            // Age: both bounds give min and max with a fixed unit, joined by " - ". Only a minimum
            // appends R.string.above, only a maximum appends R.string.belive, and neither adds
            // nothing. A non-empty result gets a fixed prefix. Height and income below follow the
            // same pattern.
            String agestr = "";
            boolean isMinAge = StringUtil.isEmpty(mateSelectionBean.getAgeMin());
            if (!isMinAge) {
                boolean isMaxAge = StringUtil.isEmpty(mateSelectionBean.getAgeMax());
                if (!isMaxAge) {
                    agestr = mateSelectionBean.getAgeMin() + "\u5c81" + " - " + mateSelectionBean.getAgeMax() + "\u5c81";
                } else {
                    agestr = mateSelectionBean.getAgeMin() + MainApplication.getInstance().getResources().getString(R.string.above);
                }
            } else {
                boolean isMaxAge = StringUtil.isEmpty(mateSelectionBean.getAgeMax());
                if (!isMaxAge) {
                    agestr = mateSelectionBean.getAgeMax() + MainApplication.getInstance().getResources().getString(R.string.belive);
                }
            }
            if (!StringUtil.isEmpty(agestr)) {
                agestr = "\u5e74\u9f84\u5728" + agestr;
                strings.add(agestr);
            }
            boolean isEducation = StringUtil.isEmpty(mateSelectionBean.getEducation());
            if (!isEducation) {
                // The stored education code is turned into a display name through
                // MenuConfig.getEducation.
                strings.add("\u5b66\u5386\u4e3a" + MenuConfig.getEducation(mateSelectionBean.getEducation()).name);
            }
            String heightsm = "";
            boolean isMinHeight = StringUtil.isEmpty(mateSelectionBean.getHeightMin());
            if (!isMinHeight) {
                boolean isMaxHeight = StringUtil.isEmpty(mateSelectionBean.getHeightMax());
                if (!isMaxHeight) {
                    heightsm = mateSelectionBean.getHeightMin() + "cm" + " - " + mateSelectionBean.getHeightMax() + "cm";
                } else {
                    heightsm = mateSelectionBean.getHeightMin() + MainApplication.getInstance().getResources().getString(R.string.above);
                }
            } else {
                boolean isMaxHeight = StringUtil.isEmpty(mateSelectionBean.getHeightMax());
                if (!isMaxHeight) {
                    heightsm = mateSelectionBean.getHeightMax() + MainApplication.getInstance().getResources().getString(R.string.belive);
                }
            }
            if (!StringUtil.isEmpty(heightsm)) {
                heightsm = "\u8eab\u9ad8\u4e3a" + heightsm;
                strings.add(heightsm);
            }
            String monthIncome = "";
            boolean isMinIncome = StringUtil.isEmpty(mateSelectionBean.getMonthIncomeMin());
            if (!isMinIncome) {
                boolean isMaxIncome = StringUtil.isEmpty(mateSelectionBean.getMonthIncomeMax());
                if (!isMaxIncome) {
                    monthIncome = mateSelectionBean.getMonthIncomeMin() + "\u5143 - " + mateSelectionBean.getMonthIncomeMax() + "\u5143";
                } else {
                    monthIncome = mateSelectionBean.getMonthIncomeMin() + MainApplication.getInstance().getResources().getString(R.string.above);
                }
            } else {
                boolean isMaxIncomegr = StringUtil.isEmpty(mateSelectionBean.getMonthIncomeMax());
                if (!isMaxIncomegr) {
                    monthIncome = mateSelectionBean.getMonthIncomeMax() + MainApplication.getInstance().getResources().getString(R.string.belive);
                }
            }
            if (!StringUtil.isEmpty(monthIncome)) {
                monthIncome = "\u6708\u6536\u5165\u4e3a" + monthIncome;
                strings.add(monthIncome);
            }
        }

        // Parts are joined with a fixed separator after every part but the last: [a, b, c] gives a
        // prefix, then a, b and c with separators after a and b. A suffix chosen by whether getSex
        // is "0" follows. getSex is reached only for a non-null selection, because an empty list
        // takes the fallback branch.
        StringBuffer buffer = new StringBuffer();
        if (strings.size() > 0) {
            buffer.append("\u6211\u6b63\u5728\u5bfb\u627e");
            for (int i = 0; i < strings.size(); i++) {
                if (i == strings.size() - 1) {
                    buffer.append(strings.get(i));
                } else {
                    buffer.append(strings.get(i) + "\uff0c");
                }
            }
            buffer.append("\u7684" + (mateSelectionBean.getSex().equals("0") ? "\u7537\u6027" : "\u5973\u6027"));
        } else {
            buffer.append("\u4f60\u597d\uff0c\u5f88\u9ad8\u5174\u8ba4\u8bc6\u4f60\uff0c\u53ef\u4ee5\u76f8\u4e92\u4e86\u89e3\u4e00\u4e0b\u5417\uff1f");
        }
        return buffer.toString();
    }

    public static void sendConfessionMsg(UserConfessionBean userConfessionBean) {
        // Builds a CUSTOM message with event "CHAT_CONFESSION" whose single param,
        // "CONFESSIONMSG", holds the whole bean as Gson JSON.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("CHAT_CONFESSION");
        Map<String, String> params = new HashMap<>();
        String json = new Gson().toJson(userConfessionBean);
        params.put("CONFESSIONMSG", json);
        body.setParams(params);
        message.addBody(body);
        // Addressed to the bean's target member, not to the memberId of any open chat.
        message.setTo(userConfessionBean.getTargetMemberId());
        EMClient.getInstance().chatManager().sendMessage(message);
        LogUtil.e("\u8868\u767d = " + userConfessionBean.getTargetMemberNickName() + "(" + userConfessionBean.getTargetMemberId().trim() + ")");
    }

    public static void seedInviteMsg(String memberId) {
        // Same custom-message shape as sendConfessionMsg, with event "CHAT_INVITE_AUTH" and a
        // fixed text under "INVITE_AUTH".
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("CHAT_INVITE_AUTH");
        Map<String, String> params = new HashMap<>();
        String json = "\u9080\u8bf7\u60a8\u8fdb\u884c\u5b9e\u540d\u8ba4\u8bc1";
        params.put("INVITE_AUTH", json);
        body.setParams(params);
        message.addBody(body);
        message.setTo(memberId);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Only onMessageReceived changes the screen; the read and delivery callbacks only log, and the
     * others are empty.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // runOnUiThread moves the adapter and RecyclerView work onto the main thread, where
            // view updates must run.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("\u6536\u5230\u6d88\u606f....");
                    for (int i = 0; i < messages.size(); i++) {
                        EMMessage emMessage = messages.get(i);
                        // Every incoming message, including those from other members, gets
                        // SecurityQuestion set to false in memory. Only messages from memberId are
                        // added to this list.
                        emMessage.setAttribute(SecurityQuestion, false);
                        if (emMessage.getFrom().equals(memberId)) {
                            chatsAdapter.addDatas(emMessage);
                        }
                    }
                    // Scrolling and marking the conversation read run for every batch, even one
                    // with nothing from this member.
                    recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);

                    // Fetched here because the conversation can be null when the chat opened with
                    // no history.
                    if (conversation == null) {
                        conversation = EMClient.getInstance().chatManager().getConversation(memberId);
                    }
                    if (conversation != null) {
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
            LogUtil.e("\u6536\u5230\u5df2\u8bfb\u56de\u6267....");
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            LogUtil.e("\u6536\u5230\u5df2\u9001\u8fbe\u56de\u6267....");
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };


}
