/*
 * Centred dialog that reports a finished task and its points. onCreate fills in the name and a
 * "+N积分" score. onStart posts a dismiss on the main looper two seconds out, and onStop removes it,
 * so a pending close does not fire after the dialog has stopped. A tap on the layout, a tap
 * outside or the back key closes it early.
 */
package com.obdario.yezai.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.FontUtils;

/**
 * 任务完成弹窗：显示完成的任务名和获得的积分，点击或两秒后自动关闭。
 */
public class TaskCompelteDialog extends Dialog {
    TextView tv_task_name;
    TextView tv_task_score;

    private String taskName;
    private int taskScore;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = () -> {
        // The isShowing check keeps a late run from dismissing a dialog that is no longer on
        // screen.
        if (isShowing()) {
            dismiss();
        }
    };

    public TaskCompelteDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public TaskCompelteDialog(Context context, String taskName, int taskScore) {
        this(context);
        this.taskName = taskName;
        this.taskScore = taskScore;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Removing before posting makes a repeated show restart the two seconds instead of queuing
        // a second dismiss.
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, 2000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(dismissRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_task_complete);
        tv_task_name = findViewById(R.id.tv_task_name);
        tv_task_score = findViewById(R.id.tv_task_score);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        findViewById(R.id.task_layout).setOnClickListener(view -> dismiss());
        initData();
    }

    private void initData() {
        tv_task_name.setText(taskName == null ? "" : taskName);
        // A score of 5 reads "+5积分"; a null task name shows as empty text.
        tv_task_score.setText("+" + taskScore + "积分");
        tv_task_score.setTypeface(FontUtils.getPingFangMedium(getContext()));
    }
}
