/*
 * Shows a non-cancellable loading dialog with a progress bar and an optional title. setTitle only
 * stores the string. onCreate copies it into the view after binding, so the title must be set
 * before the dialog is first shown; a call after onCreate has no visible effect. A null or empty
 * title hides the title view.
 */
package com.obdario.yezai.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.FontUtils;

public class ProgressDialog extends Dialog {

    @BindView(R.id.img_progress)
    ProgressBar img_progress;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private String title;

    public ProgressDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_loading);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initData();
        // Every back key event is consumed, so back never dismisses the loading dialog.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    private void initData() {
        setProgressTitle(title);
    }

    /**
     * This String overload only stores the value; Dialog's own setTitle(CharSequence) is a
     * separate method and is not called.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    private void setProgressTitle(String title) {
        // A null or empty title gives GONE, so the progress bar is shown alone.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
            tv_title.setTypeface(FontUtils.getPingFangMedium(getContext()));
        }
    }
}
