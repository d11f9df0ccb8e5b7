/*
 * Shows a bottom, full-width, non-cancellable sheet with one question from a PointListsBean, its
 * answers, and buttons to go on, edit more or close. The caller passes the question through
 * updata, which may come before or after the view exists. initData does the work only when both
 * tv_title and pointListsBean are set, and onCreateView calls it too, so data given early is not
 * lost. Picking an answer writes its id and "key.content" text into the same bean and shows
 * tv_edit; OnViewClick passes that bean to onNext or onEditMore.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.PointListsBean;
import com.obdario.yezai.ui.mindtest.adapter.SelectQuestionsAdapter;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;

import java.util.ArrayList;

public class SelectQuestionFragment extends DialogFragment {
    private View mParent;
    private ItemOnClickListenter itemOnClickListenter;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SelectQuestionsAdapter questionsAdapter;
    /**
     * The object the caller passed to updata; answer picks are written into it, so the caller sees
     * them through its own reference.
     */
    private PointListsBean pointListsBean;
    public interface ItemOnClickListenter{
        void onNext(PointListsBean pointListsBean);
        void onEditMore(PointListsBean pointListsBean);
    }

    public static SelectQuestionFragment createInstance(ItemOnClickListenter itemOnClickListenter){
        SelectQuestionFragment selectQuestionFragment = new SelectQuestionFragment();
        selectQuestionFragment.itemOnClickListenter = itemOnClickListenter;
        return selectQuestionFragment;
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
        // Back press and outside taps do not close it; only img_close or tv_edit does.
        setCancelable(false);
    }
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Full screen width as DisplayUtil.getScreenWidth reports it, anchored to the bottom.
        params.width = DisplayUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_select_question, container, false);
        ButterKnife.bind(this, mParent);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // On an answer tap the bean stores the answer id and a text such as "A.content" for key A,
        // tv_edit appears, and the adapter gets the new selected id. pointListsBean must be set by
        // then, since the lambda reads it without a check.
        questionsAdapter = new SelectQuestionsAdapter(new ArrayList<>(),(view,answersBean)->{
            pointListsBean.setPointanswerId(answersBean.getId());
            pointListsBean.setPointanswercontent(answersBean.getAnswerKey()+"."+answersBean.getAnswerContent());
            tv_edit.setVisibility(View.VISIBLE);
            questionsAdapter.setAnswerId(answersBean.getId());
        });
        recyclerView.setAdapter(questionsAdapter);
        LogUtil.e("**********onCreateView******");
        initData();
        return mParent;
    }

    private void initData() {
        if (tv_title!=null && pointListsBean!=null){//只有当布局创建完成后才能更新数据
            tv_title.setText(pointListsBean.getContent());
            questionsAdapter.upData(pointListsBean.getAnswers());
            // INVISIBLE hides tv_edit but keeps its space. It shows only when the bean already
            // holds both an answer id and its text; otherwise the adapter gets an empty id.
            tv_edit.setVisibility(View.INVISIBLE);
            if (!StringUtil.isEmpty(pointListsBean.getPointanswerId()) && !StringUtil.isEmpty(pointListsBean.getPointanswercontent())){
                tv_edit.setVisibility(View.VISIBLE);
                questionsAdapter.setAnswerId(pointListsBean.getPointanswerId());
            }else{
                questionsAdapter.setAnswerId("");
            }
        }
    }


    @OnClick({R.id.img_close,R.id.tv_next,R.id.tv_edit})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()){
            // Next only notifies the listener and keeps the sheet open, so updata can refresh it
            // in place; edit notifies and then closes.
            case R.id.tv_next:
                if (itemOnClickListenter!=null){
                    itemOnClickListenter.onNext(pointListsBean);
                }
                break;
            case R.id.tv_edit:
                if (itemOnClickListenter!=null){
                    itemOnClickListenter.onEditMore(pointListsBean);
                }
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }

    }

    public void show(FragmentManager fragmentManager){
        show(fragmentManager,"SelectQuestionFragment");
    }

    /**
     * isFalg true labels tv_next 完成 and false labels it 下一题. The label is skipped while the view
     * does not exist, and onCreateView does not set it, so a label given before the view exists is
     * not applied.
     */
    public void updata(PointListsBean pointListsBean,boolean isFalg){
        this.pointListsBean = pointListsBean;
        LogUtil.e("**********updata******");
        initData();
        if (tv_next!=null){
            if (isFalg){
                tv_next.setText("完成");
            }else{
                tv_next.setText("下一题");
            }
        }

    }
}
