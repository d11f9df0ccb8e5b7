/*
 * Greets the signed-in user with their nickname and avatar and offers three ways out: back, the
 * results screen, or the question screen. initView finds the views, sets the title bar and
 * attaches click handlers, and initData fills the greeting and avatar from UserData. No presenter
 * or injection is used, so initModules and initPresenter stay empty.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;

/**
 * 测心入口页：显示自己的头像和昵称，"开始测试"进入答题，标题栏右侧跳转到自己的测试结果。
 */
public class MindTestActivity extends BaseActivity {
    //标题部分
    RelativeLayout title_bar;
    ImageView title_back_btn;
    TextView title_title;
    TextView title_text;
    //内容部分
    ImageView img_camera;
    TextView tv_nickname;
    Button btn_next;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mind_test;
    }

    /**
     * Nothing to inject here.
     */
    @Override
    protected void initModules() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        title_bar = findViewById(R.id.title_bar);
        title_back_btn = findViewById(R.id.title_back_btn);
        title_title = findViewById(R.id.title_title);
        title_text = findViewById(R.id.title_text);
        img_camera = findViewById(R.id.img_camera);
        tv_nickname = findViewById(R.id.tv_nickname);
        btn_next = findViewById(R.id.btn_next);
        // Each handler first drops taps that KeyboardUtil.isFastDoubleClick marks as too quick.
        title_back_btn.setOnClickListener(this::onBackClick);
        title_text.setOnClickListener(this::onJumpClick);
        btn_next.setOnClickListener(this::onNextClick);

        StatusBarUtil.setTranslucentStatus(this);
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        // title_bar 的父布局是 RelativeLayout，下移状态栏的高度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) title_bar.getLayoutParams();
        lp.topMargin = statusHeight;
        title_bar.setLayoutParams(lp);
        title_title.setText("灵魂测试");
        title_text.setText("我的结果");
        tv_nickname.setTypeface(FontUtils.getPingFangMedium(this));
    }

    @Override
    protected void initData() {
        // The greeting is rebuilt from UserData each time initData runs.
        tv_nickname.setText("Hi，" + UserData.getUser().getNickName());
        String avatar = UserData.getUser().getAvatar();
        // Without an avatar the default icon follows sex: "0" picks the boy icon, and any other
        // value, including null, picks the girl icon.
        if (MainApplication.isAvatarEmpty(avatar)) {
            if ("0".equals(UserData.getUser().getSex())) {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_boy, img_camera);
            } else {
                GlideUtils.displayAvatar(this, R.mipmap.ic_head_girl, img_camera);
            }
        } else {
            // The avatar string goes to GlideUtils as it is.
            GlideUtils.displayAvatar(this, avatar, img_camera);
        }
    }

    public void onBackClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        finishActivity();
    }

    /**
     * 跳转到自己的测试结果
     */
    public void onJumpClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // An empty Bundle is passed, and unlike onNextClick this screen is not finished.
        startInActivity(new Bundle(), MindTestResultsActivity.class);
    }

    /**
     * 开始答题，本页不再保留
     */
    public void onNextClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        startInActivity(new Bundle(), TestQuestionsActivity.class);
        // The next screen is started before this one finishes, so there is always a screen to
        // show.
        finish();
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            // Only chat messages are handled, and other event types are ignored.
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }
}
