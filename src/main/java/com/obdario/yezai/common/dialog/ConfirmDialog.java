/*
 * Shows a non-cancellable, centred dialog at 85% of screen width. It has an optional title, an
 * optional message, a confirm button and an optional cancel button. Constructors only store
 * strings, a bold flag and the listener. onCreate binds the views and initData pushes the values
 * into them, so an empty title, message or cancel label hides that part. Taps on either button
 * area pass a fast-double-click guard, then reach the listener, then dismiss. The public setters
 * that write to views need onCreate to have run first, for example after show().
 */
package com.obdario.yezai.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.KeyboardUtil;

public class ConfirmDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_show_text)
    TextView tv_show_text;
    @BindView(R.id.btn_cancle)
    TextView btn_cancle;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.line_divider)
    View line_divider;

    @BindView(R.id.cancle_layout)
    View cancle_layout;
    @BindView(R.id.confirm_layout)
    View confirm_layout;

    private OnclickViewListener onClickListener;

    private String title;
    private String text;
    /**
     * The three-argument constructor keeps both defaults, so its dialog shows a cancel button.
     * Other constructors replace the defaults.
     */
    private String cancle = "取消";
    private String confirm = "确定";
    private boolean isTextFont;

    public ConfirmDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public ConfirmDialog(Context context, String title, String text) {
        this(context);
        this.title = title;
        this.text = text;

    }

    public ConfirmDialog(Context context, String title, String text, String cancle, String confirm) {
        this(context);
        this.title = title;
        this.text = text;
        this.cancle = cancle;
        this.confirm = confirm;

    }


    /**
     * The cancel label is empty here, so initData hides the cancel text, its layout and the
     * divider, leaving confirm as the only action.
     */
    public ConfirmDialog(Context context, String title, String text, String confirm, OnclickViewListener onClickListener) {
        this(context);
        this.title = title;
        this.text = text;
        this.cancle = "";
        this.confirm = confirm;
        this.onClickListener = onClickListener;
    }

    public ConfirmDialog(Context context, String title, String text, String cancle, String confirm, OnclickViewListener onClickListener) {
        this(context);
        this.title = title;
        this.text = text;
        this.cancle = cancle;
        this.confirm = confirm;
        this.onClickListener = onClickListener;
    }

    /**
     * No title is shown. When isTextfont is true, setShowText makes the message bold, black and
     * 16sp, and recolours the confirm label.
     */
    public ConfirmDialog(Context context, String text, boolean isTextfont, String cancle, String confirm, OnclickViewListener onClickListener) {
        this(context);
        this.title = "";
        this.text = text;
        this.isTextFont = isTextfont;
        this.cancle = cancle;
        this.confirm = confirm;
        this.onClickListener = onClickListener;
    }

    /**
     * Single-button form of the previous constructor: cancel is empty, so only confirm appears.
     */
    public ConfirmDialog(Context context, String text, boolean isTextfont, String confirm, OnclickViewListener onClickListener) {
        this(context);
        this.title = "";
        this.text = text;
        this.isTextFont = isTextfont;
        this.confirm = confirm;
        this.cancle = "";
        this.onClickListener = onClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 85% of the screen width, truncated to int; for example, 1080 × 0.85 = 918.0
        // gives 918.
        lp.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initData must follow ButterKnife.bind, because every setter it calls writes into the
        // bound views.
        initData();
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    private void initData() {
        setTitle(title);
        setShowText(text);
        // A null or empty label hides the cancel button, its layout and the divider; otherwise the
        // label is shown.
        setConcelBtnText(cancle);
        setConfirmBtnText(confirm);
    }


    /**
     * The click binding is on the whole confirm_layout rather than the text, so a tap anywhere in
     * the button area counts.
     */
    @OnClick({R.id.confirm_layout})
    public void onConfirmClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (onClickListener != null) {
            onClickListener.onConfirm();
        }
        dismiss();
    }

    @OnClick({R.id.cancle_layout})
    public void onCancelClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (onClickListener != null) {
            // The listener hears onCancle before the dialog is dismissed.
            onClickListener.onCancle();
        }
        dismiss();
    }

    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
            tv_title.setTypeface(FontUtils.getPingFangMedium(getContext()));
        }
    }

    private void setShowText(String text) {
        if (TextUtils.isEmpty(text)) {
            tv_show_text.setVisibility(View.GONE);
        } else {
            tv_show_text.setVisibility(View.VISIBLE);
            tv_show_text.setText(text);
        }
        // The bold styling runs even when the message is empty and hidden, and it is the only path
        // in this class that recolours the confirm label.
        if (isTextFont) {
            Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            tv_show_text.setTypeface(typeface);//加粗、黑色、16号字
            tv_show_text.setTextColor(getContext().getResources().getColor(R.color.black));
            tv_show_text.setTextSize(16);
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.color_1879F7));
        }
    }

    /**
     * textColor is a colour resource id that is resolved through getColor. textSize uses the
     * default sp unit of setTextSize. Called after show, this overrides the isTextFont styling.
     */
    public void setShowText(int textColor, int textSize) {
        tv_show_text.setTextColor(getContext().getResources().getColor(textColor));
        tv_show_text.setTextSize(textSize);
    }

    /**
     * Only true has an effect; false leaves the current typeface as it is.
     */
    public void setTextFont(boolean isMedium) {

        if (isMedium) {
            tv_show_text.setTypeface(FontUtils.getPingFangMedium(getContext()));
        }
    }

    /**
     * The cancel text, its layout and the divider switch together, so the divider never appears
     * beside a lone confirm button.
     */
    public void showConcelBtn(boolean isShow) {
        if (isShow) {
            btn_cancle.setVisibility(View.VISIBLE);
            cancle_layout.setVisibility(View.VISIBLE);
            line_divider.setVisibility(View.VISIBLE);
        } else {
            btn_cancle.setVisibility(View.GONE);
            cancle_layout.setVisibility(View.GONE);
            line_divider.setVisibility(View.GONE);
        }
    }


    /**
     * Unlike setConfirmBtnText, this does not store the label in the cancle field.
     */
    public void setConcelBtnText(String text) {
        if (!TextUtils.isEmpty(text)) {
            btn_cancle.setText(text);
            showConcelBtn(true);
        } else {
            showConcelBtn(false);
        }
    }

    /**
     * Takes an already resolved colour int, not a resource id like setShowText(int, int).
     */
    public void setConcelBtnTextColor(int color) {
        btn_cancle.setTextColor(color);
    }

    public void setConfirmBtnText(String text) {
        // The label is also stored in the field, so the field matches what the view shows.
        this.confirm = text;
        btn_confirm.setText(text);
    }

    public void setConfirmBtnTextColor(int color) {
        btn_confirm.setTextColor(color);
    }

    public void setOnclickView(OnclickViewListener onclickView) {
        this.onClickListener = onclickView;
    }

    public interface OnclickViewListener {
        void onConfirm();

        void onCancle();
    }
}
