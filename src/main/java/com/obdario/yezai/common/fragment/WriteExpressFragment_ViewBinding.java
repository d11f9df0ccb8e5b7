/*
 * Binds a WriteExpressFragment to its layout. It assigns the text box and submit button fields. It
 * forwards each afterTextChanged on the text box to onAccountAfterTextChange and routes submit
 * taps to OnViewClick. unbind may run only once; it clears both fields and removes the watcher and
 * the click listener.
 */
package com.obdario.yezai.common.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class WriteExpressFragment_ViewBinding implements Unbinder {
    private WriteExpressFragment target;

    private View edContentView;
    /**
     * Kept so that unbind can remove this exact watcher instance from the text box.
     */
    private TextWatcher edContentTextWatcher;
    private View btnSubmitView;

    @UiThread
    public WriteExpressFragment_ViewBinding(final WriteExpressFragment target, View source) {
        this.target = target;

        View view;
        // castView checks the view is an EditText; the watcher is later added through a TextView
        // cast, which holds because EditText extends TextView.
        view = Utils.findRequiredView(source, R.id.ed_content, "field 'ed_content' and method 'onAccountAfterTextChange'");
        target.ed_content = Utils.castView(view, R.id.ed_content, "field 'ed_content'", EditText.class);
        edContentView = view;
        // Only afterTextChanged forwards to the fragment, once per edit, with the whole current
        // text; the other two callbacks are empty.
        edContentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onAccountAfterTextChange(p0);
            }
        };
        ((TextView) view).addTextChangedListener(edContentTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'OnViewClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        btnSubmitView = view;
        // Taps reach OnViewClick through a debounced listener, before the fragment's own
        // double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WriteExpressFragment target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared before the watcher is removed. The watcher holds its own
        // reference to the fragment, so removing it is what stops further calls.
        target.ed_content = null;
        target.btn_submit = null;

        ((TextView) edContentView).removeTextChangedListener(edContentTextWatcher);
        edContentTextWatcher = null;
        edContentView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
