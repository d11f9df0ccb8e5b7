/*
 * Shows a centred dialog that plays a GIF and reveals three MatchReportItemView rows on a timed
 * sequence, then shows a button. onCreateView binds the views and calls initStep. initStep resets
 * everything with setStep0 and starts a one-millisecond tick stream. Set tick counts call setStep1
 * to setStep6 and then setcomplete. Tapping tv_see or img_close dismisses the dialog and ends the
 * tick stream, and tv_see also forwards the click to the listener passed to createInstance.
 * onDestroyView ends the stream as well, so no step method runs after the views are gone.
 */
package com.obdario.yezai.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.weight.MatchReportItemView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MatchReportFragment extends DialogFragment {

    @BindView(R.id.pop_view)
    RelativeLayout pop_view;
    @BindView(R.id.img_gif)
    GifImageView img_gif;
    @BindView(R.id.match_view1)
    MatchReportItemView match_view1;
    @BindView(R.id.match_view2)
    MatchReportItemView match_view2;
    @BindView(R.id.match_view3)
    MatchReportItemView match_view3;
    @BindView(R.id.tv_see)
    TextView tv_see;

    /**
     * Root view inflated in onCreateView and handed back to the framework as the dialog content.
     */
    private View mParent;
    /**
     * Set only through createInstance, and called only when tv_see is tapped, never for img_close.
     */
    private View.OnClickListener onClickListener;
    /**
     * The running tick subscription, or null when none is active; each place that ends it also
     * resets it to null.
     */
    private Disposable disposable;


    /**
     * A fragment the system recreates from its empty arguments has no listener, so onCreate closes
     * it.
     */
    public static MatchReportFragment createInstance(View.OnClickListener mClickNotice) {
        MatchReportFragment recordGiftFragment = new MatchReportFragment();
        recordGiftFragment.onClickListener=mClickNotice;
        recordGiftFragment.setArguments(new Bundle());
        return recordGiftFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // Runs in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MyDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Only the gravity is changed; size and other window attributes keep the theme's values.
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mParent = inflater.inflate(R.layout.fragment_match_report, container, false);
        ButterKnife.bind(this, mParent);
        LogUtil.e("onCreateView");
        // Runs on every view creation, so a recreated view starts the sequence again from step 0.
        initStep();
        return mParent;
    }

    private void initStep() {
        // Ends any earlier run first, so two tick streams never drive the same views at once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        setStep0();
        // ticks every millisecond; the steps switch at fixed tick counts
        disposable = Observable.interval(1, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Observable.interval emits on RxJava's computation scheduler, which
                    // subscribeOn does not change, so the view changes are posted to the main
                    // thread here.
                    getActivity().runOnUiThread(() -> {
                        // Each tick value is emitted once, so each equality test fires once.
                        // Timeline: at 500 ms the first row shows, at 1000 the second, at 1600 the
                        // third, at 2100, 3500 and 5000 each row is selected in turn, and from
                        // 6500 the sequence completes.
                        if (aLong == 500) {
                            setStep1();
                        } else if (aLong == 1000) {
                            setStep2();
                        } else if (aLong == 1600) {
                            setStep3();
                        } else if (aLong == 2100) {
                            setStep4();
                        } else if (aLong == 3500) {
                            setStep5();
                        } else if (aLong == 5000) {
                            setStep6();
                        } else if (aLong >= 6500) {
                            setcomplete();
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                                disposable = null;
                            }

                        }
                    });
                });

    }


    @OnClick({R.id.tv_see, R.id.img_close})
    public void OnSeeClick(View view) {
        // A tap that KeyboardUtil reports as a fast repeat is ignored entirely, so it neither
        // dismisses nor forwards.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Both buttons route here; only tv_see reaches the listener, and img_close just closes.
        if (view.getId()==R.id.tv_see){
            if (onClickListener!=null){
                onClickListener.onClick(view);
            }
        }
        dismiss();
        // Ends the sequence so later ticks no longer post view updates for a dismissed dialog.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the ticks before the bound views are released by the superclass.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Resets the screen: all three rows hidden and unselected, and tv_see invisible while keeping
     * its space. The cast requires img_gif to hold a GifDrawable; any other drawable throws
     * ClassCastException.
     */
    public void setStep0() {

        ((GifDrawable) img_gif.getDrawable()).start();
        match_view1.selectItem(false, false);
        match_view2.selectItem(false, false);
        match_view3.selectItem(false, false);
        match_view1.showItem(false);
        match_view2.showItem(false);
        match_view3.showItem(false);
        tv_see.setVisibility(View.INVISIBLE);
    }

    public void setStep1() {

        match_view1.showItem(true);
        match_view2.showItem(false);
        match_view3.showItem(false);
    }


    public void setStep2() {

        match_view1.showItem(true);
        match_view2.showItem(true);
        match_view3.showItem(false);
    }


    public void setStep3() {

        match_view1.showItem(true);
        match_view2.showItem(true);
        match_view3.showItem(true);

        match_view1.selectItem(false, false);
        match_view2.selectItem(false, false);
        match_view3.selectItem(false, false);
    }

    /**
     * From here on the first selectItem flag is true for one row at a time, moving from row 1 to
     * row 3 across steps 4 to 6. The second flag stays true once a row has had its turn.
     */
    public void setStep4() {

        match_view1.selectItem(true, true);
        match_view2.selectItem(false, false);
        match_view3.selectItem(false, false);
    }

    public void setStep5() {

        match_view1.selectItem(false, true);
        match_view2.selectItem(true, true);
        match_view3.selectItem(false, false);
    }

    public void setStep6() {
        match_view1.selectItem(false, true);
        match_view2.selectItem(false, true);
        match_view3.selectItem(true, true);
    }

    /**
     * Clears the first flag on every row while keeping the second, then makes tv_see visible so
     * the user can continue.
     */
    public void setcomplete() {
        match_view1.selectItem(false, true);
        match_view2.selectItem(false, true);
        match_view3.selectItem(false, true);
        tv_see.setVisibility(View.VISIBLE);

    }

    public void show(FragmentManager manager) {
        // A fixed tag, so every shown instance is registered under the same name in the
        // FragmentManager.
        show(manager, "MatchDataFragment");
    }

}
