/*
 * Finds each child view of one recommendation card by its resource id, stores it in a field of the
 * RecommendCardAdapter.ItemViewHolder passed in, and attaches click listeners to the clickable
 * views. Every listener forwards to the holder's single OnViewClick method. The constructor does
 * all of this wiring, so the holder's fields can be used as soon as it returns. unbind reverses
 * it: it nulls the holder's view fields, detaches each stored listener and drops those references,
 * and it may run only once per binding.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ButterKnife's Unbinder so the owner can release all bound views with one unbind call;
 * once target is cleared the binding is spent.
 */
public class RecommendCardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled in; it is non-null from construction until unbind, and
     * unbind treats a null value as a second call.
     */
    private RecommendCardAdapter.ItemViewHolder target;

    /**
     * Each field assigned in the constructor keeps one view that received a click listener, so
     * unbind can detach that listener even after the matching holder field has been nulled.
     */
    private View view2131296361;
    private View view2131297188;
    private View view2131296435;
    private View view2131298640;
    private View view2131298641;
    private View view2131298648;
    private View view2131298653;
    private View view2131296334;
    private View view2131297261;
    private View view2131298647;
    private View view2131297159;

    /**
     * Same role as the listener fields above; these two are set near the end of the constructor.
     */
    private View view2131298654;
    private View view2131298651;

    /**
     * source is the root of the card's layout, and every lookup searches its subtree; a missing id
     * or a wrong widget type throws partway through, which leaves the holder only partly filled.
     */
    public RecommendCardAdapter$ItemViewHolder_ViewBinding(final RecommendCardAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredView returns a plain View; the quoted text only names the field in the
        // exception message if the id is absent.
        target.card_layout = Utils.findRequiredView(source, R.id.card_layout, "field 'card_layout'");
        target.encourage_an_layout = Utils.findRequiredView(source, R.id.encourage_an_layout, "field 'encourage_an_layout'");
        // findRequiredViewAsType also casts the result, so a layout that puts a different widget
        // under this id fails here rather than at first use.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.img_pic_bg = Utils.findRequiredViewAsType(source, R.id.img_pic_bg, "field 'img_pic_bg'", ImageView.class);
        // Views that are both a field and clickable take two steps: look up as a plain View, then
        // cast. The same View reference is then kept for the listener and for unbind.
        View img_select_menu = Utils.findRequiredView(source, R.id.img_select_menu, "field 'img_select_menu' and method 'OnViewClick'");
        target.img_select_menu = Utils.castView(img_select_menu, R.id.img_select_menu, "field 'img_select_menu'", ImageView.class);
        // Kept apart from target.img_select_menu because unbind nulls that field before it
        // detaches listeners.
        view2131296361 = img_select_menu;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession and calls
        // doClick only for the first, so a double tap triggers OnViewClick once.
        img_select_menu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same OnViewClick, so the holder
                // must tell clicks apart by the view passed in, for example by its id.
                target.OnViewClick(p0);
            }
        });
        // Views bound only as fields get no listener, so taps on them reach OnViewClick only if
        // the holder adds its own handler.
        target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
        target.tv_pic_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tv_pic_num'", TextView.class);
        target.img_pic_hi = Utils.findRequiredViewAsType(source, R.id.img_pic_hi, "field 'img_pic_hi'", ImageView.class);
        target.tv_recommend_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'tv_recommend_name'", TextView.class);
        target.img_recommend_vip = Utils.findRequiredViewAsType(source, R.id.img_recommend_vip, "field 'img_recommend_vip'", ImageView.class);
        target.img_recommend_certification = Utils.findRequiredViewAsType(source, R.id.img_recommend_certification, "field 'img_recommend_certification'", ImageView.class);
        target.tv_recommend_online = Utils.findRequiredViewAsType(source, R.id.tv_recommend_online, "field 'tv_recommend_online'", TextView.class);
        target.tv_recommend_flag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_flag, "field 'tv_recommend_flag'", TextView.class);
        target.tv_recommend_flag1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_flag1, "field 'tv_recommend_flag1'", TextView.class);
        target.tv_baseinfor_msg = Utils.findRequiredViewAsType(source, R.id.tv_baseinfor_msg, "field 'tv_baseinfor_msg'", TextView.class);
        target.img_pic1 = Utils.findRequiredViewAsType(source, R.id.img_pic1, "field 'img_pic1'", ImageView.class);
        // Same field-plus-listener pattern as img_select_menu: the view is cast into
        // target.img_play and also kept in its own field for unbind.
        View img_play = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'OnViewClick'");
        target.img_play = Utils.castView(img_play, R.id.img_play, "field 'img_play'", ImageView.class);
        view2131297188 = img_play;
        img_play.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.img_baseinfor_chat = Utils.findRequiredViewAsType(source, R.id.img_baseinfor_chat, "field 'img_baseinfor_chat'", ImageView.class);
        target.img_love = Utils.findRequiredViewAsType(source, R.id.img_love, "field 'img_love'", ImageView.class);
        target.img_nolove = Utils.findRequiredViewAsType(source, R.id.img_nolove, "field 'img_nolove'", ImageView.class);
        // Containers stored as plain View skip the type check, so any widget under this id is
        // accepted.
        target.dynamic_item = Utils.findRequiredView(source, R.id.dynamic_item, "field 'dynamic_item'");
        target.tv_dynamic_title = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_title, "field 'tv_dynamic_title'", TextView.class);
        target.tv_dynamic_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tv_dynamic_num'", TextView.class);
        // A clickable TextView; its clicks go through the same debounced path as the image
        // buttons.
        View tv_dynamic_text = Utils.findRequiredView(source, R.id.tv_dynamic_text, "field 'tv_dynamic_text' and method 'OnViewClick'");
        target.tv_dynamic_text = Utils.castView(tv_dynamic_text, R.id.tv_dynamic_text, "field 'tv_dynamic_text'", TextView.class);
        view2131296435 = tv_dynamic_text;
        tv_dynamic_text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // The RecyclerViews are only located here; the holder must attach their adapters and
        // layout managers itself.
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewImg, "field 'recyclerViewImg'", RecyclerView.class);
        target.tv_mindtest_title = Utils.findRequiredViewAsType(source, R.id.tv_mindtest_title, "field 'tv_mindtest_title'", TextView.class);
        target.tv_mindtest_sex = Utils.findRequiredViewAsType(source, R.id.tv_mindtest_sex, "field 'tv_mindtest_sex'", TextView.class);
        target.notest_mindtest_layout = Utils.findRequiredView(source, R.id.notest_mindtest_layout, "field 'notest_mindtest_layout'");
        target.tv_recommend_mindtest_type = Utils.findRequiredViewAsType(source, R.id.tv_recommend_mindtest_type, "field 'tv_recommend_mindtest_type'", TextView.class);
        // Chart widget from MPAndroidChart, checked by the same cast as the other typed lookups.
        target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
        target.tv_recommend_mindtest_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_mindtest_title, "field 'tv_recommend_mindtest_title'", TextView.class);
        target.tv_recommend_mindtest_text = Utils.findRequiredViewAsType(source, R.id.tv_recommend_mindtest_text, "field 'tv_recommend_mindtest_text'", TextView.class);
        // CircleImageView comes from the app's own weight package, so the layout must declare that
        // class or a subclass under this id.
        target.img_recommend_mindtest_myhead = Utils.findRequiredViewAsType(source, R.id.img_recommend_mindtest_myhead, "field 'img_recommend_mindtest_myhead'", CircleImageView.class);
        target.img_recommend_mindtest_head = Utils.findRequiredViewAsType(source, R.id.img_recommend_mindtest_head, "field 'img_recommend_mindtest_head'", CircleImageView.class);
        target.img_pic2 = Utils.findRequiredViewAsType(source, R.id.img_pic2, "field 'img_pic2'", ImageView.class);
        target.viewpoit_item = Utils.findRequiredView(source, R.id.viewpoit_item, "field 'viewpoit_item'");
        target.tv_viewpoint_title = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_title, "field 'tv_viewpoint_title'", TextView.class);
        target.tv_viewpoint_num = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_num, "field 'tv_viewpoint_num'", TextView.class);
        target.tv_viewpoint_question = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_question, "field 'tv_viewpoint_question'", TextView.class);
        target.tv_viewpoint_answer = Utils.findRequiredViewAsType(source, R.id.tv_viewpoint_answer, "field 'tv_viewpoint_answer'", TextView.class);
        target.img_viewpoint_chat = Utils.findRequiredViewAsType(source, R.id.img_viewpoint_chat, "field 'img_viewpoint_chat'", ImageView.class);
        target.img_pic3 = Utils.findRequiredViewAsType(source, R.id.img_pic3, "field 'img_pic3'", ImageView.class);
        target.tv_personal_data = Utils.findRequiredViewAsType(source, R.id.tv_personal_data, "field 'tv_personal_data'", TextView.class);
        target.tv_personal_id = Utils.findRequiredViewAsType(source, R.id.tv_personal_id, "field 'tv_personal_id'", TextView.class);
        target.tv_authentication_btn = Utils.findRequiredViewAsType(source, R.id.tv_authentication_btn, "field 'tv_authentication_btn'", TextView.class);
        target.tv_personal_authentication_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_authentication_name, "field 'tv_personal_authentication_name'", TextView.class);
        target.tv_personal_authentication_face = Utils.findRequiredViewAsType(source, R.id.tv_personal_authentication_face, "field 'tv_personal_authentication_face'", TextView.class);
        target.tv_personal_authentication_wangzheng = Utils.findRequiredViewAsType(source, R.id.tv_personal_authentication_wangzheng, "field 'tv_personal_authentication_wangzheng'", TextView.class);
        target.recyclerViewDetails = Utils.findRequiredViewAsType(source, R.id.recyclerViewDetails, "field 'recyclerViewDetails'", RecyclerView.class);
        // Clickable toggle stored both in target and in a listener field, so unbind clears both.
        View tv_show_details = Utils.findRequiredView(source, R.id.tv_show_details, "field 'tv_show_details' and method 'OnViewClick'");
        target.tv_show_details = Utils.castView(tv_show_details, R.id.tv_show_details, "field 'tv_show_details'", TextView.class);
        view2131298640 = tv_show_details;
        tv_show_details.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // Section containers such as this one are plain Views the holder can show or hide as a
        // whole.
        target.hobbies_layout = Utils.findRequiredView(source, R.id.hobbies_layout, "field 'hobbies_layout'");
        target.img_pic4 = Utils.findRequiredViewAsType(source, R.id.img_pic4, "field 'img_pic4'", ImageView.class);
        target.recyclerViewHobbies = Utils.findRequiredViewAsType(source, R.id.recyclerViewHobbies, "field 'recyclerViewHobbies'", RecyclerView.class);
        target.mate_layout = Utils.findRequiredView(source, R.id.mate_layout, "field 'mate_layout'");
        target.recyclerViewMate = Utils.findRequiredViewAsType(source, R.id.recyclerViewMate, "field 'recyclerViewMate'", RecyclerView.class);
        // Same field-plus-listener pattern as tv_show_details above.
        View tv_show_mate = Utils.findRequiredView(source, R.id.tv_show_mate, "field 'tv_show_mate' and method 'OnViewClick'");
        target.tv_show_mate = Utils.castView(tv_show_mate, R.id.tv_show_mate, "field 'tv_show_mate'", TextView.class);
        view2131298641 = tv_show_mate;
        tv_show_mate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        target.img_personal_chat = Utils.findRequiredViewAsType(source, R.id.img_personal_chat, "field 'img_personal_chat'", ImageView.class);
        target.img_pic5 = Utils.findRequiredViewAsType(source, R.id.img_pic5, "field 'img_pic5'", ImageView.class);
        target.confession_view = Utils.findRequiredView(source, R.id.confession_view, "field 'confession_view'");
        target.tv_express_title = Utils.findRequiredViewAsType(source, R.id.tv_express_title, "field 'tv_express_title'", TextView.class);
        target.tv_express_write = Utils.findRequiredViewAsType(source, R.id.tv_express_write, "field 'tv_express_write'", TextView.class);
        target.tv_express_from = Utils.findRequiredViewAsType(source, R.id.tv_express_from, "field 'tv_express_from'", TextView.class);
        target.tv_express_who = Utils.findRequiredViewAsType(source, R.id.tv_express_who, "field 'tv_express_who'", TextView.class);
        target.tv_express_content = Utils.findRequiredViewAsType(source, R.id.tv_express_content, "field 'tv_express_content'", TextView.class);
        target.img_left_head = Utils.findRequiredViewAsType(source, R.id.img_left_head, "field 'img_left_head'", CircleImageView.class);
        target.img_right_head = Utils.findRequiredViewAsType(source, R.id.img_right_head, "field 'img_right_head'", CircleImageView.class);
        // Lottie animation view; it is only bound here, and playback is left to the holder.
        target.an_express = Utils.findRequiredViewAsType(source, R.id.an_express, "field 'an_express'", LottieAnimationView.class);
        target.recyclerView_express = Utils.findRequiredViewAsType(source, R.id.recyclerView_express, "field 'recyclerView_express'", RecyclerView.class);
        target.tv_express_count = Utils.findRequiredViewAsType(source, R.id.tv_express_count, "field 'tv_express_count'", TextView.class);
        // FightingItemView is another widget from the app's weight package; the cast fails if the
        // layout uses a different class.
        target.fightingView = Utils.findRequiredViewAsType(source, R.id.fightingView, "field 'fightingView'", FightingItemView.class);
        target.tv_express_all = Utils.findRequiredViewAsType(source, R.id.tv_express_all, "field 'tv_express_all'", TextView.class);
        // GifImageView from the android-gif-drawable library.
        target.an_share = Utils.findRequiredViewAsType(source, R.id.an_share, "field 'an_share'", GifImageView.class);
        target.tv_shield_report = Utils.findRequiredViewAsType(source, R.id.tv_shield_report, "field 'tv_shield_report'", TextView.class);
        // Last plain field lookup; the lookups that follow register click listeners only.
        target.shield_report_layout = Utils.findRequiredView(source, R.id.shield_report_layout, "field 'shield_report_layout'");
        // From here on, views are bound for clicks alone and get no holder field. The local
        // variable view is reused for each one, so the listener field is the only reference kept.
        View view = Utils.findRequiredView(source, R.id.tv_dynamic_all, "method 'OnViewClick'");
        view2131298648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // Reassigning view leaves the earlier listener in place, because that view was already
        // saved in its own field.
        view = Utils.findRequiredView(source, R.id.tv_recommend_mindtest, "method 'OnViewClick'");
        view2131298653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // Like the other click-only views, this id must exist in the layout even though the holder
        // never reads it as a field.
        view = Utils.findRequiredView(source, R.id.img_help, "method 'OnViewClick'");
        view2131297261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_recommend_soul, "method 'OnViewClick'");
        view2131298647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_viewpoint_all, "method 'OnViewClick'");
        view2131298654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // A whole layout is made clickable here, not just a button inside it, so a tap anywhere in
        // that area reaches OnViewClick.
        view = Utils.findRequiredView(source, R.id.viewpoit_layout, "method 'OnViewClick'");
        view2131297159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // Last listener registered; any new clickable id needs a field here and a matching detach
        // in unbind.
        view = Utils.findRequiredView(source, R.id.tv_impression_write, "method 'OnViewClick'");
        view2131298651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    /**
     * Releases the holder's views and listeners; a second call throws IllegalStateException
     * because target is already null.
     */
    @Override
    public void unbind() {
        // Copied to a local before clearing, so the lines below can still reach the holder.
        RecommendCardAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so a repeated call fails at the check above instead of
        // redoing the work.
        this.target = null;

        // Resets each holder field the constructor assigned, so the holder no longer refers to the
        // card's views; any field added to the constructor needs a matching reset here.
        target.card_layout = null;
        target.encourage_an_layout = null;
        target.nestedScrollView = null;
        target.img_pic_bg = null;
        target.img_select_menu = null;
        target.img_pic = null;
        target.tv_pic_num = null;
        target.img_pic_hi = null;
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
        target.img_love = null;
        target.img_nolove = null;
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
        target.tv_shield_report = null;
        target.shield_report_layout = null;

        // Removing the listener breaks the chain from the view to the anonymous listener and,
        // through it, to target; the stored reference is then dropped.
        view2131296361.setOnClickListener(null);
        view2131296361 = null;
        view2131297188.setOnClickListener(null);
        view2131297188 = null;
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
        view2131298640.setOnClickListener(null);
        view2131298640 = null;
        view2131298641.setOnClickListener(null);
        view2131298641 = null;
        view2131298648.setOnClickListener(null);
        view2131298648 = null;
        view2131298653.setOnClickListener(null);
        view2131298653 = null;
        view2131297261.setOnClickListener(null);
        view2131297261 = null;
        view2131298647.setOnClickListener(null);
        view2131298647 = null;
        view2131298654.setOnClickListener(null);
        view2131298654 = null;
        view2131297159.setOnClickListener(null);
        view2131297159 = null;
        // Last detach; together these calls cover each listener field the constructor assigned,
        // one for one.
        view2131298651.setOnClickListener(null);
        view2131298651 = null;
    }
}
