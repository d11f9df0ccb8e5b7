/*
 * Shows the user's points detail list for one detailsType, loaded through MePresenter with
 * pull-to-refresh. initModules injects the presenter, initPresenter binds this fragment, initView
 * registers with EventBus and sets up the list, and initData starts the first refresh. onDestroy
 * undoes the EventBus registration and the presenter binding. Result codes 0 (refresh) and 1
 * (load-more) travel with each request and come back to onSuccess and ErrorMsg. A refresh delivers
 * the whole list and then closes load-more.
 */
package com.obdario.yezai.ui.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.adapter.PointsDetailsAdapter;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PointsDetailsFragment extends BaseFragment implements BaseView {
    @Inject
    MePresenter mePresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    View empty_layout;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_empty_btn)
    TextView tv_empty_btn;

    private PointsDetailsAdapter pointsDetailsAdapter;

    /**
     * loadData resets and increments this, but the request sends only the type and the result
     * code, not the page.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Sent to the presenter as a decimal string, and 0 when no arguments are present.
     */
    private int detailsType = 0;

    /**
     * detailsType is kept in the arguments so it survives recreation; initView rereads it and
     * falls back to the field's current value.
     */
    public static PointsDetailsFragment createInstance(int detailsType) {
        PointsDetailsFragment fragment = new PointsDetailsFragment();
        fragment.detailsType = detailsType;
        Bundle args = new Bundle();
        args.putInt("detailsType", detailsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initModules() {
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            detailsType = getArguments().getInt("detailsType", detailsType);
        }
        // Registered here and unregistered in onDestroy. EventBus rejects registering a class that
        // has no @Subscribe method, which is why onEvent exists.
        EventBus.getDefault().register(this);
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

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        pointsDetailsAdapter = new PointsDetailsAdapter(new ArrayList<>());
        recyclerView.setAdapter(pointsDetailsAdapter);

        LogUtil.e(detailsType + "*************initView************");
    }

    @Override
    protected void initData() {
        // Clears any earlier empty state before autoRefresh fires onRefresh and loadData(false).
        empty_layout.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
        LogUtil.e(detailsType + "*************initData************");
    }

    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            pageNum++;
            mePresenter.getTaskScoreInfo(detailsType + "", 1);
        } else {
            pageNum = 1;
            mePresenter.getTaskScoreInfo(detailsType + "", 0);
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        ArrayList pointsDetailsList;
        switch (resultCode) {
            case 0:
                pointsDetailsList = (ArrayList) restultObj;
                refreshLayout.finishRefresh();
                // Only a non-empty result replaces the adapter's rows; a null or empty result
                // leaves the adapter as it is and shows the empty state.
                if (pointsDetailsList != null && pointsDetailsList.size() > 0) {
                    empty_layout.setVisibility(View.GONE);
                    pointsDetailsAdapter.upDatas(pointsDetailsList);
                } else {
                    empty_layout.setVisibility(View.VISIBLE);
                    img_empty.setImageResource(R.mipmap.ic_empty_recommend);
                    tv_empty.setText("这里空空如也~");
                    tv_empty_btn.setVisibility(View.GONE);
                }
                // Load-more is closed after every refresh, so the footer reports no more data.
                refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            case 1:
                // A load-more result only stops the footer and adds no rows.
                refreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    public void ErrorMsg(String errorMsg, int code) {
        // A failed refresh shows the same empty state as an empty result, and a failed load-more
        // only stops the footer. Any other code shows the server's message.
        switch (code) {
            case 0:
                refreshLayout.finishRefresh();
                empty_layout.setVisibility(View.VISIBLE);
                img_empty.setImageResource(R.mipmap.ic_empty_recommend);
                tv_empty.setText("这里空空如也~");
                tv_empty_btn.setVisibility(View.GONE);
                break;
            case 1:
                refreshLayout.finishLoadMore();
                break;
            default:
                ToastUtil.showToast(errorMsg);
                break;
        }
    }

    //订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg event) {
        switch (event.getEventType()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mePresenter.unBindView();
    }
}
