/*
 * Lists the report types from MenuConfig and acts on the one the user picks. When started with the
 * badInfor extra set to true, it returns the choice to its caller as a result and closes.
 * Otherwise it opens CreatReportActivity with the chosen type and the reportId it was given.
 * Chat-message events pop up an unread-message dialog; the screen sends no requests of its own.
 */
package com.obdario.yezai.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.ui.me.adapter.ReportTypeAdapter;
import com.obdario.yezai.utils.StatusBarUtil;

/**
 * @Description 举报
 */
public class ReportActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ReportTypeAdapter reportTypeAdapter;
    FragmentTitle fragmentTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initModules() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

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
        // The adapter's click callback receives the picked menu bean, and only its name is used
        // below.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportTypeAdapter = new ReportTypeAdapter(MenuConfig.getReportTypeMenus(), bean -> {
            // The result uses code 1010 with the picked name in the extra reportType, so the
            // caller must check for both.
            if (getIntent().getBooleanExtra("badInfor", false)) {
                Intent intent = new Intent();
                intent.putExtra("reportType", bean.name);
                //传
                setResult(1010, intent);
                finishActivity();
            } else {
                Bundle bundle = new Bundle();
                // reportId passes through unchanged. If the extra is absent, getStringExtra gives
                // null and null is forwarded.
                bundle.putString("reportId", getIntent().getStringExtra("reportId"));
                bundle.putString("reportType", bean.name);
                startInActivity(bundle, CreatReportActivity.class);
            }
        });
        recyclerView.setAdapter(reportTypeAdapter);
    }

    /**
     * 接收消息
     *
     * @param eventMsg
     */
    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Only chat-message events are handled; other event types are ignored.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
    }

    @Override
    public void ErrorMsg(String errorMsg, int resultCode) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
