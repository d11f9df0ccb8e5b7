/*
 * Lists the comments on one dynamic post, identified by dynamicId, and shows non-VIP users at most
 * two of them along with a VIP prompt. initData loads page 1 through MePresenter with result type
 * 0. onSuccess trims that page for non-VIP users and shows either the VIP prompt or an empty
 * label, while type 1 appends further pages. Refresh stays disabled, and load-more is turned on
 * only once a page reports that more pages remain. An EventBus subscription, registered in
 * initView and unregistered in onDestroy, reloads page 1 on a comment event while the fragment is
 * visible.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.adapter.DynamicCommentAdapter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicCommentFragment extends BaseFragment  implements BaseView {

    @BindView(R.id.recyclerView)
   RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.vip_layout)
    View vip_layout;

    @BindView(R.id.img_vip_bg)
    ImageView img_vip_bg;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @Inject
    MePresenter mePresenter;

    /**
     * Empty until createInstance sets it, or initData reads it back from the arguments; every
     * commentsLists request sends it.
     */
    private String dynamicId = "";
    private DynamicCommentAdapter dynamicCommentAdapter;
    /**
     * Supplied by the caller and passed straight to the adapter, so item clicks are handled
     * outside this fragment.
     */
    private DynamicCommentAdapter.ItemOnClickListenter itemOnClickListenter;
    private int pageNum =1;
    private int pageSize = 100;

    public static DynamicCommentFragment createInstance(String dynamicId, DynamicCommentAdapter.ItemOnClickListenter itemOnClickListenter){
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.dynamicId = dynamicId;
        Bundle args = new Bundle();
        args.putString("dynamicId", dynamicId);
        fragment.setArguments(args);
        fragment.itemOnClickListenter = itemOnClickListenter;
        return  fragment;
    }


    @Override
    public void initModules() {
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
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEvent can only run between the two.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(true);
            }

            // Refresh is disabled below, so this callback does nothing.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });

        // Both gestures start off. onSuccess turns load-more on while pageNum is below the page
        // count.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dynamicCommentAdapter = new DynamicCommentAdapter(new ArrayList<>(),itemOnClickListenter);
        recyclerView.setAdapter(dynamicCommentAdapter);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            dynamicId = getArguments().getString("dynamicId", "");
        }
        // Requests page 1 directly; no refresh gesture is involved.
        loadData(false);
    }

    private void loadData(boolean more) {
        if (more){
            pageNum++;
            // The two leading nulls go to commentsLists unchanged. The last argument is the result
            // type returned to onSuccess or ErrorMsg: 1 for an appended page and 0 for the first
            // page.
            mePresenter.commentsLists(null,null,dynamicId,pageNum,pageSize,1);
        }else {
            pageNum = 1;
            mePresenter.commentsLists(null,null,dynamicId,pageNum,pageSize,0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_comment;
    }

    @OnClick({R.id.tv_openvip})
    public void OnviewClick(View view) {
        // A quick repeat tap is dropped before the switch runs.
        if (KeyboardUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.tv_openvip:
                // Opens the payment activity from the VIP prompt.
                startInActivity(WXPayEntryActivity.class);
                break;
        }
    }

    @Override
    public void onSuccess(Object s, int type) {
        // The cast comes before the switch, so every result delivered to this view must be a
        // LikeDataBean.
        LikeDataBean likeDataBean = (LikeDataBean) s;
        switch (type){
            case 0:
                List<LikeDataBean.LikeBean> likeBeans = new ArrayList<>();
                int size = 0;
                size =  likeDataBean.getRecords().size();
                // Non-VIP users only see up to two comments
                if (!UserData.isVip()){
                    // The two assignments clamp the count for non-VIP users: 0 records gives 0, 1
                    // gives 1, and 5 gives 2. VIP users keep all 5.
                    size = likeDataBean.getRecords().size()==1?1:0;
                    size = likeDataBean.getRecords().size()<2?size:2;
                }
                for (int i =0;i<size;i++){
                    likeBeans.add(likeDataBean.getRecords().get(i));
                }
                dynamicCommentAdapter.upDatas(likeBeans);
                // The prompt depends on the server total, not on the rows shown. With a total of 5
                // and two rows shown, a non-VIP user sees vip_layout and a VIP user does not; a
                // total of 0 shows tv_empty instead.
                if (likeDataBean.getTotal()>0){
                    showVip(true);
                }else {
                    showVip(false);
                }
                break;
            case 1:
                // Pages appended by load-more go into the adapter as received.
                dynamicCommentAdapter.addDatas(likeDataBean.getRecords());
                break;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: a page count of 1 keeps load-more off after the first load. A count of 2
        // enables it, and after one load-more pageNum reaches 2 and marks that there is no more
        // data.
        if (pageNum >= likeDataBean.getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * With true (comments exist), hides the empty label and shows vip_layout only to non-VIP
     * users. With false, shows the empty label and leaves vip_layout as it was.
     */
    private void showVip(boolean isvip){
            if (isvip){
                if (UserData.isVip()){
                    vip_layout.setVisibility(View.GONE);
                }else {
                    vip_layout.setVisibility(View.VISIBLE);
                }
                tv_empty.setVisibility(View.GONE);
            }else {
                tv_empty.setVisibility(View.VISIBLE);
            }

    }

    @Override
    public void ErrorMsg(String msg, int type) {
        // A failure shows the empty label only while no comment is listed.
        if (dynamicCommentAdapter.getItemCount() == 0) {
            showVip(false);
        }
        switch (type){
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

    /**
     * Delivered on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg event) {
        switch (event.getEventType()){
            case EVENT_TYPE_FOLLOW:
                isVisibleToUser();
                break;
            case EVENT_TYPE_LIKE:
                isVisibleToUser();
                break;
            // Only a visible fragment reloads page 1 on a comment event; a hidden one keeps its
            // current list.
            case EVENT_TYPE_COMMENT:
                if (isVisibleToUser()){
                    loadData(false);
                }
                break;
        }
        recyclerView.requestLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        mePresenter.unBindView();
    }
}
