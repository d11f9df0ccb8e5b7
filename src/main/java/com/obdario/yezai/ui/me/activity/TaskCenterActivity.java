/*
 * Shows the points task center: a points total at the top and up to three task groups (daily,
 * weekly and newcomer) built from a task list that the presenter returns. Replies arrive in
 * onSuccess keyed by a request code: code 0 sets the total, 1 builds the groups, and 2 and 3 mark
 * a claimed task done, add its points and show a completion dialog. Row click listeners store the
 * clicked task's name and score in fields before starting a request, and onSuccess reads them
 * back, so those fields carry state from a click to its reply. Each group view is inflated on
 * demand and also fills the row and header fields that later callbacks use.
 */
package com.obdario.yezai.ui.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.TaskBean;
import com.obdario.yezai.common.entity.TaskScoreBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.TaskItemView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Also serves as the BaseView for two presenters, so both deliver replies through onSuccess and
 * ErrorMsg.
 */
public class TaskCenterActivity extends BaseActivity implements BaseView {

    @Inject
    MePresenter mePresenter;
    @BindView(R.id.tv_total_score)
    TextView tv_total_score;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.layout_taskview)
    LinearLayout layout_taskview;
    FragmentTitle fragmentTitle;
    /**
     * Group header labels, assigned only when the daily or weekly group view is inflated, and null
     * until then.
     */
    TextView tv_task_today,tv_task_today_score,tv_task_week;
    /**
     * Row views assigned by getTodayTaskView, getWeekTaskView and getNewTaskView, and null until
     * the task list has been shown.
     */
    TaskItemView task_sign,task_like,task_comment,task_video,task_dynamic,task_hi;
    TaskItemView task_score,task_share;
    TaskItemView task_auth,task_addInfor;
    /**
     * Set from the server reply in case 0, then raised locally in cases 2 and 3 so the label
     * updates without another request.
     */
    private int totalScore = 0;
    @Inject
    PersonalDataPresenter personalDataPresenter;
    /**
     * Written by a row's click listener just before its request, and read back in onSuccess for
     * the dialog text and the points to add.
     */
    private String taskName = "";
    private int taskScore = 0;
    private Disposable disposable;

    private TaskCompelteDialog taskCompelteDialog;

    @Override
    protected void initModules() {
        DaggerMeModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this)).serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this)).build().inject(this);
    }

    @Override
    protected void initPresenter() {
        // Binds both presenters to this view so their replies reach onSuccess and ErrorMsg, and
        // onDestroy undoes this.
        mePresenter.bindView(this);
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        // Shows a transparent title bar near the top of the scroll and a solid one once the user
        // has scrolled further down.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // a works out to about scrollY/680 as a percentage, so the bar stays transparent for
            // roughly the first 68 px, e.g. scrollY 34 gives f 0.05 and a 5 (transparent), while
            // scrollY 340 gives f 0.5 and a 50 (colored).
            float f = (float) Math.abs(scrollY) / Math.abs(680);
            int a = 100 - (int) ((1-f) * 100);
            if (a < 0) {
                a = 0;
            }
            if (a>=0&&a<10) {
                fragmentTitle.setTitleBarColor(R.color.transparent);
                StatusBarUtil.setTranslucentStatus(TaskCenterActivity.this);
            } else {
                fragmentTitle.setTitleBarColor(R.color.color_f1f5ff);
                StatusBarUtil.setStatusBarColor(TaskCenterActivity.this, getResources().getColor(R.color.color_f1f5ff));
            }
        });
    }

    @Override
    protected void initData() {
        // Code 1 comes back to onSuccess case 1, which builds the task groups.
        mePresenter.getTaskList(1);
    }

    @OnClick({R.id.tv_score_shop})
    public void onclick(View v){
        // Drops rapid repeat taps so the navigation below runs once.
        if (KeyboardUtil.isFastDoubleClick()){
            return;
        }
        if(v.getId() == R.id.tv_score_shop){
            // When this screen was opened with "flag" true, finishing returns to the previous
            // screen, and otherwise the points mall opens with "flag" set to true.
            if(getIntent().getBooleanExtra("flag",false)){
                finishActivity();
            }else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag",true);
                startInActivity(bundle, PointsMallActivity.class);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
    }

    public void showCompleteDialog(String taskName,int taskScore){
        // Replaces any earlier dialog with a new one built for this task's name and score.
        if(taskCompelteDialog != null){
            taskCompelteDialog =null;
        }
        taskCompelteDialog = new TaskCompelteDialog(this,taskName,taskScore);
        taskCompelteDialog.show();
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        switch (resultCode){
            case 0:
                // A null bean leaves the previous total in place, and the label is refreshed
                // either way.
                TaskScoreBean bean = (TaskScoreBean) restultObj;
                if (bean != null){
                    totalScore = bean.getIntegraltotal();
                }
                initTaskScoreData();
                break;
            case 1:
                initTaskData(restultObj);
                break;
            case 2:
                // The null check skips this reply if the daily group has not been inflated yet,
                // and taskScore here is the value the sign row's listener stored.
                if (task_sign != null){
                    task_sign.setTaskComplete();
                    totalScore += taskScore;
                    // Uses the sign string resource as the name, where case 3 uses the stored
                    // taskName instead.
                    showCompleteDialog(getString(R.string.task_sign) + "成功",taskScore);
                    initTaskScoreData();
                }
                break;
            case 3:
                // Same flow as case 2 for the weekly claim row, with the dialog titled from the
                // stored taskName.
                if (task_score != null){
                    task_score.setTaskComplete();
                    totalScore += taskScore;
                    showCompleteDialog(taskName + "成功",taskScore);
                    initTaskScoreData();
                }
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int err) {
        // Only the claim requests (codes 2 and 3) show a toast, and failures for codes 0 and 1 are
        // not reported.
        switch (err){
            case 2:
            case 3:
                ToastUtil.showToast(msg);
                break;
        }
    }

    private void initTaskScoreData() {
        tv_total_score.setText(""+totalScore);
    }

    private void initTaskData(Object restultObj) {

        // Unchecked cast, so the reply for code 1 has to be an ArrayList of TaskBean, or null.
        ArrayList<TaskBean> beans = (ArrayList<TaskBean>) restultObj;
        ArrayList<TaskBean> todayBeans = new ArrayList<>(),weekBeans = new ArrayList<>(),newBeans = new ArrayList<>();   // 每天，每周，新手
        int todaySize = 0,weekSize = 0,todayTaskTotleSize = 0,weekTaskTotleSize = 0;
        int todayDoneSize = 0,weekDoneSize = 0,newSize = 0; // 各分组已完成的个数
        int todayScore = 0,todayGetScore = 0;
        if (beans != null && beans.size() > 0){
            for (int i=0; i < beans.size(); i++){
                TaskBean bean = beans.get(i);
                // Header counts come from the type field: type "1" counts toward the daily totals
                // and points, type "2" toward the weekly totals, and status "2" counts as done.
                switch (bean.getType()){
                    case "1":  // 每日任务
                        todayTaskTotleSize ++;
                        todayScore += bean.getIntegral();
                        if(bean.getStatus().equals("2")){
                            todaySize ++;
                            todayGetScore += bean.getIntegral();
                        }
                        break;
                    case "2": // 每周任务
                        weekTaskTotleSize ++;
                        if(bean.getStatus().equals("2")){
                            weekSize ++;
                        }
                        break;
                }

                // Row placement comes from the id rather than the type: ids 1 to 6 go to the daily
                // view, 7 and 8 to the weekly view, and 9 and 10 to the newcomer view, each with
                // its own done count used for ordering.
                switch (bean.getId()){
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                        todayBeans.add(bean);
                        if(bean.getStatus().equals("2")){
                            todayDoneSize ++;
                        }
                        break;
                    case "7":
                    case "8":
                        weekBeans.add(bean);
                        if (bean.getStatus().equals("2")){
                            weekDoneSize ++;
                        }
                        break;
                    case "9":
                    case "10":
                        newBeans.add(bean);
                        if (bean.getStatus().equals("2")){
                            newSize ++;
                        }
                        break;
                }
            }

            // 未全部完成的分组排在前面
            if (newSize < 2){ // 新手任务未全部完成
                // The second argument sets the position: 0 is the first card, 1 the middle and 2
                // the last. The limits 2, 2 and 6 are the row counts of the newcomer, weekly and
                // daily views.
                layout_taskview.addView(getNewTaskView(newBeans,0));
                if (weekDoneSize < 2){ // 每周任务未全部完成
                    layout_taskview.addView(getWeekTaskView(weekBeans,1));
                    layout_taskview.addView(getTodayTaskView(todayBeans,2));
                }else{
                    if (todayDoneSize < 6){ // 每日任务未全部完成
                        layout_taskview.addView(getTodayTaskView(todayBeans,1));
                        layout_taskview.addView(getWeekTaskView(weekBeans,2));
                    }else {
                        layout_taskview.addView(getWeekTaskView(weekBeans,1));
                        layout_taskview.addView(getTodayTaskView(todayBeans,2));
                    }
                }

            }else {
                // Example: newcomer done (newSize 2), weekly 1 of 2 done and daily 6 of 6 done
                // gives the order weekly (0), newcomer (1), daily (2).
                if (weekDoneSize < 2){ // 每周任务未全部完成
                    layout_taskview.addView(getWeekTaskView(weekBeans,0));
                    if (todayDoneSize < 6) { // 每日任务未全部完成
                        layout_taskview.addView(getTodayTaskView(todayBeans,1));
                        layout_taskview.addView(getNewTaskView(newBeans,2));
                    }else {
                        layout_taskview.addView(getNewTaskView(newBeans,1));
                        layout_taskview.addView(getTodayTaskView(todayBeans,2));
                    }
                }else {
                    // Both the newcomer and weekly groups are done here, so only the daily group's
                    // state decides whether it comes first or last.
                    if (todayDoneSize < 6) { // 每日任务未全部完成
                        layout_taskview.addView(getTodayTaskView(todayBeans,0));
                        layout_taskview.addView(getNewTaskView(newBeans,1));
                        layout_taskview.addView(getWeekTaskView(weekBeans,2));
                    }else {
                        layout_taskview.addView(getNewTaskView(newBeans,0));
                        layout_taskview.addView(getWeekTaskView(weekBeans,1));
                        layout_taskview.addView(getTodayTaskView(todayBeans,2));
                    }
                }
            }
        }
        // 列表为空时任务分组视图未创建
        if (tv_task_today != null && tv_task_today_score != null && tv_task_week != null){
            // Example: three type "1" tasks worth 10, 20 and 30 with only the 20 done give the
            // text (1/3) and 20/60 points.
            tv_task_today.setText("每日任务("+todaySize+"/"+todayTaskTotleSize+")");
            tv_task_today_score.setText("已获得"+todayGetScore+"/"+todayScore+"积分");
            tv_task_week.setText("每周任务("+weekSize+"/"+weekTaskTotleSize+")");
        }
    }

    /**
     * Inflates the newcomer group, assigns task_auth and task_addInfor, styles the card by its
     * position and fills each row from the bean whose id matches it. A row with no matching bean
     * keeps its layout defaults.
     */
    private View getNewTaskView(ArrayList<TaskBean> newBeans,int flag) {
        TaskBean bean;
        View v = View.inflate(TaskCenterActivity.this,R.layout.view_task_center_new,null);
        View line = v.findViewById(R.id.task_new_line);
        View line1 = v.findViewById(R.id.task_new_line1);
        LinearLayout layout = v.findViewById(R.id.task_new_layout);
        task_auth = v.findViewById(R.id.task_auth);
        task_addInfor = v.findViewById(R.id.task_addInfor);
        // The first card hides its top divider and uses the first-card background, while the
        // others show the divider and use the plain rounded background.
        if (flag == 0){ // 第一个
            line.setVisibility(View.GONE);
            layout.setBackgroundResource(R.drawable.task_shap_bg1);
        }else {
            line.setVisibility(View.VISIBLE);
            layout.setBackgroundResource(R.drawable.fillet_all_white1);
        }
        // Only the last card shows the bottom divider.
        if (flag == 2){ // 最后一个
            line1.setVisibility(View.VISIBLE);
        }else {
            line1.setVisibility(View.GONE);
        }
        // Must run after the two row fields above are assigned from this view, or the listeners
        // attach to the previous view's rows or to null.
        initNewTaskOnClick();
        for (int i=0; i < newBeans.size(); i++){
            bean = newBeans.get(i);
            switch (bean.getId()){
                case "9":
                    // The verification row also shows as done when the stored user's real-name
                    // status is "2", even if the task status is not.
                    task_auth.initTaskData(bean.getContent(),bean.getIntegral(),bean.getStatus().equals("2") || UserData.getUser().getRealAuthStatus().equals("2"),getString(R.string.to_complete));
                    break;
                case "10":
                    task_addInfor.initTaskData(bean.getContent(),bean.getIntegral(),bean.getStatus().equals("2"),getString(R.string.to_complete));
                    break;
            }
        }
        return v;
    }

    private void initNewTaskOnClick(){
        // These two rows only navigate away, so they leave taskName and taskScore unchanged.
        task_auth.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", UserData.getUserID());
                startInActivity(bundle, AuthMainActivity.class);
            }
        });

        task_addInfor.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                startInActivity(EditProfileActivity.class);
            }
        });
    }

    /**
     * Works like getNewTaskView for the weekly group, and also assigns the tv_task_week header
     * that initTaskData fills in afterward.
     */
    private View getWeekTaskView(ArrayList<TaskBean> weekBeans,int flag) {
        TaskBean bean;
        View v = View.inflate(TaskCenterActivity.this,R.layout.view_task_center_week,null);
        View line = v.findViewById(R.id.task_week_line);
        View line1 = v.findViewById(R.id.task_week_line1);
        LinearLayout layout = v.findViewById(R.id.task_week_layout);
        tv_task_week = v.findViewById(R.id.tv_task_week);
        task_score = v.findViewById(R.id.task_score);
        task_share = v.findViewById(R.id.task_share);
        if (flag == 0){ // 第一个
            line.setVisibility(View.GONE);
            layout.setBackgroundResource(R.drawable.task_shap_bg1);
        }else {
            line.setVisibility(View.VISIBLE);
            layout.setBackgroundResource(R.drawable.fillet_all_white1);
        }
        if (flag == 2){ // 最后一个
            line1.setVisibility(View.VISIBLE);
        }else {
            line1.setVisibility(View.GONE);
        }
        initWeekTaskOnClick();
        for (int i=0; i < weekBeans.size(); i++){
            bean = weekBeans.get(i);
            switch (bean.getId()){
                case "7":
                    // Row 7 uses the receive label, and its click triggers the points claim
                    // handled in onSuccess case 3.
                    task_score.initTaskData(bean.getContent(),bean.getIntegral(),bean.getStatus().equals("2"),getString(R.string.to_receive));
                    break;
                case "8":
                    task_share.initTaskData(bean.getContent(),bean.getIntegral(),bean.getStatus().equals("2"),getString(R.string.to_complete));
                    break;
            }
        }
        return v;
    }

    private void initWeekTaskOnClick(){
        task_score.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                // Stored before the request so onSuccess case 3 can add this score and name the
                // dialog.
                TaskCenterActivity.this.taskName = taskName;
                TaskCenterActivity.this.taskScore = score;
                mePresenter.getTaskScore(7,3);
            }
        });

        // Stores the name and score, then opens the user's own details page with "scroll" set, and
        // no reply here comes from this row.
        task_share.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                TaskCenterActivity.this.taskName = taskName;
                TaskCenterActivity.this.taskScore = score;
                Bundle bundle = new Bundle();
                bundle.putString("memberId",""+UserData.getUserID());
                bundle.putBoolean("scroll",true);
                startInActivity(bundle, PersonalDetailsActivity.class);
            }
        });
    }

    /**
     * Works like getNewTaskView for the daily group, and assigns the two daily header labels along
     * with the six row fields.
     */
    private View getTodayTaskView(ArrayList<TaskBean> todayBeans,int flag) {
        TaskBean bean;
        View v = View.inflate(TaskCenterActivity.this,R.layout.view_task_center_today,null);
        View line = v.findViewById(R.id.task_today_line);
        View line1 = v.findViewById(R.id.task_today_line1);
        LinearLayout layout = v.findViewById(R.id.task_today_layout);
        tv_task_today = v.findViewById(R.id.tv_task_today);
        tv_task_today_score = v.findViewById(R.id.tv_task_today_score);
        task_sign = v.findViewById(R.id.task_sign);
        task_like = v.findViewById(R.id.task_like);
        task_comment = v.findViewById(R.id.task_comment);
        task_video = v.findViewById(R.id.task_video);
        task_dynamic = v.findViewById(R.id.task_dynamic);
        task_hi = v.findViewById(R.id.task_hi);
        if (flag == 0){ // 第一个
            line.setVisibility(View.GONE);
            layout.setBackgroundResource(R.drawable.task_shap_bg1);
        }else {
            line.setVisibility(View.VISIBLE);
            layout.setBackgroundResource(R.drawable.fillet_all_white1);
        }
        if (flag == 2){ // 最后一个
            line1.setVisibility(View.VISIBLE);
        }else {
            line1.setVisibility(View.GONE);
        }
        initTodayTaskOnClick();
        for (int i=0; i < todayBeans.size(); i++){
            bean = todayBeans.get(i);
            switch (bean.getId()){
                case "1":
                    // Row 1 uses the sign label as its button text, and its click leads to
                    // onSuccess case 2.
                    task_sign.initTaskData(bean.getContent(),bean.getIntegral(),bean.getStatus().equals("2"),getString(R.string.task_sign));
                    break;
                case "2":
                    // The like and comment rows also get the current count and the target from the
                    // bean, so they can show progress.
                    task_like.initTaskData(bean.getContent(),bean.getCurrentnum(),bean.getConditions(),bean.getIntegral(),bean.getStatus().equals("2"),getString(R.string.to_complete));
                    break;
                case "3":
                    task_comment.initTaskData(bean.getContent(),bean.getCurrentnum(),bean.getConditions(),bean.getIntegral(),bean.getStatus().equals("2"),getString(R.string.to_complete));
                    break;
                case "4":
                    task_video.initTaskData(bean.getContent(),bean.getIntegral(),bean.getStatus().equals("2"),getString(R.string.to_complete));
                    break;
                case "5":
                    task_dynamic.initTaskData(bean.getContent(),bean.getIntegral(),bean.getStatus().equals("2"),getString(R.string.to_complete));
                    break;
                case "6":
                    task_hi.initTaskData(bean.getContent(),bean.getIntegral(),bean.getStatus().equals("2"),getString(R.string.to_complete));
                    break;
            }

        }
        return v;
    }

    private void initTodayTaskOnClick(){
        task_sign.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                // Stored for onSuccess case 2, which adds taskScore to the total after the
                // presenter call with code 2 succeeds.
                TaskCenterActivity.this.taskName = taskName;
                TaskCenterActivity.this.taskScore = score;
                personalDataPresenter.updataIp(2);
            }
        });

        task_like.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                // The like, comment, dynamic, video and greeting rows each set a flag on the
                // application instance and then close this screen, leaving the flag for other
                // screens to read.
                MainApplication.getInstance().isHotDynamic = true;
                finishActivity();
            }
        });

        task_comment.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                MainApplication.getInstance().isHotDynamic = true;
                finishActivity();
            }
        });

        task_video.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                MainApplication.getInstance().isVideo = true;
                finishActivity();
            }
        });

        task_dynamic.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                MainApplication.getInstance().isHotDynamic = true;
                finishActivity();
            }
        });

        task_hi.setOnClickListener(new TaskItemView.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(String taskName, int score) {
                MainApplication.getInstance().isConfession = true;
                finishActivity();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the total is fetched again after tasks done
        // elsewhere, and its reply is handled in onSuccess case 0.
        mePresenter.getScoreTotal(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds after the superclass teardown, so neither presenter keeps a reference to this
        // activity.
        mePresenter.unBindView();
        personalDataPresenter.unBindView();
    }
}
