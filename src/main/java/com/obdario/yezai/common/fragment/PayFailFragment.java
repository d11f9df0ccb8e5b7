/*
 * Shows a centered, non-cancelable dialog saying a payment failed and giving a customer-service
 * phone number; only its OK button closes it. The number travels in the fragment's arguments, and
 * onCreate reads it back, so the dialog still shows it after the system recreates the fragment.
 * show wraps the normal show call and swallows the IllegalStateException the FragmentManager
 * raises when it can't commit, and in that case the dialog simply doesn't appear.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.DisplayUtil;

public class PayFailFragment extends DialogFragment {

    /**
     * The phone is kept in the arguments so it survives recreation; onCreateView puts it after the
     * label, so a null shows as "null".
     */
    public static PayFailFragment createInstance(String phone) {
        PayFailFragment payFailFragment = new PayFailFragment();
        payFailFragment.phone = phone;
        Bundle args = new Bundle();
        args.putString("phone", phone);
        payFailFragment.setArguments(args);
        return payFailFragment;
    }
    private View mParent;
    private String phone;

    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads the phone from the arguments. On a fresh instance this repeats what
        // createInstance set; after recreation it is the only source.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        // Back presses and outside touches don't close the dialog, leaving tv_ok as the one way
        // out.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Leaves 44dp on each side: if dip2px(…, 44) gives 132 on a 1080px screen, the window is
        // 1080 − 264 = 816px wide.
        params.width = DisplayUtil.getScreenWidth(getContext())- DisplayUtil.dip2px(getContext(),44)*2;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_pay_fail, container, false);
        ButterKnife.bind(this, mParent);
        // Runs after onCreate, so phone already holds the value read back from the arguments.
        tv_tel.setText("请联系客服："+phone);
        return mParent;
    }

    @OnClick({R.id.tv_ok})
    public void OnViewClick(View view) {
        dismiss();
    }

    public void show(FragmentManager fragmentManager) {
        try {
            show(fragmentManager, "PayFailFragment");
        }catch (IllegalStateException e){
            // 捕获IllegalStateException, 不做任何操作，避免崩溃
        }

    }

}
