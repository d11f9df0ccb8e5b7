/*
 * Lists the users who liked one dynamic, fetching pages through a MePresenter request and showing
 * them in a RecyclerView. initModules injects mePresenter, and initPresenter depends on that
 * having run first, because the field stays null until injection. initView wires the refresh
 * layout and the adapter, and initData requests the first page. Results come back through
 * onSuccess and ErrorMsg, where resultCode 0 marks a first-page load and 1 a next-page load. The
 * fragment also listens on the default EventBus and reloads when a like event arrives while it is
 * visible.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.adapter.LikeAdapter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicLikeFragment extends BaseFragment implements BaseView {

    /**
     * Set by the component built in initModules; it is null before that runs.
     */
    @Inject
    MePresenter mePresenter;

    /**
     * memberId and dynamicId are set by createInstance and also put in arguments, so a
     * fragment that the system recreates reads them back in initData.
     */
    private String dynamicId = "";
    private String memberId;
    /**
     * Holds the last page requested. loadData pre-increments it for a next-page load, and ErrorMsg
     * undoes that step when the load fails.
     */
    private int pageNum=1;
    /**
     * With 100 items per page, load more is enabled only when onSuccess sees that the server
     * reports more pages than pageNum.
     */
    private int pageSize=100;
    private LikeAdapter likeAdapter;

    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    public static DynamicLikeFragment createInstance(String memberId, String dynamicId) {
        DynamicLikeFragment dynamicLikeFragment = new DynamicLikeFragment();
        dynamicLikeFragment.memberId = memberId;
        dynamicLikeFragment.dynamicId = dynamicId;
        Bundle args = new Bundle();
        args.putString("memberId", memberId);
        args.putString("dynamicId", dynamicId);
        dynamicLikeFragment.setArguments(args);
        return dynamicLikeFragment;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain tv_empty, recyclerView and smartRefreshLayout, or the @BindView
        // lookups fail.
        return R.layout.fragment_dynamic_comment;
    }

    @Override
    public void initModules() {
        // Builds a fresh component on each call and casts the host activity to BaseActivity, so
        // attaching this fragment to any other activity type throws ClassCastException.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        // Results for this fragment's requests are delivered back to onSuccess and ErrorMsg.
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        // Pull to refresh stays off, and load more starts off. onSuccess turns load more on once a
        // page shows that more pages remain, and from then on onLoadMore asks for the next page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty, and item taps do nothing.
        likeAdapter = new LikeAdapter(new ArrayList<>(), new LikeAdapter.ItemOnClickListenter() {
            @Override
            public void ItemOnClick(LikeDataBean.LikeBean dynamicBean, int postion) {

            }
        });
        recyclerView.setAdapter(likeAdapter);
    }

    @Override
    protected void initData() {
        // Arguments take precedence over the fields set in createInstance. A missing dynamicId
        // falls back to "", while a missing memberId becomes null.
        Bundle args = getArguments();
        if (args != null) {
            memberId = args.getString("memberId");
            dynamicId = args.getString("dynamicId", "");
        }
        loadData(false);
    }

    private void loadData(boolean ismore){
        // Code 1 tags a next-page request and code 0 a first-page request, which tells the
        // callbacks whether to append or replace. For example, after page 1 a load more sends
        // pageNum 2, and a reload resets it to 1.
        if (ismore){
            mePresenter.dynamicLikeLists(memberId,dynamicId,"1",++pageNum,pageSize,1);
        }else {
            pageNum=1;
            mePresenter.dynamicLikeLists(memberId,dynamicId,"1",pageNum,pageSize,0);
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        LikeDataBean bean = (LikeDataBean) restultObj;
        switch (resultCode){
            case 0:
                // getTotal counts likes on the server, so a total of zero shows the empty-state
                // text and any positive total hides it.
                if(bean.getTotal()>0){
                    tv_empty.setVisibility(View.GONE);
                }else {
                    tv_empty.setVisibility(View.VISIBLE);
                    tv_empty.setText("还没有人点赞哦~~");
                }
                // A first page replaces the whole list, while the next-page case below appends to
                // it.
                likeAdapter.upDatas(bean.getRecords());
                break;

            case 1:
                likeAdapter.addDatas(bean.getRecords());
                break;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For example, with pages 3, load more stays on after pages 1 and 2 and ends with no more
        // data once pageNum reaches 3. A pages value of 0 ends loading at once.
        if(pageNum>=bean.getPages()){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        switch (resultCode){
            case 0:
                refreshLayout.finishRefresh(false);
                break;
            case 1:
                refreshLayout.finishLoadMore(false);
                // Undoes the pre-increment in loadData so the next load more asks for the same
                // page again.
                pageNum--;
                break;
            // Only result codes other than 0 and 1 show the server message as a toast.
            default:
                ToastUtil.showToast(msg);
                break;
        }
        // A failure shows the empty-state text only while nothing is listed.
        if (likeAdapter.getItemCount() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty.setText("还没有人点赞哦~~");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call no further like events can reach loadData.
        EventBus.getDefault().unregister(this);
        mePresenter.unBindView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg) {
        switch (msg.getEventType()) {
            case EVENT_TYPE_FOLLOW:
                isVisibleToUser();
                break;
            case EVENT_TYPE_LIKE:     // 点赞通知
                // A like event reloads from page 1, but only while the fragment is visible, so a
                // hidden fragment sends no request.
                if(isVisibleToUser())
                    loadData(false);
                break;
            default:
                break;
        }
        recyclerView.requestLayout();
    }

}
