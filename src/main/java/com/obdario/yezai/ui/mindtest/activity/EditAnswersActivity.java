/*
 * Steps the user through a list of questions one at a time. For the current index it shows the
 * question, its answer choices and an editable text, and a tapped choice is written straight into
 * that list entry. Saving sends the entry to MindTestPresenter.updataViewpoint when the text or
 * the choice changed; on success the text is stored and the index advances. After the last
 * question, or on leaving, over() returns the whole list with result code 1011. userPointBeans and
 * postion are the shared state that every step reads.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.AnswersBean;
import com.obdario.yezai.common.entity.PointListsBean;
import com.obdario.yezai.common.entity.ViewPointBody;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.mindtest.DaggerMindTestModule;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.mindtest.adapter.SelectQuestionsAdapter;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class EditAnswersActivity extends BaseActivity implements BaseView {
    @BindView(R.id.title_back_btn)
    ImageView title_back_btn;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.title_next)
    TextView title_next;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;

    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.ed_content)
    EditText ed_content;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SelectQuestionsAdapter questionsAdapter;

    /**
     * Filled from the "list" extra. Its entries are changed in place (answer id, answer text,
     * point text) and sent back whole by over().
     */
    private ArrayList<PointListsBean> userPointBeans = null;
    /**
     * The current index into userPointBeans. toNext increments it, so it can equal the list size
     * just before over() runs.
     */
    private int postion = 0;
    /**
     * The text as loaded for the current question, compared against the edit box to detect unsaved
     * typing.
     */
    private String editContent = "";
    /**
     * The answer id as loaded. ItemOnClick overwrites the entry's id, so comparing the two detects
     * a changed choice.
     */
    private String answerId = "";

    @Inject
    MindTestPresenter mindTestPresenter;

    @Override
    protected void initModules() {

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
        mindTestPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_answers;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        int stuBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The cast assumes title_bar sits in a ConstraintLayout. Its top margin is set to the
        // status-bar height so the bar clears the translucent status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = stuBarHeight;
        title_bar.setLayoutParams(layoutParams);
        tv_question.setTypeface(FontUtils.getPingFangMedium(this));

        userPointBeans = (ArrayList<PointListsBean>) getIntent().getSerializableExtra("list");
        // The extra key is spelled "postion"; without it the walk starts at the first question.
        postion = getIntent().getIntExtra("postion", 0);
        //防止Nestedscrollview滑动到底部
        nestedScrollView.setNestedScrollingEnabled(true);
        //防止Nestedscrollview滑动到底部
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        questionsAdapter=new SelectQuestionsAdapter(new ArrayList<>(), new SelectQuestionsAdapter.ItemOnClickListenter() {
            @Override
            public void ItemOnClick(View view, AnswersBean answersBean) {
                // The choice is stored in the entry immediately, before any save. Its text is key
                // + "." + content, so key "A" and content "Yes" give "A.Yes".
                userPointBeans.get(postion).setPointanswerId(answersBean.getId());
                userPointBeans.get(postion).setPointanswercontent(answersBean.getAnswerKey()+"."+answersBean.getAnswerContent());
                questionsAdapter.setAnswerId(answersBean.getId());
            }
        });
        recyclerView.setAdapter(questionsAdapter);
        // Calls the private overload; the parameterless initData below is empty.
        initData(postion);
    }


    /**
     * Loads one entry into the screen: its answer id (or "") into the adapter and answerId, its
     * choices, its text into editContent and the edit box, and the question text. The button reads
     * "next question" except on the last index; with 3 entries, indexes 0 and 1 show "next" and
     * index 2 shows "done".
     */
    private void initData(int postion) {
        LogUtil.e("当前数据 = " + userPointBeans.get(postion).toString());
        if (!StringUtil.isEmpty(userPointBeans.get(postion).getPointanswerId())){
            LogUtil.e("当前答案 ： " + userPointBeans.get(postion).getPointanswerId()+" - " +userPointBeans.get(postion).getPointanswercontent());
        }
        // This loop only logs; it changes nothing.
        for (int i = 0; i < userPointBeans.get(postion).getAnswers().size(); i++) {
            LogUtil.e("答案 ： " + userPointBeans.get(postion).getAnswers().get(i).getId()+" - " +userPointBeans.get(postion).getAnswers().get(i).getAnswerContent());
        }
        if (!StringUtil.isEmpty(userPointBeans.get(postion).getPointanswerId())){
            questionsAdapter.setAnswerId(userPointBeans.get(postion).getPointanswerId());
            answerId=userPointBeans.get(postion).getPointanswerId();
        }else {
            questionsAdapter.setAnswerId("");
            answerId="";
        }
        questionsAdapter.upData(userPointBeans.get(postion).getAnswers());
        // Empty or null point text becomes "", so setSelection and the later equals checks always
        // get a string.
        editContent = !StringUtil.isEmpty(userPointBeans.get(postion).getPointcontent()) ? userPointBeans.get(postion).getPointcontent() : "";
        tv_question.setText(userPointBeans.get(postion).getContent());
        ed_content.setText(editContent);
        // Puts the cursor after the loaded text.
        ed_content.setSelection(editContent.length());
        if (postion < userPointBeans.size() - 1) {
            tv_save.setText("下一题");
        } else {
            tv_save.setText("完成");
        }

    }



    @OnClick(R.id.title_back_btn)
    public void onBackClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // A non-empty box whose text differs from the loaded text asks for confirmation; "yes"
        // calls over(), and "no" stays. An empty or unchanged box leaves at once, and over() also
        // returns any choice made without saving.
        if (!StringUtil.isEmpty(getString(ed_content))) {
            if (!getString(ed_content).equals(editContent)) {
                ConfirmDialog dialog2 = new ConfirmDialog(this, "已填写的内容还未保存，\n确认返回吗？", "", "否", "是", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onConfirm() {
                        over();
                    }
                });
                dialog2.show();
            } else {
                over();
            }
        } else {
            over();
        }
    }

    @OnClick(R.id.title_next)
    public void onNextClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Moves on without sending the typed text; on the last question toNext finishes through
        // over().
        toNext();
    }

    @OnClick(R.id.tv_save)
    public void onSaveClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        onback();
    }

    /**
     * Builds the request from the current entry, copying only non-empty fields. The content always
     * comes from the edit box, even when it is empty. Request code 0 is what onSuccess checks
     * before advancing. The progress shown here is hidden in onSuccess or ErrorMsg.
     */
    private void toSave() {
        showProgress();
        ViewPointBody viewPointBody=new ViewPointBody();
        if (!StringUtil.isEmpty(userPointBeans.get(postion).getPointanswerId())){
            viewPointBody.setAnswerId(userPointBeans.get(postion).getPointanswerId());
        }
        if (!StringUtil.isEmpty(userPointBeans.get(postion).getPointanswercontent())){
            viewPointBody.setAnswercontent(userPointBeans.get(postion).getPointanswercontent());
        }
        if (!StringUtil.isEmpty(userPointBeans.get(postion).getId())){
            viewPointBody.setQuestionId(userPointBeans.get(postion).getId());
        }
        if (!StringUtil.isEmpty(userPointBeans.get(postion).getPointId())){
            viewPointBody.setId(userPointBeans.get(postion).getPointId());
        }
        viewPointBody.setContent(getString(ed_content));
        if (!StringUtil.isEmpty(userPointBeans.get(postion).getContent())){
            viewPointBody.setTitle(userPointBeans.get(postion).getContent());
        }
        viewPointBody.setType("2");
        mindTestPresenter.updataViewpoint(viewPointBody,0);
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        // Only request code 0 advances. The saved text is copied into the entry so over() returns
        // it.
        if (resultCode==0){
            userPointBeans.get(postion).setPointcontent(getString(ed_content));
            toNext();
        }
    }

    /**
     * Example: with 3 entries and postion 2, the index becomes 3, which is out of range, so over()
     * ends the screen instead of loading.
     */
    private void toNext() {
        postion++;
        if (postion < userPointBeans.size()) {
            initData(postion);
        } else {
            over();
        }
    }

    /**
     * The list is returned even when nothing was saved. This includes answer choices already
     * written by ItemOnClick.
     */
    private void over() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", userPointBeans);
        intent.putExtras(bundle);
        setResult(1011, intent);
        finishActivity();
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        // The index is left unchanged, so the same question stays on screen to be retried.
        hideProgress();
        ToastUtil.showToast(message);
    }


    @Override
    protected void onEventMsg(EventMsg event) {
        // Only chat-message events are handled, by showing the unread-message dialog; other types
        // are ignored.
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG://接收聊天消息
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // The same save-or-advance logic as the save button; the last question returns the list
        // through over(), which finishes.
        onback();

    }

    /**
     * A non-empty box shorter than 12 characters only shows a toast naming the shortfall, so 5
     * characters asks for 7 more. Otherwise changed text or a changed choice triggers a save, and
     * an unchanged entry moves on without a request. An empty box always saves, with empty
     * content.
     */
    private void onback() {

        if (!StringUtil.isEmpty(getString(ed_content))) {
            if (getString(ed_content).length() < 12) {
                ToastUtil.showToast("还差" + (12 - getString(ed_content).length()) + "个字哟，多表达一点吧");
            } else if (!getString(ed_content).equals(editContent)) {
                toSave();
            } else if (!answerId.equals(userPointBeans.get(postion).getPointanswerId())){
                toSave();
            } else {
                toNext();
            }
        } else {
            toSave();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding stops the presenter from calling this view after it is destroyed.
        mindTestPresenter.unBindView();
    }
}
