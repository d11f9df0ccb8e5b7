/*
 * Shows a cancelable dialog pinned to the bottom at full width, with a text box and a submit
 * button. The button is enabled only while the trimmed text is longer than 19 characters. A text
 * watcher bound by ButterKnife updates the enabled state. A submit tap passes the raw text to the
 * listener from createInstance, if one was given, and then dismisses.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.KeyboardUtil;

public class WriteExpressFragment extends DialogFragment {
    private View mParent;

    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.ed_content)
    EditText ed_content;
    /**
     * Set only by createInstance and may be null.
     */
    private ItemOnClickListenter itemOnClickListenter;

    public static WriteExpressFragment createInstance(ItemOnClickListenter listener) {
        WriteExpressFragment fragment = new WriteExpressFragment();
        fragment.itemOnClickListenter = listener;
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
        // setStyle has to run before the dialog is created for the DownShowDialog theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DownShowDialog);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // The dialog is anchored to the bottom edge at full width; the height is left as the
        // window sets it.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_write_express, container, false);
        ButterKnife.bind(this, mParent);

        return mParent;
    }

    @OnClick(R.id.btn_submit)
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick())
            return;
        // The text is passed untrimmed, so leading and trailing spaces reach the listener even
        // though the length check below ignores them.
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onSubmitClick(ed_content.getText().toString());
        }
        dismiss();
    }

    @OnTextChanged(value = {R.id.ed_content}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable s) {
        // At least 20 characters are needed after trimming: "  abc  " counts as 3 and disables the
        // button, while a 20-character text enables it.
        if (s.toString().trim().length() > 19) {
            btn_submit.setEnabled(true);
        } else {
            btn_submit.setEnabled(false);
        }
    }

    /**
     * The fixed tag lets callers look this dialog up as "WriteExpressFragment".
     */
    public void show(FragmentManager manager) {
        super.show(manager, "WriteExpressFragment");
    }

    public interface ItemOnClickListenter {
        void onSubmitClick(String content);
    }
}
