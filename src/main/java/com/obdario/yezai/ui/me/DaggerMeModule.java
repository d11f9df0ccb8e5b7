/*
 * Builds the objects behind the profile-side activities and fragments, the start, ad and
 * payment-entry activities among them, and sets their presenter fields. It uses the same provider
 * chain as the login component: activity, network monitor, OkHttp client, Gson converter and
 * call-adapter factories, Retrofit and Api, with a PeeloffModule feeding four proxy factories. On
 * top of that it adds a PersonalDataPresenter built from the personal-data, login and me proxies.
 * Each inject override passes its target to a private method that sets one or two presenters
 * through that class's members injector; three overrides have empty bodies. The Builder requires
 * the activity, preferences and Peeloff modules and creates the other three when missing. The
 * lambda providers store nothing, so each presenter request runs the module calls below it again.
 */
package com.obdario.yezai.ui.me;

import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.Interceptor.HttpLoggingInterceptor;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.RetrofitModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.network.monitor.NetworkMonitor;
import com.obdario.yezai.ui.chat.ChatProxy;
import com.obdario.yezai.ui.chat.ChatProxy_Factory;
import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.login.LoginPresenter_Factory;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.login.LoginProxy_Factory;
import com.obdario.yezai.ui.main.AdverActivity;
import com.obdario.yezai.ui.main.AdverActivity_MembersInjector;
import com.obdario.yezai.ui.main.StartActivity;
import com.obdario.yezai.ui.main.StartActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.AboutActivity;
import com.obdario.yezai.ui.me.activity.AboutActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.AuthMainActivity;
import com.obdario.yezai.ui.me.activity.AuthMainActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.AuthNetworkActivity;
import com.obdario.yezai.ui.me.activity.AuthNetworkActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.CreatReportActivity;
import com.obdario.yezai.ui.me.activity.CreatReportActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.FeedbackActivity;
import com.obdario.yezai.ui.me.activity.FeedbackActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.InternalMonologueActivity;
import com.obdario.yezai.ui.me.activity.InternalMonologueActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.Logout2Activity;
import com.obdario.yezai.ui.me.activity.Logout2Activity_MembersInjector;
import com.obdario.yezai.ui.me.activity.LogoutActivity;
import com.obdario.yezai.ui.me.activity.MarriageStatusActivity;
import com.obdario.yezai.ui.me.activity.MarriageStatusActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.ModifyPasswordActivity;
import com.obdario.yezai.ui.me.activity.ModifyPasswordActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.ModifyPhoneActivity;
import com.obdario.yezai.ui.me.activity.ModifyPhoneActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.MyAlbumActivity;
import com.obdario.yezai.ui.me.activity.MyAlbumActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.MyCoverVideoActivity;
import com.obdario.yezai.ui.me.activity.MyCoverVideoActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.MyHobbiesActivity;
import com.obdario.yezai.ui.me.activity.MyHobbiesActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.PointsMallActivity;
import com.obdario.yezai.ui.me.activity.PointsMallActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.me.activity.ReportBadInforActivity;
import com.obdario.yezai.ui.me.activity.ReportBadInforActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.RetailStoresActivity;
import com.obdario.yezai.ui.me.activity.RetailStoresActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.SecurityAccountActivity;
import com.obdario.yezai.ui.me.activity.SecurityAccountActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.SetActivity;
import com.obdario.yezai.ui.me.activity.SetActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.TaskCenterActivity;
import com.obdario.yezai.ui.me.activity.TaskCenterActivity_MembersInjector;
import com.obdario.yezai.ui.me.activity.WeChatAccountActivity;
import com.obdario.yezai.ui.me.fragment.ExchangeRecordsFragment;
import com.obdario.yezai.ui.me.fragment.ExchangeRecordsFragment_MembersInjector;
import com.obdario.yezai.ui.me.fragment.LikeAndCommentsFragment;
import com.obdario.yezai.ui.me.fragment.LikeAndCommentsFragment_MembersInjector;
import com.obdario.yezai.ui.me.fragment.LookAndFollowFragment;
import com.obdario.yezai.ui.me.fragment.LookAndFollowFragment_MembersInjector;
import com.obdario.yezai.ui.me.fragment.MeFragment;
import com.obdario.yezai.ui.me.fragment.MeFragment_MembersInjector;
import com.obdario.yezai.ui.me.fragment.MyConfessionFragment;
import com.obdario.yezai.ui.me.fragment.MyConfessionFragment_MembersInjector;
import com.obdario.yezai.ui.me.fragment.PointsDetailsFragment;
import com.obdario.yezai.ui.me.fragment.PointsDetailsFragment_MembersInjector;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter_Factory;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy_Factory;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.obdario.yezai.wxapi.WXPayEntryActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Written by hand in the form Dagger generates for the component {@link MeModule} (no annotation
 * processor runs in this build): the module methods give Api and PeeloffModule, the checked-in
 * factories build the proxies and presenters, the checked-in members injectors fill the fields.
 */
