/*
 * Bottom dialog for writing a comment, with a toggle between the soft keyboard and an emoji panel.
 * createInstance passes the starting text, which panel to open first and a listener. onCreateView
 * binds the views, prepares the emoji menu, fills in the text and opens the chosen panel. Text
 * changes go through the ButterKnife watcher to the send button's enabled state and to
 * onTextChange; send checks the text, calls onSubmitClick and dismisses. onStart installs a
 * dismiss listener on the dialog so that every close ends in the listener's onDismiss and the
 * removal of the fragment.
 */
package com.obdario.yezai.common.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.obdario.yezai.R;
import com.obdario.yezai.easeim.EaseEmojicon;
import com.obdario.yezai.easeim.EaseEmojiconMenu;
import com.obdario.yezai.easeim.EaseSmileUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

public class PublishCommentFragment extends DialogFragment {
    private View mParent;

    public static PublishCommentFragment createInstance(boolean isShowEmoji, String mContent,ItemOnClickListenter itemOnClickListenter) {
        PublishCommentFragment publicCommentFragment = new PublishCommentFragment();
        publicCommentFragment.itemOnClickListenter = itemOnClickListenter;
        publicCommentFragment.mContent = mContent;
        publicCommentFragment.isShowEmoji = isShowEmoji;
        return publicCommentFragment;
    }

    @BindView(R.id.comment_layout)
    View comment_layout;
    @BindView(R.id.ed_comment)
    EditText ed_comment;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;
    @BindView(R.id.iv_jianpan)
    ImageView iv_jianpan;
    @BindView(R.id.easeEmoji_menu)
    EaseEmojiconMenu emojiconMenu;
    /**
     * Text put into the edit box when the view is built; if StringUtil.isEmpty judges it empty,
     * the box is left as the layout defines it.
     */
    private String mContent;
    /**
     * true opens the dialog with the emoji panel and the keyboard hidden; false opens it with the
     * keyboard.
     */
    private boolean isShowEmoji;
    private ItemOnClickListenter itemOnClickListenter;

    public interface ItemOnClickListenter {
        void onSubmitClick(String content);

        void onTextChange(CharSequence content);

