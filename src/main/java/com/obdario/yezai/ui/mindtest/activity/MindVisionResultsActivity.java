/*
 * Shows the user's mind-test result screen. It has an avatar header, a list and a combined
 * bar-and-line chart over six fixed categories, under a title bar that fades in as the page
 * scrolls. initModules injects the presenter, initPresenter then binds it to this activity, and
 * onDestroy unbinds it. initData asks the presenter for the result with argument 0; the presenter
 * replies through onSuccess, which rebuilds the chart data, or through ErrorMsg, which shows a
 * toast. The axes are configured once in initView, and the data built later reuses the same
 * category indices from suppliers.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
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
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.mindtest.DaggerMindTestModule;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.mindtest.adapter.MindVisionResultAdapter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MindVisionResultsActivity extends BaseActivity implements BaseView {

    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.topview)
    View topview;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.title_back_btn)
    ImageView title_back_btn;
    @BindView(R.id.title_title)
    TextView title_title;

    private MindVisionResultAdapter mindVisionResultAdapter;

    @Inject
    MindTestPresenter mindTestPresenter;

    /**
     * Six category labels. Their count sets the x axis range, the x label count and the number of
     * points in each data set, so adding or removing an entry resizes the whole chart.
     */
    protected String[] suppliers = new String[]{"外向", "追求","自主","亲密", "随性", "融入"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mind_vision_result;
    }

    @Override
    protected void initModules() {
        // Builds the injection component and fills the @Inject field mindTestPresenter. It must
        // run before initPresenter, which calls bindView on that field.
        DaggerMindTestModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        mindTestPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // With a translucent status bar the layout draws under it, so both the title bar and the
        // top view are pushed down by the status bar height below.
        StatusBarUtil.setTranslucentStatus(this);
        int height = StatusBarUtil.getStatusBarHeight(this);
        LogUtil.e("height = "+height);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = height;
        title_bar.setLayoutParams(layoutParams);

        // The LayoutParams type follows the parent, so this cast requires topview to sit directly
        // inside a RelativeLayout, just as the title bar cast above requires a ConstraintLayout
        // parent.
        RelativeLayout.LayoutParams topparams = (RelativeLayout.LayoutParams) topview.getLayoutParams();
        topparams.topMargin = height;
        topview.setLayoutParams(topparams);

        nestedScrollView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off on the list so the outer NestedScrollView does all the scrolling
        // and the list moves together with the header and chart.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);

        // 标题栏随滚动距离逐渐变为不透明
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha falls linearly from 255 at scrollY 0 to 0 at scrollY 680, and the background
            // uses 255 minus it. At scrollY 340, alpha is (1 - 0.5) * 255 = 127, giving a
            // background alpha of 128.
            int alpha = (int)((1.0F-(float)Math.abs(scrollY)/Math.abs(680))*255F);
            // Past 680 pixels the formula goes negative, so it is clamped to 0, leaving the bar
            // and status bar fully opaque.
            if(alpha<0)  alpha = 0;
            if(alpha>=0 && alpha<256){
                // The title bar and status bar get the same color and alpha so they read as one
                // strip.
                title_bar.setBackgroundColor(Color.argb(255-alpha,253,104,110));
                StatusBarUtil.setStatusBarColor(MindVisionResultsActivity.this,Color.argb(255-alpha,253,104,110));
            }
        });

        // With no usable avatar, a default head image is chosen by sex: "0" selects the boy image
        // and every other value selects the girl image.
        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            if (UserData.getUser().getSex().equals("0"))
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_head);
            else
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_head);
        } else {
            GlideUtils.displayAvatar(this, UserData.getUser().getAvatar(), img_head);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list.
        mindVisionResultAdapter  = new MindVisionResultAdapter(new ArrayList<>());
        recyclerView.setAdapter(mindVisionResultAdapter);

        // The axes are configured here before any data exists; setCombenedChartDatas supplies the
        // data for them later.
        initCombinedChart();
    }

    @Override
    protected void initData() {
        // Starts the result request; the reply arrives through onSuccess or ErrorMsg.
        mindTestPresenter.getResult(0);
    }


    /**
     * Sets fixed chart styling and axes. The x axis has one slot per category, and both y axes
     * start at 0 with steps of 10 shown as percentages.
     */
    private void initCombinedChart(){
        // 显示图表的边框线
        combinedChart.setDrawBorders(true);
        Description description = combinedChart.getDescription();
        description.setEnabled(false);
        // 缩放统一在x和y轴
        combinedChart.setPinchZoom(true);
        //动画
        combinedChart.animateY(1500);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Half-slot margins at each end center the bars on the integer indices: with six
        // categories the axis runs from -0.5 to 5.5 and the bars sit at 0 to 5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(suppliers.length-0.5f);
        xAxis.setLabelCount(suppliers.length);
        //隐藏顶部x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero, so a label at 2.0 shows suppliers[2]; this
                // relies on label positions staying below suppliers.length.
                return suppliers[(int) value];
            }
        });

        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(10f);
        axisLeft.setLabelCount(10);
        axisLeft.setValueFormatter(new ValueFormatter(){
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Float concatenation keeps the decimal, so a value of 30 is shown as "30.0%".
                return value + "%";
            }
        });

        YAxis axisRight = combinedChart.getAxisRight();
        axisRight.setDrawGridLines(false);
        axisRight.setGranularity(10f);
        axisRight.setAxisMinimum(0f);
        // The right axis uses the same minimum, step and percent format as the left but asks for
        // 20 labels and draws no grid lines, so only the left axis draws horizontal grid lines.
        axisRight.setLabelCount(20);
        axisRight.setValueFormatter(new ValueFormatter(){
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value + "%";
            }
        });
    }

    @OnClick(R.id.title_back_btn)
    public void onBackClick(View view 	) {
        // Returns early when isFastDoubleClick reports a repeated tap, so a quick double tap does
        // not run finishActivity twice.
        if (KeyboardUtil.isFastDoubleClick())
            return;
        finishActivity();
    }

    @Override
    public void onSuccess(Object restultObj, int type) {
        // The type argument is not checked, so any successful presenter reply rebuilds the chart.
        setCombenedChartDatas(restultObj);
    }

    /**
     * Rebuilds the chart as one bar layer and one line layer that share x indices 0 to
     * suppliers.length - 1, then hands both layers to the chart together.
     */
    private void setCombenedChartDatas(Object restultObj){
        List<BarEntry> entries1 = new ArrayList<>();

        for (int index = 0; index < suppliers.length; index++) {
            // Every bar has height 100, so each bar spans the full 0 to 100 range of the y axes.
            entries1.add(new BarEntry(index, 100));
        }

        BarDataSet barDataSet = new BarDataSet(entries1, "LAR");
        barDataSet.setColor(Color.parseColor("#0288d1"));
        barDataSet.setValueTextColor(Color.parseColor("#0288d1"));
        BarData barData = new BarData();
        barData.addDataSet(barDataSet);

        List<Entry> entries = new ArrayList<>();

        for (int index = 0; index < suppliers.length; index++) {
            entries.add(new Entry(index, getRandom(100, 0)));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "不良率");
        lineDataSet.setColor(Color.parseColor("#b71c1c"));
        lineDataSet.setCircleColor(Color.parseColor("#b71c1c"));
        lineDataSet.setValueTextColor(Color.parseColor("#f44336"));
        lineDataSet.setLineWidth(3);
        // Highlighting is off for the line layer, so taps highlight only the bars.
        lineDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);

        // CombinedData keeps bar data and line data in separate slots, so the second setData call
        // adds the line layer instead of replacing the bars.
        CombinedData data = new CombinedData();
        data.setData(barData);
        data.setData(lineData);
        combinedChart.setData(data);
    }

    @Override
    public void ErrorMsg(String msg, int type) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Only chat-message events are handled here; every other event type falls through with no
        // action.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in initPresenter and releases the view link after the base class has
        // torn down.
        mindTestPresenter.unBindView();
    }

    /**
     * Math.random is in [0, 1), so the result is in [startsfrom, startsfrom + range). With range
     * 100 and startsfrom 0, it lies from 0 up to but not including 100.
     */
    protected float getRandom(float range, float startsfrom) {
        return (float) (Math.random() * range) + startsfrom;
    }

}
