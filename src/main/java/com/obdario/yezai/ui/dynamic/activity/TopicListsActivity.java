/*
 * Shows a paged, pull-to-refresh list of topics and either returns a picked topic to the caller or
 * opens its dynamic feed, depending on the isSelect intent extra. Dagger injects two presenters in
 * initModules, initPresenter binds them to this view, and onDestroy unbinds them. loadData sets
 * pageNum and asks the dynamic presenter for a page tagged 0 for a refresh or 1 for load more.
 * onSuccess and ErrorMsg switch on that same tag to replace or append rows, close the refresh
 * indicators and decide whether more pages remain.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.TopicDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.adapter.TopicAdapter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class TopicListsActivity extends BaseActivity implements BaseView {

    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 1-based index of the page most recently requested; pageSize stays at 20.
     */
    private int pageNum=1;
    private int pageSize=20;

    @Inject
    DynamicPresenter dynamicPresenter;

    private TopicAdapter topicAdapter;

    /**
     * True means a tap returns the topic to the caller instead of opening it.
     */
    private boolean isSelect=false;

    @Inject
    PersonalDataPresenter personalDataPresenter;

    @Override
    protected void initModules() {
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        dynamicPresenter.bindView(this);
        personalDataPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_lists;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        int barHeight = StatusBarUtil.getStatusBarHeight(this);
        // Pushes the title bar below the translucent status bar; the cast requires the title bar's
        // parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        params.topMargin =barHeight;
        title_bar.setLayoutParams(params);

        // A missing extra yields true, so callers must pass false explicitly to get browse mode.
        isSelect=getIntent().getBooleanExtra("isSelect",true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                loadData(true);
            }
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                loadData(false);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        topicAdapter= new TopicAdapter(new ArrayList<>(),topicBean -> {
            if(isSelect){
                Intent intent=new Intent();
                intent.putExtra("id",topicBean.getId());
                intent.putExtra("title",topicBean.getTitle());
                // Sends the topic's id and title back under result code 1001 before closing.
                setResult(1001,intent);
                finishActivity();
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("topicId", topicBean.getId());
                bundle.putString("topicTitle", topicBean.getTitle());
                // In browse mode, passes the topic's id and title under topicId and topicTitle to
                // TopicDynamicActivity.
                startInActivity(bundle, TopicDynamicActivity.class);
            }
        });
        recyclerView.setAdapter(topicAdapter);
    }

    @Override
    protected void initData() {
        loadData(false);
    }

    private void loadData(boolean isMore) {
        // Load more increments pageNum before the request, for example from 1 to 2, and ErrorMsg
        // rolls it back on failure. A refresh resets it to 1 so the list restarts from the first
        // page.
        if(isMore){
            pageNum++;
            dynamicPresenter.topicLists(pageNum,pageSize,1);
        }else {
            pageNum=1;
            dynamicPresenter.topicLists(pageNum,pageSize,0);
        }
    }

    @OnClick(R.id.img_back_btn)
    public void onBarClick(View view){
        if (KeyboardUtil.isFastDoubleClick()){
            return;
        }
        finishActivity();
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        TopicDataBean topicDataBean=(TopicDataBean)restultObj;
        // Both indicators are closed whatever the tag, so neither spinner is left running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (topicDataBean!=null&&topicDataBean.getRecords()!=null){
            switch (resultCode){
                case 0://首次加载
                    topicAdapter.upDatas(topicDataBean.getRecords());
                    break;
                case 1://加载更多
                    topicAdapter.addDatas(topicDataBean.getRecords());
                    break;
            }
            // With pageNum 2 and getPages() 2 the footer switches to no-more-data, while with
            // pageNum 1 and 3 pages load more stays enabled.
            if(pageNum>=topicDataBean.getPages()){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.setEnableLoadMore(true);
            }
        }else {
            // A null body or null records list is treated as the end of the list.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        switch (resultCode){
            case 0:
                refreshLayout.finishRefresh(false);
                break;
            case 1:
                // Undoes the increment from loadData so the next load more retries the same page.
                pageNum--;
                refreshLayout.finishLoadMore(false);
                break;
            // Any other tag only shows the message, while tags 0 and 1 fail with no message beyond
            // the indicator.
            default:
                ToastUtil.showToast(message);
                break;
        }
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        // Other event types are ignored.
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                //显示未读消息弹窗
                showUnreadMsgDialog(this,msg.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds both presenters bound in initPresenter, after the base teardown.
        personalDataPresenter.unBindView();
        dynamicPresenter.unBindView();
    }
}
