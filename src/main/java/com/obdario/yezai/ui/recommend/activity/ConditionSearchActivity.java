/*
 * Shows paged results of a condition search. The PersonalDataDraft from the launching intent gets
 * its page number and size filled in and is sent to RecommendPresenter. Results come back through
 * the BaseView callbacks onSuccess and ErrorMsg. Each request carries a result code that comes
 * back with the reply: 0 for a refresh to page one, 1 for the next page. That code decides whether
 * the list is replaced or appended. pageIndex is state shared by loadData and both callbacks,
 * driven by SmartRefreshLayout's pull-down and pull-up gestures, and tapping a row opens
 * PersonalDetailsActivity for that member.
 */
package com.obdario.yezai.ui.recommend.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.SearchInforBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentEmpty;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.recommend.DaggerRecommendModule;
import com.obdario.yezai.ui.recommend.RecommendPresenter;
import com.obdario.yezai.ui.recommend.adapter.SearchListAdapter;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

// 条件搜索结果页
public class ConditionSearchActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    RecommendPresenter recommendPresenter;
    private SearchListAdapter searchListAdapter;
    FragmentTitle fragmentTitle;
    FragmentEmpty fragmentEmpty;
    /**
     * Search criteria read from the intent extra "data". loadData writes its page fields in place
     * before every request, so it must be non-null before the first load.
     */
    private PersonalDataDraft personalDataDraft;
    /**
     * Page last requested. It starts at 1, is advanced before a load-more request and is stepped
     * back if that request fails.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    /**
     * Builds the recommend component and injects recommendPresenter. This has to happen before
     * initPresenter, which dereferences that field.
     */
    @Override
    protected void initModules() {
        DaggerRecommendModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        recommendPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The title and empty-state views are fragments declared in the layout, looked up by id
        // rather than bound with ButterKnife.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentEmpty = (FragmentEmpty) getSupportFragmentManager().findFragmentById(R.id.fragment_empty);
        personalDataDraft = (PersonalDataDraft) getIntent().getSerializableExtra("data");
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        fragmentTitle.setTitleColor(R.color.black);
        // Pull-up loads the next page with code 1. Pull-down restarts at page 1 with code 0.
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
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows start empty. Clicking one passes that member's id, turned into a string, under
        // "memberId" to the details screen.
        searchListAdapter = new SearchListAdapter(new ArrayList<>(), (bean, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("memberId", bean.getId() + "");
            startInActivity(bundle, PersonalDetailsActivity.class);
        });
        recyclerView.setAdapter(searchListAdapter);
        // The first page loads behind a progress indicator instead of the refresh header. The
        // indicator is hidden by whichever of onSuccess or ErrorMsg answers.
        showProgress();
        loadData(false);
    }

    /**
     * Page size is fixed at 20. Example: after page 1, a load-more sets pageIndex to 2 and sends
     * pageNum "2" with code 1, while a refresh resets it to 1 and sends code 0.
     */
    private void loadData(boolean isMore) {
        personalDataDraft.setPageSize("20");
        if (isMore) {
            pageIndex++;
            personalDataDraft.setPageNum(pageIndex + "");
            recommendPresenter.SearchList(personalDataDraft, 1);
        } else {
            pageIndex = 1;
            personalDataDraft.setPageNum(pageIndex + "");
            recommendPresenter.SearchList(personalDataDraft, 0);
        }
    }

    /**
     * Assumes every reply is a SearchInforBean. Both refresh and load-more indicators are finished
     * whichever request completed. Load-more is then closed once pageIndex reaches the server's
     * page count. With getPages() 3, receiving page 3 disables it. An empty result reporting 0
     * pages disables it right after page 1. Otherwise it is re-enabled.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        SearchInforBean bean = (SearchInforBean) restultObj;
        switch (resultCode) {
            case 0:
                setSearchData(bean);
                break;
            case 1:
                addSearchData(bean);
                break;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageIndex >= bean.getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * A first page with no records shows the search-empty view and leaves the adapter's current
     * rows as they are.
     */
    private void setSearchData(SearchInforBean searchInforBean) {
        if (searchInforBean.getRecords() != null && searchInforBean.getRecords().size() > 0) {
            fragmentEmpty.hideEmpty();
            searchListAdapter.upDatas(searchInforBean.getRecords());
        } else {
            fragmentEmpty.showSearchEmpty();
        }
    }

    /**
     * An empty later page adds nothing. The footer state is still set by onSuccess.
     */
    private void addSearchData(SearchInforBean searchInforBean) {
        if (searchInforBean.getRecords() != null && searchInforBean.getRecords().size() > 0) {
            searchListAdapter.addDatas(searchInforBean.getRecords());
        }
    }

    /**
     * Code 0 marks the refresh failed. Code 1 also rolls pageIndex back so the next pull-up asks
     * for the same page again. Any other code only shows the message as a toast.
     */
    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0:
                refreshLayout.finishRefresh(false);
                break;
            case 1:
                pageIndex--;
                refreshLayout.finishLoadMore(false);
                break;
            default:
                ToastUtil.showToast(message);
                break;
        }
    }

    /**
     * Chat message events show the unread-message dialog; other event types are ignored.
     */
    @Override
    protected void onEventMsg(EventMsg event) {
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
        }
    }

    /**
     * Detaches this activity from the presenter it was bound to in initPresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recommendPresenter.unBindView();
    }
}
