/*
 * Shows a centred, non-cancelable dialog that lists recommended members in a three-column grid,
 * where the user picks some to greet and ticks an agreement box. createInstance hands in the
 * member list and a callback. onCreateView binds the views, fills the adapter and unticks the box,
 * and onStart sizes the window once the dialog exists. Ticking the box is written straight to
 * SystemData. The close icon and the greet button report back through ItemOnClickListenter and
 * then close the dialog.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.entity.PushHiBean;
import com.obdario.yezai.ui.dynamic.adapter.PushHiAdapter;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendMoreFragment extends DialogFragment {
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_toHi)
    TextView btn_toHi;
    private PushHiAdapter pushHiAdapter;
    private View mParent;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    /**
     * Set only by createInstance and handed to the adapter in onCreateView.
     */
    private ArrayList<PushHiBean> userDataBeans;
    private ItemOnClickListenter itemOnClickListenter;
    public static RecommendMoreFragment createInstance(ArrayList<PushHiBean> beans, ItemOnClickListenter listener) {
        RecommendMoreFragment fragment = new RecommendMoreFragment();
        fragment.itemOnClickListenter = listener;
        fragment.userDataBeans = beans;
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
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams paramsl = window.getAttributes();
        paramsl.gravity = Gravity.CENTER;
        // Width is three dip2px(55) plus two dip2px(50) plus two dip2px(30), 325 units before
        // conversion. If dip2px scales by 2 that gives 650, and on a 720-pixel screen the cap of
        // 720 minus 140 = 580 wins.
        int width =  DisplayUtil.dip2px(getContext(), 55)*3+DisplayUtil.dip2px(getContext(), 50)*2+DisplayUtil.dip2px(getContext(), 30)*2;
        int w = DisplayUtil.getScreenWidth(getContext())- DisplayUtil.dip2px(getContext(), 70);
        if (width>w){
            width =w;
        }

        paramsl.width = width;
        window.setAttributes(paramsl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_recommend_more, container, false);
        ButterKnife.bind(this, mParent);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter starts empty and receives the beans through upDatas after it is attached to
        // the RecyclerView.
        pushHiAdapter = new PushHiAdapter(new ArrayList<PushHiBean>());
        recyclerView.setAdapter(pushHiAdapter);
        pushHiAdapter.upDatas(userDataBeans);

        // setChecked fires the bound OnCheckedChanged handler only when the state actually
        // changes, so SystemData is set to false here only if the layout started checked.
        cb_agreement.setChecked(false);

        return mParent;
    }

    @OnCheckedChanged(R.id.cb_agreement)
    public void onRadioButtonCheck(CompoundButton view,boolean ischanged){
        SystemData.setPushHiAgreement(ischanged);
    }

    @OnClick({R.id.btn_toHi, R.id.img_close})
    public void OnViewClick(View view) {
        // A click that isFastDoubleClick flags is ignored entirely, with no callback and no
        // dismiss.
        if (KeyboardUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.img_close:
                if (itemOnClickListenter != null) itemOnClickListenter.onStartRecommendOne();
                dismiss();
                break;
            case R.id.btn_toHi:
                // Greeting needs at least one selected member id; otherwise the dialog stays open
                // and a toast is shown. onHiClick is called before onStartRecommendOne, and the
                // dialog closes even when there is no listener.
                if (pushHiAdapter != null && pushHiAdapter.getMemberIds() != null && pushHiAdapter.getMemberIds().size() > 0) {
                    if (itemOnClickListenter != null){
                        itemOnClickListenter.onHiClick(pushHiAdapter.getMemberIds());
                        itemOnClickListenter.onStartRecommendOne();
                    }
                    dismiss();
                } else ToastUtil.showToast("请选择要打招呼的会员");
                break;
        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "PushHiFragment");
    }

    public interface ItemOnClickListenter {
        void onStartRecommendOne();
        void onHiClick(List<String> memberIds);
    }

}
