/*
 * Shows a non-cancellable, centred dialog with one message and a single confirm button. The
 * constructor only stores the text and listener. onCreate lays out the dialog, lets
 * ButterKnife.bind fill the annotated fields, and then copies the text into the view. A confirm
 * tap notifies the listener, if one is set, and then dismisses the dialog.
 */
package com.obdario.yezai.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.obdario.yezai.utils.KeyboardUtil;

public class AdolescentTipDialog extends Dialog {
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;

    private OnclickViewListener onClickListener;
    private String text;

    public AdolescentTipDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public AdolescentTipDialog(Context context, String text, OnclickViewListener onClickListener) {
        this(context);
        this.text = text;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // Only the gravity changes on the window's current attributes before they are written
        // back, so width and height stay as the style sets them.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adolescent);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initData();
        // Returning true for KEYCODE_BACK consumes every back key event, both down and up, so back
        // never reaches the dialog's default handling.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    private void initData() {
        // This must run after ButterKnife.bind, because tv_text is null until the binding assigns
        // it.
        tv_text.setText(text);
    }


    @OnClick({R.id.btn_confirm})
    public void onConfirmClick(View view) {
        // A repeated tap that the utility treats as too fast is dropped here, so onConfirm is not
        // fired twice and dismiss is not repeated.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        if (onClickListener != null) {
            onClickListener.onConfirm();
        }
        dismiss();
    }

    /**
     * The listener is read only when a tap happens, so setting it at any time before the tap takes
     * effect.
     */
    public void setOnclickView(OnclickViewListener onclickView) {
        this.onClickListener = onclickView;
    }

    public interface OnclickViewListener {
        void onConfirm();
    }
}
