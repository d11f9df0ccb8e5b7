/*
 * Shows a paged list of confession records for one channel, either those the user sent or those
 * the user received, with pull-to-refresh, load-more, profile opening, accepting and deleting.
 * initModules injects MePresenter, and initPresenter then binds this fragment to it, so injection
 * must come first. initView wires the list, adapter and empty state, and initData starts the first
 * refresh. Each presenter request carries a result code (0 refresh, 1 load-more, 2 accept, 3
 * delete) that comes back to onSuccess or ErrorMsg, and pageNum is shared between loadData and
 * those callbacks.
 */
package com.obdario.yezai.ui.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.ConfessionDataBean;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.common.fragment.ConfessionAcceptFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.adapter.MyConfessionAdapter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyConfessionFragment extends BaseFragment implements BaseView {
    /**
     * Null until initModules runs; initPresenter and every request depend on that injection.
     */
    @Inject
    MePresenter mePresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.parentView)
    View parentView;

    /**
     * Shown in place of the list when there are no records; its image and text are set per channel
     * in initView.
     */
    @BindView(R.id.empty_layout)
    View empty_layout;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_empty_btn)
    TextView tv_empty_btn;

    /**
     * Visible only when MainApplication.isAvatarEmpty reports the user's avatar as empty.
     */
    @BindView(R.id.viptip_layout)
    View viptip_layout;

    private MyConfessionAdapter myConfessionAdapter;

    /**
     * 1-based page number of the last request. Load-more increments it before sending, and a
     * failed load-more (ErrorMsg code 1) steps it back, so it matches the pages the adapter holds.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private boolean isUpload = false;

    /**
     * Chooses the list direction sent to the presenter and the empty-state text. createInstance
     * sets it directly, and initView restores it from the arguments after recreation.
     */
    private AppConfig.ChannelID channelID;
    /**
     * Set by the host through setOnClickListener; while it is null the empty-state button does
     * nothing.
     */
    private View.OnClickListener clickListener;

    /**
     * channelID is stored on the field and also in the arguments Bundle, because only the
     * arguments survive when the system recreates the fragment.
     */
    public static MyConfessionFragment createInstance(AppConfig.ChannelID channelID) {
        MyConfessionFragment fragment = new MyConfessionFragment();
        fragment.channelID = channelID;
        Bundle args = new Bundle();
        args.putSerializable("channelID", channelID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_follow;
    }

    @Override
    public void initModules() {
        // The hosting activity is cast to BaseActivity three times, so a host of any other type
        // throws ClassCastException here.
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(((BaseActivity) getActivity())))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build()
                .inject(this);
        LogUtil.e("***************");
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
        parentView.setBackgroundColor(getResources().getColor(R.color.color_f7F7F7));

        LogUtil.e("***************");
    }

    @Override
    protected void initView() {
        LogUtil.e("***************");
        // After recreation the field is null and only the serialized argument remains, so the
        // value is read back from it.
        if (channelID == null && getArguments() != null) {
            channelID = (AppConfig.ChannelID) getArguments().getSerializable("channelID");
        }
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

        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())){
            viptip_layout.setVisibility(View.VISIBLE);
        }else {
            viptip_layout.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adapter callback. Code "-2" opens the other party's profile and "-1" asks before
        // deleting. Any other code opens the accept sheet, whose confirm passes the same code to
        // setConfession with result code 2.
        myConfessionAdapter = new MyConfessionAdapter(channelID, new ArrayList<>(), (itemData, code) -> {
            if (code.equals("-2")) {
                Bundle bundle2 = new Bundle();
                // For sent confessions the other party is the target member, and for received ones
                // it is the sender's memberId. Any other channel starts the activity with an empty
                // Bundle.
                switch (channelID) {
                    case channelID_MeConfession:
                        bundle2.putString("memberId", itemData.getTargetMemberId() + "");
                        break;
                    case channelID_ConfessionMe:
                        bundle2.putString("memberId", itemData.getMemberId() + "");
                        break;
                    default:
                        break;
                }
                startInActivity(bundle2, PersonalDetailsActivity.class);
            } else if (code.equals("-1")) {
                new ConfirmDialog(getActivity(), "删除这条表白记录，将同时\n" +
                        "从对方表白记录中移除？", "", "取消", "确定", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        // Result code 3 routes the reply to onSuccess case 3, which removes the
                        // record from the adapter.
                        mePresenter.deleteConfession(itemData.getId(), 3);
                    }

                    @Override
                    public void onCancle() {

                    }
                }).show();
            } else {
                ConfessionAcceptFragment.createInstance(itemData, code, () -> mePresenter.setConfession(null, itemData, code, 2)).show(getChildFragmentManager());
            }
        });
        recyclerView.setAdapter(myConfessionAdapter);
        // Only the sent channel keeps the empty-state button, which relays taps to clickListener.
        // The received channel hides it with INVISIBLE, so the layout keeps its space.
        switch (channelID) {
            case channelID_MeConfession:
                img_empty.setImageResource(R.mipmap.ic_empty_msg);
                tv_empty.setText("你暂时没有发出过表白");
                tv_empty_btn.setText("去表白");
                break;
            case channelID_ConfessionMe:
                img_empty.setImageResource(R.mipmap.ic_empty_msg);
                tv_empty.setText("你暂时没有收到过表白");
                tv_empty_btn.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, so the first page goes through loadData(false).
        refreshLayout.autoRefresh();
    }

    /**
     * Sends "1" for sent and "0" for received confessions, and the last argument is the result
     * code: 1 for load-more, 0 for refresh. Example: with page 2 loaded, load-more sets pageNum to
     * 3 and requests page 3 with code 1.
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            pageNum++;
            switch (channelID) {
                case channelID_MeConfession:
                    mePresenter.myConfessions("1", pageNum, pageSize, 1);
                    break;
                case channelID_ConfessionMe:
                    mePresenter.myConfessions("0", pageNum, pageSize, 1);
                    break;
                default:
                    break;
            }
        } else {
            pageNum = 1;
            switch (channelID) {
                case channelID_MeConfession:
                    mePresenter.myConfessions("1", pageNum, pageSize, 0);
                    break;
                case channelID_ConfessionMe:
                    mePresenter.myConfessions("0", pageNum, pageSize, 0);
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @OnClick({R.id.tv_empty_btn})
    public void onClick(View view) {
        // A quick second tap is dropped, so the host listener runs at most once per burst.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_empty_btn:
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        // Both finish calls run for every result, so whichever header or footer is animating
        // stops, whatever the code.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (resultCode) {
            case 0:
            case 1:
                ConfessionDataBean confessionBean = (ConfessionDataBean) restultObj;
                switch (resultCode) {
                    case 0:
                        // The empty state depends on the server total rather than the page's row
                        // count, and the adapter list is replaced either way.
                        if (confessionBean.getTotal() > 0) {
                            empty_layout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            empty_layout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        myConfessionAdapter.upDatas(confessionBean.getRecords());
                        break;
                    case 1:
                        myConfessionAdapter.addDatas(confessionBean.getRecords());
                        break;
                    default:
                        break;
                }
                // Example: with 3 pages, pageNum 3 marks no more data, while pageNum 2 enables
                // load-more again, lifting an earlier no-more-data state after a refresh.
                if (pageNum >= confessionBean.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
            case 2:
                UserConfessionBean userConfessionBean = (UserConfessionBean) restultObj;
                myConfessionAdapter.upDataUserConfession(userConfessionBean);
                break;
            case 3:
                // No new total is fetched after a delete, so the empty state is decided from the
                // rows left in the adapter.
                myConfessionAdapter.reMoveUserConfession();
                if(myConfessionAdapter.getItemCount() > 0){
                    empty_layout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    empty_layout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void ErrorMsg(String errorMsg, int code) {
        if (isUpload) {
            hideProgress();
        } else {
            // A failed refresh shows the empty state only while on page 1. A failed load-more
            // rolls pageNum back, so the next attempt requests the same page. Code 2 shows the
            // server message, and other codes show a generic failure toast.
            switch (code) {
                case 0:
                    refreshLayout.finishRefresh(false);
                    if (pageNum == 1) {
                        empty_layout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    refreshLayout.finishLoadMore(false);
                    pageNum--;
                    break;
                case 2:
                    ToastUtil.showToast(errorMsg);
                    break;
                default:
                    ToastUtil.showToast("请求失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bound in initPresenter.
        mePresenter.unBindView();
    }
}
