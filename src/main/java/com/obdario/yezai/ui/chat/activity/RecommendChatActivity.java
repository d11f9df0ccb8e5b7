/*
 * Runs a one-to-one chat screen with one member, taken from the launching intent, on top of the
 * Hyphenate chat SDK. Local history is read page by page from the SDK conversation into
 * ChatsAdapter, and live messages come in through msgListener. Sending is gated by real-name auth
 * and VIP or trial status, and allowed sends first pass a server check through ChatPresenter.
 * Every presenter request carries an integer code that comes back in onSuccess or ErrorMsg, so
 * each code used in a request must have a matching case there. Presenters are injected in
 * initModules and bound in initPresenter, and that binding and the SDK listener are undone in
 * onDestroy.
 */
package com.obdario.yezai.ui.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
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
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.ChatDistanceFragment;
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
import com.obdario.yezai.ui.dynamic.adapter.TopicHeaderAdapter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.ReportActivity;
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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @ClassName: RecommendChatActivity
 * @Description: 聊天
 */
public class RecommendChatActivity extends BaseActivity implements BaseView {

    /**
     * Id of the chat partner; the SDK uses it as the conversation id and as the receiver of every
     * text message created here.
     */
    private String memberId = "";
    private String memberName = "";
    private String memberAvatar = "";
    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent, so the "0"
     * default only holds until then.
     */
    private String memberSex = "0";
    /**
     * Starts from the intent and is set true when the auth-info response (code 0) reports
     * real-auth status "2"; updateTipView reads it to decide on the auth banner.
     */
    private boolean isAuth = false;

    private ChatsAdapter chatsAdapter;
    /**
     * Paging cursor for loadData: empty for the newest page, then the id of the first message of
     * the last page loaded, so each pull-down fetches messages older than it.
     */
    private String startMsgId = "";
    /**
     * Page size for history loads; a page shorter than this turns pull-to-refresh off because no
     * older messages remain.
     */
    private int pageSize = 20;
    /**
     * Null when the SDK has no conversation with this member yet; the delete and receive paths
     * look it up again lazily, because a conversation can appear after the first message.
     */
    private EMConversation conversation;
    /**
     * Message attribute key: set true once the security-question step is passed for a message, and
     * set false on every incoming message.
     */
    public final static String SecurityQuestion = "isSecurityQuestion";
    private Disposable disposable;

    private TopicHeaderAdapter topicHeaderAdapter;
    /**
     * Created once in initSecurityquestionFragment and reused; question responses with codes 6 and
     * 7 fill it.
     */
    private SecurityQuestionFragment securityQuestionFragment;


