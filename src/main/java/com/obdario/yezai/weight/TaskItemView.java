/*
 * Renders one task row: an optional icon, the task name, a "+score" label and a status text that
 * becomes a grey completed label once the task is done. The two-argument constructor fills the row
 * from XML attributes. The initTaskData overloads refill it at runtime and keep taskName,
 * taskScore and isComplete in step with what is shown. The status-text click hook reads those
 * fields at tap time, so it reports the values from the latest initTaskData call and goes quiet
 * after setTaskComplete.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.LogUtil;

public class TaskItemView extends LinearLayout {

    private ImageView img_task_icon;
    private TextView tv_task_name;
    private TextView tv_task_score;
    private TextView tv_task_status;
    private LinearLayout itemView;
    private Context mContext;

    private View mParent;
    private int taskIndex = 0;
    private int taskCount = 0;
    private int taskResId;
    private String taskName;
    private int taskScore;
    private String statusName;
    private boolean isComplete;

    private OnCompleteClickListener onCompleteClickListener;

    /**
     * Called from the status text with the current task name and score, and only while the task is
     * not complete.
     */
    public interface OnCompleteClickListener{
        void onCompleteClick(String taskName, int score);
    }

    public TaskItemView(Context context) {
        super(context);
        mContext = context;
        InitView();
    }

    /**
     * Only this constructor reads the TaskItemView attributes; the other two leave the inflated
     * row's texts as the layout defines them until initTaskData is called.
     */
    public TaskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // InitView must run first because every step below writes into the child views it looks
        // up.
        InitView();
        getResources();
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.TaskItemView);

        // An icon id of 0 means no taskIcon attribute was given, which hides the image below
        // instead of leaving an empty slot.
        taskResId = ta.getResourceId(R.styleable.TaskItemView_taskIcon, 0);
        taskName = ta.getString(R.styleable.TaskItemView_taskName);
        taskScore = ta.getInteger(R.styleable.TaskItemView_taskScore, 0);
        statusName =  ta.getString(R.styleable.TaskItemView_status_name);
        isComplete = ta.getBoolean(R.styleable.TaskItemView_isCompelte, false);

        tv_task_name.setText(taskName);
        tv_task_score.setText("+" + taskScore);

        if (taskResId == 0) {
            img_task_icon.setVisibility(View.GONE);
        } else {
            img_task_icon.setVisibility(View.VISIBLE);
            img_task_icon.setImageResource(taskResId);
        }
        // Completed rows show the completed string in the light grey color and ignore status_name;
        // open rows show status_name in the dark color.
        if (isComplete) {
            tv_task_status.setTextColor(mContext.getColor(R.color.color_CBCCCD));
            tv_task_status.setText(mContext.getText(R.string.completed));
        } else {
            tv_task_status.setTextColor(mContext.getColor(R.color.color_2a2b2c));
            tv_task_status.setText(statusName);
        }

        // Recycled only after all attribute reads; the TypedArray must not be used past this
        // point.
        ta.recycle();
    }

    public TaskItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        InitView();
    }

    private void InitView() {
        // Inflating with this as root attaches view_item_task under this LinearLayout, so the
        // lookups below search the newly added children.
        View v = View.inflate(getContext(), R.layout.view_item_task, this);
        itemView = v.findViewById(R.id.item_layout);
        tv_task_name = v.findViewById(R.id.tv_task_name);
        img_task_icon = v.findViewById(R.id.img_task_icon);
        tv_task_score = v.findViewById(R.id.tv_task_score);
        tv_task_status = v.findViewById(R.id.tv_task_status);
    }

    /**
     * Full refresh including the icon: passing 0 as icon hides the image, and any other id shows
     * it.
     */
    public void initTaskData(int icon, String taskName, int score, boolean isComplete, String statusName) {
        this.taskName = taskName;
        this.taskScore = score;
        img_task_icon.setImageResource(icon);
        img_task_icon.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
        tv_task_name.setText(taskName);
        tv_task_score.setText("+" + taskScore);
        this.isComplete = isComplete;
        if (isComplete) {
            tv_task_status.setTextColor(mContext.getResources().getColor(R.color.color_CBCCCD));
            tv_task_status.setText(mContext.getText(R.string.completed));
        } else {
            tv_task_status.setTextColor(mContext.getResources().getColor(R.color.color_2a2b2c));
            tv_task_status.setText(statusName);
        }
        requestLayout();
    }

    /**
     * Same as the five-argument form but leaves the icon exactly as it was.
     */
    public void initTaskData(String taskName, int score, boolean isComplete, String statusName) {
        LogUtil.e(taskName + " , " + score + " , " + isComplete + " , " + statusName);
        this.taskName = taskName;
        this.taskScore = score;
        tv_task_name.setText(taskName);
        tv_task_score.setText("+" + taskScore);
        this.isComplete = isComplete;
        if (isComplete) {
            tv_task_status.setTextColor(mContext.getResources().getColor(R.color.color_CBCCCD));
            tv_task_status.setText(mContext.getText(R.string.completed));
        } else {
            tv_task_status.setTextColor(mContext.getResources().getColor(R.color.color_2a2b2c));
            tv_task_status.setText(statusName);
        }
        requestLayout();
    }

    /**
     * Appends progress to the name: taskName "Read", index 2 and count 5 give "Read(2/5)", and
     * score 10 gives "+10". The icon is left unchanged.
     */
    public void initTaskData(String taskName, int index, int count, int score, boolean isComplete, String statusName) {
        LogUtil.e(taskName + " , " + score + " , (" + index + " / " + count + ") , " + isComplete + " , " + statusName);
        this.taskName = taskName;
        this.taskIndex = index;
        this.taskCount = count;
        this.taskScore = score;
        this.isComplete = isComplete;
        if (isComplete) {
            tv_task_status.setTextColor(mContext.getResources().getColor(R.color.color_CBCCCD));
            tv_task_status.setText(mContext.getResources().getText(R.string.completed));
        } else {
            tv_task_status.setTextColor(mContext.getResources().getColor(R.color.color_2a2b2c));
            tv_task_status.setText(statusName);
        }

        tv_task_name.setText(taskName + "(" + taskIndex + "/" + taskCount + ")");
        tv_task_score.setText("+" + taskScore);
        requestLayout();
    }

    /**
     * Marks the row done without touching name or score; after this, taps on the status no longer
     * reach the listener.
     */
    public void setTaskComplete() {
        isComplete = true;
        tv_task_status.setTextColor(mContext.getResources().getColor(R.color.color_CBCCCD));
        tv_task_status.setText(mContext.getText(R.string.completed));
        requestLayout();
    }

    /**
     * Overloads View.setOnClickListener by parameter type, so it wires only the status text, not
     * the whole row. The listener must be non-null because the lambda calls it without a check.
     */
    public void setOnClickListener(OnCompleteClickListener onCompleteClickListener) {

        tv_task_status.setOnClickListener(v -> {
            if (!isComplete) {
                onCompleteClickListener.onCompleteClick(taskName,taskScore);
            }
        });

        requestLayout();
    }

}
