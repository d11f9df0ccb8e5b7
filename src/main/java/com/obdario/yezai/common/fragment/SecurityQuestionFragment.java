/*
 * Shows a bottom sheet with one question and its answer list, where the user must answer right and
 * may tick an agree toggle before a chat message is handed back. The caller builds it with
 * createInstance, passes the message and position with setEMMessage, and gives the question with
 * setQuestions before show or with updataQuestions once the view exists. SecurityQuestionAdapter
 * reports each pick through resultTrue or resultFalse, which enable the OK button and set
 * isReAnswer. OnViewClick then either calls retrunFasle and stays open, or saves the toggle to
 * SystemData, returns the message to the listener and closes.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMMessage;
import com.obdario.yezai.R;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.adapter.SecurityQuestionAdapter;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.utils.KeyboardUtil;

public class SecurityQuestionFragment extends DialogFragment {
    private View mParent;
    @BindView(R.id.tv_question)
    TextView tv_question;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.img_agree)
    ImageView img_agree;
    /**
     * Set only through createInstance; every call on it is null-checked, so a fragment built
     * another way just skips the callbacks.
     */
    private ItemOnClickListenter itemOnClickListenter;

    private SecurityQuestionAdapter securityQuestionAdapter;
    /**
     * 是否再来一次
     */
    private boolean isReAnswer = false;
    /**
     * The agree toggle: OnAgreeClick flips it, each onCreateView resets it to false with the
     * unchecked icon, and it reaches SystemData only when OK confirms.
     */
    private boolean isSecurityQuestion = false;
    /**
     * Message and list position from setEMMessage, passed back unchanged to upDataEMMessage on
     * confirm; they stay null and 0 if setEMMessage was never called.
     */
    private EMMessage emMessage;
    private int postion;
    /**
     * Shown by onCreateView if it was set before the view exists; after that, updataQuestions must
     * supply a new one.
     */
    private QuestionsDataBean questionsDataBean;
    public interface ItemOnClickListenter{
        void upDataEMMessage(EMMessage emMessage, int position);
        /**
         * 不退出
         */
        void retrunFasle();
    }

    public static SecurityQuestionFragment createInstance(ItemOnClickListenter itemOnClickListenter){
        SecurityQuestionFragment securityQuestionFragment = new SecurityQuestionFragment();
        securityQuestionFragment.itemOnClickListenter = itemOnClickListenter;
        return securityQuestionFragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DownShowDialog);
        setCancelable(true);
    }
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_security_question, container, false);
        ButterKnife.bind(this, mParent);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter's verdict drives OK: a right answer enables it as 确认 and clears isReAnswer,
        // a wrong one enables it as 再答一次 and sets isReAnswer, so the next tap retries instead of
        // confirming.
        securityQuestionAdapter = new SecurityQuestionAdapter(new SecurityQuestionAdapter.OnChangeResultListener() {
            @Override
            public void resultTrue() {
                tv_ok.setEnabled(true);
                tv_ok.setText("确认");
                isReAnswer = false;
            }

            @Override
            public void resultFalse() {
                tv_ok.setEnabled(true);
                tv_ok.setText("再答一次");
                isReAnswer = true;
            }
        });
        recyclerView.setAdapter(securityQuestionAdapter);
        if (questionsDataBean!=null){
            securityQuestionAdapter.addDatas(questionsDataBean.getAnswers());
            tv_question.setText(questionsDataBean.getContent());
        }

        // OK starts disabled and only an adapter callback enables it, so nothing can be confirmed
        // before an answer is picked.
        tv_ok.setEnabled(false);
        isSecurityQuestion = false;
        img_agree.setImageResource(R.mipmap.ic_has_chat_unselect);
        return mParent;
    }
    @OnClick({R.id.tv_ok})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Retry branch: the label goes back to 确认 but the button stays enabled and the dialog
        // stays open; the listener decides what follows.
        if (isReAnswer){
            tv_ok.setText("确认");
            if (itemOnClickListenter!=null){
                itemOnClickListenter.retrunFasle();
            }
        }else{
            // Confirm order: the toggle is saved first, then the stored message and position go to
            // the listener, then the dialog closes.
            SystemData.setSecurityQuestion(isSecurityQuestion);
            if (itemOnClickListenter!=null){
                itemOnClickListenter.upDataEMMessage(emMessage, postion);
            }
            dismiss();
        }

    }
    @OnClick({R.id.agree_layout})
    public void OnAgreeClick(View view) {
        isSecurityQuestion = !isSecurityQuestion;
        if (isSecurityQuestion){
            img_agree.setImageResource(R.mipmap.ic_has_chat_select2);
        }else{
            img_agree.setImageResource(R.mipmap.ic_has_chat_unselect);
        }
    }

    /**
     * Uses a fixed tag, so this fragment can be looked up by that tag in the FragmentManager.
     */
    public void show(FragmentManager fragmentManager){
        show(fragmentManager,"SecurityQuestionFragment");
    }
    public void setEMMessage(EMMessage emMessage, int postion){
        this.emMessage = emMessage;
        this.postion = postion;
    }
    public void setQuestions(QuestionsDataBean questionsDataBean){
        this.questionsDataBean = questionsDataBean;
    }
    /**
     * Needs onCreateView to have run, since securityQuestionAdapter and tv_question are null
     * before it; OK is disabled again so the new question needs a fresh answer.
     */
    public void updataQuestions(QuestionsDataBean questionsDataBean){
        this.questionsDataBean = questionsDataBean;
        securityQuestionAdapter.addDatas(questionsDataBean.getAnswers());
        tv_question.setText(this.questionsDataBean.getContent());
        tv_ok.setEnabled(false);
    }
}
