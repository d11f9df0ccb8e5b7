/*
 * Dagger component interface that builds dependencies from five modules and injects them into
 * screens of the me section and a few others. Dagger generates an implementation that provides
 * each bound type. Each inject method fills the @Inject members of one activity or fragment type;
 * a screen can only be injected if its exact class has a method here.
 */
package com.obdario.yezai.ui.me;

import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.main.AdverActivity;
import com.obdario.yezai.ui.main.StartActivity;
import com.obdario.yezai.ui.me.activity.AboutActivity;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.me.activity.AuthMainActivity;
import com.obdario.yezai.ui.me.activity.AuthNetworkActivity;
import com.obdario.yezai.ui.me.activity.CreatReportActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.FeedbackActivity;
import com.obdario.yezai.ui.me.activity.InternalMonologueActivity;
import com.obdario.yezai.ui.me.activity.Logout2Activity;
import com.obdario.yezai.ui.me.activity.LogoutActivity;
import com.obdario.yezai.ui.me.activity.MarriageStatusActivity;
import com.obdario.yezai.ui.me.activity.ModifyPasswordActivity;
import com.obdario.yezai.ui.me.activity.ModifyPhoneActivity;
import com.obdario.yezai.ui.me.activity.MyAlbumActivity;
import com.obdario.yezai.ui.me.activity.MyCoverVideoActivity;
import com.obdario.yezai.ui.me.activity.MyHobbiesActivity;
import com.obdario.yezai.ui.me.activity.PointsMallActivity;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.me.activity.ReportBadInforActivity;
import com.obdario.yezai.ui.me.activity.RetailStoresActivity;
import com.obdario.yezai.ui.me.activity.SecurityAccountActivity;
import com.obdario.yezai.ui.me.activity.SetActivity;
import com.obdario.yezai.ui.me.activity.TaskCenterActivity;
import com.obdario.yezai.ui.me.activity.WeChatAccountActivity;
import com.obdario.yezai.ui.me.fragment.ExchangeRecordsFragment;
import com.obdario.yezai.ui.me.fragment.LikeAndCommentsFragment;
import com.obdario.yezai.ui.me.fragment.LookAndFollowFragment;
import com.obdario.yezai.ui.me.fragment.MeFragment;
import com.obdario.yezai.ui.me.fragment.MyConfessionFragment;
import com.obdario.yezai.ui.me.fragment.PointsDetailsFragment;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import dagger.Component;

/**
 * No scope annotation is present, so only unscoped bindings from these modules can be used; each
 * built component supplies the bindings for one inject call site.
 */
@Component(modules = {BaseActivityModule.class, ServerModule.class, NetWorkModule.class, PreferencesModule.class, PeeloffModule.class})
public interface MeModule {

    // Dagger matches the overload by the argument's static type, so a subclass passed here only
    // has the members declared up to AuthMainActivity injected.
    void inject(AuthMainActivity activity);

    void inject(AuthFaceActivity activity);

    // Fragments are injected through the same component, although the parameter is named activity.
    void inject(MeFragment activity);

    void inject(MarriageStatusActivity activity);

    void inject(MyCoverVideoActivity activity);

    void inject(TaskCenterActivity activity);

    void inject(ReportBadInforActivity activity);

    void inject(LookAndFollowFragment activity);

    void inject(LikeAndCommentsFragment activity);

    void inject(MyConfessionFragment activity);

    void inject(AuthNetworkActivity activity);

    void inject(CreatReportActivity activity);

    void inject(ReportActivity activity);

    void inject(PointsMallActivity activity);

    void inject(PointsDetailsFragment activity);

    void inject(ExchangeRecordsFragment activity);

    void inject(SetActivity activity);

    void inject(ModifyPhoneActivity activity);

    void inject(SecurityAccountActivity activity);

    void inject(WeChatAccountActivity activity);

    void inject(MyAlbumActivity activity);

    void inject(EditProfileActivity activity);

    void inject(FeedbackActivity activity);

    void inject(LogoutActivity activity);

    void inject(Logout2Activity activity);

    void inject(AboutActivity activity);

    void inject(MyHobbiesActivity activity);

    void inject(ModifyPasswordActivity activity);

    void inject(InternalMonologueActivity activity);

    // StartActivity and AdverActivity come from the main package but take their dependencies from
    // this component too.
    void inject(StartActivity activity);

    void inject(AdverActivity activity);

    // The WeChat payment callback activity is injected here as well, so its dependencies must be
    // bindable from these five modules.
    void inject(WXPayEntryActivity wxPayEntryActivity);

    // New screens that need injection need their own overload here; without one, no inject method
    // accepts their exact type.
    void inject(RetailStoresActivity activity);

}
