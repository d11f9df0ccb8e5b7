/*
 * Builds the objects behind the five login screens and sets their presenter fields. The Builder
 * collects six modules, creating the server, Retrofit and network ones itself when none were
 * given. initialize then links them into one provider chain: activity, network monitor, OkHttp
 * client, Gson converter and call-adapter factories, Retrofit, Api, with a PeeloffModule beside
 * it. The proxy factories take Api and PeeloffModule, and the presenter factories take proxies.
 * Each inject override hands its screen to a private method that pulls presenters and sets them
 * through the matching members injector. The providers written here as lambdas store nothing, so
 * every get calls the module method again.
 */
package com.obdario.yezai.ui.login;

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
import com.obdario.yezai.ui.login.ui.ForgotPasswordActivity;
import com.obdario.yezai.ui.login.ui.ForgotPasswordActivity_MembersInjector;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.login.ui.LoginActivity_MembersInjector;
import com.obdario.yezai.ui.login.ui.MainLoginActivity;
import com.obdario.yezai.ui.login.ui.MainLoginActivity_MembersInjector;
import com.obdario.yezai.ui.login.ui.OneLoginActivity;
import com.obdario.yezai.ui.login.ui.OneLoginActivity_MembersInjector;
import com.obdario.yezai.ui.login.ui.RegisterActivity;
import com.obdario.yezai.ui.login.ui.RegisterActivity_MembersInjector;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.MePresenter_Factory;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.ui.me.MeProxy_Factory;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Written by hand in the form Dagger generates for the component {@link LoginModule} (no annotation
 * processor runs in this build): the module methods give Api and PeeloffModule, the checked-in
 * factories build the proxies and presenters, the checked-in members injectors fill the fields.
 */
@DaggerGenerated
public final class DaggerLoginModule implements LoginModule {
  /**
   * Root of the network chain: the network monitor is built from whatever activity this returns,
   * one new call to activityMould per get.
   */
  private Provider<BaseActivity> activityMouldProvider;

  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * Each get combines a new OkHttp client with new converter and call-adapter factories, because
   * the lambdas it reads from keep no instance.
   */
  private Provider<Retrofit> callBackRetrofitProvider;

  /**
   * Api handed to all four proxy factories. One get runs CallBackRetrofit, provideOkHttpClient,
   * provideNetworkMonitor and activityMould in turn.
   */
  private Provider<Api> getServerMouldProvider;

  /**
   * Every get calls CreatePeeloffMould on the module the Builder was given.
   */
  private Provider<PeeloffModule> createPeeloffMouldProvider;

  private Provider<ChatProxy> chatProxyProvider;

  private Provider<LoginProxy> loginProxyProvider;

  private Provider<MeProxy> meProxyProvider;

  private Provider<PersonalDataProxy> personalDataProxyProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<MePresenter> mePresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked the three
   * required modules and filled in the defaults for the other three.
   */
  private DaggerLoginModule(BaseActivityModule baseActivityModule, ServerModule serverModule,
      RetrofitModule retrofitModule, NetWorkModule netWorkModule, PreferencesModule preferencesModule,
      PeeloffModule peeloffModule) {
    initialize(baseActivityModule, serverModule, retrofitModule, netWorkModule, preferencesModule, peeloffModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas read fields such as provideNetworkMonitorProvider when get runs, not when they are
   * assigned, so their order among themselves does not matter. The Factory.create calls, in
   * contrast, receive provider objects at the moment they run. getServerMouldProvider and
   * createPeeloffMouldProvider must therefore be set before the proxy factories, and the proxy
   * providers before the presenter factories, or null would be passed in.
   */
  private void initialize(final BaseActivityModule baseActivityModule, final ServerModule serverModule,
      final RetrofitModule retrofitModule, final NetWorkModule netWorkModule,
      final PreferencesModule preferencesModule, final PeeloffModule peeloffModule) {
    this.activityMouldProvider = () -> baseActivityModule.activityMould();
    this.provideNetworkMonitorProvider = () -> preferencesModule.provideNetworkMonitor(activityMouldProvider.get());
    // A new HttpLoggingInterceptor and a newly fetched network monitor go into every client this
    // lambda builds.
    this.provideOkHttpClientProvider = () -> netWorkModule.provideOkHttpClient(new HttpLoggingInterceptor(),
        provideNetworkMonitorProvider.get());
    this.provideGsonConverterFactoryProvider = () -> netWorkModule.provideGsonConverterFactory();
    this.provideCallAdapterFactoryProvider = () -> netWorkModule.provideCallAdapterFactory();
    this.callBackRetrofitProvider = () -> retrofitModule.CallBackRetrofit(provideOkHttpClientProvider.get(),
        provideGsonConverterFactoryProvider.get(), provideCallAdapterFactoryProvider.get());
    this.getServerMouldProvider = () -> serverModule.getServerMould(callBackRetrofitProvider.get());
    this.createPeeloffMouldProvider = () -> peeloffModule.CreatePeeloffMould();
    // All four proxy factories receive the same two provider objects, so any change to how Api or
    // PeeloffModule is supplied reaches every proxy at once.
    this.chatProxyProvider = ChatProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.loginProxyProvider = LoginProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.meProxyProvider = MeProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.personalDataProxyProvider = PersonalDataProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.loginPresenterProvider = LoginPresenter_Factory.create(loginProxyProvider);
    // MePresenter is built over four proxy providers, among them the loginProxyProvider object
    // that LoginPresenter also uses.
    this.mePresenterProvider = MePresenter_Factory.create(meProxyProvider, loginProxyProvider, chatProxyProvider, personalDataProxyProvider);
  }

  /**
   * Each override forwards to a private injector and drops the instance that injector returns.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(OneLoginActivity oneLoginActivity) {
    injectOneLoginActivity(oneLoginActivity);
  }

  @Override
  public void inject(MainLoginActivity mainLoginActivity) {
    injectMainLoginActivity(mainLoginActivity);
  }

  /**
   * The two presenters are pulled by separate get calls, so any Api or PeeloffModule they reach
   * through the lambdas above comes from separate module calls.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    LoginActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    RegisterActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * ForgotPasswordActivity and MainLoginActivity receive only the LoginPresenter; no MePresenter
   * is requested for them.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private OneLoginActivity injectOneLoginActivity(OneLoginActivity instance) {
    OneLoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    OneLoginActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private MainLoginActivity injectMainLoginActivity(MainLoginActivity instance) {
    MainLoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Collects modules through chained setters; nothing is wired until build is called, and a
   * Builder can be reused since build reads but does not clear its fields.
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
      // checkNotNull throws NullPointerException at once, so a null module fails in the setter
      // rather than later in build; the other five setters behave the same.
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
     * Example: with only the activity, preferences and Peeloff modules set, build creates a
     * ServerModule, RetrofitModule and NetWorkModule with their no-argument constructors and
     * returns the component. If one of the three required modules was never set,
     * checkBuilderRequirement throws IllegalStateException and no component is made. Defaults are
     * stored back into the Builder, so a later build reuses them.
     */
    public LoginModule build() {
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
      return new DaggerLoginModule(baseActivityModule, serverModule, retrofitModule, netWorkModule,
          preferencesModule, peeloffModule);
    }
  }
}
