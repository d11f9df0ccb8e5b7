/*
 * Finds the avatar, status text and button views of MarriageStatusActivity by id, stores them in
 * its fields and routes button clicks to OnClickView; unbind reverses all of it.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;

public class MarriageStatusActivity_ViewBinding implements Unbinder {
    private MarriageStatusActivity target;

    private View btnNextView;

    public MarriageStatusActivity_ViewBinding(MarriageStatusActivity target) {
        // Lookups start from the decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MarriageStatusActivity_ViewBinding(final MarriageStatusActivity target, View source) {
        this.target = target;

        View view;
        target.img_myhead = Utils.findRequiredViewAsType(source, R.id.img_myhead, "field 'img_myhead'", CircleImageView.class);
        target.tv_stutas = Utils.findRequiredViewAsType(source, R.id.tv_stutas, "field 'tv_stutas'", TextView.class);
        // The button is both a field and a click target, so it is found once as a plain View, cast
        // for the field and kept in btnNextView for unbind.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'OnClickView'");
        // castView throws if the view with this id is not a Button.
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so its view fields can
        // still be nulled afterwards; a second call throws.
        MarriageStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_myhead = null;
        target.tv_stutas = null;
        target.btn_next = null;

        // Removing the listener drops the anonymous class that holds the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
