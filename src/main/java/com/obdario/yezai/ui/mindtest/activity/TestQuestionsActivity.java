/*
 * Runs a multiple-choice test one question at a time, with currQuestion as the cursor that every
 * handler moves. initData asks the presenter for the question list (result code 0). onSuccess
 * stores that list, pre-fills answersBeans with each question's first option, and calls updata to
 * draw the current question. Tapping an option in the adapter records it at the cursor and
 * advances; after the last question a confirm dialog submits answersBeans (result code 1). The
 * presenter replies through onSuccess or ErrorMsg, and the result code tells which request is
 * being answered.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.AnswersBean;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.mindtest.DaggerMindTestModule;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.mindtest.adapter.QuestionsAdapter;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 测试类
 */
public class TestQuestionsActivity extends BaseActivity implements BaseView {
    //标题部分
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.title_back_btn)
    ImageView title_back_btn;
    //内容部分
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_questionNum)
    TextView tv_questionNum;

    @Inject
    MindTestPresenter mindTestPresenter;

    private QuestionsAdapter questionsAdapter;

    private ArrayList<QuestionsDataBean> dataBeans;
    ArrayList<AnswersBean> answersBeans;
    /**
     * Index into both dataBeans and answersBeans. It runs from 0 to sizeQuestion, and it equals
     * sizeQuestion only while the submit dialog or the submit request is pending.
     */
    int currQuestion = 0;//当前题目下标
    /**
     * Stays 0 until a non-empty list arrives. Until then updata draws nothing, and taps are
     * ignored because answersBeans is still empty.
     */
    private int sizeQuestion = 0;//总题目数

    @Override
    protected void initModules() {
        // Fills the @Inject field; initPresenter dereferences mindTestPresenter, so it needs this
        // injection done first.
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
        StatusBarUtil.setTranslucentStatus(this);
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        // The cast requires title_bar to sit in a RelativeLayout. A top margin of the status bar
        // height keeps the title below the translucent status bar.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) title_bar.getLayoutParams();
        //设置头部高度和距离顶部top高度
        lp.topMargin = statusHeight;
        title_bar.setLayoutParams(lp);
        tv_question.setTypeface(FontUtils.getPingFangMedium(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        answersBeans = new ArrayList<>();
        // The adapter starts empty and updata refills it per question. The size guard ignores taps
        // before the list loads and while a submit is pending. Example with 3 questions: a tap on
        // index 2 stores the answer and moves the cursor to 3, which is not below 3, so the submit
        // dialog opens instead of updata.
        questionsAdapter = new QuestionsAdapter(new ArrayList<>(), (view, bean) -> {
            if (currQuestion < answersBeans.size()) {
                answersBeans.set(currQuestion, bean);
                currQuestion++;
                if (currQuestion < sizeQuestion) {
                    updata();
                } else {
                    ConfirmDialog dialog = new ConfirmDialog(this, "", "一旦完成测试，将不能修改结果\n确认提交？",
                            "再想想", "提交", new ConfirmDialog.OnclickViewListener() {
                        @Override
                        public void onConfirm() {
                            // The progress indicator is hidden again in onSuccess or ErrorMsg when
                            // result code 1 comes back.
                            showProgress();
                            mindTestPresenter.saveMindTest(answersBeans,1);
                        }

                        @Override
                        public void onCancle() {
                            // Puts the cursor back on the last question so the next option tap
                            // reaches this branch again. No redraw is needed because that question
                            // is still on screen.
                            currQuestion--;
                        }
                    });
                    dialog.show();
                }
            }
        });
        recyclerView.setAdapter(questionsAdapter);
    }

    @Override
    protected void initData() {
        showProgress();
        // Code 0 marks this request, so its reply lands in the case 0 branch of onSuccess.
        mindTestPresenter.getQuestionsList(0);
    }

    @OnClick(R.id.title_back_btn)
    public  void onBackClick(View v){
        if (KeyboardUtil.isFastDoubleClick()){
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(this, "", "填写进度将不会被保存\n确认退出答题？",
                "取消", "确定", new ConfirmDialog.OnclickViewListener() {
            @Override
            public void onConfirm() {
                finishActivity();
            }

            @Override
            public void onCancle() {

            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_last)
    public  void onLastClick(View v){
        if (KeyboardUtil.isFastDoubleClick()){
            return;
        }
        // Relies on updata hiding tv_last at index 0 to keep the cursor at or above 0. The answer
        // already stored for the earlier question stays in answersBeans until another option is
        // tapped.
        currQuestion--;
        updata();
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        switch (resultCode) {
            case 0:
                // The unchecked cast requires the presenter to deliver an ArrayList of
                // QuestionsDataBean for code 0.
                ArrayList<QuestionsDataBean> questionsBeans = (ArrayList<QuestionsDataBean>) restultObj;
                dataBeans = questionsBeans;
                currQuestion = 0;
                if (dataBeans != null && dataBeans.size() > 0) {
                    sizeQuestion = dataBeans.size();
                    // Keeps answersBeans index-aligned with dataBeans so the tap handler can set()
                    // by cursor. get(0) requires every question to have at least one answer.
                    for (int i = 0; i < dataBeans.size(); i++) {//默认答案为第一选项
                        answersBeans.add(dataBeans.get(i).getAnswers().get(0));
                    }
                    updata();
                }
                break;
            case 1:
                // After a successful submit the cursor rewinds and question 1 is redrawn before
                // the results screen opens.
                currQuestion = 0;
                updata();
                startInActivity(new Bundle(), MindTestResultsActivity.class);
                break;
        }
    }

    /**
     * Reads dataBeans at currQuestion, so callers must keep the cursor in 0 to sizeQuestion-1. The
     * counter is 1-based: index 2 of 5 shows "3/5".
     */
    private void updata() {
        if (sizeQuestion > 0) {
            tv_question.setText(dataBeans.get(currQuestion).getContent());
            tv_questionNum.setText((currQuestion + 1) + "/" + sizeQuestion);
            if (currQuestion > 0) {
                tv_last.setVisibility(View.VISIBLE);
            } else {
                tv_last.setVisibility(View.INVISIBLE);
            }
            // Swaps in the options of the current question, then replays the RecyclerView's layout
            // animation for them.
            questionsAdapter.upData(dataBeans.get(currQuestion).getAnswers());
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mind_questions;
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        hideProgress();
        // Example with 5 questions: after the confirm the cursor is 5, and a failed submit sets it
        // to 4.
        if (resultCode == 1) {
            // 提交失败，回到最后一题以便重新提交
            currQuestion = sizeQuestion - 1;
        }
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Only chat-message events are handled here; every other event type is ignored.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                //聊天信息界面实时提醒
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mindTestPresenter.unBindView();
    }
}
