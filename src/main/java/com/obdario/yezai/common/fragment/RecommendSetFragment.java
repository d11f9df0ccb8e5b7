/*
 * Presents a bottom sheet of actions for one member: stop recommending, block or unblock, report,
 * and cancel. createInstance supplies which rows to show, the member id and a callback.
 * onCreateView hides each row whose flag is false and labels the block row from SystemData's
 * blacklist, and onStart stretches the window along the screen bottom. Every click that passes the
 * fast-click check forwards at most one callback and then dismisses the dialog.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.utils.KeyboardUtil;

public class RecommendSetFragment extends DialogFragment {
    @BindView(R.id.layout_no_recommend)
    View layout_no_recommend;
    @BindView(R.id.layout_block)
    View layout_block;

    @BindView(R.id.tv_block)
    TextView tv_block;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    private View mParent;
    private boolean isNORecommend=false;
    private boolean isShield=false;
    /**
     * Only read in onCreateView, to choose the block row's label.
     */
    private String memeberId;
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * The flags decide row visibility; for example, (true, false, id, l) makes layout_no_recommend
     * visible and layout_block gone.
     */
    public static RecommendSetFragment createInstance(boolean isNORecommend,boolean isShield,String memeberId,ItemOnClickListenter listener) {
        RecommendSetFragment fragment = new RecommendSetFragment();
        fragment.itemOnClickListenter = listener;
        fragment.isNORecommend = isNORecommend;
        fragment.isShield = isShield;
        fragment.memeberId =memeberId;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NORMAL, R.style.DownShowDialog);
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams paramsl = window.getAttributes();
        paramsl.gravity = Gravity.BOTTOM;
        // MATCH_PARENT width with BOTTOM gravity pins the dialog to the lower edge at full width.
        paramsl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(paramsl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_recommend_set, container, false);
        ButterKnife.bind(this, mParent);

        if (isNORecommend) layout_no_recommend.setVisibility(View.VISIBLE);
        else layout_no_recommend.setVisibility(View.GONE);

        if (isShield) layout_block.setVisibility(View.VISIBLE);
        else layout_block.setVisibility(View.GONE);

        // The label reflects the blacklist as it is when the view is created. It is not refreshed
        // after the block callback, since the dialog closes right after that callback.
        if (SystemData.isBlackList(memeberId)){
            tv_block.setText(getString(R.string.recommend_unblock_this_person)); }
        else { tv_block.setText(getString(R.string.recommend_block_this_person)); }

        return mParent;
    }

    @OnClick({R.id.layout_no_recommend, R.id.layout_block, R.id.tv_report, R.id.tv_cancel})
    public void OnViewClick(View view) {
        // A flagged fast click returns before the switch, so it neither calls back nor dismisses.
        if (KeyboardUtil.isFastDoubleClick()){
            return;
        }
        // tv_cancel has no case, so it reaches dismiss alone. The listener is optional and may be
        // null.
        switch (view.getId()) {
            case R.id.layout_no_recommend:
                if (itemOnClickListenter != null) itemOnClickListenter.onNORecommendClick();
                break;
            case R.id.layout_block:
                if (itemOnClickListenter != null) itemOnClickListenter.onShieldClick();
                break;
            case R.id.tv_report:
                if (itemOnClickListenter != null) itemOnClickListenter.onReportClick();
                break;
        }
        dismiss();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "RecommendSetFragment");
    }

    /**
     * One callback per action. Each is called from OnViewClick just before the dialog closes.
     */
    public interface ItemOnClickListenter {
        void onNORecommendClick();
        void onShieldClick();
        void onReportClick();
    }

}
