/*
 * Wires a WeChatAccountTipFragment to its layout. The two text views are looked up and assigned to
 * the fragment's fields. Three more views have click handlers but no field on the fragment, so
 * they are found only to attach listeners that call OnViewClick, OnSaveClick and OnToClick. unbind
 * may run only once; it clears the fields and detaches those three listeners.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class WeChatAccountTipFragment_ViewBinding implements Unbinder {
    private WeChatAccountTipFragment target;

    /**
     * The fragment holds no field for these views, so these references are how unbind reaches them
     * to remove their listeners.
     */
    private View imgCloseView;
    private View btnSaveCodeView;
    private View btnToWechatView;

    @UiThread
    public WeChatAccountTipFragment_ViewBinding(final WeChatAccountTipFragment target, View source) {
        this.target = target;

        View view;
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        // findRequiredView throws if the layout lacks the id, so each of the three clickable views
        // must be present in the layout.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_saveCode, "method 'OnSaveClick'");
        btnSaveCodeView = view;
        // Each listener is debounced, so a click that arrives before the posted re-enable has run
        // is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnSaveClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_toWechat, "method 'OnToClick'");
        btnToWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnToClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WeChatAccountTipFragment target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_save = null;
        target.tv_follow = null;

        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        btnSaveCodeView.setOnClickListener(null);
        btnSaveCodeView = null;
        btnToWechatView.setOnClickListener(null);
        btnToWechatView = null;
    }
}