@DaggerGenerated
public final class DaggerMeModule implements MeModule {
  /**
   * Root of the chain: the network monitor gets its activity from here, with one new activityMould
   * call per get.
   */
  private Provider<BaseActivity> activityMouldProvider;

  /**
   * Each get passes a freshly obtained activity to provideNetworkMonitor, so the monitor is never
   * shared between clients through this provider.
   */
  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  /**
   * Builds a client from a new HttpLoggingInterceptor and the monitor above on every get.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * Every get combines a new OkHttp client with new converter and call-adapter factories before
   * calling CallBackRetrofit.
   */
  private Provider<Retrofit> callBackRetrofitProvider;

  /**
   * Api passed to all four proxy factories. One get runs CallBackRetrofit, provideOkHttpClient,
   * provideNetworkMonitor and activityMould in turn.
   */
  private Provider<Api> getServerMouldProvider;

  /**
   * Every get calls CreatePeeloffMould on the module the Builder was given.
   */
  private Provider<PeeloffModule> createPeeloffMouldProvider;

  /**
   * Only MePresenter's factory takes this provider, so ChatProxy reaches screens here solely
   * through MePresenter.
   */
  private Provider<ChatProxy> chatProxyProvider;

  private Provider<LoginProxy> loginProxyProvider;

  private Provider<MeProxy> meProxyProvider;

  private Provider<PersonalDataProxy> personalDataProxyProvider;

