/*
 * ButterKnife binding for PersonalData8Activity that looks up the recycler view and the two
 * clickable views in the given root view, then routes their clicks to onJumpClick and onNextClick.
 * The constructor binds and unbind releases, and unbind may run only once per binding.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class PersonalData8Activity_ViewBinding implements Unbinder {
    private PersonalData8Activity target;

    /**
     * The bound views are kept so unbind can clear their listeners.
     */
    private View view7f080535;
    private View view7f0800ad;

    public PersonalData8Activity_ViewBinding(PersonalData8Activity target) {
        // With no explicit root, the window's decor view is searched, so the ids must exist in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalData8Activity_ViewBinding(final PersonalData8Activity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails immediately if the id is missing or the view has another type;
        // the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onJumpClick'");
        view7f080535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJumpClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClick'");
        view7f0800ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalData8Activity target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Removing the listeners stops later clicks from reaching an activity that is gone.
        view7f080535.setOnClickListener(null);
        view7f080535 = null;
        view7f0800ad.setOnClickListener(null);
        view7f0800ad = null;
    }
}
