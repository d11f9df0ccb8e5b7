/*
 * Lists PointListsBean questions with the user's answers. An unanswered question opens the
 * SelectQuestionFragment dialog, which walks on through the following questions, and an answered
 * one opens EditAnswersActivity. Loading is not done here: the owner gives an OnRefreshListener
 * through autoRefresh and pushes data in with updata. The index postion tracks the dialog's
 * question. A chosen answer is written into that item and sent with updataViewpoint. savedPostion,
 * savedAnswerId and savedAnswerContent keep the earlier answer, so ErrorMsg can put it back while
 * onSuccess moves on. Edited lists come back under request code 1011.
 */
package com.obdario.yezai.ui.mindtest.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.PointListsBean;
import com.obdario.yezai.common.entity.ViewPointBody;
import com.obdario.yezai.common.fragment.SelectQuestionFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.mindtest.DaggerMindTestModule;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.mindtest.activity.EditAnswersActivity;
import com.obdario.yezai.ui.mindtest.adapter.MyAnswersAdapter;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyAnswersFragment extends BaseFragment implements BaseView {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MyAnswersAdapter viewpointAdapter;
    private ArrayList<PointListsBean> pointListsBeans;
    private SelectQuestionFragment selectQuestionFragment;
    /**
     * Set by createInstance and written to the log in initData.
     */
    private int Type = 0;
    /**
     * Supplied by the owner through autoRefresh. When it is null, a pull ends at once.
     */
    private OnRefreshListener onRefreshListener;

    public static MyAnswersFragment createInstance(int Type) {
        MyAnswersFragment finding = new MyAnswersFragment();
        finding.Type = Type;
        LogUtil.e("创建 Type = " + Type);
        return finding;
    }

    @Inject
    MindTestPresenter mindTestPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myanswers;
    }

    @Override
    public void initModules() {
        // Builds the same component as HunlianGuanFragment, so the host activity must be a
        // BaseActivity for the three casts.
        DaggerMindTestModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build().inject(MyAnswersFragment.this);
    }

    @Override
    public void initPresenter() {
        mindTestPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // A pull is passed on to the owner's listener. With no listener, the spinner closes at
        // once so it cannot hang.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(refreshlayout);
            }else{
                finishRefresh();
            }
        });
        // Loads automatically only when autoRefresh(listener) was called before initView, because
        // autoRefresh only stores the listener.
        if (onRefreshListener != null)refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        LogUtil.e("加载 Type = " + Type);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // Passing false lets parent views keep intercepting this RecyclerView's touches.
        recyclerView.requestDisallowInterceptTouchEvent(false);
        // Keeps a list that updata supplied before initData ran, and creates an empty one only
        // when none exists.
        if (pointListsBeans == null) {
            pointListsBeans = new ArrayList<>();
        }
        // An empty pointanswerId marks an unanswered question, which opens the dialog at that row.
        // Otherwise the editor gets the question text, the id as a string, the existing
        // pointcontent or "", the whole list and the index. The dialog is created further down,
        // but it exists before any tap can happen.
        viewpointAdapter = new MyAnswersAdapter(pointListsBeans, (bean, postion) -> {
            // Both the dialog callbacks and onEditMore read this index.
            this.postion = postion;
            if (StringUtil.isEmpty(bean.getPointanswerId())) {
                updataSelectQuestion();
                selectQuestionFragment.show(getChildFragmentManager());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("question", bean.getContent());
                bundle.putString("questionId", bean.getId() + "");
                bundle.putString("content", !StringUtil.isEmpty(bean.getPointcontent()) ? bean.getPointcontent() : "");
                bundle.putSerializable("list", pointListsBeans);
                bundle.putInt("postion", postion);
                startInActivityForResult(bundle, EditAnswersActivity.class, 1011);
            }
        });
        recyclerView.setAdapter(viewpointAdapter);
        selectQuestionFragment = SelectQuestionFragment.createInstance(new SelectQuestionFragment.ItemOnClickListenter() {
            @Override
            public void onNext(PointListsBean bean) {
                LogUtil.e("onNext = " + bean.toString());
                // A bean without an answer id means the question was skipped, so nothing is saved.
                // For example, skipping at postion 2 shows index 3.
                if (StringUtil.isEmpty(bean.getPointanswerId())) {
                    postion++;
                    updataSelectQuestion();
                } else {
                    // Marks a save as pending. updataSelectQuestion stored the pre-edit answer
                    // when it showed this question, so savedAnswerId and savedAnswerContent still
                    // hold those values.
                    savedPostion = postion;
                    // Writes into the list item at postion rather than the dialog's bean, so the
                    // row shows the new answer before the server replies.
                    pointListsBeans.get(postion).setPointanswerId(bean.getPointanswerId());
                    pointListsBeans.get(postion).setPointanswercontent(bean.getPointanswercontent());

                    showProgress();
                    ViewPointBody viewPointBody = new ViewPointBody();
                    viewPointBody.setAnswerId(bean.getPointanswerId());
                    viewPointBody.setAnswercontent(bean.getPointanswercontent());
                    viewPointBody.setQuestionId(bean.getId());
                    viewPointBody.setContent("");
                    viewPointBody.setTitle(bean.getContent());
                    viewPointBody.setType("2");
                    // On success, onSuccess moves to the next question. On error the item's
                    // previous answer comes back, so the dialog stays on the same question.
                    mindTestPresenter.updataViewpoint(viewPointBody, 0);
                }
            }

            @Override
            public void onEditMore(PointListsBean bean) {
                LogUtil.e("onEditMore = " + bean.toString());
                Bundle bundle = new Bundle();
                bundle.putString("question", bean.getContent());
                bundle.putString("questionId", bean.getId() + "");
                bundle.putString("content", !StringUtil.isEmpty(bean.getPointcontent()) ? bean.getPointcontent() : "");
                bundle.putSerializable("list", pointListsBeans);
                bundle.putInt("postion", postion);
                startInActivityForResult(bundle, EditAnswersActivity.class, 1011);
            }
        });
    }

    /**
     * The null checks let the owner push data before the views exist. The method also ends the
     * refresh that the owner's listener started. Later taps and the dialog use the new list.
     */
    public void updata(ArrayList<PointListsBean> pointListsBeans) {
        this.pointListsBeans = pointListsBeans;
        if (viewpointAdapter != null) {
            viewpointAdapter.upDatas(pointListsBeans);
        }
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    /**
     * The index into pointListsBeans of the tapped or dialog question. It may reach size(), which
     * means past the last question.
     */
    private int postion = 0;

    /**
     * A value of -1 means no save is pending. Otherwise it holds the index whose answer was
     * changed locally.
     */
    private int savedPostion = -1;
    private String savedAnswerId;
    private String savedAnswerContent;

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        savedPostion = -1;
        if (viewpointAdapter != null) viewpointAdapter.notifyDataSetChanged();
        postion++;
        updataSelectQuestion();
    }

    /**
     * Stores the current answer for rollback before showing the question, and passes true for the
     * last one. With 5 items, index 3 gives false, index 4 gives true and index 5 dismisses.
     */
    private void updataSelectQuestion() {
        if (postion < pointListsBeans.size()) {
            savedAnswerId = pointListsBeans.get(postion).getPointanswerId();
            savedAnswerContent = pointListsBeans.get(postion).getPointanswercontent();
            if (postion < pointListsBeans.size() - 1) {
                selectQuestionFragment.updata(pointListsBeans.get(postion), false);
            } else {
                selectQuestionFragment.updata(pointListsBeans.get(postion), true);
            }
        } else {
            selectQuestionFragment.dismiss();
        }
    }

    /**
     * The error text is shown, the unsaved answer is undone, and postion stays where it is.
     */
    @Override
    public void ErrorMsg(String error, int resultCode) {
        hideProgress();
        // With no pending save (-1) or an index now out of range, only the message is shown. After
        // the rollback, updataSelectQuestion stores the restored values again.
        if (savedPostion >= 0 && savedPostion < pointListsBeans.size()) {
            pointListsBeans.get(savedPostion).setPointanswerId(savedAnswerId);
            pointListsBeans.get(savedPostion).setPointanswercontent(savedAnswerContent);
            if (viewpointAdapter != null) viewpointAdapter.notifyDataSetChanged();
            updataSelectQuestion();
        }
        savedPostion = -1;
        ToastUtil.showToast(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode = " + requestCode + " , resultCode = " + resultCode + " , data=" + data);
        // Both codes must be 1011, and the returned list replaces the current one unsorted.
        if (requestCode == 1011 && resultCode == 1011) {
            ArrayList<PointListsBean> list = (ArrayList<PointListsBean>) data.getSerializableExtra("result");
            updata(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mindTestPresenter.unBindView();
    }

    /**
     * Only stores the listener without starting a load, so it must come before initView for the
     * first automatic refresh.
     */
    public void autoRefresh(OnRefreshListener onRefreshListener) {
        this.onRefreshListener=onRefreshListener;
    }

    /**
     * Needs the views bound, because refreshLayout is null before that.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

}
