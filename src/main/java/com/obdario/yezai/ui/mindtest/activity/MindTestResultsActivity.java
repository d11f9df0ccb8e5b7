/*
 * Shows the user's mind-test results: it injects a presenter, asks it for the current user's
 * results and draws them as a combined chart of fixed-height labelled bars with a score curve on
 * top. The presenter answers through onSuccess, which builds the chart data, or through ErrorMsg,
 * which shows a toast. The screen also moves its title bar below the translucent status bar and
 * fades both from transparent to an opaque colour as the content scrolls. It loads the user's
 * avatar, or a default chosen by sex, into two image views, and sends button clicks to a results
 * dialog or to the main screen.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.TestResultBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.MindTestResultFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.mindtest.DaggerMindTestModule;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MindTestResultsActivity extends BaseActivity implements BaseView {

    /**
     * Filled by the Dagger component built in initModules; it must be injected before
     * initPresenter binds this view to it, and it stays bound until onDestroy.
     */
    @Inject
    MindTestPresenter mindTestPresenter;

    @BindView(R.id.topview)
    View topview;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.title_back_btn)
    ImageView title_back_btn;
    @BindView(R.id.title_title)
    TextView title_title;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;
    @BindView(R.id.tv_result1)
    TextView tv_result1;
    @BindView(R.id.tv_more_result)
    TextView tv_more_result;

    @BindView(R.id.img_soul_head)
    CircleImageView img_soul_head;
    @BindView(R.id.tv_soul_nickname)
    TextView tv_soul_nickname;
    @BindView(R.id.img_me_head)
    CircleImageView img_me_head;
    @BindView(R.id.tv_me_nickname)
    TextView tv_me_nickname;
    @BindView(R.id.tv_similarity1)
    TextView tv_similarity1;
    @BindView(R.id.tv_similarity2)
    TextView tv_similarity2;
    @BindView(R.id.btn_more_soul)
    Button btn_more_soul;

    @Override
    protected void initModules() {
        // Builds the mind-test component from fresh modules, several of which take this activity,
        // and injects the presenter field.
        DaggerMindTestModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initPresenter() {
        // After binding, the presenter can call onSuccess and ErrorMsg on this activity.
        mindTestPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // With a translucent status bar the layout draws underneath it, so the title bar and
        // topview are each pushed down by a top margin equal to the status bar height.
        StatusBarUtil.setTranslucentStatus(MindTestResultsActivity.this);
        int statusBarHeight=StatusBarUtil.getStatusBarHeight(MindTestResultsActivity.this);

        // The cast requires title_bar's parent to be a ConstraintLayout, just as topview's parent
        // must be a RelativeLayout below; otherwise it throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(layoutParams);//方法中会调用View中方法 顶部新增高度

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) topview.getLayoutParams();
        layoutParams1.topMargin = statusBarHeight;
        topview.setLayoutParams(layoutParams1);//方法中会调用View中方法 顶部新增高度

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opacity grows linearly over the first 680 px of scroll. At scrollY 0, alpha is 0
                // and the bar is transparent. At scrollY 340, alpha is 0.5, type is (int)127.5 =
                // 127 and the colour alpha becomes 128. From 680 on, type falls to 0 or below, is
                // clamped to 0, and the bar and status bar are fully opaque.
                float alpha = (float) Math.abs(scrollY) / Math.abs(680);
                int type = (int) ((1 - alpha) * 255);
                if (type < 0)
                    type = 0;

                // Because scrollY is taken as an absolute value and type is clamped at 0, type
                // always lies within 0..255 here, so both colours are always set.
                if (0 <= type && type < 256) {
                    title_bar.setBackgroundColor(Color.argb(255 - type, 253, 104, 110));
                    StatusBarUtil.setStatusBarColor(MindTestResultsActivity.this, Color.argb(255 - type, 253, 104, 110));
                }
            }
        });

        // With no usable avatar, sex "0" selects the boy icon and any other value the girl icon;
        // otherwise the avatar URL is loaded. initData repeats the same choice for img_head.
        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            if (UserData.getUser().getSex().equals("0")) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_me_head);
            } else {
                GlideUtils.displayAvatar(img_me_head.getContext(), R.mipmap.ic_head_girl, img_me_head);
            }
        } else {
            GlideUtils.displayAvatar(MindTestResultsActivity.this, UserData.getUser().getAvatar(), img_me_head);
        }

        //设置问答结果图表属性
        initCombinedChart();
    }

    /**
     * Fills the header with the user's nickname and avatar, then requests the results for offset
     * 0; the chart is filled only when the presenter answers through onSuccess.
     */
    @Override
    protected void initData() {
        tv_nickname.setText(UserData.getUser().getNickName());
        String imgUrl = UserData.getUser().getAvatar();
        if (MainApplication.isAvatarEmpty(imgUrl)) {
            if (UserData.getUser().getSex().equals("0")) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_head);
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
            }
        } else {
            GlideUtils.displayAvatar(this, imgUrl, img_head);
        }

        //获取问答结果
        mindTestPresenter.getMindTestResult(UserData.getUserID(), 0);
    }

    @OnClick({R.id.img_help})
    public void onHelpClick(View v) {

    }

    @OnClick({R.id.title_back_btn})
    public void onBackClick(View v) {
        // A rapid repeat click returns without acting; the other click handlers use the same
        // guard.
        if (KeyboardUtil.isFastDoubleClick()) return;

        finishActivity();
    }

    @OnClick({R.id.tv_more_result})
    public void onMoreResultClick(View v) {
        if (KeyboardUtil.isFastDoubleClick()) return;

        //弹出问答结果弹窗
        MindTestResultFragment
                .createInstance()
                .show(getSupportFragmentManager());
    }

    @OnClick({R.id.btn_more_soul})
    public void onMoreSoulClick(View v) {
        if (KeyboardUtil.isFastDoubleClick()) return;

        //首页寻魂
        toMain();
    }

    /**
     * Starts MainActivity with an empty bundle, so no extra data is passed.
     */
    private void toMain() {
        Bundle bundle = new Bundle();
        startInActivity(bundle, MainActivity.class);
    }

    /**
     * Every success result is cast to ArrayList<TestResultBean> whatever the resultCode, so the
     * presenter's result request must deliver exactly that type.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        //获取问答结果成功
        setCombenedChartDatas((ArrayList<TestResultBean>) restultObj);
    }

    /**
     * Builds one bar and one curve point per result at x = index; a null list leaves the chart as
     * initCombinedChart set it up. Each flag is split on '-': the part before the first dash
     * labels the bar and the second part labels the x axis, so a flag such as "A-B" shows "A"
     * above its bar and "B" beneath it.
     */
    private void setCombenedChartDatas(ArrayList<TestResultBean> restultObj) {
        if (restultObj != null) {
            XAxis xAxis = combinedChart.getXAxis();
            xAxis.setEnabled(true);                      //x坐标轴是否可见
            xAxis.setDrawGridLines(false);               //网格线是否可见
            xAxis.setAxisLineColor(Color.parseColor("#FFFFFF"));//坐标轴颜色
            xAxis.setDrawLabels(true);
            // Half a unit of padding on each side centres every bar on its index. With 3 results,
            // the axis spans -0.5..2.5 with bars at 0, 1 and 2, and a label count of 3 gives one
            // label per bar.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(restultObj.size() - 0.5f);
            xAxis.setLabelCount(restultObj.size());
            xAxis.setTextSize(13f);
            xAxis.setTextColor(Color.parseColor("#909090"));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    return restultObj.get((int) value).getFlag().split("-")[1];
                }
            });

            //坐标
            List<BarEntry> barEntries = new ArrayList<>();
            for (int i = 0; i < restultObj.size(); i++) {
                String[] str = restultObj.get(i).getFlag().split("-");
                // Every bar has the fixed height 25 and acts as a labelled backdrop, while the
                // line set below draws the real scores. The first flag part is stored as entry
                // data for the bar label formatter.
                barEntries.add(new BarEntry(i, 25, str[0]));
            }
            BarDataSet barDataSet = new BarDataSet(barEntries, "");

            //设置数据集颜色
            barDataSet.setColor(Color.parseColor("#FEEFF0"));
            //设置选中颜色
            barDataSet.setHighLightColor(Color.parseColor("#FD868B"));
            //设置柱状值文字大小
            barDataSet.setValueTextSize(13f);
            //设置柱状值文字颜色
            barDataSet.setValueTextColor(Color.parseColor("#909090"));

            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getBarLabel(BarEntry barEntry) {
                    // Returns the string stored with each BarEntry above instead of the numeric
                    // value 25.
                    return (String) barEntry.getData();
                }
            });

            // A width of 0.56 x units leaves a gap of 0.44 between neighbouring bars.
            BarData barData = new BarData();
            //设置柱状值宽度
            barData.setBarWidth(0.56f);
            //加入数据集
            barData.addDataSet(barDataSet);

            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < restultObj.size(); i++) {
                // Scores are plotted at the same x indexes as the bars, so each point sits over
                // its own bar.
                float value = restultObj.get(i).getScore();
                entries.add(new Entry(i, value));
            }
            LineDataSet lineDataSet = new LineDataSet(entries, "");
            lineDataSet.setColor(Color.parseColor("#FD777C"));
            lineDataSet.setCircleColor(Color.parseColor("#FFFFFF"));
            lineDataSet.setCircleHoleColor(Color.parseColor("#FD868B"));
            lineDataSet.setCircleSize(5.6f);
            lineDataSet.setValueTextColor(Color.parseColor("#909090"));
            lineDataSet.setLineWidth(4f);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // The curve shows no value text and cannot be highlighted, so a tap selects and
            // highlights only the bars.
            lineDataSet.setDrawValues(false);
            lineDataSet.setHighlightEnabled(false);

            LineData lineData = new LineData(lineDataSet);
            // CombinedData keeps bar and line data in separate slots, so the second setData adds
            // the line rather than replacing the bars.
            CombinedData combinedData = new CombinedData();
            combinedData.setData(barData);
            combinedData.setData(lineData);
            combinedChart.setData(combinedData);
        }
    }

    @Override
    public void ErrorMsg(String errorMsg, int resultCode) {
        // Shows the presenter's error text as a toast, and the chart stays unfilled.
        ToastUtil.showToast(errorMsg);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Only chat-message events are handled, by showing the unread-message dialog for the
        // event's contact; every other type is ignored.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding the presenter stops it from calling back into the destroyed activity.
        mindTestPresenter.unBindView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mind_test_result;
    }

    /**
     * Sets chart-wide options once, before any data arrives through setCombenedChartDatas. Both y
     * axes are hidden but still start at 0, so the bars and the curve rise from a shared zero
     * baseline.
     */
    private void initCombinedChart() {
        combinedChart.setDrawBorders(false);
        combinedChart.getDescription().setEnabled(false);//右下角说明文字
        combinedChart.setPinchZoom(false);
        combinedChart.animateY(1200);
        Legend legend = combinedChart.getLegend();
        // A form size of 0 hides the coloured legend markers; both data sets also have empty
        // labels.
        legend.setFormSize(0f);

        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setEnabled(false);//左边y轴是否可见
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(5);
        axisLeft.setLabelCount(5);
        YAxis axisRight = combinedChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        axisRight.setGranularity(5);
        axisRight.setAxisMinimum(0f);
        axisRight.setLabelCount(5);
    }
}
