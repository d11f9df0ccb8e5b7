/*
 * Shows an emotional-article screen with three sections: a recommended list of at most three
 * articles, a two-column grid of story topics, and a paged category article list inside a
 * pull-to-refresh, load-more layout. Dagger fills the presenter in initModules, initPresenter
 * binds this view to it, and initData sends the first load. loadData sends queries through the
 * presenter with a code: 0 refreshes the category list, 1 fetches its next page, and 2 fetches the
 * recommended list. onSuccess and ErrorMsg switch on those same codes to choose which adapter and
 * which refresh state to update. pageNum is shared between sending a request and handling its
 * reply, so a reply can tell whether the last page has been reached.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.activity.ArticleInforActivity;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.ArticleBody;
import com.obdario.yezai.common.entity.ArticleDataBean;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.adapter.LoveClassAdapter;
import com.obdario.yezai.ui.dynamic.adapter.TheirStoriesAdapter;
import com.obdario.yezai.ui.dynamic.adapter.TodayRecommendAdapter;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 情感-文章列表页
 */
public class EmotionalPostActivity extends BaseActivity implements BaseView {
    /**
     * Filled by the injection in initModules. initPresenter and loadData dereference it, so it
     * must be set before they run.
     */
    @Inject
    DynamicPresenter dynamicPresenter;
    /**
     * 标题栏
     */
    FragmentTitle fragmentTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Its refresh gesture calls loadData(false) and its load-more gesture calls loadData(true).
     * onSuccess and ErrorMsg end those gestures and switch load-more on or off.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 今日推荐适配器
     */
    private TodayRecommendAdapter recommendAdapter;
    /**
     * 分类列表适配器
     */
    private LoveClassAdapter loveClassAdapter;

    /**
     * 他们的故事适配器
     */
    private TheirStoriesAdapter theirStoriesAdapter;
    /**
     * 文章
     */
    private ArticleBody articleBody;
    /**
     * 文章2
     */
    private ArticleBody articleBody1;
    /**
     * 页数
     */
    private int pageNum = 1;
    /**
     * 分页大小
     */
    private int pageSize = 20;

    @Override
    protected void initModules() {
        // Every module the component's builder takes is supplied here, and inject(this) then sets
        // dynamicPresenter.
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
        return R.layout.activity_emotional_post;
    }

    @Override
    protected void initPresenter() {
        dynamicPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) this.getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // The title fragment is read from the layout. Its content is moved down by the status bar
        // height because the status bar was just made translucent and would otherwise overlap the
        // title.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

        // Each of the three lists below turns off its own nested scrolling. The NestedScrollView
        // then scrolls the whole page as one, and the lists only lay out their items.
        nestedScrollView.setNestedScrollingEnabled(true);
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

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A recommended item opens ArticleInforActivity with articleType "0". The category list at
        // recyclerView2 passes "1" instead.
        recommendAdapter=new TodayRecommendAdapter(new ArrayList<ArticleDataBean.RecordsBean>(), new TodayRecommendAdapter.ItemOnClickListenter() {

            @Override
            public void ItemOnClick(ArticleDataBean.RecordsBean bean) {
                Bundle bundle=new Bundle();
                bundle.putString("articleTitle",bean.getArticleTitle());
                bundle.putString("articleId",bean.getId());
                bundle.putString("articleType","0");
                startInActivity(bundle, ArticleInforActivity.class);
            }
        });
        recyclerView.setAdapter(recommendAdapter);

