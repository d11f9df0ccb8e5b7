/*
 * Shows a paged, pull-to-refresh list of members found for the tag passed in the "title" intent
 * extra, and opens a member's detail page when a row is tapped. initModules injects the presenter,
 * initPresenter binds this view to it, initView reads the extras and wires the refresh gestures,
 * and initData builds the list and sends the first request. loadData keeps pageIndex and asks the
 * presenter for 20 members per page, with 0 as the last argument for a refresh and 1 for a further
 * page. onSuccess and ErrorMsg switch on those same two codes to replace or append rows and to
 * close the refresh indicators.
 */
package com.obdario.yezai.ui.recommend.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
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

/**
 * 类型搜索页面
 */

public class TypeSearchActivity extends BaseActivity implements BaseView {

    /**
     * Set by the Dagger component built in initModules and null until that has run, so
     * initPresenter and loadData rely on injection happening first.
     */
    @Inject
    RecommendPresenter recommendPresenter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    FragmentTitle fragmentTitle;
    FragmentEmpty fragmentEmpty;
    private SearchListAdapter searchListAdapter;
    private int type = 0;
    private String title;
    /**
     * 1-based number of the last page requested; loadData raises it before a load-more request and
     * ErrorMsg lowers it again when that request fails.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initModules() {
        // Builds the recommend component from its modules and writes recommendPresenter into this
        // activity through the members injector.
        DaggerRecommendModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        recommendPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentEmpty = (FragmentEmpty) getSupportFragmentManager().findFragmentById(R.id.fragment_empty);
        // The title extra serves both as the heading text and as the search term that loadData
        // sends.
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        fragmentTitle.setTitle(title, R.color.black);
        // Pulling up asks for the next page and pulling down reloads from page 1.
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
        // A tapped row opens PersonalDetailsActivity with the member id as a string under
        // "memberId".
        searchListAdapter = new SearchListAdapter(new ArrayList<>(), (bean, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("memberId", "" + bean.getId());
            startInActivity(bundle, PersonalDetailsActivity.class);
        });
        recyclerView.setAdapter(searchListAdapter);
        // The progress shown here is hidden again in onSuccess or ErrorMsg, whichever answers.
        showProgress();
        loadData(false);
    }

    /**
     * For a further page, pageIndex goes up before the call, so 1 becomes 2. A refresh resets it
     * to 1. The page size is always 20, and the last argument tells the callbacks which of the two
     * cases the reply belongs to.
     */
    private void loadData(boolean isMore) {
        if (isMore) {
            pageIndex++;
            recommendPresenter.findMemberForFlag("" + title, pageIndex, 20, 1);
        } else {
            pageIndex = 1;
            recommendPresenter.findMemberForFlag("" + title, pageIndex, 20, 0);
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        // The cast assumes this presenter call answers with a SearchInforBean. Any other type
        // throws ClassCastException.
        SearchInforBean bean = (SearchInforBean) restultObj;
        // 刷新状态，判断是否显示空布局
        switch (resultCode) {
            case 0:// 刷新
                setSearchData(bean);
                break;
            case 1:// 加载
                addSearchData(bean);
                break;
        }

        // Both finish calls run whatever the code, so whichever indicator is spinning stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // 判断是否有下一页
        if (pageIndex >= bean.getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Otherwise load-more stays on, so pulling up asks for pageIndex + 1.
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * 设置搜索数据
     *
     * @param searchInforBean
     */
    private void setSearchData(SearchInforBean searchInforBean) {
        // A refresh replaces every row. A null or empty record list only shows the search-empty
        // view and leaves the adapter untouched.
        if (searchInforBean.getRecords() != null && searchInforBean.getRecords().size() > 0) {
            fragmentEmpty.hideEmpty();
            searchListAdapter.upDatas(searchInforBean.getRecords());
        } else {
            fragmentEmpty.showSearchEmpty();
        }
    }

    /**
     * 添加数据
     *
     * @param searchInforBean
     */
    private void addSearchData(SearchInforBean searchInforBean) {
        // A further page is appended only if it has records. An empty page leaves the rows and the
        // empty view as they are.
        if (searchInforBean.getRecords() != null && searchInforBean.getRecords().size() > 0) {
            searchListAdapter.addDatas(searchInforBean.getRecords());
        }
    }

    @Override
    public void ErrorMsg(String msg,int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0:// 刷新
                refreshLayout.finishRefresh(false);
                break;
            case 1:// 加载
                // Undoes the increment from loadData, so the next pull-up asks for the same page
                // again.
                pageIndex--;
                refreshLayout.finishLoadMore(false);
                break;
            default:
                // Codes other than 0 and 1 close no indicator and only show the message.
                ToastUtil.showToast(msg);
                break;
        }
    }

    @Override
    protected void onEventMsg(EventMsg event) {
        // Only chat-message events are handled here: they show the unread-message dialog for the
        // sending contact.
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:// 聊天未读消息提醒
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter it was bound to in initPresenter.
        recommendPresenter.unBindView();
    }

}
