/*
 * Connects the two clickable views of LogoutActivity to its onclick method and undoes that link in
 * unbind. Both listeners call the same handler, which tells the views apart by id.
 */
package com.obdario.yezai.ui.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class LogoutActivity_ViewBinding implements Unbinder {
    private LogoutActivity target;

    private View tvLogoutView;
    private View tvNotSingleView;

    public LogoutActivity_ViewBinding(LogoutActivity target) {
        // With no source view given, lookups start from the window's decor view, so the activity's
        // content must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the string names the
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onclick'");
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notSingle, "method 'onclick'");
        tvNotSingleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
        tvNotSingleView.setOnClickListener(null);
        tvNotSingleView = null;
    }
}
