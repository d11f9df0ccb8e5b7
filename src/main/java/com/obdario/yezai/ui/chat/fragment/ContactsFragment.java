/*
 * Drives the chat contacts screen: a pull-to-refresh list that combines mutual-like entries, a
 * follow summary, two fixed service rows and one row per instant-messaging conversation, with an
 * optional VIP filter. A refresh runs as a chain. refreshData asks the chat presenter for mutual
 * likes (result code 0). Success or failure of that request then asks for the follow list (code
 * 1), which either ends the refresh or calls loadContacts when isLoadContacts is set. loadContacts
 * reads the SDK conversations and hands them to addContacts, which fetches user profiles 100 ids
 * per request, each request after the previous callback, and swaps the collected rows into the
 * adapter's list on the UI thread. Taps route by sentinel position to web, tab, helper, service or
 * chat screens, non-VIP users go to the payment screen, and a countdown timer may pop up a
 * mutual-like card.
 */
package com.obdario.yezai.ui.chat.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMUserInfo;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.activity.TabLayoutActivity;
import com.obdario.yezai.common.entity.ContactsBean;
import com.obdario.yezai.common.entity.FollowBean;
import com.obdario.yezai.common.entity.LikeEachOtherBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.LikeEachAtherExplainFragment;
import com.obdario.yezai.common.fragment.LikeEachAtherFragment;
import com.obdario.yezai.common.fragment.LikeEachOneFragment;
import com.obdario.yezai.common.fragment.OpenPushFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.chat.ChatPresenter;
import com.obdario.yezai.ui.chat.DaggerChatModule;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.chat.activity.OnlineServiceActivity;
import com.obdario.yezai.ui.chat.adapter.ContactsAdapter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.NotificationUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CustomItemView;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the BaseView for both injected presenters, so both deliver their results to onSuccess
 * and ErrorMsg here, told apart only by resultCode.
 */
public class ContactsFragment extends BaseFragment implements BaseView {

    /**
     * Both presenters stay null until initModules runs the Dagger injection; initPresenter and
     * every request need that to have happened first.
     */
    @Inject
    ChatPresenter chatPresenter;
    @Inject
    MePresenter mePresenter;

    /**
     * Its top margin is set to the status bar height in initView.
     */
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;

    /**
     * Filter entry shown only to VIP users once conversations exist, and hidden again when
     * everything is empty.
     */
    @BindView(R.id.tv_selected)
    TextView tv_selected;

    // 布局
    @BindView(R.id.pop_layout)
    View pop_layout;
    @BindView(R.id.pop_reset)
    View pop_reset;
    @BindView(R.id.tv_reset)
    TextView tv_reset;

    // 选择
    @BindView(R.id.civ_member_msg)
    CustomItemView civ_member_msg;
    @BindView(R.id.civ_auto_msg)
    CustomItemView civ_auto_msg;
    @BindView(R.id.civ_avatar_msg)
    CustomItemView civ_avatar_msg;
    @BindView(R.id.civ_select_msg)
    CustomItemView civ_select_msg;

    /**
     * Shown only when the current refresh found no likes, no follows and no conversations
     * (isAllEmpty still true).
     */
    @BindView(R.id.empty_layout)
    View empty_layout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Passed to the adapter at construction and afterwards only cleared, refilled or edited in
     * place, each time followed by a notify call.
     */
    private List<ContactsBean> contactsBeans;
    private ContactsAdapter contactsAdapter;

    /**
     * Read by addContacts while it builds rows, so a new value shows only after a load that
     * actually rebuilds the list.
     */
    private int showType = -1; // 筛选类型，-1全部，0会员，1头像，2认证，3精准
    /**
     * Reset to true by each refreshData and cleared by any non-empty likes, follows or
     * conversations, so the empty view needs all three to be empty.
     */
    private boolean isAllEmpty = true; // 是否全部为空
    /**
     * Set by refreshData and cleared at every end point of loadContacts and addContacts; while
     * false, the follow-list step ends the refresh without touching conversations.
     */
    private boolean isLoadContacts = false; // 是否加载好友列表
    /**
     * Holds the open mutual-like dialog so that its own callback can dismiss it; a new tap
     * replaces the reference.
     */
    private LikeEachAtherFragment likeEachAtherFragment = null;
    /**
     * The pending popup countdown from showLikeEachOne; each navigation path disposes it first,
     * which stops the pending card.
     */
    private Disposable disposable;
    /**
     * Ticks left in that countdown. It is reset to 2500 only when it drops below zero, so a
     * countdown disposed midway resumes from its remaining count the next time one starts.
     */
    private int mTimer = 2500;

    public static ContactsFragment createInstance()
    {
        return new ContactsFragment();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_contacts;
    }

