/*
 * Finds AdolescentTipDialog's text view and confirm button in the dialog's content, assigns them
 * to its annotated fields, and makes confirm taps call onConfirmClick. The required-view lookups
 * throw when an id is absent, so this must be built after setContentView. unbind reverses the
 * wiring and can run only once.
 */
package com.obdario.yezai.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class AdolescentTipDialog_ViewBinding implements Unbinder {

    private AdolescentTipDialog target;
    private View btnConfirmView;

    public AdolescentTipDialog_ViewBinding(AdolescentTipDialog target) {
        // The decor view holds the layout installed by setContentView, so the search covers the
        // whole dialog.
        this(target, target.getWindow().getDecorView());
    }

    public AdolescentTipDialog_ViewBinding(final AdolescentTipDialog target, View source) {
        this.target = target;

        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onConfirmClick'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        // The reference is kept so unbind can detach the listener after the dialog's field has
        // been set to null.
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The dialog's handler adds its own fast-double-click check on top of this
                // debouncing listener.
                target.onConfirmClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdolescentTipDialog target = this.target;
        // The first unbind clears target, so any second call ends here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_text = null;
        target.btn_confirm = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
