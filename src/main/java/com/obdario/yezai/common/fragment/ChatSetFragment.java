/*
 * Shows a bottom dialog with personal-info, block/unblock, report and cancel rows for one chat
 * member. `createInstance` stores the member id and a callback listener. `onCreate` sets the style
 * and turns off cancelling. `onCreateView` inflates and binds the layout and picks the block
 * label. `onStart` pins the window to the bottom. A click on any row runs the matching listener
 * method, then closes the dialog.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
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
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.utils.KeyboardUtil;

public class ChatSetFragment extends DialogFragment {

    /**
     * Root of the inflated layout, also the view Butter Knife binds against.
     */
    private View mParent;
    @BindView(R.id.top_layout)
    View top_layout;
    @BindView(R.id.tv_personal)
    TextView tv_personal;//个人信息
    @BindView(R.id.tv_block)
    TextView tv_block;//拉黑
    @BindView(R.id.tv_report)
    TextView tv_report;//举报
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;//取消
    /**
     * May be null; each click path checks it before calling, so a missing listener only makes the
     * dialog close.
     */
    private ItemOnClickListenter itemOnClickListenter;


    /**
     * Read only in `onCreateView` to choose between the block and unblock label.
     */
    private String memeberId;

    /**
     * The listener and id live in plain fields, not arguments. A fragment the system recreates
     * itself comes back with both null, so onCreate closes it.
     */
    public static ChatSetFragment createInstance(String memeberId,ItemOnClickListenter itemOnClickListenter) {
        ChatSetFragment personaMoreFragment = new ChatSetFragment();
        personaMoreFragment.itemOnClickListenter = itemOnClickListenter;
        personaMoreFragment.memeberId = memeberId;
        return personaMoreFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // The style must be set before the dialog is built, which is why it happens in `onCreate`
        // rather than in `onStart`.
        setStyle(STYLE_NORMAL, R.style.DownShowDialog);
        // With cancelling off, the back key and outside taps do not close the dialog; only a row
        // click does.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // `getDialog()` is non-null in `onStart` because the fragment is shown as a dialog through
        // `show`.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 底部显示，宽度铺满
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // The edited attributes take effect only once they are written back to the window.
        window.setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_chat_set, container, false);
        ButterKnife.bind(this, mParent);
        // When `SystemData` reports the member as blacklisted, the row offers unblocking instead.
        // Both labels still call `onShieldClick`, so the listener must decide which action to
        // take.
        if(SystemData.isBlackList(memeberId)){
            tv_block.setText(getString(R.string.recommend_unblock_this_person));
        }else{
            tv_block.setText(getString(R.string.recommend_block_this_person));
        }
        return mParent;
    }


    @OnClick({R.id.tv_personal, R.id.tv_block, R.id.tv_report, R.id.tv_cancel})
    public void OnViewClick(View v) {
        // A rejected fast repeat click returns before `dismiss`, so the dialog stays open.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_personal:
                if(null != itemOnClickListenter){
                    itemOnClickListenter.onPersonalClick();
                }

                break;
            case R.id.tv_block:
                if(null != itemOnClickListenter){
                    itemOnClickListenter.onShieldClick();
                }

                break;
            case R.id.tv_report:
               if(null != itemOnClickListenter){
                   itemOnClickListenter.onReportClick();
               }
               break;
            // Cancel calls nothing and only reaches the shared `dismiss` below.
            case R.id.tv_cancel:

                break;
        }
        // Runs after the listener callback for every accepted click, so the callback runs while
        // the dialog is still attached.
        dismiss();
    }

    public void show(FragmentManager manager) {
        // A fixed tag is used, so every instance of this dialog is added under the same name.
        show(manager, "ChatSetFragment");
    }

    /**
     * Callbacks for the three action rows; cancel has no callback.
     */
    public interface ItemOnClickListenter{
        void onPersonalClick();
        void onShieldClick();
        void onReportClick();
    }
}