    @Override
    public void initModules()
    {
        // Builds the chat component with network, activity, server, preference and peeloff
        // modules; getActivity() is cast to BaseActivity, so the host must be one.
        DaggerChatModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter()
    {
        // Binds this fragment as the view for both presenters; onDestroy unbinds them.
        chatPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    @Override
    protected void initView()
    {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // Pushes the title bar below the status bar; the cast requires the bar's parent to be a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(layoutParams);

        // Registered here and unregistered in onDestroy; onEvent listens for message events.
        EventBus.getDefault().register(this);

        // Pull-to-refresh runs the whole chain with the conversation reload enabled (isRefresh
        // true).
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            LogUtil.e("****isRefreshData6 =  " + isLoadContacts);
            refreshData(true);
        });
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // The adapter receives this same list instance, and later code keeps that instance and
        // edits it in place.
        contactsBeans = new ArrayList<>();
        contactsAdapter = new ContactsAdapter(contactsBeans, new ContactsAdapter.ItemOnClickListenter() {

            @Override
            public void ItemHeadOnClick(LikeEachOtherBean entity, int postion)
            {
                // VIP and trial users open the chat straight away. Other users mark the like read
                // on the server and see a dialog whose callback sends non-VIP users to the payment
                // screen.
                if (UserData.isVip())
                {
                    openLike(entity);
                }
                else
                {
                    if (UserData.isTryOn())
                    {
                        openLike(entity);
                        return;
                    }
                    // Marks this mutual like read with code 2 before the dialog is shown; openLike
                    // uses code 3 for the same call.
                    chatPresenter.readLikeEachOther(entity.getId(), 2);
                    if (likeEachAtherFragment != null)
                    {
                        likeEachAtherFragment = null;
                    }
                    // The callback clears the field after dismissing, so a later tap starts from
                    // null.
                    likeEachAtherFragment = LikeEachAtherFragment.createInstance(entity, (isVip) -> {
                        if (likeEachAtherFragment != null)
                        {
                            likeEachAtherFragment.dismiss();
                            likeEachAtherFragment = null;
                        }
                        if (!isVip)
                        {
                            startInActivity(WXPayEntryActivity.class);
                        }
                    });
                    likeEachAtherFragment.show(getChildFragmentManager());
                }
            }

            @Override
            public void ItemOnClick(ContactsBean entity, int postion)
            {
                // Negative positions are sentinels for the fixed rows; zero and above index into
                // contactsBeans.
                Bundle bundle = new Bundle();
                // -3 opens the security notice page in the in-app web view, after stopping the
                // popup countdown.
                if (postion == -3)
                {
                    if (disposable != null && disposable.isDisposed() == false)
                    {
                        disposable.dispose();
                        disposable = null;
                    }
                    bundle.putString("key_title", "安全中心公告");
                    bundle.putString("key_url", "http://h5.example/pages/log/safe/safe");
                    startInActivity(bundle, H5Activity.class);
                }
                else if (postion == -2)
                { // 互相喜欢
                    LikeEachAtherExplainFragment.createInstance().show(getChildFragmentManager());
                }
                else if (postion == -1)
                { // 打招呼
                    if (disposable != null && disposable.isDisposed() == false)
                    {
                        disposable.dispose();
                        disposable = null;
                    }
                    // Opens the tab screen with tab index 4 selected.
                    bundle.putInt("tabLayout", 4);
                    startInActivity(bundle, TabLayoutActivity.class);
                }
                else if (postion == -4)
                { // 小助手
                    if (disposable != null && disposable.isDisposed() == false)
                    {
                        disposable.dispose();
                        disposable = null;
                    }
                    // Opens only when the adapter holds a helper row. Its unread count is zeroed
                    // locally and row 0 redrawn, then the chat opens with sex "0" and the verified
                    // flag set.
                    if (contactsAdapter != null && contactsAdapter.getHelperBean() != null)
                    {
                        ContactsBean newBean = contactsAdapter.getHelperBean();
                        newBean.setUnreadNum(0);
                        contactsAdapter.setHelperBean(newBean);
                        contactsAdapter.notifyItemChanged(0);
                        bundle.putString("memberId", contactsAdapter.getHelperBean().getUserId() + "");
                        bundle.putString("memberName", contactsAdapter.getHelperBean().getNickName() + "");
                        bundle.putString("memberAvatar", contactsAdapter.getHelperBean().getAvatarUrl());
                        bundle.putString("memberSex", "0");
                        bundle.putBoolean("isAuth", true);
                        bundle.putBoolean("isHi", false);
                        startInActivity(bundle, ChatActivity.class);
                    }
                }
                else if (postion == -5)
                { // 在线客服
                    if (disposable != null && disposable.isDisposed() == false)
                    {
                        disposable.dispose();
                        disposable = null;
                    }
                    // Online service row: zeroes the unread count, redraws row 0 and opens the
                    // service screen without extras.
                    if (contactsAdapter != null && contactsAdapter.getOnlineServiceBean() != null)
                    {
                        ContactsBean newBean = contactsAdapter.getOnlineServiceBean();
                        newBean.setUnreadNum(0);
                        contactsAdapter.setOnlineServiceBean(newBean);
                        contactsAdapter.notifyItemChanged(0);
                        startInActivity(OnlineServiceActivity.class);
                    }
                }
                else
                {
                    // Ordinary contact: VIP or trial users open the chat, and everyone else goes
                    // to the payment screen with an empty bundle.
                    if (UserData.isVip())
                    {
                        toChat(entity, postion);
                    }
                    else
                    {
                        if (UserData.isTryOn())
                        {
                            toChat(entity, postion);
                            return;
                        }
                        if (disposable != null && disposable.isDisposed() == false)
                        {
                            disposable.dispose();
                            disposable = null;
                        }
                        startInActivity(bundle, WXPayEntryActivity.class);
                    }
                }
            }

            @Override
            public void deleteOnClick(ContactsBean entity)
            {
                // Deletes the SDK conversation by user id; the local row is removed only when that
                // call reports success.
                LogUtil.e("删除" + entity.getNickName() + " , " + entity.getUserId());
                boolean isTrue = EMClient.getInstance().chatManager().deleteConversation(entity.getUserId(), true);
                if (isTrue)
                {
                    // "11000" is the online service row, kept in the adapter's own slot rather
                    // than in contactsBeans, so it is cleared there instead of removed from the
                    // list.
                    if (entity.getUserId().equals("11000"))
                    {
                        contactsAdapter.setOnlineServiceBean(null);
                    }
                    else
                    {
                        contactsBeans.remove(entity);
                    }
                    contactsAdapter.notifyDataSetChanged();
                    // Posts a message event with an empty list; this fragment's own onEvent
                    // ignores empty lists, so it does not reload from it.
                    EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_MESSAGE, new ArrayList<>()));
                }
                else
                {
                    ToastUtil.showToast("删除失败");
                }
            }
        });
        recyclerView.setAdapter(contactsAdapter);

        intReset();

        LogUtil.e("**********************ContactsFragment类*****initView");
    }

    /**
     * Opens a one-to-one chat for a contact row after a blacklist check, first marking the row
     * read locally and cancelling the popup countdown.
     */
    private void toChat(ContactsBean entity, int postion)
    {
        // 黑名单
        if (SystemData.isBlackList(entity.getUserId()))
        {
            ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
            return;
        }
        if (disposable != null && disposable.isDisposed() == false)
        {
            disposable.dispose();
            disposable = null;
        }
        // 将这个会话，变成已读
        if (entity != null && postion < contactsBeans.size())
        {
            entity.setUnreadNum(0);
            contactsBeans.set(postion, entity);
            contactsAdapter.notifyItemChanged(postion);
        }
        Bundle bundle = new Bundle();
        bundle.putString("memberId", entity.getUserId() + "");
        bundle.putString("memberName", entity.getNickName() + "");
        bundle.putString("memberAvatar", entity.getAvatarUrl());
        // The verified flag comes from the row's own realauth value, unlike the fixed rows, which
        // always pass true.
        bundle.putBoolean("isAuth", entity.getRealauth());
        bundle.putBoolean("isHi", false);
        bundle.putString("memberSex", entity.getGender() + "");
        startInActivity(bundle, ChatActivity.class);
    }

    /**
     * A mutual-like record stores both members, and the chat peer is whichever side is not the
     * current user. Example: one = me, two = B gives memberId B with B's name and avatar; one = B,
     * two = me gives the same result from the other fields.
     */
    final void openLike(LikeEachOtherBean entity)
    {
        Bundle bundle = new Bundle();
        String memberID = "";
        if (entity.getOneMemberId().equals(UserData.getUserID()))
        {
            memberID = entity.getTwoMemberId();
            bundle.putString("memberId", memberID + "");
            bundle.putString("memberName", entity.getTwoNickName() + "");
            bundle.putString("memberAvatar", entity.getTwoAvatar());
            bundle.putBoolean("isHi", false);
        }
        else
        {
            memberID = entity.getOneMemberId();
            bundle.putString("memberId", memberID + "");
            bundle.putString("memberName", entity.getOneNickName() + "");
            bundle.putString("memberAvatar", entity.getOneAvatar());
            bundle.putBoolean("isHi", false);
        }

        if (SystemData.isBlackList(memberID))
        {
            ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
            return;
        }

        // 将这个会话，变成已读
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(memberID);
        if (conversation != null)
        {
            conversation.markAllMessagesAsRead();
        }
        // 将这个互相喜欢，变成已读
        chatPresenter.readLikeEachOther(entity.getId(), 3);

        // 对方性别与自己相反
        if (UserData.getUser().getSex().equals("0"))
        {
            bundle.putString("memberSex", "1");
        }
        else
        {
            bundle.putString("memberSex", "0");
        }
        bundle.putBoolean("isAuth", true);
        startInActivity(bundle, ChatActivity.class);
    }

    /**
     * Turns the whole reset text into a tappable coloured, underlined link that clears the filter.
     */
    private void intReset()
    {
        SpannableString spannableString = new SpannableString("重置条件");
        // The span range 0 to 4 covers all four characters of the text.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget)
            {
                // Clears the filter, hides both panels, then reloads with the non-forced check,
                // which rebuilds only when the stored row count differs from the conversation
                // count.
                showType = -1;
                pop_layout.setVisibility(View.GONE);
                pop_reset.setVisibility(View.GONE);
                LogUtil.e("****isRefreshData1 =  " + isLoadContacts);
                loadContacts(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                ds.setColor(Color.parseColor("#FD686E"));
                ds.setUnderlineText(true);
            }
        }, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_reset.setText(spannableString);
        tv_reset.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData()
    {
        // If system notifications are off, offers a dialog whose action opens the system settings.
        boolean startNotification = NotificationUtil.isNotificationEnabled(getActivity());
        if (!startNotification)
        { // 没有打开消息推送
            OpenPushFragment.createInstance(() -> {
                // 开启通知
                NotificationUtil.startSystemSettings(getActivity());
            }).show(getChildFragmentManager());
        }
        LogUtil.e(startNotification + "=isNotificationEnabled **********************ContactsFragment类*****initData");
    }

    /**
     * The title filter button and the selected label both toggle the filter panel and redraw the
     * check icons for the current showType.
     */
    @OnClick({R.id.iv_title_filter, R.id.tv_selected})
    public void OnClick(View view)
    {
        // Ignores rapid repeated taps.
        if (KeyboardUtil.isFastDoubleClick())
        {
            return;
        }
        if (pop_layout.getVisibility() == View.VISIBLE)
        {
            pop_layout.setVisibility(View.GONE);
        }
        else
        {
            pop_layout.setVisibility(View.VISIBLE);
        }
        showSelect();
    }

    /**
     * The option rows only change showType and the icons; nothing reloads until the confirm button
     * is pressed.
     */
    @OnClick({R.id.btn_chat_ok, R.id.civ_member_msg, R.id.civ_auto_msg, R.id.civ_avatar_msg, R.id.civ_select_msg})
    public void OnPopClick(View view)
    {
        if (KeyboardUtil.isFastDoubleClick())
        {
            return;
        }
        switch (view.getId())
        {
            case R.id.civ_member_msg:
                showType = 0;
                showSelect();
                break;
            case R.id.civ_auto_msg:
                showType = 2;
                showSelect();
                break;
            case R.id.civ_avatar_msg:
                showType = 1;
                showSelect();
                break;
            case R.id.civ_select_msg:
                showType = 3;
                showSelect();
                break;
            case R.id.btn_chat_ok:
                pop_layout.setVisibility(View.GONE);
                pop_reset.setVisibility(View.VISIBLE);
                LogUtil.e("****isRefreshData2 =  " + isLoadContacts);
                // Forced: with the list unfiltered the row count still matches, and a non-forced
                // load would keep the unfiltered rows.
                loadContacts(false);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the selected icon on the one option row that matches showType, or on none for -1; any
     * other value leaves the icons as they were.
     */
    private void showSelect()
    {
        switch (showType)
        {
            case -1:
                civ_member_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_auto_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_avatar_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_select_msg.setRightSrc(R.mipmap.ic_chat_select);
                break;
            case 0:
                civ_member_msg.setRightSrc(R.mipmap.ic_chat_selected);
                civ_auto_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_avatar_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_select_msg.setRightSrc(R.mipmap.ic_chat_select);
                break;
            case 1:
                civ_member_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_avatar_msg.setRightSrc(R.mipmap.ic_chat_selected);
                civ_auto_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_select_msg.setRightSrc(R.mipmap.ic_chat_select);
                break;
            case 2:
                civ_member_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_avatar_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_auto_msg.setRightSrc(R.mipmap.ic_chat_selected);
                civ_select_msg.setRightSrc(R.mipmap.ic_chat_select);
                break;
            case 3:
                civ_member_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_auto_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_avatar_msg.setRightSrc(R.mipmap.ic_chat_select);
                civ_select_msg.setRightSrc(R.mipmap.ic_chat_selected);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the refresh chain; isRefresh decides whether the follow-list step goes on to reload
     * conversations.
     */
    public void refreshData(boolean isRefresh)
    {
        isLoadContacts = isRefresh;
        LogUtil.e("****isRefreshData =  " + isLoadContacts);
        // Reset so the empty state is judged afresh from this round's results.
        isAllEmpty = true;
        if (chatPresenter != null)
        {
            // Null until injection; before initModules this only sets the flags.
            chatPresenter.likeEachOtherLists(0);
        }
    }

    /**
     * Receives both steps of the chain: code 0 carries mutual likes and code 1 the follow list.
     * Code 0 always requests the follow list, so the two steps always run in that order.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode)
    {
        switch (resultCode)
        {
            case 0: // 获取互相喜欢的人
                // Unchecked cast; for code 0 the presenter has to deliver an ArrayList of
                // LikeEachOtherBean.
                ArrayList<LikeEachOtherBean> likes = (ArrayList<LikeEachOtherBean>) restultObj;
                if (likes != null && likes.size() > 0)
                {
                    isAllEmpty = false;
                    contactsAdapter.setLikes(likes);

                    // The one-sided like popup starts only while the stored flag is set. The timer
                    // clears the flag when the card appears, so the card shows at most once until
                    // the flag is set again.
                    if (SystemData.isPushLikeEachOne())
                    { // 是否展示一方喜欢弹窗
                        // 获取未读的一方喜欢我
                        ArrayList<LikeEachOtherBean> list = new ArrayList<>();
                        for (int i = 0; i < likes.size(); i++)
                        {
                            if (likes.get(i).getOneMemberId().equals(UserData.getUserID())
                                    && likes.get(i).getOneIsRead().equals("0"))
                            {
                                list.add(likes.get(i));
                            }
                            else if (likes.get(i).getTwoMemberId().equals(UserData.getUserID())
                                    && likes.get(i).getTwoIsRead().equals("0"))
                            {
                                list.add(likes.get(i));
                            }
                        }

                        showLikeEachOne(likes);
                    }
                }
                // 加载关注列表
                chatPresenter.followList(1);
                break;
            case 1: // 获取关注列表
                ArrayList<FollowBean> followBeans = (ArrayList<FollowBean>) restultObj;
                if (followBeans != null && followBeans.size() > 0)
                {
                    isAllEmpty = false;
                    // The adapter gets the first follow entry plus the total count; a null or
                    // empty list clears both.
                    contactsAdapter.setFollowNum(followBeans.get(0), followBeans.size());
                }
                else
                {
                    contactsAdapter.setFollowNum(null, 0);
                }

                // Only a refresh started with isRefresh true continues into loadContacts;
                // otherwise the refresh ends here with a redraw.
                if (isLoadContacts)
                {
                    LogUtil.e("****isRefreshData3 =  " + isLoadContacts);
                    loadContacts(true);
                }
                else
                {
                    refreshLayout.finishRefresh();
                    contactsAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failure mirrors success so the chain does not stall. A failed likes request still fetches
     * follows, and a failed follows request clears the follow summary and then continues as on
     * success. Code 2 is dropped silently; other codes show the message as a toast.
     */
    @Override
    public void ErrorMsg(String msg, int resultCode)
    {
        switch (resultCode)
        {
            case 0: // 获取互相喜欢的人，加载关注列表
                chatPresenter.followList(1);
                break;
            case 1: // 获取关注列表
                contactsAdapter.setFollowNum(null, 0);
                if (isLoadContacts)
                {
                    LogUtil.e("****isRefreshData4 =  " + isLoadContacts);
                    loadContacts(true);
                }
                else
                {
                    refreshLayout.finishRefresh();
                    contactsAdapter.notifyDataSetChanged();
                }
                break;
            case 2:

                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

    /**
     * A countdown on a 1 ms interval. Each tick posts to the UI thread and decrements mTimer;
     * starting from 2500, the tick that takes it to -1 (about 2501 ms nominally) resets the
     * counter. That tick shows one randomly chosen entry if the flag is still set, clears the flag
     * and disposes the timer.
     */
    private void showLikeEachOne(ArrayList<LikeEachOtherBean> list)
    {
        // Cancels any earlier countdown so only one runs at a time.
        if (disposable != null && disposable.isDisposed() == false)
        {
            disposable.dispose();
            disposable = null;
        }
        disposable = Observable.interval(1, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // mTimer is read and written only inside this UI-thread block.
                    getActivity().runOnUiThread(() -> {
                        mTimer--;
                        if (mTimer < 0)
                        { // 倒计时结束后执行
                            mTimer = 2500;

                            // Checked again because the flag may have been cleared while the
                            // countdown ran.
                            if (SystemData.isPushLikeEachOne())
                            {
                                if (list != null && list.size() > 0)
                                {
                                    SystemData.setPushLikeEachOne(false);
                                    // Picks a random index in [0, size): with 3 entries,
                                    // nextInt(3) yields 0, 1 or 2.
                                    LikeEachOneFragment.createInstance(list.get(new Random().nextInt(list.size())),
                                            new LikeEachOneFragment.ItemOnClickListenter() {
                                                @Override
                                                public void onHiClick(LikeEachOtherBean entity)
                                                {
                                                    openLike(entity);
                                                }

                                                @Override
                                                public void onVipClick()
                                                {
                                                    startInActivity(WXPayEntryActivity.class);
                                                }
                                            }).show(getChildFragmentManager());
                                }
                            }
                            // Stops further ticks once the card decision is made, whether or not a
                            // card was shown.
                            if (disposable != null && disposable.isDisposed() == false)
                            {
                                disposable.dispose();
                                disposable = null;
                            }
                        }
                    });
                });
    }

    /**
     * Rebuilds conversation rows from the SDK. With isNoUpdata true the rebuild is conditional:
     * the current row count, plus one for each fixed helper or service row, is compared with the
     * conversation count, and equal counts only redraw. Example: 5 rows with the helper present
     * and no service row gives 6; with 6 conversations nothing is rebuilt, and with 7 the list is
     * rebuilt.
     */
    private void loadContacts(boolean isNoUpdata)
    {
        boolean isUpdata = true; // 是否需要刷新
        // Loads the stored conversations into the SDK's memory so that getAllConversations returns
        // them.
        EMClient.getInstance().chatManager().loadAllConversations();
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<EMConversation> mconversations = new ArrayList<>(conversations.values());
        int size = contactsBeans.size();

        if (isNoUpdata)
        { // 非强制刷新
            if (contactsAdapter.getHelperBean() != null)
            {
                size += 1;
            }
            if (contactsAdapter.getOnlineServiceBean() != null)
            {
                size += 1;
            }
            if (size == mconversations.size())
            {
                isUpdata = false;
            }
        }

        LogUtil.e("**************会话 size = " + mconversations.size() + " = " + size + " , isUpdata = " + isUpdata);
        if (mconversations.size() > 0)
        {
            empty_layout.setVisibility(View.GONE);
            isAllEmpty = false;
            // The filter label is offered only to VIP users.
            if (UserData.isVip())
            {
                tv_selected.setVisibility(View.VISIBLE);
            }
            else
            {
                tv_selected.setVisibility(View.INVISIBLE);
            }
            if (isUpdata)
            {
                // The page count is the ceiling of totalSize / 100: 250 conversations give 2 full
                // pages plus 1, so 3 pages of 100, 100 and 50 ids.
                int num = 100; // 每页的总数
                int totalSize = mconversations.size();
                int page = totalSize / num;
                if (totalSize % num != 0)
                {
                    page += 1;
                }
                // Cleared now and refilled only when the last page's callback runs on the UI
                // thread.
                contactsBeans.clear();
                // Starts at page 0 with a fresh accumulator that every page of this load adds to.
                addContacts(0, num, page, totalSize, new ArrayList<ContactsBean>(), mconversations);
            }
            else
            {
                refreshLayout.finishRefresh();
                contactsAdapter.notifyDataSetChanged();
                isLoadContacts = false;
            }
        }
        else
        {
            // With no conversations, the empty view shows only if likes and follows were also
            // empty.
            if (isAllEmpty)
            {
                empty_layout.setVisibility(View.VISIBLE);
                tv_selected.setVisibility(View.INVISIBLE);
            }
            else
            {
                empty_layout.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
            contactsAdapter.notifyDataSetChanged();
            isLoadContacts = false;
        }
    }

    /**
     * Fetches profiles for one page of conversation ids. Its callback either requests the next
     * page, so pages run one after another, or after the last page publishes the accumulated
     * beans. testNum is the zero-based page index.
     */
    private void addContacts(int testNum, int num, int page, int totalSize, List<ContactsBean> beans, List<EMConversation> conversations)
    {
        // 计算一页数量
        int nowNum = num * testNum; // 开始遍历个数
        // Number of ids in this page: 100 unless fewer remain. Example: with totalSize 250, page
        // index 2 starts at 200 and takes 50.
        nowNum = totalSize - nowNum >= num ? num : totalSize - nowNum; // 剩余个数
        String userIds[] = new String[nowNum];
        int j = 0;
        LogUtil.e("****会话" + totalSize + " , 第" + page + "/" + (testNum + 1) + "页 ,  " + nowNum);
        for (int i = num * testNum; i < num * testNum + nowNum; i++)
        {
            String conversationId = conversations.get(i).conversationId();
            userIds[j] = conversationId;
            j++;
        }
        // Both callbacks post their final list and view updates through runOnUiThread.
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userIds, new EMValueCallBack<Map<String, EMUserInfo>>() {

            @Override
            public void onSuccess(Map<String, EMUserInfo> value)
            {
                // Each returned profile is matched to its conversation by id; a profile with no
                // match leaves an empty bean that is never added.
                List<EMUserInfo> temEntity = new ArrayList<>(value.values());
                for (int i = 0; i < temEntity.size(); i++)
                {
                    ContactsBean bean = new ContactsBean();
                    for (EMConversation conversation : conversations)
                    {
                        EMUserInfo userInfo = temEntity.get(i);
                        if (userInfo.getUserId().equals(conversation.conversationId()))
                        {
                            // "10000" is the helper row: it goes into the adapter's helper slot,
                            // not into beans, and is never filtered.
                            if (userInfo.getUserId().equals("10000"))
                            {
                                contactsAdapter.setHelperBean(null);
                                bean.setUserId("10000");
                                bean.setNickName(getString(R.string.helper));

                                // The helper's last message may be a JSON payload or plain text;
                                // the text of a text body is used when one is available.
                                String msgBody = conversation.getLastMessage().getBody().toString();
                                if (conversation.getLastMessage().getBody() instanceof EMTextMessageBody)
                                {
                                    EMTextMessageBody emMessageBody = (EMTextMessageBody) conversation.getLastMessage().getBody();
                                    msgBody = emMessageBody.getMessage().toString();
                                }
                                LogUtil.e("msgContent = " + msgBody);
                                String member = "";
                                String content = "";
                                try
                                {
                                    // Text that neither starts with { nor ends with } is wrapped
                                    // as JSON with the text as its content, so the same parsing
                                    // applies. Example: hello becomes content hello with msgType
                                    // 0.
                                    if (!msgBody.startsWith("{") && !msgBody.endsWith("}"))
                                    {
                                        msgBody = "{\"id\":\"\",\"title\":\"\",\"content\":\"" + msgBody + "\",\"url\":\"\",\"msgType\":0,\"targetType\":0}";
                                    }
                                    JSONObject object = new JSONObject(msgBody);
                                    // An optional member object puts its nickName in front of the
                                    // content; msgType 5 appends an invitation to interact.
                                    if (object.has("member"))
                                    {
                                        JSONObject member_object = new JSONObject(object.getString("member"));
                                        member = member_object.getString("nickName");
                                    }
                                    content = object.getString("content");
                                    if (object.getInt("msgType") == 5)
                                    {
                                        content = content + "，快来和TA互动吧！";
                                    }
                                    msgBody = member + content;

                                    EMTextMessageBody textMessageBody = new EMTextMessageBody(msgBody);
                                    bean.setMsgBody(textMessageBody);
                                } catch (JSONException e)
                                {
                                    // On a parse failure the bean gets no message body, but its
                                    // time, unread count and slot are still set.
                                    e.printStackTrace();
                                }
                                bean.setMsgTime(conversation.getLastMessage().getMsgTime());
                                bean.setUnreadNum(conversation.getUnreadMsgCount());
                                bean.setRealauth(true);
                                contactsAdapter.setHelperBean(bean);
                                break;
                            }
                            else if (userInfo.getUserId().equals("11000"))
                            {
                                // "11000" is the online service slot, likewise kept outside beans;
                                // its body is stored unchanged and it is marked VIP.
                                contactsAdapter.setOnlineServiceBean(null);
                                bean.setUserId("11000");
                                bean.setNickName(getString(R.string.online_service));

                                bean.setMsgBody(conversation.getLastMessage().getBody());
                                bean.setMsgTime(conversation.getLastMessage().getMsgTime());
                                bean.setUnreadNum(conversation.getUnreadMsgCount());
                                bean.setRealauth(true);
                                bean.setVipmember("1");

                                contactsAdapter.setOnlineServiceBean(bean);
                                break;
                            }

                            bean.setUserId(userInfo.getUserId());
                            bean.setNickName(userInfo.getNickName());
                            bean.setAvatarUrl(userInfo.getAvatarUrl());
                            bean.setPhoneNumber(userInfo.getPhoneNumber());
                            bean.setGender(userInfo.getGender());

                            bean.setMsgBody(conversation.getLastMessage().getBody());
                            bean.setMsgTime(conversation.getLastMessage().getMsgTime());
                            bean.setUnreadNum(conversation.getUnreadMsgCount());

                            // Extra profile fields come from the ext JSON. Missing keys give 0 or
                            // empty, and verified is true only for realauth "2"; a malformed ext
                            // is logged and leaves these fields unset.
                            if (!StringUtil.isEmpty(userInfo.getExt()))
                            {
                                try
                                {
                                    JSONObject object = new JSONObject(userInfo.getExt());
                                    bean.setAge(object.has("age") ? object.getInt("age") : 0);
                                    bean.setHeight(object.has("height") ? object.getInt("height") : 0);
                                    bean.setWorkAddrCityName(object.has("workAddrCityName") ? object.getString("workAddrCityName") : "");
                                    bean.setEducation(object.has("education") ? object.getString("education") : "");
                                    bean.setMonthIncome(object.has("monthIncome") ? object.getString("monthIncome") : "");
                                    bean.setRealauth(object.has("realauth") ? object.getString("realauth").equals("2") : false);
                                    bean.setVipmember(object.has("vipmember") ? object.getString("vipmember") : "");
                                } catch (JSONException e)
                                {
                                    e.printStackTrace();
                                }
                            }

                            // 二次筛选
                            switch (showType)
                            {
                                case -1: // 全部
                                    beans.add(bean);
                                    break;
                                case 0: // 会员
                                    if (bean.getVipmember().equals("1"))
                                    {
                                        beans.add(bean);
                                    }
                                    break;
                                case 1: // 头像
                                    if (!MainApplication.isAvatarEmpty(bean.getAvatarUrl()))
                                    {
                                        beans.add(bean);
                                    }
                                    break;
                                case 2: // 认证
                                    if (bean.getRealauth())
                                    {
                                        beans.add(bean);
                                    }
                                    break;
                                case 3: // 精准
                                    if (isAccord(bean))
                                    {
                                        beans.add(bean);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Stops scanning conversations once the matching one has been handled.
                            break;
                        }
                    }
                    if (bean.getUserId().equals("10000") || bean.getUserId().equals("11000"))
                    {
                    }
                }
                // Next page index; the recursion ends once it reaches page.
                int nextNum = testNum + 1;
                if (nextNum < page)
                {
                    addContacts(nextNum, num, page, totalSize, beans, conversations);
                }
                else
                {
                    // Skips publishing when the fragment is no longer attached to an activity.
                    if (getActivity() != null)
                    {
                        getActivity().runOnUiThread(() -> {
                            // 排序
                            // Another load may have finished since this one cleared the list:
                            // the last one to finish replaces it, so no row shows twice.
                            contactsBeans.clear();
                            contactsBeans.addAll(beans);
                            // The order comes from ContactsBean's natural ordering.
                            Collections.sort(contactsBeans);

                            refreshLayout.finishRefresh();
                            contactsAdapter.notifyDataSetChanged();
                            isLoadContacts = false;
                        });
                    }
                }
            }

            @Override
            public void onError(int i, String s)
            {
                // A failed page is skipped and the next page is still requested.
                int nextNum = testNum + 1;
                if (nextNum < page)
                {
                    addContacts(nextNum, num, page, totalSize, beans, conversations);
                }
                else
                {
                    if (getActivity() != null)
                    {
                        // When the last page fails, the refresh is ended and the list redrawn.
                        getActivity().runOnUiThread(() -> {
                            LogUtil.e("获取失败 = " + i + " ， " + s);
                            refreshLayout.finishRefresh();
                            contactsAdapter.notifyDataSetChanged();
                            isLoadContacts = false;
                        });
                    }
                }
            }
        });
    }

    /**
     * Precise-filter check against the user's stored mate preferences; with no preferences, no row
     * passes. Each empty criterion is skipped. City and education must match exactly, while age
     * and height bounds are inclusive and either side may be open. Example: min 25 with max empty
     * fails age 22; min 25 with max 30 passes age 30.
     */
    private boolean isAccord(ContactsBean bean)
    { // 是否符合精准搜索
        UserMateSelectionBean mete = UserData.getMateSelection();
        if (mete != null)
        {
            if (!StringUtil.isEmpty(mete.getWorkAddrCityName()) && !mete.getWorkAddrCityName().equals(bean.getWorkAddrCityName()))
            { // 所在城市
                return false;
            }
            if (StringUtil.isEmpty(mete.getAgeMin()))
            { // 年龄限制
                // A missing age key was stored as 0, so any minimum age excludes that row.
                if (!StringUtil.isEmpty(mete.getAgeMax()) && bean.getAge() > Integer.parseInt(mete.getAgeMax()))
                {
                    return false;
                }
            }
            else
            {
                if (StringUtil.isEmpty(mete.getAgeMax()))
                {
                    if (bean.getAge() < Integer.parseInt(mete.getAgeMin()))
                    {
                        return false;
                    }
                }
                else
                {
                    if (bean.getAge() < Integer.parseInt(mete.getAgeMin()) || bean.getAge() > Integer.parseInt(mete.getAgeMax()))
                    {
                        return false;
                    }
                }
            }
            if (!StringUtil.isEmpty(mete.getEducation()) && !mete.getEducation().equals(bean.getEducation()))
            { // 学历
                return false;
            }
            if (StringUtil.isEmpty(mete.getHeightMin()))
            { // 身高
                if (!StringUtil.isEmpty(mete.getHeightMax()) && bean.getHeight() > Integer.parseInt(mete.getHeightMax()))
                {
                    return false;
                }
            }
            else
            {
                if (StringUtil.isEmpty(mete.getHeightMax()))
                {
                    if (bean.getHeight() < Integer.parseInt(mete.getHeightMin()))
                    {
                        return false;
                    }
                }
                else
                {
                    if (bean.getHeight() < Integer.parseInt(mete.getHeightMin()) || bean.getHeight() > Integer.parseInt(mete.getHeightMax()))
                    {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread. A non-empty message event forces a full rebuild, while an empty
     * list, such as the one posted after a delete, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg event)
    {
        switch (event.getEventType())
        {
            case EVENT_TYPE_MESSAGE:
                LogUtil.e("****isRefreshData5 =  " + isLoadContacts);
                if (event.getMessages() != null && event.getMessages().size() > 0)
                {
                    loadContacts(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        LogUtil.e("**********************ContactsFragment类*****onResume");
        // Only VIP users trigger a redraw on return; for everyone else the list is left as it is.
        if (UserData.isVip())
        {
            contactsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy()
    {
        // Unbinds both presenters and removes the EventBus registration made in initView.
        super.onDestroy();
        chatPresenter.unBindView();
        mePresenter.unBindView();
        EventBus.getDefault().unregister(this);
        LogUtil.e("**********************ContactsFragment类*****onDestroy");
    }
}
