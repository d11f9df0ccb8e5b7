/*
 * Shows a non-cancelable dialog that lets the user save a QR code image from app assets and offers
 * a button to go on to WeChat. onCreateView binds the views and builds two texts in which
 * characters 2 to 6 are styled as links. The first link and the save button both write the same
 * asset through AssetUtils.saveFile. The close image dismisses the dialog. The go-to button calls
 * the listener from createInstance, if one was given, and then dismisses.
 */
package com.obdario.yezai.common.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.AssetUtils;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;

public class WeChatAccountTipFragment extends DialogFragment {
    /**
     * Root view inflated in onCreateView and handed to ButterKnife.
     */
    private View mParent;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    /**
     * Set only by createInstance and may be null; OnToClick checks it before calling.
     */
    private ItemOnClickListenter itemOnClickListenter;

    public static WeChatAccountTipFragment createInstance(ItemOnClickListenter listener) {
        WeChatAccountTipFragment fragment = new WeChatAccountTipFragment();
        fragment.itemOnClickListenter = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        // Back presses and taps outside do not close this dialog, so only the close image and the
        // go-to button dismiss it from the UI.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is the screen width minus DisplayUtil.dip2px(…, 70). If those calls return
        // 1080 and 210, the dialog is 870 wide. The height keeps the window's existing value.
        params.width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 70);
        mWindow.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_wechat_account_tip, container, false);
        ButterKnife.bind(this, mParent);
        // Both texts need the bound TextViews, so these calls must come after ButterKnife.bind.
        setSaveStr();
        setFollowStr();
        return mParent;
    }

    private void setSaveStr() {
        String nameStr = "点击保存二维码图片到相册";
        SpannableString span = new SpannableString(nameStr);
        // The span runs from start 2 up to end 7 exclusive, so it covers the characters at indices
        // 2 through 6. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // span.
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super applies only this color and size, so the link
                // is drawn without the default underline.
                ds.setColor(Color.parseColor("#6AABF3"));
                ds.setTextSize(tv_save.getContext().getResources().getDimension(R.dimen.textSize_12));//设置文字大小
            }

            // Saves the same asset as OnSaveClick, but this path has no fast-double-click check.
            @Override
            public void onClick(View widget) {
                //保存图片
                AssetUtils.saveFile("code/ic_wechat_code.png", getContext());
            }
        }, 2, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_save.setText(span);
        // LinkMovementMethod routes taps on the text to ClickableSpan.onClick; without it, the
        // span would only be styled.
        tv_save.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setFollowStr() {
        String nameStr = "点击去微信关注进入微信去扫码";
        SpannableString span = new SpannableString(nameStr);
        // Same index range, color and size as the span in setSaveStr.
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#6AABF3"));
                ds.setTextSize(tv_follow.getContext().getResources().getDimension(R.dimen.textSize_12));//设置文字大小
            }

            @Override
            public void onClick(View widget) {

            }
        }, 2, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_follow.setText(span);
        tv_follow.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.img_close)
    public void OnViewClick(View view) {
        // A fast second tap is ignored and leaves the dialog open.
        if (KeyboardUtil.isFastDoubleClick())
            return;
        dismiss();
    }

    @OnClick(R.id.btn_saveCode)
    public void OnSaveClick(View view) {
        if (KeyboardUtil.isFastDoubleClick())
            return;
        // The dialog stays open after saving, so the user can still tap the WeChat button.
        AssetUtils.saveFile("code/ic_wechat_code.png", getContext());
    }

    @OnClick(R.id.btn_toWechat)
    public void OnToClick(View view) {
        if (KeyboardUtil.isFastDoubleClick())
            return;
        // The listener runs before dismiss, while the fragment is still attached.
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onOpenClick();
        }
        dismiss();
    }

    /**
     * The fixed tag lets callers look this dialog up as "WeChatAccountTipFragment".
     */
    public void show(FragmentManager manager) {
        super.show(manager, "WeChatAccountTipFragment");
    }

    public interface ItemOnClickListenter {
        void onOpenClick();
    }
}
