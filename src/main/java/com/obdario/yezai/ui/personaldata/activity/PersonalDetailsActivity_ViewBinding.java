/*
 * Connects the views of the PersonalDetailsActivity layout to the activity's fields and attaches
 * their click listeners, then undoes both in unbind. The constructor looks up each view by id
 * under a root view, checks its class against the field's declared type, and stores it on the
 * target. For each clickable view it also keeps the same View in one of the private view7f fields
 * and attaches a DebouncingOnClickListener that forwards to the activity. Thirty-four views get
 * listeners: img_back calls OnBackClick and all the others call OnViewClick. unbind may run once,
 * after construction; it nulls the activity's bound fields and detaches all 34 listeners through
 * the view7f fields.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.FightingItemView;
import com.obdario.yezai.weight.FollowItemView1;

import pl.droidsonroids.gif.GifImageView;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is non-null from construction until unbind, and
     * unbind sets it to null to record that the binding has been cleared.
     */
    private PersonalDetailsActivity target;

    /**
     * Each view7f field holds one clickable view so that unbind can remove its listener later.
     * Seven of these views have no field on the activity, so these fields are the only references
     * kept to them.
     */
    private View view7f080216;
    private View view7f08019d;
    private View view7f080280;
    private View view7f080267;
    private View view7f08026e;
    private View view7f080268;
    private View view7f08021a;
    private View view7f0804f9;
    private View view7f080269;
    private View view7f080299;
    private View view7f08026a;
    private View view7f08026b;
    private View view7f08026c;
    private View view7f0804d0;
    private View view7f08057a;
    private View view7f080579;
    private View view7f08057b;
    private View view7f0805a5;
    private View view7f0805a6;
    private View view7f080266;
    private View view7f080256;
    private View view7f080510;
    private View view7f080507;
    private View view7f08007a;
    private View view7f0805a4;
    private View view7f080254;
    private View view7f0804fd;
    private View view7f0804f6;
    private View view7f080590;
    private View view7f080244;
    private View view7f08027a;
    private View view7f0805e2;
    private View view7f08052f;
    private View view7f080255;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * If it is not, the required lookups find nothing and throw.
     */
    public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills target's fields from the views found under source. Any root view that contains the
     * layout works here, not only the decor view.
     */
    public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
        // Stored before any lookup so that unbind can reach the activity later. If a lookup below
        // throws, the constructor never returns an object, so there is nothing on which unbind
        // could be called.
        this.target = target;

        // A reused scratch reference for each clickable view. It carries the found View through
        // castView, into its view7f field, and then to setOnClickListener.
        View view;
        // findRequiredView throws IllegalStateException, naming this field, when the id is absent
        // under source. A layout that drops a view therefore fails here at bind time rather than
        // later through a null field. Plain View fields like this one need no cast.
        target.encourage_an_layout = Utils.findRequiredView(source, R.id.encourage_an_layout, "field 'encourage_an_layout'");
        // findRequiredViewAsType looks up the view and casts it in one step. A view of the wrong
        // class for the field makes it throw instead of storing a mistyped reference.
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
        // A clickable view is first fetched as a plain View and only then cast, because the same
        // object must reach both the field and the listener. The description names both the field
        // and the handler, so an error points at either one.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'OnBackClick'");
        // castView reports a wrong view class as an IllegalStateException carrying this field
        // description, rather than a bare ClassCastException.
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        // Kept so that unbind can call setOnClickListener(null) on exactly this view.
        view7f080216 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still waiting to be re-enabled on the main thread. Rapid double taps
        // across these views therefore reach a handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This is the only call to OnBackClick here. The listener calls it on the
                // constructor's final target parameter, not on this.target, so clearing the field
                // in unbind does not release the activity from this listener.
                target.OnBackClick(p0);
            }
        });
        // title_name is display-only: no listener is attached and no view7f field is kept for it.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        // From here on, every listener forwards to OnViewClick with the clicked view as p0. That
        // argument is the only thing telling the handler which of the 33 views fired.
        view = Utils.findRequiredView(source, R.id.followview, "field 'followview' and method 'OnViewClick'");
        target.followview = Utils.castView(view, R.id.followview, "field 'followview'", FollowItemView1.class);
        view7f08019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // nestedScrollView gets no listener, so unbind only nulls it and no view7f field is
        // needed.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // img_select_menu is cast to ImageView. A layout that swaps it for another widget fails at
        // bind time even though the click would still work.
        view = Utils.findRequiredView(source, R.id.img_select_menu, "field 'img_select_menu' and method 'OnViewClick'");
        target.img_select_menu = Utils.castView(view, R.id.img_select_menu, "field 'img_select_menu'", ImageView.class);
        view7f080280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // img_pic_bg is display-only, unlike the image views bound around it.
        target.img_pic_bg = Utils.findRequiredViewAsType(source, R.id.img_pic_bg, "field 'img_pic_bg'", ImageView.class);
        // img_pic, img_pic_hi and img_pic1 to img_pic5 are clickable and routed to OnViewClick.
        view = Utils.findRequiredView(source, R.id.img_pic, "field 'img_pic' and method 'OnViewClick'");
        target.img_pic = Utils.castView(view, R.id.img_pic, "field 'img_pic'", ImageView.class);
        view7f080267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // img_pic_hi shares the OnViewClick route with img_pic but has its own listener instance
        // and its own view7f field.
        view = Utils.findRequiredView(source, R.id.img_pic_hi, "field 'img_pic_hi' and method 'OnViewClick'");
        target.img_pic_hi = Utils.castView(view, R.id.img_pic_hi, "field 'img_pic_hi'", ImageView.class);
        view7f08026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // The plain fields from tv_pic_num to tv_baseinfor_msg are bound without listeners. Each
        // lookup is independent, so their order only decides which missing view is reported first.
        target.tv_pic_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tv_pic_num'", TextView.class);
        target.baseinfor_layout = Utils.findRequiredView(source, R.id.baseinfor_layout, "field 'baseinfor_layout'");
        target.tv_recommend_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'tv_recommend_name'", TextView.class);
        target.img_recommend_vip = Utils.findRequiredViewAsType(source, R.id.img_recommend_vip, "field 'img_recommend_vip'", ImageView.class);
        target.img_recommend_certification = Utils.findRequiredViewAsType(source, R.id.img_recommend_certification, "field 'img_recommend_certification'", ImageView.class);
        target.tv_recommend_online = Utils.findRequiredViewAsType(source, R.id.tv_recommend_online, "field 'tv_recommend_online'", TextView.class);
        target.tv_recommend_flag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_flag, "field 'tv_recommend_flag'", TextView.class);
        target.tv_recommend_flag1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_flag1, "field 'tv_recommend_flag1'", TextView.class);
        target.tv_baseinfor_msg = Utils.findRequiredViewAsType(source, R.id.tv_baseinfor_msg, "field 'tv_baseinfor_msg'", TextView.class);
        // img_pic1 gets a listener, while img_play, bound right after it, is only stored.
        view = Utils.findRequiredView(source, R.id.img_pic1, "field 'img_pic1' and method 'OnViewClick'");
        target.img_pic1 = Utils.castView(view, R.id.img_pic1, "field 'img_pic1'", ImageView.class);
        view7f080268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
        // img_baseinfor_chat, img_viewpoint_chat and img_personal_chat are three separate views
        // that all end in OnViewClick and differ only in the p0 they pass.
        view = Utils.findRequiredView(source, R.id.img_baseinfor_chat, "field 'img_baseinfor_chat' and method 'OnViewClick'");
        target.img_baseinfor_chat = Utils.castView(view, R.id.img_baseinfor_chat, "field 'img_baseinfor_chat'", ImageView.class);
        view7f08021a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // stop_layout and details_layout are kept as plain View, so any view class under those ids
        // is accepted.
        target.stop_layout = Utils.findRequiredView(source, R.id.stop_layout, "field 'stop_layout'");
        target.tv_stop_name = Utils.findRequiredViewAsType(source, R.id.tv_stop_name, "field 'tv_stop_name'", TextView.class);
        target.tv_stop_infor = Utils.findRequiredViewAsType(source, R.id.tv_stop_infor, "field 'tv_stop_infor'", TextView.class);
        target.tv_stop_infor1 = Utils.findRequiredViewAsType(source, R.id.tv_stop_infor1, "field 'tv_stop_infor1'", TextView.class);
        target.details_layout = Utils.findRequiredView(source, R.id.details_layout, "field 'details_layout'");
        target.dynamic_item = Utils.findRequiredView(source, R.id.dynamic_item, "field 'dynamic_item'");
        target.tv_dynamic_title = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_title, "field 'tv_dynamic_title'", TextView.class);
        target.tv_dynamic_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tv_dynamic_num'", TextView.class);
        // A TextView that also takes clicks. The cast still applies, so if tv_dynamic_text becomes
        // another class, binding fails even though only its click is used by the listener.
        view = Utils.findRequiredView(source, R.id.tv_dynamic_text, "field 'tv_dynamic_text' and method 'OnViewClick'");
        target.tv_dynamic_text = Utils.castView(view, R.id.tv_dynamic_text, "field 'tv_dynamic_text'", TextView.class);
        view7f0804f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // recyclerViewImg, like the other RecyclerViews in this binding, is only located here; no
        // adapter or layout manager is set in this class.
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewImg, "field 'recyclerViewImg'", RecyclerView.class);
        target.tv_mindtest_title = Utils.findRequiredViewAsType(source, R.id.tv_mindtest_title, "field 'tv_mindtest_title'", TextView.class);
        target.tv_mindtest_sex = Utils.findRequiredViewAsType(source, R.id.tv_mindtest_sex, "field 'tv_mindtest_sex'", TextView.class);
        target.notest_mindtest_layout = Utils.findRequiredView(source, R.id.notest_mindtest_layout, "field 'notest_mindtest_layout'");
        target.tv_recommend_mindtest_type = Utils.findRequiredViewAsType(source, R.id.tv_recommend_mindtest_type, "field 'tv_recommend_mindtest_type'", TextView.class);
        // combinedChart must be a CombinedChart from the charting library. Any other class under
        // that id throws during binding.
        target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
        target.tv_recommend_mindtest_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_mindtest_title, "field 'tv_recommend_mindtest_title'", TextView.class);
        target.tv_recommend_mindtest_text = Utils.findRequiredViewAsType(source, R.id.tv_recommend_mindtest_text, "field 'tv_recommend_mindtest_text'", TextView.class);
        // Both mindtest heads are checked against CircleImageView, so a layout using a plain
        // ImageView for either of them fails here.
        target.img_recommend_mindtest_myhead = Utils.findRequiredViewAsType(source, R.id.img_recommend_mindtest_myhead, "field 'img_recommend_mindtest_myhead'", CircleImageView.class);
        target.img_recommend_mindtest_head = Utils.findRequiredViewAsType(source, R.id.img_recommend_mindtest_head, "field 'img_recommend_mindtest_head'", CircleImageView.class);
        // img_pic2 is bound among the mindtest views, but it routes to the same handler as the
        // other image views.
        view = Utils.findRequiredView(source, R.id.img_pic2, "field 'img_pic2' and method 'OnViewClick'");
        target.img_pic2 = Utils.castView(view, R.id.img_pic2, "field 'img_pic2'", ImageView.class);
        view7f080269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.report_layout = Utils.findRequiredView(source, R.id.report_layout, "field 'report_layout'");
        // viewpoit_item is kept under that exact field name, and the description string passed to
        // findRequiredView matches it, so an error message names it the same way.
        target.viewpoit_item = Utils.findRequiredView(source, R.id.viewpoit_item, "field 'viewpoit_item'");
        target.tv_viewpoint_title = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_title, "field 'tv_viewpoint_title'", TextView.class);
        target.tv_viewpoint_num = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_num, "field 'tv_viewpoint_num'", TextView.class);
        target.tv_viewpoint_question = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_question, "field 'tv_viewpoint_question'", TextView.class);
        target.tv_viewpoint_answer = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_answer, "field 'tv_viewpoint_answer'", TextView.class);
        // img_viewpoint_chat is the second of the three chat-named click sources.
        view = Utils.findRequiredView(source, R.id.img_viewpoint_chat, "field 'img_viewpoint_chat' and method 'OnViewClick'");
        target.img_viewpoint_chat = Utils.castView(view, R.id.img_viewpoint_chat, "field 'img_viewpoint_chat'", ImageView.class);
        view7f080299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // img_pic3 continues the img_pic family, each member with its own view7f field.
        view = Utils.findRequiredView(source, R.id.img_pic3, "field 'img_pic3' and method 'OnViewClick'");
        target.img_pic3 = Utils.castView(view, R.id.img_pic3, "field 'img_pic3'", ImageView.class);
        view7f08026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // tv_personal_data and tv_personal_id are only stored for display and get no listener.
        target.tv_personal_data = Utils.findRequiredViewAsType(source, R.id.tv_personal_data, "field 'tv_personal_data'", TextView.class);
        target.tv_personal_id = Utils.findRequiredViewAsType(source, R.id.tv_personal_id, "field 'tv_personal_id'", TextView.class);
        // tv_authentication_btn and the three tv_personal_authentication_* views each get their
        // own listener and view7f field, all forwarding to OnViewClick.
        view = Utils.findRequiredView(source, R.id.tv_authentication_btn, "field 'tv_authentication_btn' and method 'OnViewClick'");
        target.tv_authentication_btn = Utils.castView(view, R.id.tv_authentication_btn, "field 'tv_authentication_btn'", TextView.class);
        view7f0804d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // Although these are TextViews, they act as click sources. Their cast to TextView is
        // checked like any other.
        view = Utils.findRequiredView(source, R.id.tv_personal_authentication_name, "field 'tv_personal_authentication_name' and method 'OnViewClick'");
        target.tv_personal_authentication_name = Utils.castView(view, R.id.tv_personal_authentication_name, "field 'tv_personal_authentication_name'", TextView.class);
        view7f08057a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personal_authentication_face, "field 'tv_personal_authentication_face' and method 'OnViewClick'");
        target.tv_personal_authentication_face = Utils.castView(view, R.id.tv_personal_authentication_face, "field 'tv_personal_authentication_face'", TextView.class);
        view7f080579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // tv_personal_authentication_wangzheng is used as it stands. Its click has nothing special
        // on the binding side.
        view = Utils.findRequiredView(source, R.id.tv_personal_authentication_wangzheng, "field 'tv_personal_authentication_wangzheng' and method 'OnViewClick'");
        target.tv_personal_authentication_wangzheng = Utils.castView(view, R.id.tv_personal_authentication_wangzheng, "field 'tv_personal_authentication_wangzheng'", TextView.class);
        view7f08057b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.recyclerViewDetails = Utils.findRequiredViewAsType(source, R.id.recyclerViewDetails, "field 'recyclerViewDetails'", RecyclerView.class);
        // tv_show_details follows recyclerViewDetails and tv_show_mate follows recyclerViewMate.
        // Both are ordinary OnViewClick sources.
        view = Utils.findRequiredView(source, R.id.tv_show_details, "field 'tv_show_details' and method 'OnViewClick'");
        target.tv_show_details = Utils.castView(view, R.id.tv_show_details, "field 'tv_show_details'", TextView.class);
        view7f0805a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.hobbies_layout = Utils.findRequiredView(source, R.id.hobbies_layout, "field 'hobbies_layout'");
        // img_pic4 is bound between hobbies_layout and recyclerViewHobbies but routes the same way
        // as the other img_pic views.
        view = Utils.findRequiredView(source, R.id.img_pic4, "field 'img_pic4' and method 'OnViewClick'");
        target.img_pic4 = Utils.castView(view, R.id.img_pic4, "field 'img_pic4'", ImageView.class);
        view7f08026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.recyclerViewHobbies = Utils.findRequiredViewAsType(source, R.id.recyclerViewHobbies, "field 'recyclerViewHobbies'", RecyclerView.class);
        target.mate_layout = Utils.findRequiredView(source, R.id.mate_layout, "field 'mate_layout'");
        target.recyclerViewMate = Utils.findRequiredViewAsType(source, R.id.recyclerViewMate, "field 'recyclerViewMate'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_show_mate, "field 'tv_show_mate' and method 'OnViewClick'");
        target.tv_show_mate = Utils.castView(view, R.id.tv_show_mate, "field 'tv_show_mate'", TextView.class);
        view7f0805a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // img_personal_chat is the third chat-named click source.
        view = Utils.findRequiredView(source, R.id.img_personal_chat, "field 'img_personal_chat' and method 'OnViewClick'");
        target.img_personal_chat = Utils.castView(view, R.id.img_personal_chat, "field 'img_personal_chat'", ImageView.class);
        view7f080266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // img_pic5 is the last img_pic view to get a listener.
        view = Utils.findRequiredView(source, R.id.img_pic5, "field 'img_pic5' and method 'OnViewClick'");
        target.img_pic5 = Utils.castView(view, R.id.img_pic5, "field 'img_pic5'", ImageView.class);
        view7f08026c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // main_btn_layout is kept as a plain View without a listener, while img_main_service,
        // img_main_hi and img_main_msg each get their own.
        target.main_btn_layout = Utils.findRequiredView(source, R.id.main_btn_layout, "field 'main_btn_layout'");
        view = Utils.findRequiredView(source, R.id.img_main_service, "field 'img_main_service' and method 'OnViewClick'");
        target.img_main_service = Utils.castView(view, R.id.img_main_service, "field 'img_main_service'", ImageView.class);
        view7f080256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // The confession_view group starts here. Only tv_express_write and tv_express_all in it
        // are clickable.
        target.confession_view = Utils.findRequiredView(source, R.id.confession_view, "field 'confession_view'");
        target.tv_express_title = Utils.findRequiredViewAsType(source, R.id.tv_express_title, "field 'tv_express_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_express_write, "field 'tv_express_write' and method 'OnViewClick'");
        target.tv_express_write = Utils.castView(view, R.id.tv_express_write, "field 'tv_express_write'", TextView.class);
        view7f080510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.tv_express_from = Utils.findRequiredViewAsType(source, R.id.tv_express_from, "field 'tv_express_from'", TextView.class);
        target.tv_express_who = Utils.findRequiredViewAsType(source, R.id.tv_express_who, "field 'tv_express_who'", TextView.class);
        target.tv_express_content = Utils.findRequiredViewAsType(source, R.id.tv_express_content, "field 'tv_express_content'", TextView.class);
        target.img_left_head = Utils.findRequiredViewAsType(source, R.id.img_left_head, "field 'img_left_head'", CircleImageView.class);
        target.img_right_head = Utils.findRequiredViewAsType(source, R.id.img_right_head, "field 'img_right_head'", CircleImageView.class);
        // an_express, an_encourage and an_blessing must be LottieAnimationView instances. They are
        // only stored here; nothing in this class starts or stops them.
        target.an_express = Utils.findRequiredViewAsType(source, R.id.an_express, "field 'an_express'", LottieAnimationView.class);
        target.recyclerView_express = Utils.findRequiredViewAsType(source, R.id.recyclerView_express, "field 'recyclerView_express'", RecyclerView.class);
        target.tv_express_count = Utils.findRequiredViewAsType(source, R.id.tv_express_count, "field 'tv_express_count'", TextView.class);
        // fightingView is checked against the app's FightingItemView class and gets no listener.
        target.fightingView = Utils.findRequiredViewAsType(source, R.id.fightingView, "field 'fightingView'", FightingItemView.class);
        view = Utils.findRequiredView(source, R.id.tv_express_all, "field 'tv_express_all' and method 'OnViewClick'");
        target.tv_express_all = Utils.castView(view, R.id.tv_express_all, "field 'tv_express_all'", TextView.class);
        view7f080507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // an_share is a GifImageView and, unlike the Lottie views, also takes clicks.
        view = Utils.findRequiredView(source, R.id.an_share, "field 'an_share' and method 'OnViewClick'");
        target.an_share = Utils.castView(view, R.id.an_share, "field 'an_share'", GifImageView.class);
        view7f08007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.shield_report_layout = Utils.findRequiredView(source, R.id.shield_report_layout, "field 'shield_report_layout'");
        // tv_shield_report is the only clickable view in the shield_report_layout group.
        view = Utils.findRequiredView(source, R.id.tv_shield_report, "field 'tv_shield_report' and method 'OnViewClick'");
        target.tv_shield_report = Utils.castView(view, R.id.tv_shield_report, "field 'tv_shield_report'", TextView.class);
        view7f0805a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.an_encourage = Utils.findRequiredViewAsType(source, R.id.an_encourage, "field 'an_encourage'", LottieAnimationView.class);
        target.an_blessing = Utils.findRequiredViewAsType(source, R.id.an_blessing, "field 'an_blessing'", LottieAnimationView.class);
        // img_main_hi gets a listener, while img_an_hi, bound just after it, is only stored.
        view = Utils.findRequiredView(source, R.id.img_main_hi, "field 'img_main_hi' and method 'OnViewClick'");
        target.img_main_hi = Utils.castView(view, R.id.img_main_hi, "field 'img_main_hi'", ImageView.class);
        view7f080254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.img_an_hi = Utils.findRequiredViewAsType(source, R.id.img_an_hi, "field 'img_an_hi'", ImageView.class);
        // tv_edit_infor is the last view that is both stored on the activity and clickable.
        view = Utils.findRequiredView(source, R.id.tv_edit_infor, "field 'tv_edit_infor' and method 'OnViewClick'");
        target.tv_edit_infor = Utils.castView(view, R.id.tv_edit_infor, "field 'tv_edit_infor'", TextView.class);
        view7f0804fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // From here on, views are needed only as click sources. The description names only the
        // method, no activity field receives them, and the view7f field is the sole reference
        // kept.
        view = Utils.findRequiredView(source, R.id.tv_dynamic_all, "method 'OnViewClick'");
        view7f0804f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // tv_recommend_mindtest is still required: if the layout lacks it, binding fails even
        // though the activity never holds it.
        view = Utils.findRequiredView(source, R.id.tv_recommend_mindtest, "method 'OnViewClick'");
        view7f080590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // img_help is a click-only source; its listener is the one link from this view to the
        // activity.
        view = Utils.findRequiredView(source, R.id.img_help, "method 'OnViewClick'");
        view7f080244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // img_recommend_soul is another click-only source, released in unbind only through its
        // view7f field.
        view = Utils.findRequiredView(source, R.id.img_recommend_soul, "method 'OnViewClick'");
        view7f08027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // tv_viewpoint_all is a click-only source.
        view = Utils.findRequiredView(source, R.id.tv_viewpoint_all, "method 'OnViewClick'");
        view7f0805e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // tv_impression_write is a click-only source.
        view = Utils.findRequiredView(source, R.id.tv_impression_write, "method 'OnViewClick'");
        view7f08052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // This is the last binding. Once the constructor returns, all 34 listeners are attached
        // and every activity field bound above refers to a view of its checked class.
        view = Utils.findRequiredView(source, R.id.img_main_msg, "method 'OnViewClick'");
        view7f080255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    /**
     * Releases the activity by nulling its bound fields and detaching all 34 listeners. A second
     * call throws, because target is already null.
     */
    @Override
    public void unbind() {
        // Copied to a local so that the field can be cleared first while the local still reaches
        // the activity's fields below.
        PersonalDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else is released, so if a later step throws, the binding already
        // counts as cleared and a repeat call fails at the check above.
        this.target = null;

        // Nulling these fields drops the activity's references to the views. Code in the activity
        // that reads them after unbind gets null.
        target.encourage_an_layout = null;
        target.title_bar = null;
        target.img_back = null;
        target.title_name = null;
        target.followview = null;
        target.nestedScrollView = null;
        target.img_select_menu = null;
        target.img_pic_bg = null;
        target.img_pic = null;
        target.img_pic_hi = null;
        target.tv_pic_num = null;
        target.baseinfor_layout = null;
        target.tv_recommend_name = null;
        target.img_recommend_vip = null;
        target.img_recommend_certification = null;
        target.tv_recommend_online = null;
        target.tv_recommend_flag = null;
        target.tv_recommend_flag1 = null;
        target.tv_baseinfor_msg = null;
        target.img_pic1 = null;
        target.img_play = null;
        target.img_baseinfor_chat = null;
        target.stop_layout = null;
        target.tv_stop_name = null;
        target.tv_stop_infor = null;
        target.tv_stop_infor1 = null;
        target.details_layout = null;
        target.dynamic_item = null;
        target.tv_dynamic_title = null;
        target.tv_dynamic_num = null;
        target.tv_dynamic_text = null;
        target.recyclerViewImg = null;
        target.tv_mindtest_title = null;
        target.tv_mindtest_sex = null;
        target.notest_mindtest_layout = null;
        target.tv_recommend_mindtest_type = null;
        target.combinedChart = null;
        target.tv_recommend_mindtest_title = null;
        target.tv_recommend_mindtest_text = null;
        target.img_recommend_mindtest_myhead = null;
        target.img_recommend_mindtest_head = null;
        target.img_pic2 = null;
        target.report_layout = null;
        target.viewpoit_item = null;
        target.tv_viewpoint_title = null;
        target.tv_viewpoint_num = null;
        target.tv_viewpoint_question = null;
        target.tv_viewpoint_answer = null;
        target.img_viewpoint_chat = null;
        target.img_pic3 = null;
        target.tv_personal_data = null;
        target.tv_personal_id = null;
        target.tv_authentication_btn = null;
        target.tv_personal_authentication_name = null;
        target.tv_personal_authentication_face = null;
        target.tv_personal_authentication_wangzheng = null;
        target.recyclerViewDetails = null;
        target.tv_show_details = null;
        target.hobbies_layout = null;
        target.img_pic4 = null;
        target.recyclerViewHobbies = null;
        target.mate_layout = null;
        target.recyclerViewMate = null;
        target.tv_show_mate = null;
        target.img_personal_chat = null;
        target.img_pic5 = null;
        target.main_btn_layout = null;
        target.img_main_service = null;
        target.confession_view = null;
        target.tv_express_title = null;
        target.tv_express_write = null;
        target.tv_express_from = null;
        target.tv_express_who = null;
        target.tv_express_content = null;
        target.img_left_head = null;
        target.img_right_head = null;
        target.an_express = null;
        target.recyclerView_express = null;
        target.tv_express_count = null;
        target.fightingView = null;
        target.tv_express_all = null;
        target.an_share = null;
        target.shield_report_layout = null;
        target.tv_shield_report = null;
        target.an_encourage = null;
        target.an_blessing = null;
        target.img_main_hi = null;
        target.img_an_hi = null;
        target.tv_edit_infor = null;

        // Listeners are removed explicitly because each one captured the constructor's target
        // parameter. Without this step, a view still referenced elsewhere would keep the activity
        // reachable through its listener. Each pair clears one listener, then the reference.
        view7f080216.setOnClickListener(null);
        view7f080216 = null;
        view7f08019d.setOnClickListener(null);
        view7f08019d = null;
        view7f080280.setOnClickListener(null);
        view7f080280 = null;
        view7f080267.setOnClickListener(null);
        view7f080267 = null;
        view7f08026e.setOnClickListener(null);
        view7f08026e = null;
        view7f080268.setOnClickListener(null);
        view7f080268 = null;
        view7f08021a.setOnClickListener(null);
        view7f08021a = null;
        view7f0804f9.setOnClickListener(null);
        view7f0804f9 = null;
        view7f080269.setOnClickListener(null);
        view7f080269 = null;
        view7f080299.setOnClickListener(null);
        view7f080299 = null;
        view7f08026a.setOnClickListener(null);
        view7f08026a = null;
        view7f08026b.setOnClickListener(null);
        view7f08026b = null;
        view7f08026c.setOnClickListener(null);
        view7f08026c = null;
        view7f0804d0.setOnClickListener(null);
        view7f0804d0 = null;
        view7f08057a.setOnClickListener(null);
        view7f08057a = null;
        view7f080579.setOnClickListener(null);
        view7f080579 = null;
        view7f08057b.setOnClickListener(null);
        view7f08057b = null;
        view7f0805a5.setOnClickListener(null);
        view7f0805a5 = null;
        view7f0805a6.setOnClickListener(null);
        view7f0805a6 = null;
        view7f080266.setOnClickListener(null);
        view7f080266 = null;
        view7f080256.setOnClickListener(null);
        view7f080256 = null;
        view7f080510.setOnClickListener(null);
        view7f080510 = null;
        view7f080507.setOnClickListener(null);
        view7f080507 = null;
        view7f08007a.setOnClickListener(null);
        view7f08007a = null;
        view7f0805a4.setOnClickListener(null);
        view7f0805a4 = null;
        view7f080254.setOnClickListener(null);
        view7f080254 = null;
        view7f0804fd.setOnClickListener(null);
        view7f0804fd = null;
        // The seven click-only views, whose last reference in this class is their view7f field,
        // are released from here on.
        view7f0804f6.setOnClickListener(null);
        view7f0804f6 = null;
        view7f080590.setOnClickListener(null);
        view7f080590 = null;
        view7f080244.setOnClickListener(null);
        view7f080244 = null;
        view7f08027a.setOnClickListener(null);
        view7f08027a = null;
        view7f0805e2.setOnClickListener(null);
        view7f0805e2 = null;
        view7f08052f.setOnClickListener(null);
        view7f08052f = null;
        // This is the last of the 34 listener clears. Afterwards the binding holds neither the
        // activity nor any view.
        view7f080255.setOnClickListener(null);
        view7f080255 = null;
    }
}
