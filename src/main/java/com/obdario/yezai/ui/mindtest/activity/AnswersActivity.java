/*
 * Shows a member's question-and-answer entries. The list arrives in the "list" intent extra and is
 * filtered to entries that carry text. It is then handed to an AnswersAdapter inside a
 * NestedScrollView, and tv_flag shows the count. The title, avatar and nickname come from the
 * memberId, memberSex, memberAvatar and memberName extras. MindTestPresenter is injected in
 * initModules, bound in initPresenter and unbound in onDestroy, and its onSuccess refills the same
 * adapter. initData writes to the adapter built in initView, so initView has to run first.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.common.fragment.MatchReportFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.mindtest.DaggerMindTestModule;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.mindtest.adapter.AnswersAdapter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CircleImageView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class AnswersActivity extends BaseActivity implements BaseView {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.notest_mindtest_layout)
    View notest_mindtest_layout;
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;
    @BindView(R.id.tv_recommend_mindtest_title)
    TextView tv_recommend_mindtest_title;
    @BindView(R.id.tv_recommend_mindtest_text)
    TextView tv_recommend_mindtest_text;
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built with an empty list in initView; initData and onSuccess replace its rows through
     * upData.
     */
    private AnswersAdapter answersAdapter;
    FragmentTitle fragmentTitle;
    /**
     * Taken from the "list" extra and read only by initData; it stays null if the extra is absent.
     */
    private ArrayList<UserPointBean> userPointBeans;
    /**
     * These defaults are overwritten in initView by the intent extras of the same names.
     */
    private String memberId = "";
    private String memberSex = "";
    private String memberAvatar = "";
    private String memberName = "";
    /**
     * Kept in a field so the delayed runnable in OnViewClick can still reach the dialog after the
     * click handler has returned.
     */
    private MatchReportFragment matchReportFragment;
    @Inject
    MindTestPresenter mindTestPresenter;

    @Override
    protected void initModules() {
        // Fills the @Inject fields, so mindTestPresenter is usable only after this call;
        // initPresenter depends on it.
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
        // Registers this activity as the presenter's view, so results come back through onSuccess
        // and ErrorMsg until onDestroy unbinds it.
        mindTestPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The title bar is a fragment declared in the layout. Its top is pushed down by the
        // status-bar height because the status bar was just made translucent over the content.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

        memberId = getIntent().getStringExtra("memberId");
        memberSex = getIntent().getStringExtra("memberSex");
        memberAvatar = getIntent().getStringExtra("memberAvatar");
        memberName = getIntent().getStringExtra("memberName");
        userPointBeans = (ArrayList<UserPointBean>) getIntent().getSerializableExtra("list");
        // The viewer's own profile gets the first title. Otherwise memberSex "0" picks the "his"
        // title and any other value picks the "her" title, so "2" or "" both give "her".
        if (MainApplication.isSelf(memberId)) {
            fragmentTitle.setTitle("我的问答");
        } else {
            if (memberSex.equals("0")) {
                fragmentTitle.setTitle("他的问答");
            } else {
                fragmentTitle.setTitle("她的问答");
            }
        }
        // With no usable avatar URL, a bundled default is chosen by the same sex rule as the
        // title; otherwise the URL is loaded.
        if (MainApplication.isAvatarEmpty(memberAvatar)) {
            if (memberSex.equals("0")) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_head);
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
            }
        } else {
            GlideUtils.displayAvatar(this, memberAvatar, img_head);
        }
        // A null or empty name shows as blank rather than the text "null".
        tv_nickName.setText(StringUtil.isEmpty(memberName) ? "" : memberName);
        nestedScrollView.setNestedScrollingEnabled(true);
        //防止Nestedscrollview滑动到底部
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own; drags are handled by the
        // outer NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item listener has an empty body, so tapping a row does nothing on this screen.
        answersAdapter = new AnswersAdapter(new ArrayList<>(), new AnswersAdapter.ItemOnClickListenter() {
            @Override
            public void ItemOnClick(View view, UserPointBean userPointBean) {

            }
        });
        recyclerView.setAdapter(answersAdapter);
    }

    @Override
    protected void initData() {
        // A missing extra is treated as an empty list, giving zero rows and a count of 0.
        if (userPointBeans == null) {
            userPointBeans = new ArrayList<>();
        }
        LogUtil.e("问答 = " + userPointBeans.size());

        ArrayList<UserPointBean> userPointBeans2 = new ArrayList<>();
        int personPoints = 0;
        // Keeps an entry when either its question content or its answer content is non-empty, so
        // personPoints always equals userPointBeans2.size(). Example: entries ("a",""), ("","b"),
        // ("","") keep two rows and show 2.
        for (int i = 0; i < userPointBeans.size(); i++) {
            if (!StringUtil.isEmpty(userPointBeans.get(i).getContent())||!StringUtil.isEmpty(userPointBeans.get(i).getAnswercontent())){
                userPointBeans2.add(userPointBeans.get(i));
                personPoints++;
            }
        }
        answersAdapter.upData(userPointBeans2);
        // Shows the number of entries kept, as "N Q&As posted in total".
        tv_flag.setText("累计发表" + personPoints + "条问答");
    }

    @OnClick({R.id.tv_recommend_mindtest, R.id.img_help, R.id.img_recommend_soul})
    public void OnViewClick(View view) {
        // A second tap that comes too soon after the previous one is dropped before any dialog is
        // created.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_recommend_soul:
                // Each tap creates and stores a new dialog instance; its own click listener does
                // nothing.
                matchReportFragment = MatchReportFragment.createInstance(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Step 1 shows at once (the dialog's views exist once its show is carried out) and
                // step 2 follows 2500 ms later. TimerTask runs on the Timer's own thread, so setStep2
                // is posted back to the UI thread.
                matchReportFragment.show(getSupportFragmentManager());
                getSupportFragmentManager().executePendingTransactions();
                matchReportFragment.setStep1();
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AnswersActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the field when the timer fires, so after two quick taps
                                // both timers act on the most recent dialog.
                                matchReportFragment.setStep2();
                            }
                        });
                    }
                }, 2500);
                break;
        }
    }

    /**
     * Unlike initData, this keeps only entries whose question content is non-empty, and it does
     * not check resultCode. An entry ("","b") kept by initData would be dropped here.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        ArrayList<UserPointBean> userPointBeans = (ArrayList<UserPointBean>) restultObj;
        ArrayList<UserPointBean> userPointBeans2 = new ArrayList<>();
        int personPoints = 0;
        for (int i = 0; i < userPointBeans.size(); i++) {
            if (!StringUtil.isEmpty(userPointBeans.get(i).getContent())){
                userPointBeans2.add(userPointBeans.get(i));
                personPoints++;
            }
        }
        answersAdapter.upData(userPointBeans2);
        tv_flag.setText("累计发表" + personPoints + "条问答");
    }


    @Override
    public void ErrorMsg(String message, int resultCode) {
        // On failure the message is shown as a toast and the current list stays as it was.
        ToastUtil.showToast(message);
    }

    @Override
    protected int getLayoutId() {
        // Every @BindView id above must exist in this layout, since binding looks each one up as a
        // required view.
        return R.layout.activity_my_viewpoit;
    }

    @Override
    protected void onEventMsg(EventMsg event) {
        // Only chat-message events are handled, by showing the unread-message dialog for the
        // contact carried in the event; other types are ignored.
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG://接收聊天消息
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is unbound after the base class is torn down, so it no longer holds this
        // activity as its view.
        super.onDestroy();
        mindTestPresenter.unBindView();
    }
}
