/*
 * Connects a VipFragment to its inflated layout. The constructor looks up each required view by id
 * and assigns it to the fragment's package-visible fields. It also routes taps on the close image
 * and the VIP button to OnViewClick. unbind reverses this by clearing the fields and detaching
 * both click listeners, and it may run only once per instance.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class VipFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the sign of a second call.
     */
    private VipFragment target;

    /**
     * These are kept so that unbind can remove the click listeners without going through the
     * fragment's fields, which it clears first.
     */
    private View imgCloseView;
    private View btnVipView;

    @UiThread
    public VipFragment_ViewBinding(final VipFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and castView checks that
        // the view is an ImageView. A mismatched layout therefore fails at bind time rather than
        // on first use.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'OnViewClick'");
        target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
        imgCloseView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable it posts after the previous click. This check comes on top of the fragment's
        // own fast-double-click test.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // Views with no click handler are looked up and type-checked in one call.
        target.layout_next = Utils.findRequiredViewAsType(source, R.id.layout_next, "field 'layout_next'", LinearLayout.class);
        target.layout_curr = Utils.findRequiredViewAsType(source, R.id.layout_curr, "field 'layout_curr'", LinearLayout.class);
        target.layout_last = Utils.findRequiredViewAsType(source, R.id.layout_last, "field 'layout_last'", LinearLayout.class);
        target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
        target.layout_text = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'layout_text'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btn_vip' and method 'OnViewClick'");
        target.btn_vip = Utils.castView(view, R.id.btn_vip, "field 'btn_vip'", TextView.class);
        btnVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.img_next_head = Utils.findRequiredViewAsType(source, R.id.img_next_head, "field 'img_next_head'", ImageView.class);
        target.img_curr_head = Utils.findRequiredViewAsType(source, R.id.img_curr_head, "field 'img_curr_head'", ImageView.class);
        target.img_last_head = Utils.findRequiredViewAsType(source, R.id.img_last_head, "field 'img_last_head'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VipFragment target = this.target;
        // Clearing target first makes any second unbind throw instead of running against nulled
        // state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_close = null;
        target.layout_next = null;
        target.layout_curr = null;
        target.layout_last = null;
        target.tv_text2 = null;
        target.layout_text = null;
        target.btn_vip = null;
        target.img_next_head = null;
        target.img_curr_head = null;
        target.img_last_head = null;

        // Removing the listeners drops the anonymous classes holding the fragment, so these views
        // stop calling into it.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        btnVipView.setOnClickListener(null);
        btnVipView = null;
    }
}