        recyclerView1.setHasFixedSize(true);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setFocusableInTouchMode(false);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        recyclerView1.setLayoutManager(gridLayoutManager);
        // The grid shows the fixed menu list from MenuConfig. A tapped entry passes its content as
        // topicId and its name as the title to TopicDynamicActivity.
        theirStoriesAdapter= new TheirStoriesAdapter(MenuConfig.getStoriesMenus(), new TheirStoriesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MenuBean bean) {
                Bundle bundle=new Bundle();
                bundle.putString("topicId",bean.content);
                bundle.putString("topicTitle",bean.name);
                startInActivity(bundle,TopicDynamicActivity.class);
            }
        });
        recyclerView1.setAdapter(theirStoriesAdapter);

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setFocusableInTouchMode(false);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        loveClassAdapter=new LoveClassAdapter(new ArrayList<ArticleDataBean.RecordsBean>(), new LoveClassAdapter.OnItemClickListener() {
            //跳转文章详情
            @Override
            public void onItemClick(ArticleDataBean.RecordsBean bean) {
                Bundle bundle=new Bundle();
                bundle.putString("articleTitle",bean.getArticleTitle());
                bundle.putString("articleId",bean.getId());
                bundle.putString("articleType","1");//文章类型
                startInActivity(bundle, ArticleInforActivity.class);
            }
        });
        recyclerView2.setAdapter(loveClassAdapter);

    }

    @Override
    protected void initData() {
        // Both queries start with status "0". articleBody drives the recommended list and
        // articleBody1 drives the category list. The remaining filters are set in loadData.
        articleBody=new ArticleBody();
        articleBody.setStatus("0");
        articleBody1=new ArticleBody();
        articleBody1.setStatus("0");

        //加载数据
        loadData(false);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean loadMore){
        // Load-more reuses articleBody1 as the last refresh left it (type "1", not recommended,
        // category 1) and only advances the page. For example, after a refresh pageNum is 1, so
        // this requests page 2 with 20 items under code 1.
        if (loadMore) {
            pageNum++;
            articleBody1.setPageNum(pageNum);
            articleBody1.setPageSize(pageSize);
            dynamicPresenter.getArticleList(articleBody1,1);
        } else {
            // Refresh sends two independent requests. One is recommended page 1 limited to 3 items
            // (code 2). The other resets the category list to page 1 of 20 (code 0). The two
            // replies may arrive in either order.
            pageNum=1;
            articleBody.setPageNum(1);
            articleBody.setPageSize(3);
            articleBody.setArticleType("0");
            articleBody.setIsRecommend("1");
            dynamicPresenter.getArticleList(articleBody,2);

            articleBody1.setPageNum(pageNum);
            articleBody1.setPageSize(pageSize);
            articleBody1.setArticleType("1");
            articleBody1.setIsRecommend("0");
            articleBody1.setCategoryId(1);
            dynamicPresenter.getArticleList(articleBody1, 0);
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // The cast assumes every code's reply is an ArticleDataBean.
        ArticleDataBean dataBean= (ArticleDataBean) restultObj;
        switch (resultCode){
            // Code 0 replaces the category list. If pageNum reaches the reported page count,
            // load-more is closed off. For example, pages 1 with pageNum 1 means no more data,
            // while pages 4 with pageNum 1 keeps load-more enabled.
            case 0:
                loveClassAdapter.upDatas(dataBean.getRecords());
                refreshLayout.finishRefresh();
                if (pageNum>=dataBean.getPages()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
                // Code 1 appends the next page and applies the same last-page check. With pages 3,
                // the page-3 reply closes load-more.
                case 1:
                    loveClassAdapter.addDatas(dataBean.getRecords());
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (pageNum>=dataBean.getPages()){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    break;
            // The recommended reply only fills its adapter and leaves the refresh layout
            // untouched, so ending the refresh is left to the code 0 reply.
            case 2:
                recommendAdapter.upDatas(dataBean.getRecords());
                break;
        }

    }

    @Override
    public void ErrorMsg(String msg, int reslutType) {
        // Code 0 ends the refresh as failed. Code 1 undoes the page increment so the next
        // load-more asks for the same page again: a failed page 3 puts pageNum back to 2, and the
        // retry requests 3. Every other code, including 2, only shows a toast.
        switch (reslutType) {
            case 0:
                refreshLayout.finishRefresh(false);
                break;
            case 1:
                pageNum--;
                refreshLayout.finishLoadMore(false);
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        // Only chat-message events are handled. They show the unread-message dialog for the
        // sender's contact, and other event types are ignored.
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this,msg.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is unbound from this view after the base class's teardown, pairing the
        // bindView call in initPresenter.
        dynamicPresenter.unBindView();
    }
}
