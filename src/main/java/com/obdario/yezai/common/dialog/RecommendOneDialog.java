/*
 * Shows one recommended member in a centred dialog that is 80% of the screen wide. The
 * three-argument constructor stores the member data and a listener. onCreate binds the views,
 * wires the clicks and fills the views through initData, and onStart sizes the window each time
 * the dialog is shown. Tapping the avatar or the look button passes the member's id to the
 * listener and dismisses; the close icon only dismisses.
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

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;

/**
 * 单个推荐弹窗：展示一位推荐会员的头像、昵称和基本信息，点击查看资料时把会员id交给回调。
 */
public class RecommendOneDialog extends Dialog {
    ImageView img_head;
    TextView tv_nickname;
    TextView tv_infor;
    TextView btn_look;
    ImageView img_close;

    private UserDataBean userDataBean;
    private ItemOnClickListenter itemOnClickListenter;

    public RecommendOneDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Either argument may be null. initData then leaves the views as the layout made them, and
     * onLookClick only dismisses.
     */
    public RecommendOneDialog(Context context, UserDataBean userDataBean, ItemOnClickListenter itemOnClickListenter) {
        this(context);
        this.userDataBean = userDataBean;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is recomputed from the screen width on every start: a 1080 px wide screen gives
        // (int)(1080 × 0.8) = 864 px. Height follows the content.
        lp.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recommend_one);
        img_head = findViewById(R.id.img_head);
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_infor = findViewById(R.id.tv_infor);
        btn_look = findViewById(R.id.btn_look);
        img_close = findViewById(R.id.img_close);
        // Taps outside do not close the dialog, but the back key still does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        btn_look.setOnClickListener(this::onLookClick);
        img_head.setOnClickListener(this::onLookClick);
        img_close.setOnClickListener(view -> dismiss());
        initData();
    }

    private void initData() {
        // With no user, nothing is filled in.
        UserBean user = userDataBean != null ? userDataBean.getUser() : null;
        if (user == null) {
            return;
        }
        tv_nickname.setText(TextUtils.isEmpty(user.getNickName()) ? "" : user.getNickName());
        tv_nickname.setTypeface(FontUtils.getPingFangMedium(getContext()));
        // 年龄、身高、工作地，缺少的项不显示
        StringBuilder infor = new StringBuilder();
        if (!TextUtils.isEmpty(user.getAge())) {
            infor.append(user.getAge()).append("岁");
        }
        // A height of 0 or less counts as missing. For example, age "25", height 170 and an empty
        // city give "25岁 | 170cm".
        if (user.getHeight() > 0) {
            // The separator goes in only when an earlier item was written, so the text never
            // starts with " | ".
            if (infor.length() > 0) infor.append(" | ");
            infor.append(user.getHeight()).append("cm");
        }
        if (!TextUtils.isEmpty(user.getWorkAddrCityName())) {
            if (infor.length() > 0) infor.append(" | ");
            infor.append(user.getWorkAddrCityName());
        }
        tv_infor.setText(infor.toString());
        // With no avatar, sex "0" picks the boy default; any other value, including null, picks
        // the girl default.
        if (MainApplication.isAvatarEmpty(user.getAvatar())) {
            if ("0".equals(user.getSex())) {
                GlideUtils.displayRecommendAvatar(getContext(), R.mipmap.ic_head_boy, img_head);
            } else {
                GlideUtils.displayRecommendAvatar(getContext(), R.mipmap.ic_head_girl, img_head);
            }
        } else {
            GlideUtils.displayRecommendAvatar(getContext(), user.getAvatar(), img_head);
        }
    }

    private void onLookClick(View view) {
        // Quick repeated taps are dropped, so the listener is not called twice for one intent.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (itemOnClickListenter != null && userDataBean != null && userDataBean.getUser() != null) {
            itemOnClickListenter.onLook(userDataBean.getUser().getId());
        }
        // Dismisses even when no id could be passed on.
        dismiss();
    }

    public interface ItemOnClickListenter {
        void onLook(String memberId);
    }
}
