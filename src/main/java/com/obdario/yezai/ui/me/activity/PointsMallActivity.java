/*
 * Runs the points mall: it shows the user's points balance and five exchangeable goods, and lets
 * the user trade points for one of them. Dagger injects MePresenter in initModules, and
 * initPresenter binds this view to it. initView wires the title bar, the scroll-driven bar color
 * and the exchange handlers, and initData requests the balance and the goods list. Replies return
 * through onSuccess and ErrorMsg keyed by code: 0 for the balance, 1 for the goods, 2 for an
 * exchange. totalScore and the pending taskGoodsBean are the state shared by the checks and the
 * replies.
 */
package com.obdario.yezai.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.TaskGoodsBean;
import com.obdario.yezai.common.entity.TaskScoreBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.ExchangeFragment;
import com.obdario.yezai.common.fragment.ExchangeSuccessfulFragment;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.GoodsItemView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Description 积分商城
 */
public class PointsMallActivity extends BaseActivity implements BaseView {
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Inject
    MePresenter mePresenter;

    FragmentTitle fragmentTitle;
    @BindView(R.id.tv_total_score)
    TextView tv_total_score;
    @BindView(R.id.goods_view_week)
    GoodsItemView goods_view_week;
    @BindView(R.id.goods_view_month)
    GoodsItemView goods_view_month;
    @BindView(R.id.goods_view_hongniang)
    GoodsItemView goods_view_hongniang;
    @BindView(R.id.goods_view_coupon)
    GoodsItemView goods_view_coupon;
    @BindView(R.id.goods_view_ticket)
    GoodsItemView goods_view_ticket;
    /**
     * Stays 0 until the code-0 reply arrives, so until then any item priced above 0 is refused as
     * unaffordable.
     */
    private int totalScore = 0;
    /**
     * The exchange awaiting its code-2 reply, or null when none is pending.
     */
    private TaskGoodsBean taskGoodsBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_mall;
    }

    @Override
    protected void initModules() {
        // Must run before initPresenter and initData, since both call mePresenter, which stays
        // null until this inject call sets it.
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(PointsMallActivity.this);
    }

    @Override
    protected void initPresenter() {

        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        //沉浸式
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        fragmentTitle.setTextAndClick("明细", view -> startInActivity(PointsDetailsActivity.class));
        fragmentTitle.setTextColor(R.color.black);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // distance is roughly scrollY as a percentage of 680 pixels: 0 at scrollY 0, 50 at
                // 340, and above 100 past 680. Below 10 (about the first 68 pixels) the bar stays
                // transparent over a translucent status bar. Beyond that, both take the solid
                // color.
                int scrollDistance = Math.abs(680);
                int currentDistance = Math.abs(i1);
                int distance = 100 - (int) ((1.0F - (float) currentDistance / scrollDistance) * 100.0F);
                distance = distance >= 0 ? distance : 0;
                if (distance >= 0 && distance < 10) {
                    fragmentTitle.setTitleBarColor(R.color.transparent);
                    StatusBarUtil.setTranslucentStatus(PointsMallActivity.this);
                } else {
                    fragmentTitle.setTitleBarColor(R.color.color_f1f5ff);
                    StatusBarUtil.setStatusBarColor(PointsMallActivity.this, getResources().getColor(R.color.color_f1f5ff));
                }
            }
        });
        // All five handlers apply the same checks, balance first and then stock. With 100 points,
        // an item priced 150 is refused for balance even when in stock. With 200 points and stock
        // 0, the limit message shows. A balance equal to the price is enough. Inside these
        // lambdas, taskGoodsBean is the item passed from the view, not the field.
        goods_view_week.setOnExchange(taskGoodsBean -> {
            if (totalScore < taskGoodsBean.getPrice()) {
                ToastUtil.showCenterToast("抱歉 您的积分余额不足");
            } else if (taskGoodsBean.getStock() > 0) {
                showExchangeFragment(taskGoodsBean);
            } else {
                ToastUtil.showCenterToast("兑换次数已达上限,看看其他权益");
            }
        });
        goods_view_month.setOnExchange(taskGoodsBean -> {
            if (totalScore < taskGoodsBean.getPrice()) {
                ToastUtil.showCenterToast("抱歉 您的积分余额不足");
            } else if (taskGoodsBean.getStock() > 0) {
                showExchangeFragment(taskGoodsBean);
            } else {
                ToastUtil.showCenterToast("兑换次数已达上限,看看其他权益");
            }
        });
        goods_view_hongniang.setOnExchange(taskGoodsBean -> {
            if (totalScore < taskGoodsBean.getPrice()) {
                ToastUtil.showCenterToast("抱歉 您的积分余额不足");
            } else if (taskGoodsBean.getStock() > 0) {
                showExchangeFragment(taskGoodsBean);
            } else {
                ToastUtil.showCenterToast("兑换次数已达上限,看看其他权益");
            }
        });
        goods_view_coupon.setOnExchange(taskGoodsBean -> {
            if (totalScore < taskGoodsBean.getPrice()) {
                ToastUtil.showCenterToast("抱歉 您的积分余额不足");
            } else if (taskGoodsBean.getStock() > 0) {
                showExchangeFragment(taskGoodsBean);
            } else {
                ToastUtil.showCenterToast("兑换次数已达上限,看看其他权益");
            }
        });
        goods_view_ticket.setOnExchange(taskGoodsBean -> {
            if (totalScore < taskGoodsBean.getPrice()) {
                ToastUtil.showCenterToast("抱歉 您的积分余额不足");
            } else if (taskGoodsBean.getStock() > 0) {
                showExchangeFragment(taskGoodsBean);
            } else {
                ToastUtil.showCenterToast("兑换次数已达上限,看看其他权益");
            }
        });
    }

    /**
     * The numbers passed match the cases in onSuccess: 0 for the balance, 1 for the goods list.
     */
    @Override
    protected void initData() {
        //获取积分余额
        mePresenter.getScoreTotal(0);
        //获取积分商品列表
        mePresenter.getTaskGoodsList(1);
    }

    private void initTaskScoreData() {
        tv_total_score.setText(totalScore + "");
    }

    @OnClick({R.id.layout_exchangeRecords, R.id.layout_EarnPoints})
    public void onclick(View view) {
        // Fast repeat taps are dropped before any screen opens, so a double tap starts only one
        // activity.
        if (KeyboardUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.layout_exchangeRecords:
                startInActivity(ExchangeRecordsActivity.class);
                break;
            case R.id.layout_EarnPoints:
                // When opened with flag true, this screen finishes and goes back to whatever
                // opened it instead of stacking a new task center. Otherwise the task center
                // starts with flag true.
                if (getIntent().getBooleanExtra("flag", false)) {
                    finishActivity();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("flag", true);
                    startInActivity(bundle, TaskCenterActivity.class);
                }
                break;
        }
    }

    private void showExchangeFragment(TaskGoodsBean taskGoodsBean) {
        // The callback passed to ExchangeFragment sends the exchange request for the item it
        // receives.
        ExchangeFragment.createInstance(taskGoodsBean, taskGoodsBean1 -> {
            // Holds the confirmed item so the code-2 reply knows which price to deduct. Only one
            // pending exchange is tracked, so a second confirm waits until the first reply arrives.
            if (this.taskGoodsBean != null) {
                ToastUtil.showCenterToast("正在兑换,请稍候");
                return;
            }
            // Set before the request goes out so that both reply paths, onSuccess and ErrorMsg
            // code 2, find it and clear it.
            this.taskGoodsBean = taskGoodsBean1;
            //确认兑换
            mePresenter.exchangeGoods(taskGoodsBean1.getId(), 2);
        }).show(getSupportFragmentManager());
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        switch (resultCode) {
            case 0:
                //获取积分余额
                TaskScoreBean taskScoreBean = (TaskScoreBean) restultObj;
                // A null bean leaves totalScore unchanged, but the label is still refreshed.
                if (taskScoreBean != null) {
                    totalScore = taskScoreBean.getIntegraltotal();
                }
                initTaskScoreData();
                break;
            case 1://积分商品列表
                initGoodsData(restultObj);
                break;
            case 2://兑换商品
                // A reply with no pending item is ignored. The price is deducted locally rather
                // than by re-reading the balance: 500 points minus an item priced 300 shows 200.
                if (taskGoodsBean != null) {
                    totalScore -= taskGoodsBean.getPrice();
                    ExchangeSuccessfulFragment.createInstance(taskGoodsBean).show(getSupportFragmentManager());
                    initTaskScoreData();
                    // Items with id 1 or 2 mark the user as VIP in UserData at once.
                    switch (taskGoodsBean.getId()) {
                        case "1":
                        case "2":
                            UserData.setVip(true);
                            break;
                    }
                    // Clearing the pending item lets the next confirm pass the guard in
                    // showExchangeFragment.
                    taskGoodsBean = null;
                }
                break;
        }
    }

    private void initGoodsData(Object restultObj) {
        // The cast is unchecked, so the code-1 reply must carry an ArrayList of TaskGoodsBean. A
        // null or empty list leaves every goods view as it was.
        ArrayList<TaskGoodsBean> taskGoodsBeans = (ArrayList<TaskGoodsBean>) restultObj;
        if (taskGoodsBeans != null && taskGoodsBeans.size() > 0) {
            for (int i = 0; i < taskGoodsBeans.size(); i++) {
                TaskGoodsBean goodsBean = taskGoodsBeans.get(i);
                // Goods views are filled by matching id. Ids outside 1 to 5 are skipped, and a
                // repeated id overwrites the view with the later item.
                switch (goodsBean.getId()) {
                    case "1"://七天vip
                        goods_view_week.initData(goodsBean);
                        break;
                    case "2"://一月vip
                        goods_view_month.initData(goodsBean);
                        break;
                    case "3"://优惠券
                        goods_view_coupon.initData(goodsBean);
                        break;
                    case "4"://门票
                        goods_view_ticket.initData(goodsBean);
                        break;
                    case "5"://红娘
                        goods_view_hongniang.initData(goodsBean);
                        break;
                }
            }
        }
    }


    @Override
    public void ErrorMsg(String errorMsg, int resultCode) {
        // Only failed exchanges are handled: the pending item is cleared so the user can retry,
        // and the message is shown. Balance and goods-list errors are ignored.
        switch (resultCode) {
            case 2:
                taskGoodsBean = null;
                ToastUtil.showToast(errorMsg);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity from the presenter it was bound to in initPresenter.
        mePresenter.unBindView();
    }
}