        void onDismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Back presses and taps outside both close the dialog, and each such close goes through
        // the dismiss listener set below.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.DownShowDialog);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        // ADJUST_RESIZE shrinks the window when the keyboard opens. That is what moves
        // comment_layout's bottom and lets the layout listener in initEmojiconMenu notice the
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Set here each time the dialog starts, once the dialog exists. Whether the dialog is
        // sent, cancelled or closed by an outside tap, dismissDialog then runs.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissDialog();
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_publish_comment, container, false);
        ButterKnife.bind(this, mParent);
        // Runs before setText, so the menu is already initialised when the text watcher fired by
        // setText updates its delete status.
        initEmojiconMenu();
        LogUtil.e("isShowEmoji = " + isShowEmoji);
        if (!StringUtil.isEmpty(mContent)) {
            // setText fires onAccountAfterTextChange, so a non-blank starting text enables send
            // and is reported through onTextChange right away.
            ed_comment.setText(mContent);
        }
        if (isShowEmoji) {
            showEmoji();
        } else {
            showJianpan();
        }
        return mParent;
    }

    private void initEmojiconMenu() {
        emojiconMenu.init();
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenu.EmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Object emojicon) {
                if (emojicon instanceof EaseEmojicon) {
                    EaseEmojicon easeEmojicon = (EaseEmojicon) emojicon;
                    // The emoji's text is turned into a span by EaseSmileUtils and appended at the
                    // end of the text, not at the cursor.
                    Spannable span = EaseSmileUtils.getSmiledText(getActivity(), easeEmojicon.getEmojiText());
                    LogUtil.e("easeEmojicon = " + easeEmojicon);
                    ed_comment.append(span);
                }
            }

            @Override
            public void onDeleteImageClicked() {
                // A key-down delete event sent to the edit box, so the emoji panel's delete button
                // removes text the way a keyboard backspace does.
                KeyEvent keyEvent = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6);
                ed_comment.dispatchKeyEvent(keyEvent);
            }
        });

        //监听键盘的变化
        comment_layout.addOnLayoutChangeListener((View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            // The two zero checks skip the first layout pass. The rule fires only when the bottom
            // moves up, for example from oldBottom 1800 to bottom 1100 as the keyboard opens, and
            // then the emoji panel gives way to the keyboard.
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > 0)) {
                emojiconMenu.setVisibility(View.GONE);
                iv_emoji.setVisibility(View.VISIBLE);
                iv_jianpan.setVisibility(View.INVISIBLE);
                emojiconMenu.requestLayout();
                comment_layout.requestLayout();
            }
        });
    }

    @OnClick({R.id.btn_send})
    public void OnViewClick(View view) {
        // Drops a click that KeyboardUtil judges too soon after the last one, so one tap can't
        // submit twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Text flagged by StringUtil.isContactString is not sent: a toast is shown and the dialog
        // stays open with the text intact.
        if (StringUtil.isContactString(ed_comment.getText().toString())) {
            ToastUtil.showToast("您发送的文字存在违规内容,请修改后再试！");
            return;
        }
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onSubmitClick(ed_comment.getText().toString());
        }
        // dismiss closes the dialog, which fires the dismiss listener, so the caller gets
        // onSubmitClick first and onDismiss after it.
        dismiss();
    }

    @OnTextChanged(value = R.id.ed_comment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable editable) {
        // Only text that is blank after trimming disables send: "  " leaves it off, while " a"
        // turns it on. The text passed to onTextChange is the untrimmed one.
        if (editable.toString().trim().length() > 0) {
            btn_send.setEnabled(true);
        } else {
            btn_send.setEnabled(false);
        }
        if (emojiconMenu != null) {
            // check if delete key should be enabled
            emojiconMenu.setDeleteStatus(EaseSmileUtils.containsKey(editable.toString().trim()));
        }
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onTextChange(ed_comment.getText().toString());
        }
    }


    @OnFocusChange(R.id.ed_comment)
    public void onMsgFocusChange(View view, boolean hasFocus) {
        // On the first call, requestFocus inside showJianpan brings control back here with
        // hasFocus true. That nested call finds the box already focused, so the calls don't keep
        // repeating.
        if (hasFocus) {
            showJianpan();
        } else {
            KeyboardUtil.hideKeyboard(ed_comment);
        }
    }

    /**
     * A tap on a box that already has focus fires no focus change, so this click handler is what
     * switches from the emoji panel back to the keyboard.
     */
    @OnClick({R.id.ed_comment})
    public void onMsgClick(View view){
        showJianpan();
    }

    @OnClick({R.id.iv_emoji, R.id.iv_jianpan})
    public void OnEmojiClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_emoji:
                showEmoji();
                break;
            case R.id.iv_jianpan:
                showJianpan();
                break;
        }
    }

    /**
     * The icons use INVISIBLE rather than GONE, so each keeps its space and swapping iv_emoji and
     * iv_jianpan doesn't shift the row. Only the emoji menu itself switches between GONE and
     * VISIBLE.
     */
    private void showEmoji() {
        emojiconMenu.setVisibility(View.VISIBLE);
        iv_emoji.setVisibility(View.INVISIBLE);
        iv_jianpan.setVisibility(View.VISIBLE);
        emojiconMenu.requestLayout();
        comment_layout.requestLayout();
        KeyboardUtil.hideKeyboard(ed_comment);
    }

    private void showJianpan() {
        emojiconMenu.setVisibility(View.GONE);
        iv_emoji.setVisibility(View.VISIBLE);
        iv_jianpan.setVisibility(View.INVISIBLE);
        // Makes sure the box can take focus before requestFocus, so the keyboard opened below has
        // a field to type into.
        ed_comment.setFocusableInTouchMode(true);
        ed_comment.setFocusable(true);
        ed_comment.setCursorVisible(true);
        ed_comment.requestFocus();
        emojiconMenu.requestLayout();
        comment_layout.requestLayout();
        KeyboardUtil.showSoftInput(getActivity(), ed_comment);
    }

    public void show(FragmentManager fragmentManager) {
        // The tag is "PublicCommentFragment" rather than the class name, so any lookup by tag must
        // use that spelling.
        show(fragmentManager, "PublicCommentFragment");
    }

    /**
     * Calls the listener first, then removes the fragment. dismissAllowingStateLoss lets the
     * removal go through even after the state has been saved, where dismiss would throw.
     */
    private void dismissDialog() {
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onDismiss();
        }
        dismissAllowingStateLoss();
    }

}
