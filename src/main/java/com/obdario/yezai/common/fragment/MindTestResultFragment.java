/*
 * Shows a fixed explanation dialog with no data or callback. onCreate applies the no-title
 * MyDialog style, onCreateView sets the title font and lets the OK button close the dialog, and
 * onStart centres the window at a width derived from the screen.
 */
package com.obdario.yezai.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.KeyboardUtil;

/**
 * 测心结果说明弹窗：说明结果图表怎么看（柱下方为各测试维度，折线为各维度得分），"知道了"关闭。
 */
public class MindTestResultFragment extends DialogFragment {
    TextView tv_title;
    TextView btn_ok;

    private View mParent;

    public static MindTestResultFragment createInstance() {
        MindTestResultFragment fragment = new MindTestResultFragment();
        // The arguments Bundle is empty and never read in this class.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A copy the system restores is left open, as it needs nothing passed in at creation.
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is screen width minus twice the 40 dp margin, so 1080 px with 120 px per side
        // gives 840 px.
        params.width = DisplayUtil.getScreenWidth(getContext()) - 2 * DisplayUtil.dip2px(getContext(), 40.0F);
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_mindtest_result, container, false);
        tv_title = mParent.findViewById(R.id.tv_title);
        btn_ok = mParent.findViewById(R.id.btn_ok);
        tv_title.setTypeface(FontUtils.getPingFangMedium(getContext()));
        btn_ok.setOnClickListener(this::OnViewClick);
        return mParent;
    }

    public void OnViewClick(View view) {
        // Drops a fast repeat tap.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        dismiss();
    }

    public void show(FragmentManager manager) {
        // Tagged with the simple class name so the manager can find it.
        show(manager, MindTestResultFragment.class.getSimpleName());
    }
}
