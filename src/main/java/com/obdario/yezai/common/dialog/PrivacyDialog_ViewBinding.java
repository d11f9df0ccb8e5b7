/*
 * Assigns PrivacyDialog's three text views from the dialog's content. Taps on the disagree view go
 * to onClick and taps on the agree view go to onAgreeClick. unbind sets the fields to null,
 * detaches both listeners through the saved references, and can run only once.
 */
package com.obdario.yezai.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PrivacyDialog_ViewBinding implements Unbinder {

    private PrivacyDialog target;
    private View noAgreeView;
    private View agreeView;

    public PrivacyDialog_ViewBinding(PrivacyDialog target) {
        // Searching the decor view covers the layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
        this.target = target;

        // tv_content gets no click binding; taps on its text are handled by the dialog's own
        // ClickableSpans.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_noagree, "field 'tv_noagree' and method 'onClick'");
        // castView checks that the found view is a TextView and throws with the field name if it
        // is not.
        target.tv_noagree = Utils.castView(view, R.id.tv_noagree, "field 'tv_noagree'", TextView.class);
        noAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The dialog's handler for disagree is the method named onClick.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onAgreeClick'");
        target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreeClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyDialog target = this.target;
        // target is cleared on the first call, so a repeated unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_content = null;
        target.tv_noagree = null;
        target.tv_agree = null;

        noAgreeView.setOnClickListener(null);
        noAgreeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