    @BindView(R.id.title_bar)
    RelativeLayout title_bar;

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.followview)
    FollowItemView followview;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerViewHi)
    RecyclerView recyclerViewHi;

    //----------------------- chat_layout item
    @BindView(R.id.chat_layout)
    View chat_layout;


    @BindView(R.id.btn_send)
    TextView btn_send;


    @BindView(R.id.ed_msg)
    EditText ed_msg;

    @BindView(R.id.easeEmoji_menu)
    EaseEmojiconMenu emojiconMenu;

    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;

    @BindView(R.id.iv_jianpan)
    ImageView iv_jianpan;


    @BindView(R.id.openvip_layout)
    View openvip_layout;

    @BindView(R.id.auth_layout)
    View auth_layout;

    @BindView(R.id.stop_layout)
    View stop_layout;

    @BindView(R.id.tv_stop_infor)
    TextView tv_stop_infor;
    @BindView(R.id.tv_stop_infor1)
    TextView tv_stop_infor1;

    @BindView(R.id.img_distance)
    ImageView img_distance;
    @BindView(R.id.tv_distance)
    TextView tv_distance;

    //------------------------------------

    @Inject
    ChatPresenter chatPresenter;
    @Inject
    DynamicPresenter dynamicPresenter;
    @Inject
    RecommendPresenter recommendPresenter;
    @Inject
    MePresenter mePresenter;

    @Override
    protected void initModules() {
        // Raised here and cleared in onDestroy, so the flag is true only while this chat screen
        // exists.
        MainApplication.getInstance().isMsgTipShow = true;

        // Fills the @Inject presenter fields; they stay null until this runs, so it must precede
        // initPresenter's bindView calls.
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

        // Registered here and removed in onDestroy; without the removal the SDK would keep calling
        // into a destroyed activity.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_chat;
    }

    @Override
    protected void initView() {
        //这里使用沉浸式
        StatusBarUtil.setTranslucentStatus(this);
        // With a translucent status bar the content draws under it, so the title bar is pushed
        // down by the status bar height in pixels.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        p.topMargin = statusBarHeight;
        title_bar.setLayoutParams(p);

        // Passes the content root to FullScreenInputWorkaround, which this screen relies on for
        // soft-keyboard handling under the translucent status bar.
        FullScreenInputWorkaround.assistActivity(this, (ViewGroup) findViewById(android.R.id.content));
        memberId = getIntent().getStringExtra("memberId");
        memberName = getIntent().getStringExtra("memberName");
        memberAvatar = getIntent().getStringExtra("memberAvatar");
        memberSex = getIntent().getStringExtra("memberSex");
        isAuth = getIntent().getBooleanExtra("isAuth", false);
        followview.setIsFollow(getIntent().getBooleanExtra("isFollow", false));

        title_name.setText(memberName);

        // Looked up once by member id; the result may be null when no history exists.
        conversation = EMClient.getInstance().chatManager().getConversation(memberId);

        // Opening the chat clears the unread count, and the empty-list message event lets other
        // screens refresh their unread badges.
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_MESSAGE, new ArrayList<>()));
        }

        // Pull-down loads the next older page (isLoad true); load-more at the bottom is off
        // because new messages arrive through msgListener.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setEnableLoadMore(false);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This UserBean carries only the partner's avatar and sex, which is the partner data the
        // adapter is given here.
        UserBean userBean = new UserBean();
        userBean.setAvatar(memberAvatar);
        userBean.setSex(memberSex);
        // The adapter reports row actions through these callbacks with an action code rather than
        // a list position in onItemClick and helperOnClick.
        chatsAdapter = new ChatsAdapter(userBean, new ArrayList<>(), new ChatsAdapter.ItemOnClickListenter() {
            @Override
            public void onItemClick(EMMessage message, int postion) {
                Bundle bundle = new Bundle();
                // postion is an action code: 3 opens the VIP purchase page, 2 deletes the message,
                // 1 opens the member's details, 0 opens the safety notice page in H5Activity.
                switch (postion) {
                    case 3:
                        //开通vip
                        startInActivity(WXPayEntryActivity.class);
                        break;
                    case 2:
                        //删除消息
                        LogUtil.e("message = " + message.getBody().toString() + " , " + message.getMsgId());

                        // The conversation may have been created after initView, so it is fetched
                        // again before removing from local storage.
                        if (conversation == null) {
                            conversation = EMClient.getInstance().chatManager().getConversation(memberId);
                        }
                        // The message is removed from SDK storage only when it has an id, but it
                        // leaves the adapter in every case.
                        if (conversation != null && !StringUtil.isEmpty(message.getMsgId())) {
                            conversation.removeMessage(message.getMsgId());
                        }
                        chatsAdapter.remove(message);
                        break;
                    case 1:
                        //查看详情
                        bundle.putString("memberId", memberId + "");
                        startInActivity(bundle, PersonalDetailsActivity.class);
                        break;
                    case 0:
                        //安全中心公告
                        bundle.putString("key_title", "安全中心公告");
                        bundle.putString("key_url", "http://h5.example/pages/log/safe/safe");
                        startInActivity(bundle, H5Activity.class);
                        break;
                }
            }

            @Override
            public void securityQuestionOnClick(EMMessage message, int postion) {
                // When SystemData reports the question step as already passed, the message is
                // marked at once and persisted with updateMessage so the flag survives a reload;
                // otherwise the message and row are stored in the fragment and questions are
                // requested with code 6, which onSuccess answers by showing the dialog.
                if (SystemData.isSecurityQuestion()) {
                    message.setAttribute(SecurityQuestion, true);
                    EMClient.getInstance().chatManager().updateMessage(message);
                    chatsAdapter.upDataEMMessage(postion);
                } else {
                    securityQuestionFragment.setEMMessage(message, postion);
                    recommendPresenter.getSecurityQuestion(6);
                }
            }

            @Override
            public void helperOnClick(String id, String title, int postion) {
                Bundle bundle = new Bundle();
                // Helper-message actions: 0 edits the own profile, 1 opens the own posts using the
                // logged-in user's id, name and avatar, 2 opens the topic given by id and title.
                switch (postion) {
                    case 0:
                        //完善资料
                        startInActivity(bundle, EditProfileActivity.class);
                        break;
                    case 1:
                        //我的动态
                        bundle.putString("memberId", UserData.getUserID() + "");
                        bundle.putString("memberName", UserData.getUser().getNickName() + "");
                        bundle.putString("memberAvatar", UserData.getUser().getAvatar() + "");
                        startInActivity(bundle, MemberDynamicActivity.class);
                        break;
                    case 2:
                        //话题
                        bundle.putString("topicId", id);
                        bundle.putString("topicTitle", title);
                        startInActivity(bundle, TopicDynamicActivity.class);
                        break;
                }
            }

            @Override
            public void onConfessionClick(EMMessage message, UserConfessionBean item, final String status) {

                //表白确认
                ConfessionAcceptFragment
                        .createInstance(item, status,
                                () -> {
                                    // Runs only when the confirm dialog accepts; the result comes
                                    // back to onSuccess as code 8 and updates the confession row.
                                    mePresenter.setConfession(message, item, status, 8);
                                })
                        .show(getSupportFragmentManager());

            }
        });
        recyclerView.setAdapter(chatsAdapter);
        // The result code 1 brings the follow response to onSuccess case 1, which animates the
        // view and broadcasts the new state.
        followview.setOnFollowClickListener(isFollow -> dynamicPresenter.follow(memberId, isFollow, 1));


        // The security-question dialog must exist before any row can call securityQuestionOnClick,
        // so it is built during initView.
        initSecurityquestionFragment();
        setStopInfor();
        initEmojiconMenu();
        initHi();

    }

    private void initSecurityquestionFragment() {
        //设置安全问题弹框
        securityQuestionFragment = SecurityQuestionFragment.createInstance(new SecurityQuestionFragment.ItemOnClickListenter() {

            @Override
            public void upDataEMMessage(EMMessage message, int postion) {
                // Called by the dialog after a correct answer: same marking as the already-passed
                // path in securityQuestionOnClick, persisted and redrawn at the given row.
                message.setAttribute(SecurityQuestion, true);
                EMClient.getInstance().chatManager().updateMessage(message);
                chatsAdapter.upDataEMMessage(postion);
            }

            @Override
            public void retrunFasle() {
                //重新获取安全问题
                recommendPresenter.getSecurityQuestion(7);
            }
        });
    }


    /**
     * 表情设置
     */
    private void initEmojiconMenu() {
        emojiconMenu.init();
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenu.EmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Object object) {
                if (object instanceof EaseEmojicon) {
                    EaseEmojicon emojicon = (EaseEmojicon) object;
                    // The emoji's text key is turned into a Spannable with the image, so the edit
                    // box shows the picture while the text stays its key.
                    Spannable span = EaseSmileUtils.getSmiledText(RecommendChatActivity.this, emojicon.getEmojiText());

                    LogUtil.e("easeEmojicon = " + emojicon);

                    ed_msg.append(span);
                }
            }

            @Override
            public void onDeleteImageClicked() {
                // A synthetic delete-key press sent to the edit box, so deleting goes through the
                // normal key handling and removes a whole emoji span or one character.
                KeyEvent event = new KeyEvent(0L,
                        0L, 0, KeyEvent.KEYCODE_DEL, 0,
                        0, 0, 0, 6);
                ed_msg.dispatchKeyEvent(event);
            }
        });

        //软键盘弹出时收起表情面板
        chat_layout.addOnLayoutChangeListener((v, left, top, right,
                                               bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A zero bottom means the view had not been laid out yet, so the height change would
            // be meaningless.
            if (oldBottom == 0 || bottom == 0) return;
            // The bottom moving up, for example from 1800 to 1100, means the keyboard took space,
            // so the emoji panel is hidden to keep only one input panel open.
            if (oldBottom - bottom > 0) {//当值大于0，代表软键盘弹出
                emojiconMenu.setVisibility(View.GONE);
                iv_emoji.setVisibility(View.VISIBLE);
                iv_jianpan.setVisibility(View.INVISIBLE);
                emojiconMenu.requestLayout();
                chat_layout.requestLayout();
            }
        });

    }

    /**
     * 设置账号被冻结提示
     */
    private void setStopInfor() {
        String infor1 = getString(R.string.account_stop_infor1);
        String infor2 = getString(R.string.account_stop_infor2);
        // Only the infor2 part is clickable: the span runs from infor1.length() to the end, so
        // with 10 characters in infor1 and 4 in infor2 it covers 10 to 14.
        String infor = infor1 + infor2;
        SpannableString clickSpanableStr = new SpannableString(infor);
        //设置举报链接点击
        clickSpanableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // Opens the report page for this member with badInfor false.
                bundle.putString("reportId", memberId);
                bundle.putBoolean("badInfor", false);
                startInActivity(bundle, ReportActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_6AABF3));
            }
        }, infor1.length(), infor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_stop_infor1.setText(clickSpanableStr);
        // Without LinkMovementMethod a TextView does not pass touches to ClickableSpan, so the
        // link would not react.
        tv_stop_infor1.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void initHi() {
        // Three preset greetings shown as a horizontal strip; TopicBean is used only to carry the
        // title text.
        List<TopicBean> list = new ArrayList<>();
        TopicBean dataBean1 = new TopicBean();
        dataBean1.setTitle("我该怎么打招呼，才能赢得你的回话呢？");
        list.add(dataBean1);

        TopicBean dataBean2 = new TopicBean();
        dataBean2.setTitle("你好呀，可以聊一聊吗？");
        list.add(dataBean2);

        TopicBean dataBean3 = new TopicBean();
        dataBean3.setTitle("很希望能认识你!");
        list.add(dataBean3);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHi.setLayoutManager(manager);
        topicHeaderAdapter = new TopicHeaderAdapter(list, (dataBean, i) -> {

            // A tapped greeting is sent straight through the SDK, without sendMsg's auth, VIP or
            // server checks, and appended and scrolled to at once.
            EMMessage message = EMMessage.createTxtSendMessage(dataBean.getTitle(), memberId);
            EMClient.getInstance().chatManager().sendMessage(message);
            chatsAdapter.addDatas(message);
            recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);

        });
        topicHeaderAdapter.setIsHi(true);
        recyclerViewHi.setAdapter(topicHeaderAdapter);
    }

    @Override
    protected void initData() {
        // First page with isLoad false, so the adapter's list is replaced and scrolled to the
        // bottom; the three requests answer to onSuccess codes 0, -2 and 2.
        loadData(false);
        mePresenter.getAuthInfor(memberId, 0);
        chatPresenter.getContactsInfo(memberId, -2);
        // Distance is fetched at start only for VIP users; others can ask for it by tapping
        // tv_distance.
        if (UserData.isVip()) {
            chatPresenter.getDistance(memberId, 2);
        }

    }


    @OnTextChanged(value = R.id.ed_msg, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable s) {

        // Trimmed so text made only of spaces leaves the send button disabled.
        if (s.toString().trim().length() > 0) {
            btn_send.setEnabled(true);
        } else {
            btn_send.setEnabled(false);
        }
        if (emojiconMenu != null) {
            // Tells the emoji panel whether the trimmed text contains an emoji key, which it uses
            // for its delete state.
            emojiconMenu.setDeleteStatus(EaseSmileUtils.containsKey(s.toString().trim()));
        }
    }

    @OnFocusChange({R.id.ed_msg})
    public void onMsgFocusChange(View v, boolean hasFocus) {
        // Gaining focus opens the keyboard and closes the emoji panel; losing focus hides the
        // keyboard.
        if (hasFocus) {
            showJianpan();
        } else {
            KeyboardUtil.hideSoftInput(this, getWindow());
        }
    }

    @OnClick({R.id.ed_msg})
    public void onMsgClick(View view) {
        showJianpan();
    }


    @OnClick({
            R.id.img_back,
            R.id.tv_openvip,
            R.id.tv_auth,
            R.id.btn_send,
            R.id.tv_distance,
            R.id.img_distance,
            R.id.iv_emoji,
            R.id.iv_jianpan,
    })
    public void OnClik(View view) {
        // Taps that come too soon after the previous one are dropped, which stops double sends and
        // double page launches.
        if (KeyboardUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.img_back:
                KeyboardUtil.hideSoftInput(this, getWindow());
                finishActivity();
                break;
            case R.id.btn_send:
                //发送
                sendMsg();
                break;

            case R.id.tv_openvip:
                //开通vip
                startInActivity(WXPayEntryActivity.class);
                break;

            case R.id.tv_auth:
                //实名认证
                startInActivity(AuthFaceActivity.class);
                break;

            case R.id.iv_emoji:
                //打开表情
                showEmoji();
                break;

            case R.id.iv_jianpan:
                //打开键盘
                showJianpan();
                break;

            case R.id.img_distance:
                ChatDistanceFragment.createInstance().show(getSupportFragmentManager());
                break;

            case R.id.tv_distance:
                // Asks for the distance again; the answer arrives as code 2 in onSuccess, or in
                // ErrorMsg where it shows the no-distance text.
                chatPresenter.getDistance(memberId, 2);
                break;
        }
    }

    private void sendMsg() {
        // Real-auth users who are VIP or on trial go through the server check with code 3, whose
        // success path sends the text; real-auth users with neither get a local message marked
        // FAIL that is never sent, see it in the list, and are taken to the VIP page; users
        // without real-name auth only get a dialog leading to face auth.
        if (UserData.isRealAuth()) {
            if (UserData.isVip()) {
                chatPresenter.sendMsg(getString(ed_msg), "1", "0", memberId, 3);
            } else if (UserData.isTryOn()) {
                chatPresenter.sendMsg(getString(ed_msg), "1", "0", memberId, 3);
            } else {
                EMMessage message = EMMessage.createTxtSendMessage(getString(ed_msg), memberId);
                message.setStatus(EMMessage.Status.FAIL);
                ed_msg.setText("");
                chatsAdapter.addDatas(message);
                recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
                startInActivity(WXPayEntryActivity.class);
            }
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "为了保障征婚安全，请先完成实名认证，认证后即可给其他用户发送消息", "", "取消", "去认证", new ConfirmDialog.OnclickViewListener() {
                @Override
                public void onConfirm() {
                    startInActivity(AuthFaceActivity.class);
                }

                @Override
                public void onCancle() {
                }
            });
            confirmDialog.show();
        }
    }

    private void showEmoji() {
        emojiconMenu.setVisibility(View.VISIBLE);
        iv_emoji.setVisibility(View.INVISIBLE);
        iv_jianpan.setVisibility(View.VISIBLE);
        emojiconMenu.requestLayout();
        chat_layout.requestLayout();
        // Hides the keyboard after showing the panel so the two do not share the screen.
        KeyboardUtil.hideSoftInput(RecommendChatActivity.this, getWindow());
    }

    private void showJianpan() {
        emojiconMenu.setVisibility(View.GONE);
        iv_emoji.setVisibility(View.VISIBLE);
        iv_jianpan.setVisibility(View.INVISIBLE);
        // Focus flags are set again before requestFocus so the edit box can take focus and show
        // its cursor before the keyboard is asked for.
        ed_msg.setFocusableInTouchMode(true);
        ed_msg.setFocusable(true);
        ed_msg.setCursorVisible(true);
        ed_msg.requestFocus();
        emojiconMenu.requestLayout();
        chat_layout.requestLayout();
        KeyboardUtil.showSoftInput(RecommendChatActivity.this, ed_msg);
    }


    /**
     * 加载数据
     */
    private void loadData(boolean isLoad) {
        // Without a conversation there is nothing to read, but the refresh spinner must still be
        // stopped.
        if (conversation == null) {
            refreshLayout.finishRefresh();
            return;
        }

        // With an empty startMsgId the SDK is asked for the newest page; otherwise for up to
        // pageSize messages before that id.
        List<EMMessage> list = conversation.loadMoreMsgFromDB(startMsgId, pageSize);

        if (list != null && list.size() > 0) {
            refreshLayout.finishRefresh();

            // The first message of the page becomes the cursor for the next, older page.
            startMsgId = list.get(0).getMsgId();
            LogUtil.e("startMsgId = " + startMsgId);

            // A pull-down adds the page to the existing list; the first load replaces the list and
            // scrolls to the newest message.
            if (isLoad) {
                chatsAdapter.addDatas(list);
            } else {
                chatsAdapter.upDatas(list);
                recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
            }


            //不足一页说明没有更早的消息了
            if (list.size() < pageSize) {
                refreshLayout.setEnableRefresh(false);
            } else {
                refreshLayout.setEnableRefresh(true);
            }
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Codes match the requests: 0 auth info, -2 contact info, 1 follow, 2 distance, 3 send
        // check, 4 and 5 blacklist changes, 6 and 7 security questions, 8 confession.
        switch (resultCode) {
            case 0:
                AuthInforBean authInforBean = (AuthInforBean) restultObj;
                if (authInforBean != null) {
                    // Status "1" puts the screen in frozen-account mode: the input and banners are
                    // hidden, the notice shows the member's mid, and the break skips the real-auth
                    // check.
                    if (!StringUtil.isEmpty(authInforBean.getStatus()) && authInforBean.getStatus().equals("1")) {
                        auth_layout.setVisibility(View.GONE);
                        openvip_layout.setVisibility(View.GONE);
                        chat_layout.setVisibility(View.GONE);
                        stop_layout.setVisibility(View.VISIBLE);
                        tv_stop_infor.setText(String.format(getString(R.string.account_stop_infor), authInforBean.getMid() + ""));
                        followview.setVisibility(View.INVISIBLE);
                        break;
                    } else if (!StringUtil.isEmpty(authInforBean.getRealAuthStatus()) && authInforBean.getRealAuthStatus().equals("2")) {
                        isAuth = true;
                        updateTipView();
                    }
                }
                break;
            case -2:
                ContactsInforBean contactsInforBean = (ContactsInforBean) restultObj;
                if (contactsInforBean != null) {
                    chatsAdapter.setContactsInforBean(contactsInforBean);
                }
                break;
            case 1:
                // The event sends "0" when the view reports followed and "1" otherwise; onEventMsg
                // reads the same encoding back.
                followview.followSwitch(new FollowItemView.OnAnimatorListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onEnd() {
                        FollowEventBean followEventBean = new FollowEventBean();
                        followEventBean.setMemberId(memberId);
                        followEventBean.setIsFollow(followview.isFollow() ? "0" : "1");
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_FOLLOW, followEventBean));
                    }
                });
                break;
            case 3:
                //发送消息
                sendMessage();
                break;
            case 2:
                String distance = (String) restultObj;
                if (!TextUtils.isEmpty(distance)) {
                    // The distance string is formatted by getDistance; an empty string falls back
                    // to the no-distance text with its icon.
                    tv_distance.setText("距你" + getDistance(distance));
                    img_distance.setVisibility(View.GONE);
                } else {
                    showNoDistance();
                }
                break;
            case 4:
                // SDK blacklist errors are only printed; the local SystemData list and the toast
                // are updated in any case.
                try {
                    EMClient.getInstance().contactManager().removeUserFromBlackList(memberId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                SystemData.removeBlackList(memberId);
                ToastUtil.showToast("已取消屏蔽");
                break;
            case 5:
                try {
                    EMClient.getInstance().contactManager().addUserToBlackList(memberId, true);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                SystemData.addBlackList(memberId);
                ToastUtil.showToast("屏蔽成功");
                break;

            // Only the first question of the list is used; case 6 opens the dialog, and case 7
            // refreshes the dialog that is already open.
            case 6:  //安全问题
                List<QuestionsDataBean> questionsDataBeans = (List<QuestionsDataBean>) restultObj;
                securityQuestionFragment.setQuestions(questionsDataBeans.get(0));
                securityQuestionFragment.show(getSupportFragmentManager());
                break;
            case 7: //安全问题
                List<QuestionsDataBean> questionsDataBeans2 = (List<QuestionsDataBean>) restultObj;
                securityQuestionFragment.updataQuestions(questionsDataBeans2.get(0));
                break;
            case 8:
                UserConfessionBean userConfessionBean = (UserConfessionBean) restultObj;
                List<UserConfessionBean> userConfessionBeanList = new ArrayList<>();
                userConfessionBeanList.add(userConfessionBean);
                // The adapter gets the returned confession wrapped in a one-element list.
                chatsAdapter.upDataEMMessage(userConfessionBeanList);
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        switch (resultCode) {
            case 0:
                // An auth-info failure resets the paging cursor and reloads the newest page in
                // place.
                startMsgId = "";
                loadData(false);
                break;
            case 1:
                ToastUtil.showToast(msg);
                break;
            // A failed send check is handled like success: the text is still sent through the SDK.
            case 3:
                sendMessage();
                break;
            case 2:
                showNoDistance();
                break;
            default:
                ToastUtil.showToast(msg);
        }
    }

    @Override
    protected void onEventMsg(EventMsg event) {
        switch (event.getEventType()) {
            case EVENT_TYPE_FOLLOW:
                // Only follow events for the shown view are handled; "0" means followed, matching
                // what onSuccess case 1 posts.
                followview.setIsFollow(event.getFollowEventBean().getIsFollow().equals("0"));
                break;

        }
        recyclerView.requestLayout();
    }

    /**
     * 调用环信发送消息
     */
    private void sendMessage() {
        // Reads the edit box when the server answer arrives, not when send was tapped, so text
        // changed in between is what gets sent; the box is cleared afterwards.
        EMMessage message = EMMessage.createTxtSendMessage(getString(ed_msg), memberId);
        EMClient.getInstance().chatManager().sendMessage(message);
        ed_msg.setText("");
        chatsAdapter.addDatas(message);
        recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);
    }


    private void showNoDistance() {
        tv_distance.setText(getString(R.string.distance_no));
        img_distance.setVisibility(View.VISIBLE);
    }


    private String getDistance(String distance) {
        // The distance must be a numeric string, since Double.parseDouble throws otherwise; "3.5"
        // becomes 3.5, goes through StringUtil.formatDecimal and gets the "km" suffix.
        return String.format("%s%s", StringUtil.formatDecimal(Double.parseDouble(distance), null), "km");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the frozen notice is shown the banners stay hidden, so returning from another page
        // cannot bring them back.
        if (stop_layout.getVisibility() == View.GONE) {
            updateTipView();
        }

        // The adapter's VIP flag is checked again on each resume, so returning from the purchase
        // page updates the rows.
        if (UserData.isVip()) {
            chatsAdapter.setVipShowChat(false);
        } else {
            chatsAdapter.setVipShowChat(true);
        }
    }

    /**
     * Banners by state: a non-VIP user sees only the VIP banner; a VIP user without auth sees only
     * the auth banner; a VIP user with auth sees neither.
     */
    private void updateTipView() {
        if (UserData.isVip()) {
            openvip_layout.setVisibility(View.GONE);
        } else {
            openvip_layout.setVisibility(View.VISIBLE);
        }

        if (UserData.isVip()) {
            if (isAuth) {
                auth_layout.setVisibility(View.GONE);
            } else {
                auth_layout.setVisibility(View.VISIBLE);
            }
        } else {
            auth_layout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除绑定
        chatPresenter.unBindView();
        dynamicPresenter.unBindView();
        recommendPresenter.unBindView();
        mePresenter.unBindView();

        MainApplication.getInstance().isMsgTipShow = false;
        KeyboardUtil.hideSoftInput(this, getWindow());

        // Pairs with addMessageListener in initPresenter; the listener is an instance field, so
        // the same object is removed.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }


    private static String getMatesStr() {
        List<String> labList = new ArrayList<>();

        UserMateSelectionBean mate = UserData.getMateSelection();
        if (mate != null) {

            if (StringUtil.isEmpty(mate.getWorkAddrProvinceName())) {
                if (!StringUtil.isEmpty(mate.getWorkAddrCityName())) {
                    labList.add("" + mate.getWorkAddrCityName());
                }
            } else {
                if (!StringUtil.isEmpty(mate.getWorkAddrCityName())) {
                    if (mate.getWorkAddrProvinceName().equals(mate.getWorkAddrCityName())) {
                        labList.add("" + mate.getWorkAddrCityName());
                    } else {
                        labList.add(mate.getWorkAddrProvinceName() + mate.getWorkAddrCityName());
                    }
                } else {
                    labList.add("" + mate.getWorkAddrProvinceName());
                }
            }


            String ageStr = "";
            if (StringUtil.isEmpty(mate.getAgeMin())) {
                if (!StringUtil.isEmpty(mate.getAgeMax())) {
                    ageStr = mate.getAgeMax() + MainApplication.getInstance().getResources().getString(R.string.belive);
                }
            } else {
                if (StringUtil.isEmpty(mate.getAgeMax())) {
                    ageStr = mate.getAgeMin() + MainApplication.getInstance().getResources().getString(R.string.above);
                } else {
                    ageStr = mate.getAgeMin() + "岁 - " + mate.getAgeMax() + "岁";
                }
            }
            if (!StringUtil.isEmpty(ageStr))
                labList.add("年龄在" + ageStr);


            //设置学历
            if (!StringUtil.isEmpty(mate.getEducation()))
                labList.add("学历为" + MenuConfig.getEducation(mate.getEducation()).name);


            String heightStr = "";
            if (StringUtil.isEmpty(mate.getHeightMin())) {
                if (!StringUtil.isEmpty(mate.getHeightMax())) {
                    heightStr = mate.getHeightMax() + MainApplication.getInstance().getResources().getString(R.string.belive);
                }
            } else {
                if (StringUtil.isEmpty(mate.getHeightMax())) {
                    heightStr = mate.getHeightMin() + MainApplication.getInstance().getResources().getString(R.string.above);
                } else {
                    heightStr = mate.getHeightMin() + "cm - " + mate.getHeightMax() + "cm";
                }
            }
            if (!StringUtil.isEmpty(heightStr))
                labList.add("身高为" + heightStr);


            //收入
            String incomeStr = "";
            if (StringUtil.isEmpty(mate.getMonthIncomeMin())) {
                if (!StringUtil.isEmpty(mate.getMonthIncomeMax())) {
                    incomeStr = mate.getMonthIncomeMax() + MainApplication.getInstance().getResources().getString(R.string.belive);
                }
            } else {
                if (StringUtil.isEmpty(mate.getMonthIncomeMax())) {
                    incomeStr = mate.getMonthIncomeMin() + MainApplication.getInstance().getResources().getString(R.string.above);
                } else {
                    incomeStr = mate.getMonthIncomeMin() + "元 - " + mate.getMonthIncomeMax() + "元";
                }
            }
            if (!StringUtil.isEmpty(incomeStr))
                labList.add("月收入为" + incomeStr);

        }

        StringBuffer matesStr = new StringBuffer();
        if (labList.size() > 0) {
            matesStr.append("我正在寻找");
            for (int i = 0; i < labList.size(); i++) {
                if (i == labList.size() - 1) {
                    matesStr.append(labList.get(i));
                } else {
                    matesStr.append(labList.get(i) + "，");
                }

            }
            matesStr.append("的" + (mate.getSex().equals("0") ? "男性" : "女性"));
        } else {
            matesStr.append("你好，很高兴认识你，可以相互了解一下吗？");
        }

        return matesStr.toString();
    }


    /**
     * 消息回调
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("收到消息....");

                    for (int i = 0; i < messages.size(); i++) {
                        EMMessage emMessage = messages.get(i);
                        emMessage.setAttribute(SecurityQuestion, false);

                        // Every message from this member in the batch is added. Messages from
                        // other senders are skipped, but they still receive the
                        // SecurityQuestion=false attribute in memory.
                        if (emMessage.getFrom().equals(memberId)) {
                            chatsAdapter.addDatas(emMessage);
                        }
                    }

                    // Scrolls to the newest row even when every message in the batch was from
                    // another sender.
                    recyclerView.scrollToPosition(chatsAdapter.getItemCount() - 1);

                    // Incoming messages may be the first in this conversation, so it is fetched
                    // again before clearing the unread count that the new messages raised.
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
            //收到已读回执
            LogUtil.e("收到已读回执....");
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
            LogUtil.e("收到已送达回执....");
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

    };

}
