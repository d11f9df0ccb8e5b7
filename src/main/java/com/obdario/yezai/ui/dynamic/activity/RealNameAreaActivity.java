/*
 * Shows members who have passed real-name verification: a horizontal strip of recently verified
 * members at the top and a paged vertical list below, both filled through
 * DynamicPresenter.getAuthUsers. The fourth argument of each request matches the resultCode
 * branches in onSuccess and ErrorMsg: 2 feeds the strip, 0 replaces the list on refresh, and 1
 * appends a page. pageNum is the paging state shared by loadData, onSuccess and ErrorMsg.
 * UserData.isRealAuth decides whether the auth_layout prompt shows, whether scrolling and refresh
 * work, and how many list rows and pages are shown.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.AuthUsersBean;
import com.obdario.yezai.common.entity.AuthUsersDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.adapter.NewMemberAdapter;
import com.obdario.yezai.ui.me.activity.AuthMainActivity;
import com.obdario.yezai.ui.me.adapter.RealNameAdapter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.MyNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 实名认证专区
 */
public class RealNameAreaActivity extends BaseActivity implements BaseView {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nestedScrollView)
    MyNestedScrollView nestedScrollView;
    @BindView(R.id.tv_onlineNum)
    TextView tv_onlineNum;
    @BindView(R.id.recyclerViewNew)
    RecyclerView recyclerViewNew;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.auth_layout)
    View auth_layout;

    /**
     * Adapter for the horizontal strip; each code 2 result replaces its contents whole.
     */
    private NewMemberAdapter newMemberAdapter;
    /**
     * Adapter for the vertical list; code 0 results replace its contents and code 1 results append
     * to them.
     */
    private RealNameAdapter realNameAdapter;

    @Inject
    DynamicPresenter dynamicPresenter;
    /**
     * Page of the vertical list last requested. It is reset to 1 on refresh, raised before each
     * load-more request and lowered again if that request fails, so onSuccess can compare it with
     * the total page count.
     */
    private int pageNum = 1;
    /**
     * Page size of the vertical list only; the strip always asks for 25 entries.
     */
    private int pageSize = 20;
    FragmentTitle fragmentTitle;

    @Override
    protected void initModules() {
        // Builds the component and fills dynamicPresenter. initPresenter calls bindView on that
        // field, so injection has to happen first.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_area;
    }

    @Override
    protected void initPresenter() {
        dynamicPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The cast expects the fragment_title container to hold a FragmentTitle, and the calls
        // below dereference it.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // The status bar was made translucent above, so the title is pushed down by the bar's
        // height to stay clear of it.
        fragmentTitle.setConstraintLayoutTop(statusBarHeight);
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        nestedScrollView.setNestedScrollingEnabled(true);
        // Pulling up loads the next page; pulling down reloads both the strip and the first page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        recyclerViewNew.setHasFixedSize(true);
        // Nested scrolling is off on both lists and on for nestedScrollView, so scrolling is left
        // to that view.
        recyclerViewNew.setNestedScrollingEnabled(false);
        recyclerViewNew.setFocusableInTouchMode(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewNew.setLayoutManager(manager);
        // Tapping a strip member opens their details and passes the id as a string, so id 123
        // becomes "123".
        newMemberAdapter = new NewMemberAdapter(new ArrayList<>(), (bean, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("memberId", bean.getId() + "");
            startInActivity(bundle, PersonalDetailsActivity.class);
        });
        recyclerViewNew.setAdapter(newMemberAdapter);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The vertical list opens the same details screen, through a callback that receives only
        // the bean.
        realNameAdapter = new RealNameAdapter(new ArrayList<>(), (bean) -> {
            Bundle bundle = new Bundle();
            bundle.putString("memberId", bean.getId() + "");
            startInActivity(bundle, PersonalDetailsActivity.class);
        });
        recyclerView.setAdapter(realNameAdapter);

    }

    @Override
    protected void initData() {
        // The first load goes through the refresh path, so it fetches both the strip and page 1.
        loadData(false);
    }

    private void loadData(boolean isMore) {
        // A load more pre-increments pageNum, so from page 1 it asks for page 2 with code 1.
        // ErrorMsg undoes the increment if the request fails.
        if (isMore) {
            dynamicPresenter.getAuthUsers(++pageNum, pageSize, 2, 1);
        } else {
            // A refresh resets paging and sends two separate requests: 25 avatars for the strip
            // (code 2, third argument null) and the first list page (code 0).
            pageNum = 1;
            dynamicPresenter.getAuthUsers(1, 25, null, 2);//显示25个头像
            dynamicPresenter.getAuthUsers(pageNum, pageSize, 2, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again each time the screen returns, for example after AuthMainActivity, but does
        // not reload data. A list trimmed to 4 rows stays that way until the next refresh.
        if (UserData.isRealAuth()) {
            auth_layout.setVisibility(View.GONE);
            nestedScrollView.setScrollable(true);
            refreshLayout.setEnableRefresh(true);
        } else {
            auth_layout.setVisibility(View.VISIBLE);
            // Unverified users see the prompt and can neither scroll nor pull to refresh.
            nestedScrollView.setScrollable(false);
            refreshLayout.setEnableRefresh(false);
        }
    }

    @OnClick({R.id.btn_open, R.id.tv_join})
    public void onClick(View view) {
        // Ignores a second tap that arrives too soon after the previous one.
        if (KeyboardUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.btn_open://开通实名认证
            case R.id.tv_join://加入实名认证
                Bundle bundle = new Bundle();
                // Both buttons open the verification screen with the current user's own id.
                bundle.putString("memberId", UserData.getUserID());
                startInActivity(bundle, AuthMainActivity.class);
                break;
        }

    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Code 2 results replace the strip and leave the refresh and load-more indicators alone;
        // the list results finish those indicators.
        if (resultCode == 2) {//新认证
            AuthUsersDataBean authUsersDataBean = (AuthUsersDataBean) restultObj;
            newMemberAdapter.upDatas(authUsersDataBean.getRecords());
        } else {
            AuthUsersDataBean authUsersDataBean = (AuthUsersDataBean) restultObj;
            LogUtil.e("authUsersDataBean.getRealCount() = " + authUsersDataBean.getRealCount());
            if (resultCode == 0) {//刷新
                // The verified-member total is shown as plain text, so 57 becomes "57".
                tv_onlineNum.setText("" + authUsersDataBean.getRealCount());
                List<AuthUsersBean> authUsersList = new ArrayList<>();
                // Verified users get the whole page. Others get at most the first 4 records, so 20
                // records become 4 and 3 records stay 3.
                if (UserData.isRealAuth()) {
                    authUsersList.addAll(authUsersDataBean.getRecords());
                } else {
                    //显示少容量
                    for (int i = 0; i < authUsersDataBean.getRecords().size() && i < 4; i++) {
                        authUsersList.add(authUsersDataBean.getRecords().get(i));
                    }
                }
                realNameAdapter.upDatas(authUsersList);
            } else if (resultCode == 1) {//加载
                realNameAdapter.addDatas(authUsersDataBean.getRecords());
            }
            // This branch serves both refresh and load-more results, so both indicators are
            // finished.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (UserData.isRealAuth()) {
                // With 3 pages in total, pageNum 3 ends paging for good, while pageNum 2 keeps
                // load more enabled.
                if (pageNum >= authUsersDataBean.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // Unverified users never page beyond the first, trimmed page.
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
        }
    }


    @Override
    public void ErrorMsg(String errorMsg, int resultCode) {
        // Refresh and load-more failures only end their indicator as failed, with no toast. A
        // failed load more also rolls pageNum back, so 3 returns to 2 and the next pull asks for
        // page 3 again. Other codes, such as a failed strip request, show the message.
        if (resultCode == 0) {//刷新
            refreshLayout.finishRefresh(false);
        } else if (resultCode == 1) {//加载
            refreshLayout.finishLoadMore(false);
            pageNum--;
        } else {
            ToastUtil.showToast(errorMsg);
        }
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Only chat-message events are handled, by showing the unread-message dialog; other events
        // are ignored.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the activity from the presenter after the base teardown.
        dynamicPresenter.unBindView();
    }
}
