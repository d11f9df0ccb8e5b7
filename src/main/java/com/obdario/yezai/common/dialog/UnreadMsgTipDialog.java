/*
 * Full-width banner dialog pinned to the top of the screen that announces a new chat message.
 * setBean supplies the sender as a ContactsBean. onCreate binds the views and calls initData, and
 * setBean calls initData again only once the views exist, so the bean may be set before or after
 * the dialog is shown. Text bodies show their message, while other bodies and a missing sender
 * show a generic notice. The chat button or the message text hands the bean to the listener and
 * dismisses.
 */
package com.obdario.yezai.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.ContactsBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;

/**
 * 新消息提醒弹窗：在页面顶部显示发信人的头像、昵称和消息，点击进入聊天，关闭只收起弹窗。
 */
public class UnreadMsgTipDialog extends Dialog {
    ImageView img_head;
    TextView tv_nickname;
    TextView tv_msg;
    TextView btn_tochat;
    ImageView img_close;

    private ItemOnClickListenter itemOnClickListenter;
    private ContactsBean contactsBean;

    public UnreadMsgTipDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public UnreadMsgTipDialog(Context context, ItemOnClickListenter itemOnClickListenter) {
        this(context);
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_unread_msg_tip);
        img_head = findViewById(R.id.img_head);
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_msg = findViewById(R.id.tv_msg);
        btn_tochat = findViewById(R.id.btn_tochat);
        img_close = findViewById(R.id.img_close);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        btn_tochat.setOnClickListener(this::onToChatClick);
        tv_msg.setOnClickListener(this::onToChatClick);
        img_close.setOnClickListener(view -> dismiss());
        initData();
    }

    /**
     * 设置发信人，弹窗已显示时立即刷新。
     */
    public void setBean(ContactsBean contactsBean) {
        this.contactsBean = contactsBean;
        // tv_nickname stays null until onCreate runs. Until then the bean is only stored, and
        // onCreate renders it later.
        if (tv_nickname != null) {
            initData();
        }
    }

    private void initData() {
        // With no sender the banner still shows a generic line and the boy default avatar, so it
        // never appears blank.
        if (contactsBean == null) {
            tv_nickname.setText("");
            tv_msg.setText("你收到一条新消息");
            img_head.setImageResource(R.mipmap.ic_head_boy);
            return;
        }
        tv_nickname.setText(TextUtils.isEmpty(contactsBean.getNickName()) ? "" : contactsBean.getNickName());
        // Only a text body has readable text; any other body type falls back to the generic line.
        if (contactsBean.getMsgBody() instanceof EMTextMessageBody) {
            tv_msg.setText(((EMTextMessageBody) contactsBean.getMsgBody()).getMessage());
        } else {
            tv_msg.setText("你收到一条新消息");
        }
        if (MainApplication.isAvatarEmpty(contactsBean.getAvatarUrl())) {
            // Gender 0 selects the boy default avatar; any other value selects the girl one.
            if (contactsBean.getGender() == 0) {
                GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_boy, img_head);
            } else {
                GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_girl, img_head);
            }
        } else {
            GlideUtils.displayAvatar(getContext(), contactsBean.getAvatarUrl(), img_head);
        }
    }

    private void onToChatClick(View view) {
        // Quick repeated taps are dropped, so the listener fires once.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // 没有发信人时无处可去，只关闭弹窗
        if (itemOnClickListenter != null && contactsBean != null) {
            itemOnClickListenter.onToChat(contactsBean);
        }
        dismiss();
    }

    public interface ItemOnClickListenter {
        void onToChat(ContactsBean contactsBean);
    }
}
