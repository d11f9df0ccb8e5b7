/*
 * Lists public confessions for one member, whose id, name, avatar and sex arrive as intent extras,
 * and plays one of two Lottie overlays when a row is supported. getConfessionList is called with
 * result code 0 for page one or 1 for the next page, and the code handed back to onSuccess or
 * ErrorMsg chooses between replacing and appending the rows. A support tap calls assist with code
 * 2; its success only refreshes the adapter's confession state and leaves paging alone. pageIndex
 * is shared by loadData and both callbacks.
 */
package com.obdario.yezai.ui.recommend.activity;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.ConfessionDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentEmpty;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.recommend.DaggerRecommendModule;
import com.obdario.yezai.ui.recommend.RecommendPresenter;
import com.obdario.yezai.ui.recommend.adapter.PublicConfessionAdapter;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

// 公开表白
public class PublicConfessionActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    RecommendPresenter recommendPresenter;
    /**
     * Overlay animations. Each is made visible only to play and is hidden again by its listener
     * when it ends.
     */
    @BindView(R.id.an_encourage)
    LottieAnimationView an_encourage;
    @BindView(R.id.an_blessing)
    LottieAnimationView an_blessing;
    FragmentTitle fragmentTitle;
    FragmentEmpty fragmentEmpty;
    private PublicConfessionAdapter publicConfessionAdapter;
    /**
     * Last requested page. It starts at 1, is incremented before a load-more and is decremented
     * again if that request fails.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_confession;
    }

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
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentEmpty = (FragmentEmpty) getSupportFragmentManager().findFragmentById(R.id.fragment_empty);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitle("公开表白", R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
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
        // Hides the overlay once its animation finishes, so it stays gone until playAnimation
        // shows it again. Start, cancel and repeat need no handling.
        an_encourage.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                an_encourage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Same handling for the blessing overlay.
        an_blessing.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                an_blessing.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        (publicConfessionAdapter = new PublicConfessionAdapter(new ArrayList<>(),
                new PublicConfessionAdapter.ItemOnClickListenter() {
                    @Override
                    public void ItemOnClick(String id, boolean isShowFighting, boolean isSelected) {
                        recommendPresenter.assist(id, 2);
                    }

                    @Override
                    public void playAnimation(boolean showFighting) {
                        if (showFighting) {
                            an_encourage.setVisibility(View.VISIBLE);
                            an_encourage.playAnimation();
                        } else {
                            an_blessing.setVisibility(View.VISIBLE);
                            an_blessing.playAnimation();
                        }
                    }

                })).setMemberInfor(getIntent().getStringExtra("memberId"), getIntent().getStringExtra("memberName"), getIntent().getStringExtra("memberAvatar"), getIntent().getStringExtra("memberSex"));
        recyclerView.setAdapter(publicConfessionAdapter);
        // autoRefresh shows the refresh header and fires onRefresh, so the first page loads
        // through loadData(false) without a separate call.
        refreshLayout.autoRefresh();
    }

    /**
     * Requests 20 records per page for the member in the "memberId" extra. Example: with page 2
     * shown, pull-up sends page 3 with code 1, while pull-down resets to page 1 and sends code 0.
     */
    private void loadData(boolean isMore) {
        if (isMore) {
            pageIndex++;
            recommendPresenter.getConfessionList(getIntent().getStringExtra("memberId"), pageIndex, 20, 1);
        } else {
            pageIndex = 1;
            recommendPresenter.getConfessionList(getIntent().getStringExtra("memberId"), pageIndex, 20, 0);
        }
    }

    /**
     * Code 2 is an assist reply and skips the list and footer handling. Any other code is cast to
     * ConfessionDataBean. Once pageIndex reaches getPages(), load-more is closed; with 4 pages,
     * receiving page 4 disables it, and on earlier pages it is re-enabled.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        if (resultCode == 2) {
            publicConfessionAdapter.upDataConfession();
        } else {
            ConfessionDataBean bean = (ConfessionDataBean) restultObj;
            switch (resultCode) {
                case 0:
                    setDatas(bean);
                    break;
                case 1:
                    addDatas(bean);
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
    }

    /**
     * An empty first page shows the load-fail view, whose click reloads page 1, and leaves the
     * current rows as they are.
     */
    private void setDatas(ConfessionDataBean confessionDataBean) {
        if (confessionDataBean.getRecords() != null && confessionDataBean.getRecords().size() > 0) {
            fragmentEmpty.hideEmpty();
            publicConfessionAdapter.upDatas(confessionDataBean.getRecords());
        } else {
            fragmentEmpty.showLoadFail(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData(false);
                }
            });
        }
    }

    /**
     * Empty later pages add nothing.
     */
    private void addDatas(ConfessionDataBean confessionDataBean) {
        if (confessionDataBean.getRecords() != null && confessionDataBean.getRecords().size() > 0) {
            publicConfessionAdapter.addDatas(confessionDataBean.getRecords());
        }
    }

    /**
     * Code 0 marks the refresh failed. Code 1 also steps pageIndex back so a retry asks for the
     * same page. A failed assist (code 2) and any other code only show a toast.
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
