/*
 * Shows a paged list of confession posts for one channel and plays one of two Lottie overlays when
 * an item's action is used. A refresh resets pageIndex to 1 and asks DynamicPresenter for a page
 * with result type 0. A load-more increments pageIndex and asks with type 1, and onSuccess uses
 * that type to replace or append the adapter's rows. An item action sends an assist request
 * through RecommendPresenter, whose success (type 2) makes the adapter update itself instead of
 * loading a page. initModules must inject both presenters before initPresenter binds them, and
 * onDestroy unbinds them.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.ConfessionDataBean;
import com.obdario.yezai.common.fragment.FragmentEmpty;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.adapter.ConfessionAdapter;
import com.obdario.yezai.ui.recommend.RecommendPresenter;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class ConfessionFragment extends BaseFragment  implements BaseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.an_encourage)
    LottieAnimationView an_encourage;

    @BindView(R.id.an_blessing)
    LottieAnimationView an_blessing;

    @Inject
    DynamicPresenter dynamicPresenter;

    FragmentEmpty fragmentEmpty;

    @Inject
    RecommendPresenter recommendPresenter;

    /**
     * 1-based number of the last requested page. loadData resets it to 1 on refresh and increments
     * it before each load-more request, and onSuccess compares it with the server's page count.
     */
    private int pageIndex =1;
    private int pageSize = 20;

    /**
     * Set through createInstance, which also puts it in the arguments for initData to read back.
     * It is sent to confessionLists as a decimal string, so 7 becomes "7".
     */
    private int channelID;
    private ConfessionAdapter confessionAdapter;
    /**
     * Returns a new fragment tied to one channel; every loadData call reads the stored id.
     */
    public static ConfessionFragment createInstance(int channelID){
        ConfessionFragment fragment = new ConfessionFragment();
        fragment.channelID = channelID;
        Bundle args = new Bundle();
        args.putInt("channelID", channelID);
        fragment.setArguments(args);
        return  fragment;
    }


    @Override
    public void initModules() {
        // Three modules cast the host activity to BaseActivity, so this fragment must be attached
        // to a BaseActivity or the cast throws ClassCastException. inject(this) fills
        // dynamicPresenter and recommendPresenter.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build().inject(this);

        LogUtil.e("***************");
    }

    @Override
    public void initPresenter() {
        // Relies on the fields filled by initModules; before that, both presenters are still null.
        dynamicPresenter.bindView(this);
        recommendPresenter.bindView(this);
        LogUtil.e("***************");
    }

    @Override
    protected void initView() {
        LogUtil.e("***************");
        // Empty-state child fragment from the layout. setDatas uses it to show a retry view when
        // the first page has no records.
        fragmentEmpty = (FragmentEmpty) getChildFragmentManager().findFragmentById(R.id.fragment_empty);
        // Pull-down reloads page 1 and pull-up fetches the next page; both go through loadData.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and is filled by setDatas and addDatas. Its callbacks send
        // assist requests and start one of the two overlay animations.
        confessionAdapter = new ConfessionAdapter(new ArrayList<>(), new ConfessionAdapter.ItemOnClickListenter() {
            @Override
            public void ItemOnClick(String userId, boolean isShowFighting,boolean isSelected) {
               // Always passes 2, the value onSuccess handles as the assist result rather than as
               // a list page. isShowFighting and isSelected are not used here.
               recommendPresenter.assist(userId,2);
            }

            @Override
            public void playAnimation(boolean isShowFighting) {
                // true plays the encourage overlay and false plays the blessing overlay. Each view
                // is made visible just before playing because its end listener hides it again.
                if (isShowFighting){
                    an_encourage.setVisibility(View.VISIBLE);
                    an_encourage.playAnimation();
                }else {
                    an_blessing.setVisibility(View.VISIBLE);
                    an_blessing.playAnimation();
                }
            }
        });
        recyclerView.setAdapter(confessionAdapter);

        // Hides the overlay once its animation ends so it does not stay over the list. Start,
        // cancel and repeat do nothing.
        an_encourage.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                an_encourage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        an_blessing.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                an_blessing.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            channelID = getArguments().getInt("channelID", channelID);
        }
        // Starts a refresh, which calls onRefresh and so loadData(false) for page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * more picks load-more (next page, result type 1) or refresh (page 1, result type 0). That
     * type comes back in onSuccess or ErrorMsg and selects the handling there.
     */
    private void loadData(boolean more) {
        if (more){
            pageIndex++;
            dynamicPresenter.confessionLists(channelID+"",pageIndex,pageSize,1);
        }else {
            pageIndex=1;
            dynamicPresenter.confessionLists(channelID+"",pageIndex,pageSize,0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confession;
    }

    @Override
    public void onSuccess(Object s, int type) {
        hideProgress();
        // Type 2 carries no ConfessionDataBean, so it is handled before the cast below.
        if (type == 2){
            confessionAdapter.upDataConfession();
        }else {
            ConfessionDataBean confessionDataBean = (ConfessionDataBean) s;
            switch (type) {
                case 0:
                    setDatas(confessionDataBean);
                    break;
                case 1:
                    addDatas(confessionDataBean);
                    break;
            }
            // Both finish calls run for either list type, so whichever indicator is active stops.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            // Example: with getPages() of 3, the refresh leaves pageIndex at 1 and two load-mores
            // bring it to 3, which turns load-more off. A later refresh sets pageIndex back to 1,
            // and load-more is enabled again.
            if (pageIndex >= confessionDataBean.getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
    }

    private void setDatas(ConfessionDataBean confessionDataBean) {
        // Null or empty records on page 1 show the empty view with a retry that reloads page 1;
        // otherwise the list is replaced.
        if (confessionDataBean.getRecords() == null || confessionDataBean.getRecords().size() <= 0) {
           fragmentEmpty.showLoadFail(view -> loadData(false));
        } else {
            fragmentEmpty.hideEmpty();
            confessionAdapter.upDatas(confessionDataBean.getRecords());
        }
    }

    private void addDatas(ConfessionDataBean confessionDataBean) {
        // An empty load-more page leaves the list unchanged.
        if (confessionDataBean.getRecords() != null && confessionDataBean.getRecords().size() > 0) {
            confessionAdapter.addDatas(confessionDataBean.getRecords());
        }
    }

    @Override
    public void ErrorMsg(String msg, int type) {
        hideProgress();
        // Types 0 and 1 end the matching refresh or load-more indicator in the failed state
        // without a toast. Any other type shows msg as a toast.
        switch (type){
            case 0:
                refreshLayout.finishRefresh(false);
                break;
            case 1:
                pageIndex--;
                refreshLayout.finishLoadMore(false);
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindView calls in initPresenter.
        dynamicPresenter.unBindView();
        recommendPresenter.unBindView();
    }
}
