/*
 * Shows a full-width dialog at the bottom of the screen with a cancel button and a delete button.
 * The caller supplies a callback and, optionally, the delete button's label. The delete button
 * calls the callback and then closes, while cancel only closes. The dialog is not cancelable, so
 * these two buttons are the user's only way to close it.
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
import com.obdario.yezai.utils.KeyboardUtil;

public class DeleteFragment extends DialogFragment {

    @BindView(R.id.tv_cancel)
    View tv_cancel;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    private ItemOnClickListenter itemOnClickListenter;

    private View mParent;
    /**
     * Label for the delete button. The one-argument createInstance keeps this default, the
     * two-argument one replaces it, and onCreateView copies it into tv_delete.
     */
    private String delete = "删除";


    public interface ItemOnClickListenter {
        void onDeleteClick();
    }

    public static DeleteFragment createInstance(ItemOnClickListenter itemOnClickListenter) {
        DeleteFragment fragment = new DeleteFragment();
        fragment.itemOnClickListenter = itemOnClickListenter;
        return fragment;
    }

    public static DeleteFragment createInstance(String delete, ItemOnClickListenter itemOnClickListenter) {
        DeleteFragment fragment = new DeleteFragment();
        fragment.itemOnClickListenter = itemOnClickListenter;
        fragment.delete = delete;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NORMAL, R.style.DownShowDialog);
        // The back key and taps outside the window do not close the dialog.
        setCancelable(false);
    }

    /**
     * Anchors the window to the bottom edge and stretches it to the full screen width.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_delete, container, false);
        ButterKnife.bind(this, mParent);
        tv_delete.setText(delete);
        return mParent;
    }

    /**
     * Clicks that isFastDoubleClick judges too quick are dropped. Otherwise the callback fires
     * only for tv_delete, before dismiss, and either button then closes the dialog.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) return;
        if (view.getId() == R.id.tv_delete) {
            if (itemOnClickListenter != null) {
                itemOnClickListenter.onDeleteClick();
            }
        }
        dismiss();
    }


    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "DeleteFragment");
    }
}