  /**
   * Requested directly only by SetActivity, ModifyPhoneActivity, Logout2Activity and
   * AdverActivity.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<MePresenter> mePresenterProvider;

  /**
   * Its factory takes personalDataProxyProvider, loginProxyProvider and meProxyProvider, so it is
   * assigned last in initialize, after all three exist.
   */
  private Provider<PersonalDataPresenter> personalDataPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked the required
   * modules and filled in the three defaults.
   */
  private DaggerMeModule(BaseActivityModule baseActivityModule, ServerModule serverModule,
      RetrofitModule retrofitModule, NetWorkModule netWorkModule, PreferencesModule preferencesModule,
      PeeloffModule peeloffModule) {
    initialize(baseActivityModule, serverModule, retrofitModule, netWorkModule, preferencesModule, peeloffModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas read their fields only when get runs, so their order among themselves is free. The
   * Factory.create calls, however, capture provider objects when they run. The proxy providers
   * must be set before the three presenter factories, and getServerMouldProvider and
   * createPeeloffMouldProvider before the proxies; moving a create line above its inputs would
   * hand it null.
   */
  private void initialize(final BaseActivityModule baseActivityModule, final ServerModule serverModule,
      final RetrofitModule retrofitModule, final NetWorkModule netWorkModule,
      final PreferencesModule preferencesModule, final PeeloffModule peeloffModule) {
    this.activityMouldProvider = () -> baseActivityModule.activityMould();
    this.provideNetworkMonitorProvider = () -> preferencesModule.provideNetworkMonitor(activityMouldProvider.get());
    // The interceptor is created inside the lambda, so each client gets its own one.
    this.provideOkHttpClientProvider = () -> netWorkModule.provideOkHttpClient(new HttpLoggingInterceptor(),
        provideNetworkMonitorProvider.get());
    this.provideGsonConverterFactoryProvider = () -> netWorkModule.provideGsonConverterFactory();
    this.provideCallAdapterFactoryProvider = () -> netWorkModule.provideCallAdapterFactory();
    this.callBackRetrofitProvider = () -> retrofitModule.CallBackRetrofit(provideOkHttpClientProvider.get(),
        provideGsonConverterFactoryProvider.get(), provideCallAdapterFactoryProvider.get());
    this.getServerMouldProvider = () -> serverModule.getServerMould(callBackRetrofitProvider.get());
    this.createPeeloffMouldProvider = () -> peeloffModule.CreatePeeloffMould();
    // The four proxy factories share the same Api and PeeloffModule provider objects.
    this.chatProxyProvider = ChatProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.loginProxyProvider = LoginProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.meProxyProvider = MeProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.personalDataProxyProvider = PersonalDataProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.loginPresenterProvider = LoginPresenter_Factory.create(loginProxyProvider);
    this.mePresenterProvider = MePresenter_Factory.create(meProxyProvider, loginProxyProvider, chatProxyProvider, personalDataProxyProvider);
    // Uses three of the four proxies; unlike MePresenter it does not take chatProxyProvider.
    this.personalDataPresenterProvider = PersonalDataPresenter_Factory.create(personalDataProxyProvider, loginProxyProvider, meProxyProvider);
  }

  /**
   * Each override forwards to a private injector and drops the instance it returns. Keeping one
   * private method per type lets each set exactly the presenters that type declares.
   */
  @Override
  public void inject(AuthMainActivity authMainActivity) {
    injectAuthMainActivity(authMainActivity);
  }

  @Override
  public void inject(AuthFaceActivity authFaceActivity) {
    injectAuthFaceActivity(authFaceActivity);
  }

  /**
   * MeFragment is one of the fragments here; fragments and activities are filled the same way,
   * through their members injectors.
   */
  @Override
  public void inject(MeFragment meFragment) {
    injectMeFragment(meFragment);
  }

  @Override
  public void inject(MarriageStatusActivity marriageStatusActivity) {
    injectMarriageStatusActivity(marriageStatusActivity);
  }

  @Override
  public void inject(MyCoverVideoActivity myCoverVideoActivity) {
    injectMyCoverVideoActivity(myCoverVideoActivity);
  }

  @Override
  public void inject(TaskCenterActivity taskCenterActivity) {
    injectTaskCenterActivity(taskCenterActivity);
  }

  @Override
  public void inject(ReportBadInforActivity reportBadInforActivity) {
    injectReportBadInforActivity(reportBadInforActivity);
  }

  @Override
  public void inject(LookAndFollowFragment lookAndFollowFragment) {
    injectLookAndFollowFragment(lookAndFollowFragment);
  }

  @Override
  public void inject(LikeAndCommentsFragment likeAndCommentsFragment) {
    injectLikeAndCommentsFragment(likeAndCommentsFragment);
  }

  @Override
  public void inject(MyConfessionFragment myConfessionFragment) {
    injectMyConfessionFragment(myConfessionFragment);
  }

  @Override
  public void inject(AuthNetworkActivity authNetworkActivity) {
    injectAuthNetworkActivity(authNetworkActivity);
  }

  @Override
  public void inject(CreatReportActivity creatReportActivity) {
    injectCreatReportActivity(creatReportActivity);
  }

  /**
   * Accepts the activity only so that the component has a method for this type.
   */
  @Override
  public void inject(ReportActivity reportActivity) {
    // ReportActivity has no @Inject members: nothing to fill.
  }

  @Override
  public void inject(PointsMallActivity pointsMallActivity) {
    injectPointsMallActivity(pointsMallActivity);
  }

  @Override
  public void inject(PointsDetailsFragment pointsDetailsFragment) {
    injectPointsDetailsFragment(pointsDetailsFragment);
  }

  @Override
  public void inject(ExchangeRecordsFragment exchangeRecordsFragment) {
    injectExchangeRecordsFragment(exchangeRecordsFragment);
  }

  @Override
  public void inject(SetActivity setActivity) {
    injectSetActivity(setActivity);
  }

  @Override
  public void inject(ModifyPhoneActivity modifyPhoneActivity) {
    injectModifyPhoneActivity(modifyPhoneActivity);
  }

  @Override
  public void inject(SecurityAccountActivity securityAccountActivity) {
    injectSecurityAccountActivity(securityAccountActivity);
  }

  @Override
  public void inject(WeChatAccountActivity weChatAccountActivity) {
    // WeChatAccountActivity has no @Inject members: nothing to fill.
  }

  @Override
  public void inject(MyAlbumActivity myAlbumActivity) {
    injectMyAlbumActivity(myAlbumActivity);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    injectEditProfileActivity(editProfileActivity);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void inject(LogoutActivity logoutActivity) {
    // LogoutActivity has no @Inject members: nothing to fill.
  }

  @Override
  public void inject(Logout2Activity logout2Activity) {
    injectLogout2Activity(logout2Activity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  @Override
  public void inject(MyHobbiesActivity myHobbiesActivity) {
    injectMyHobbiesActivity(myHobbiesActivity);
  }

  @Override
  public void inject(ModifyPasswordActivity modifyPasswordActivity) {
    injectModifyPasswordActivity(modifyPasswordActivity);
  }

  @Override
  public void inject(InternalMonologueActivity internalMonologueActivity) {
    injectInternalMonologueActivity(internalMonologueActivity);
  }

  @Override
  public void inject(StartActivity startActivity) {
    injectStartActivity(startActivity);
  }

  @Override
  public void inject(AdverActivity adverActivity) {
    injectAdverActivity(adverActivity);
  }

  @Override
  public void inject(WXPayEntryActivity wXPayEntryActivity) {
    injectWXPayEntryActivity(wXPayEntryActivity);
  }

  @Override
  public void inject(RetailStoresActivity retailStoresActivity) {
    injectRetailStoresActivity(retailStoresActivity);
  }

  /**
   * Sets just the MePresenter, pulled from mePresenterProvider by a single get.
   */
  private AuthMainActivity injectAuthMainActivity(AuthMainActivity instance) {
    AuthMainActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private AuthFaceActivity injectAuthFaceActivity(AuthFaceActivity instance) {
    AuthFaceActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Two presenters come from two separate gets. Both presenter factories were created over the
   * same meProxyProvider and loginProxyProvider objects, but those objects supply proxies rather
   * than hold one, so nothing here makes the two presenters share a proxy.
   */
  private MeFragment injectMeFragment(MeFragment instance) {
    MeFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    MeFragment_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * Needs only the PersonalDataPresenter; MePresenter is never requested for this screen.
   */
  private MarriageStatusActivity injectMarriageStatusActivity(MarriageStatusActivity instance) {
    MarriageStatusActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * Same pair as TaskCenterActivity, ReportBadInforActivity, CreatReportActivity,
   * MyHobbiesActivity and InternalMonologueActivity: MePresenter first, then
   * PersonalDataPresenter.
   */
  private MyCoverVideoActivity injectMyCoverVideoActivity(MyCoverVideoActivity instance) {
    MyCoverVideoActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    MyCoverVideoActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private TaskCenterActivity injectTaskCenterActivity(TaskCenterActivity instance) {
    TaskCenterActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    TaskCenterActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private ReportBadInforActivity injectReportBadInforActivity(ReportBadInforActivity instance) {
    ReportBadInforActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    ReportBadInforActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * The two setters run in the reverse order of MeFragment's. Each pulls its own presenter, so
   * neither value depends on the other.
   */
  private LookAndFollowFragment injectLookAndFollowFragment(LookAndFollowFragment instance) {
    LookAndFollowFragment_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    LookAndFollowFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Same two presenters and order as LookAndFollowFragment.
   */
  private LikeAndCommentsFragment injectLikeAndCommentsFragment(LikeAndCommentsFragment instance) {
    LikeAndCommentsFragment_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    LikeAndCommentsFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Sets only the MePresenter, like the other single-MePresenter injectors below.
   */
  private MyConfessionFragment injectMyConfessionFragment(MyConfessionFragment instance) {
    MyConfessionFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private AuthNetworkActivity injectAuthNetworkActivity(AuthNetworkActivity instance) {
    AuthNetworkActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private CreatReportActivity injectCreatReportActivity(CreatReportActivity instance) {
    CreatReportActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    CreatReportActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * PointsMallActivity, PointsDetailsFragment and ExchangeRecordsFragment all receive only a
   * MePresenter from separate gets, so each holds its own instance as far as these lambdas go.
   */
  private PointsMallActivity injectPointsMallActivity(PointsMallActivity instance) {
    PointsMallActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private PointsDetailsFragment injectPointsDetailsFragment(PointsDetailsFragment instance) {
    PointsDetailsFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private ExchangeRecordsFragment injectExchangeRecordsFragment(ExchangeRecordsFragment instance) {
    ExchangeRecordsFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Needs only the LoginPresenter. Getting it runs loginProxyProvider and, through it, the Api and
   * PeeloffModule lambdas, but no me or personal-data proxy.
   */
  private SetActivity injectSetActivity(SetActivity instance) {
    SetActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Receives a MePresenter and a LoginPresenter from separate gets; the LoginPresenter's proxy and
   * the one inside MePresenter come from separate loginProxyProvider requests.
   */
  private ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity instance) {
    ModifyPhoneActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    ModifyPhoneActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Only MePresenter is set here.
   */
  private SecurityAccountActivity injectSecurityAccountActivity(SecurityAccountActivity instance) {
    SecurityAccountActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Needs only the PersonalDataPresenter.
   */
  private MyAlbumActivity injectMyAlbumActivity(MyAlbumActivity instance) {
    MyAlbumActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * Same two presenters as LookAndFollowFragment, with the personal-data one set first.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    EditProfileActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    EditProfileActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Like SetActivity, this receives only the LoginPresenter.
   */
  private Logout2Activity injectLogout2Activity(Logout2Activity instance) {
    Logout2Activity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Needs only the PersonalDataPresenter.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private MyHobbiesActivity injectMyHobbiesActivity(MyHobbiesActivity instance) {
    MyHobbiesActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    MyHobbiesActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    ModifyPasswordActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private InternalMonologueActivity injectInternalMonologueActivity(InternalMonologueActivity instance) {
    InternalMonologueActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    InternalMonologueActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * StartActivity sits outside the profile package but is injected by this component; it needs
   * only the PersonalDataPresenter, so one get builds the three proxies that presenter's factory
   * was given.
   */
  private StartActivity injectStartActivity(StartActivity instance) {
    StartActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * Receives MePresenter and LoginPresenter, in that order, each from its own get, as
   * ModifyPhoneActivity does.
   */
  private AdverActivity injectAdverActivity(AdverActivity instance) {
    AdverActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    AdverActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * The payment-entry activity gets a MePresenter through its members injector, the same way the
   * profile screens do.
   */
  private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    WXPayEntryActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Only MePresenter is set here.
   */
  private RetailStoresActivity injectRetailStoresActivity(RetailStoresActivity instance) {
    RetailStoresActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Same contract as the login component's Builder: setters reject null at once, build checks
   * three required modules and defaults the other three.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private ServerModule serverModule;

    private RetrofitModule retrofitModule;

    private NetWorkModule netWorkModule;

    private PreferencesModule preferencesModule;

    private PeeloffModule peeloffModule;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // checkNotNull throws NullPointerException on a null module, so the error surfaces at the
      // setter call.
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder serverModule(ServerModule serverModule) {
      this.serverModule = Preconditions.checkNotNull(serverModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder netWorkModule(NetWorkModule netWorkModule) {
      this.netWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder peeloffModule(PeeloffModule peeloffModule) {
      this.peeloffModule = Preconditions.checkNotNull(peeloffModule);
      return this;
    }

    /**
     * Example: set only the activity, preferences and Peeloff modules, and build creates new
     * ServerModule, RetrofitModule and NetWorkModule objects, stores them in the Builder and
     * returns the component. Leave out the Peeloff module, and the last checkBuilderRequirement
     * throws IllegalStateException after the defaults have already been stored. The required
     * checks run in field order, so with several missing the activity module is reported first.
     */
    public MeModule build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (serverModule == null) {
        this.serverModule = new ServerModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (netWorkModule == null) {
        this.netWorkModule = new NetWorkModule();
      }
      Preconditions.checkBuilderRequirement(preferencesModule, PreferencesModule.class);
      Preconditions.checkBuilderRequirement(peeloffModule, PeeloffModule.class);
      return new DaggerMeModule(baseActivityModule, serverModule, retrofitModule, netWorkModule,
          preferencesModule, peeloffModule);
    }
  }
}
