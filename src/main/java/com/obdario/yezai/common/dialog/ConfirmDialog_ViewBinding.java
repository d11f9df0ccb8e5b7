/*
 * Finds all seven views that ConfirmDialog's annotated fields need in the dialog's content and
 * assigns them. Click listeners go on the cancel and confirm layouts and call onCancelClick and
 * onConfirmClick. The binding keeps its own references to the two layouts, so unbind can detach
 * their listeners after it sets the dialog's fields to null. A missing id makes construction
 * throw, as does a view that is not a TextView where a TextView is required.
 */
package com.obdario.yezai.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class ConfirmDialog_ViewBinding implements Unbinder {

    private ConfirmDialog target;
    private View cancleLayoutView;
    private View confirmLayoutView;

    public ConfirmDialog_ViewBinding(ConfirmDialog target) {
        // The decor view contains the layout set by setContentView, so every id is searched within
        // the dialog.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_show_text = Utils.findRequiredViewAsType(source, R.id.tv_show_text, "field 'tv_show_text'", TextView.class);
        target.btn_cancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        // line_divider and the two layouts are plain View fields, so no type check is made for
        // them.
        target.line_divider = Utils.findRequiredView(source, R.id.line_divider, "field 'line_divider'");
        // The description names both the field and the click method, so a lookup failure shows
        // which binding needed the view.
        View view = Utils.findRequiredView(source, R.id.cancle_layout, "field 'cancle_layout' and method 'onCancelClick'");
        target.cancle_layout = view;
        cancleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener holds target rather than the layout, so the shared view variable
                // can be reused for the confirm layout below.
                target.onCancelClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_layout, "field 'confirm_layout' and method 'onConfirmClick'");
        target.confirm_layout = view;
        confirmLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmDialog target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_title = null;
        target.tv_show_text = null;
        target.btn_cancle = null;
        target.btn_confirm = null;
        target.line_divider = null;
        target.cancle_layout = null;
        target.confirm_layout = null;

        // The saved references are needed here because the dialog's own layout fields are already
        // null.
        cancleLayoutView.setOnClickListener(null);
        cancleLayoutView = null;
        confirmLayoutView.setOnClickListener(null);
        confirmLayoutView = null;
    }
}
