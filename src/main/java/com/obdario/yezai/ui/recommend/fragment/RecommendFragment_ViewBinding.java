/*
 * Binds the views of a RecommendFragment's layout to the fragment's fields and routes clicks on
 * eight of them to the fragment's handlers. The constructor finds each view in the source view,
 * casts it where the field needs a type, and stores it on the target. Every clickable view is also
 * kept in a field of this object so that unbind can detach its listener later. Six clickable views
 * call OnViewClick, while an_task and img_main_task_close call OnTaskViewClick. unbind clears all
 * of it and may run only once.
 */
package com.obdario.yezai.ui.recommend.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.FollowItemView1;

public class RecommendFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment for unbind to clear; it is set to null there, which marks the binding as
     * cleared.
     */
    private RecommendFragment target;

    /**
     * These eight views are the ones given a click listener, kept so unbind can remove each
     * listener; img_main_task_close and img_main_msg are held only here and get no field on the
     * fragment.
     */
    private View imgBackView;
    private View titleSecrchView;
    private View tvInforBtnView;
    private View imgMainHiView;
    private View imgMainServiceView;
    private View anTaskView;
    private View imgMainTaskCloseView;
    private View imgMainMsgView;

    public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not the
        // given class, quoting the description in the message, so the layout must contain every id
        // bound below.
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
        target.title_title = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'title_title'", TextView.class);

        // The description names both the field and the handler, so a missing-view error shows both
        // uses of img_back.
        View imgBackView = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'OnViewClick'");
        target.img_back = Utils.castView(imgBackView, R.id.img_back, "field 'img_back'", ImageView.class);
        this.imgBackView = imgBackView;
        // ButterKnife's DebouncingOnClickListener drops a second tap that comes too quickly, and
        // it passes the clicked view on so OnViewClick can tell its six sources apart by id.
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);

        View titleSecrchView = Utils.findRequiredView(source, R.id.title_secrch, "field 'title_secrch' and method 'OnViewClick'");
        target.title_secrch = Utils.castView(titleSecrchView, R.id.title_secrch, "field 'title_secrch'", TextView.class);
        this.titleSecrchView = titleSecrchView;
        titleSecrchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        target.followview = Utils.findRequiredViewAsType(source, R.id.followview, "field 'followview'", FollowItemView1.class);
        // layout_infor is bound as a plain View, so no cast check is made for it.
        target.layout_infor = Utils.findRequiredView(source, R.id.layout_infor, "field 'layout_infor'");
        target.tv_infor = Utils.findRequiredViewAsType(source, R.id.tv_infor, "field 'tv_infor'", TextView.class);

        View tvInforBtnView = Utils.findRequiredView(source, R.id.tv_infor_btn, "field 'tv_infor_btn' and method 'OnViewClick'");
        target.tv_infor_btn = Utils.castView(tvInforBtnView, R.id.tv_infor_btn, "field 'tv_infor_btn'", TextView.class);
        this.tvInforBtnView = tvInforBtnView;
        tvInforBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.an_encourage = Utils.findRequiredViewAsType(source, R.id.an_encourage, "field 'an_encourage'", LottieAnimationView.class);
        target.an_blessing = Utils.findRequiredViewAsType(source, R.id.an_blessing, "field 'an_blessing'", LottieAnimationView.class);

        View imgMainHiView = Utils.findRequiredView(source, R.id.img_main_hi, "field 'img_main_hi' and method 'OnViewClick'");
        target.img_main_hi = Utils.castView(imgMainHiView, R.id.img_main_hi, "field 'img_main_hi'", ImageView.class);
        this.imgMainHiView = imgMainHiView;
        imgMainHiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        target.an_hi = Utils.findRequiredViewAsType(source, R.id.an_hi, "field 'an_hi'", LottieAnimationView.class);
        target.main_btn_layout = Utils.findRequiredView(source, R.id.main_btn_layout, "field 'main_btn_layout'");

        View imgMainServiceView = Utils.findRequiredView(source, R.id.img_main_service, "field 'img_main_service' and method 'OnViewClick'");
        target.img_main_service = Utils.castView(imgMainServiceView, R.id.img_main_service, "field 'img_main_service'", ImageView.class);
        this.imgMainServiceView = imgMainServiceView;
        imgMainServiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });

        target.task_layout = Utils.findRequiredView(source, R.id.task_layout, "field 'task_layout'");

        // an_task is both a field and a click source; its taps go to OnTaskViewClick, the handler
        // it shares with img_main_task_close.
        View anTaskView = Utils.findRequiredView(source, R.id.an_task, "field 'an_task' and method 'OnTaskViewClick'");
        target.an_task = Utils.castView(anTaskView, R.id.an_task, "field 'an_task'", LottieAnimationView.class);
        this.anTaskView = anTaskView;
        anTaskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnTaskViewClick(p0);
            }
        });

        // Only a listener is bound here; the fragment has no field for the close button.
        View imgMainTaskCloseView = Utils.findRequiredView(source, R.id.img_main_task_close, "method 'OnTaskViewClick'");
        this.imgMainTaskCloseView = imgMainTaskCloseView;
        imgMainTaskCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnTaskViewClick(p0);
            }
        });

        // img_main_msg is the sixth view routed to OnViewClick, which must handle it by id along
        // with the other five.
        View imgMainMsgView = Utils.findRequiredView(source, R.id.img_main_msg, "method 'OnViewClick'");
        this.imgMainMsgView = imgMainMsgView;
        imgMainMsgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be cleared first, before the fragment's fields
        // are nulled.
        RecommendFragment target = this.target;
        // A second call to unbind throws here, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field lets the fragment drop its references to the view tree;
        // anything that reads these fields after unbind sees null.
        target.title_bar = null;
        target.title_title = null;
        target.img_back = null;
        target.title_name = null;
        target.title_secrch = null;
        target.followview = null;
        target.layout_infor = null;
        target.tv_infor = null;
        target.tv_infor_btn = null;
        target.recyclerView = null;
        target.an_encourage = null;
        target.an_blessing = null;
        target.img_main_hi = null;
        target.an_hi = null;
        target.main_btn_layout = null;
        target.img_main_service = null;
        target.task_layout = null;
        target.an_task = null;

        // Each listener is an inner class that holds the fragment, so removing it breaks the link
        // from the view back to the fragment.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        titleSecrchView.setOnClickListener(null);
        titleSecrchView = null;
        tvInforBtnView.setOnClickListener(null);
        tvInforBtnView = null;
        imgMainHiView.setOnClickListener(null);
        imgMainHiView = null;
        imgMainServiceView.setOnClickListener(null);
        imgMainServiceView = null;
        anTaskView.setOnClickListener(null);
        anTaskView = null;
        imgMainTaskCloseView.setOnClickListener(null);
        imgMainTaskCloseView = null;
        imgMainMsgView.setOnClickListener(null);
        imgMainMsgView = null;
    }
}
