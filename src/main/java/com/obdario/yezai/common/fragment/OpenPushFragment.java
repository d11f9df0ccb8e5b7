/*
 * Shows a centered, cancelable dialog that asks the user to turn on push notifications, with a
 * header image chosen from the current user's sex. createInstance puts the caller's listener
 * straight into a field. onCreateView inflates the view and binds it through ButterKnife, and
 * onStart sizes the window. Both buttons end in dismiss, but only the open button calls
 * onOpenClick first. The listener is not kept in the arguments, which is why onCreate closes a
 * recreated copy.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;

/**
 * 描述 推送弹窗
 */

public class OpenPushFragment extends DialogFragment {

    @BindView(R.id.img_head_bg)
    ImageView img_head_bg;
    private View mParent;
    /**
     * Set only by createInstance. When the fragment is built any other way this is null, and the
     * open button then just closes the dialog.
     */
    private ItemOnClickListenter itemOnClickListenter;

    public interface ItemOnClickListenter {
        void onOpenClick();
    }

    /**
     * The caller still has to show the instance through show(FragmentManager). A null listener is
     * accepted because the click handler checks for it.
     */
    public static OpenPushFragment createInstance(ItemOnClickListenter itemOnClickListenter) {
        OpenPushFragment openPushFragment = new OpenPushFragment();
        openPushFragment.itemOnClickListenter = itemOnClickListenter;
        return openPushFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Leaves 40dp on each side: on a 1080px-wide screen where dip2px(…, 80) gives 240, the
        // window is 840px wide.
        params.width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 80);
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_open_push, container, false);
        ButterKnife.bind(this, mParent);
        // Only the exact string "0" picks the girl image; any other value, including an empty
        // string, gets the boy image.
        if (UserData.getUser().getSex().equals("0")) {
            img_head_bg.setImageResource(R.mipmap.ic_open_push_girl_bg);
        } else {
            img_head_bg.setImageResource(R.mipmap.ic_open_push_boy_bg);
        }
        return mParent;
    }

    @OnClick({R.id.img_close, R.id.btn_open_push})
    public void OnViewClick(View view) {
        // A second filter on top of the binding's DebouncingOnClickListener. A click judged too
        // quick is dropped, so the listener is not called twice for one tap.
        if(KeyboardUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            // There is no break here, so after onOpenClick this case falls through to img_close
            // and both buttons dismiss the dialog.
            case R.id.btn_open_push:
                if (itemOnClickListenter!=null){
                    itemOnClickListenter.onOpenClick();
                }
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    public void show(FragmentManager fragmentManager) {
        // Uses a fixed tag, so the fragment can be found in the manager under that name.
        show(fragmentManager, "OpenPushFragment");
    }

}
