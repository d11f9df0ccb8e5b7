/*
 * Builds the objects the mind-test screens need. A Builder collects six modules, the constructor
 * chains them into providers, and each inject call hands a MindTestPresenter to one screen. Data
 * flows from the activity to a network monitor, then to an OkHttp client, which together with the
 * converter and call-adapter factories yields a Retrofit and then an Api. Api and PeeloffModule
 * feed both proxies, and the two proxies feed the presenter. The lambdas cache nothing: every
 * get() re-runs its module method and the providers it reads.
 */
package com.obdario.yezai.ui.mindtest;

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
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.login.LoginProxy_Factory;
import com.obdario.yezai.ui.mindtest.activity.AnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.AnswersActivity_MembersInjector;
import com.obdario.yezai.ui.mindtest.activity.EditAnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.EditAnswersActivity_MembersInjector;
import com.obdario.yezai.ui.mindtest.activity.EditHunlianGuanActivity;
import com.obdario.yezai.ui.mindtest.activity.EditHunlianGuanActivity_MembersInjector;
import com.obdario.yezai.ui.mindtest.activity.MindTestActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestResultsActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestResultsActivity_MembersInjector;
import com.obdario.yezai.ui.mindtest.activity.MindVisionResultsActivity;
import com.obdario.yezai.ui.mindtest.activity.MindVisionResultsActivity_MembersInjector;
import com.obdario.yezai.ui.mindtest.activity.MyAnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.MyAnswersActivity_MembersInjector;
import com.obdario.yezai.ui.mindtest.activity.TestQuestionsActivity;
import com.obdario.yezai.ui.mindtest.activity.TestQuestionsActivity_MembersInjector;
import com.obdario.yezai.ui.mindtest.fragment.HunlianGuanFragment;
import com.obdario.yezai.ui.mindtest.fragment.HunlianGuanFragment_MembersInjector;
import com.obdario.yezai.ui.mindtest.fragment.MyAnswersFragment;
import com.obdario.yezai.ui.mindtest.fragment.MyAnswersFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Written by hand in the form Dagger generates for the component {@link MindTestModule} (no annotation
 * processor runs in this build): the module methods give Api and PeeloffModule, the checked-in
 * factories build the proxies and presenters, the checked-in members injectors fill the fields.
 */
@DaggerGenerated
public final class DaggerMindTestModule implements MindTestModule {
  /**
   * Every lambda below is lazy. It calls its module method only when get() is invoked, and none of
   * them is called while initialize assigns them.
   */
  private Provider<BaseActivity> activityMouldProvider;

  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<Retrofit> callBackRetrofitProvider;

  private Provider<Api> getServerMouldProvider;

  private Provider<PeeloffModule> createPeeloffMouldProvider;

  private Provider<LoginProxy> loginProxyProvider;

  private Provider<MindTestProxy> mindTestProxyProvider;

  private Provider<MindTestPresenter> mindTestPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already filled in or rejected
   * missing modules.
   */
  private DaggerMindTestModule(BaseActivityModule baseActivityModule, ServerModule serverModule,
      RetrofitModule retrofitModule, NetWorkModule netWorkModule, PreferencesModule preferencesModule,
      PeeloffModule peeloffModule) {
    initialize(baseActivityModule, serverModule, retrofitModule, netWorkModule, preferencesModule, peeloffModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas read their sibling provider fields when called, so their order among themselves
   * does not matter. The three Factory.create calls, however, take the provider values right away.
   * getServerMouldProvider and createPeeloffMouldProvider must therefore be assigned before them,
   * and both proxy providers before the presenter's, or null would be passed in.
   */
  private void initialize(final BaseActivityModule baseActivityModule, final ServerModule serverModule,
      final RetrofitModule retrofitModule, final NetWorkModule netWorkModule,
      final PreferencesModule preferencesModule, final PeeloffModule peeloffModule) {
    this.activityMouldProvider = () -> baseActivityModule.activityMould();
    this.provideNetworkMonitorProvider = () -> preferencesModule.provideNetworkMonitor(activityMouldProvider.get());
    // A new HttpLoggingInterceptor is constructed on each get().
    this.provideOkHttpClientProvider = () -> netWorkModule.provideOkHttpClient(new HttpLoggingInterceptor(),
        provideNetworkMonitorProvider.get());
    this.provideGsonConverterFactoryProvider = () -> netWorkModule.provideGsonConverterFactory();
    this.provideCallAdapterFactoryProvider = () -> netWorkModule.provideCallAdapterFactory();
    // One get() here runs six module methods in this order: activityMould, provideNetworkMonitor,
    // provideOkHttpClient, provideGsonConverterFactory, provideCallAdapterFactory, then
    // CallBackRetrofit. Java evaluates the arguments left to right.
    this.callBackRetrofitProvider = () -> retrofitModule.CallBackRetrofit(provideOkHttpClientProvider.get(),
        provideGsonConverterFactoryProvider.get(), provideCallAdapterFactoryProvider.get());
    // getServerMould adds a seventh call, so each get() on this provider builds a new Retrofit
    // first.
    this.getServerMouldProvider = () -> serverModule.getServerMould(callBackRetrofitProvider.get());
    this.createPeeloffMouldProvider = () -> peeloffModule.CreatePeeloffMould();
    this.loginProxyProvider = LoginProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.mindTestProxyProvider = MindTestProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    // Both proxy providers share the same Api and PeeloffModule providers, and the presenter
    // provider depends on both proxies.
    this.mindTestPresenterProvider = MindTestPresenter_Factory.create(mindTestProxyProvider, loginProxyProvider);
  }

  /**
   * Each inject method fills one screen type. The private helpers return the instance, but these
   * callers discard that value.
   */
  @Override
  public void inject(AnswersActivity answersActivity) {
    injectAnswersActivity(answersActivity);
  }

  @Override
  public void inject(EditAnswersActivity editAnswersActivity) {
    injectEditAnswersActivity(editAnswersActivity);
  }

  @Override
  public void inject(EditHunlianGuanActivity editHunlianGuanActivity) {
    // The presenter is assigned directly, without a helper, and the effect is the same single
    // assignment.
    EditHunlianGuanActivity_MembersInjector.injectMindTestPresenter(editHunlianGuanActivity, mindTestPresenterProvider.get());
  }

  @Override
  public void inject(MindTestActivity mindTestActivity) {
    // MindTestActivity has no @Inject members: nothing to fill.
  }

  @Override
  public void inject(MindTestResultsActivity mindTestResultsActivity) {
    injectMindTestResultsActivity(mindTestResultsActivity);
  }

  @Override
  public void inject(MindVisionResultsActivity mindVisionResultsActivity) {
    injectMindVisionResultsActivity(mindVisionResultsActivity);
  }

  @Override
  public void inject(MyAnswersActivity myAnswersActivity) {
    injectMyAnswersActivity(myAnswersActivity);
  }

  @Override
  public void inject(TestQuestionsActivity testQuestionsActivity) {
    injectTestQuestionsActivity(testQuestionsActivity);
  }

  @Override
  public void inject(HunlianGuanFragment hunlianGuanFragment) {
    injectHunlianGuanFragment(hunlianGuanFragment);
  }

  @Override
  public void inject(MyAnswersFragment myAnswersFragment) {
    injectMyAnswersFragment(myAnswersFragment);
  }

  private AnswersActivity injectAnswersActivity(AnswersActivity instance) {
    // Each call asks the provider again. Nothing in this class keeps a presenter, so two screens
    // share one only if the presenter factory returns the same object.
    AnswersActivity_MembersInjector.injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    return instance;
  }

  private EditAnswersActivity injectEditAnswersActivity(EditAnswersActivity instance) {
    EditAnswersActivity_MembersInjector.injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    return instance;
  }

  private MindTestResultsActivity injectMindTestResultsActivity(MindTestResultsActivity instance) {
    MindTestResultsActivity_MembersInjector.injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    return instance;
  }

  private MindVisionResultsActivity injectMindVisionResultsActivity(MindVisionResultsActivity instance) {
    MindVisionResultsActivity_MembersInjector.injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    return instance;
  }

  private MyAnswersActivity injectMyAnswersActivity(MyAnswersActivity instance) {
    MyAnswersActivity_MembersInjector.injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    return instance;
  }

  private TestQuestionsActivity injectTestQuestionsActivity(TestQuestionsActivity instance) {
    TestQuestionsActivity_MembersInjector.injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    return instance;
  }

  private HunlianGuanFragment injectHunlianGuanFragment(HunlianGuanFragment instance) {
    HunlianGuanFragment_MembersInjector.injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    return instance;
  }

  private MyAnswersFragment injectMyAnswersFragment(MyAnswersFragment instance) {
    MyAnswersFragment_MembersInjector.injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    return instance;
  }

  /**
   * Collects modules for build(). The setters reject null outright, and build() supplies defaults
   * only for the three modules it can construct with no arguments.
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
      // checkNotNull throws NullPointerException on null, so a module cannot be unset once it has
      // been given.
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
     * Example: a builder given only baseActivityModule and preferencesModule fails at the
     * peeloffModule check with IllegalStateException. Once peeloffModule is added, build() creates
     * the server, Retrofit and network modules itself.
     */
    public MindTestModule build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The defaults are stored in the builder's own fields, so a second build() reuses these same
      // module instances.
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
      return new DaggerMindTestModule(baseActivityModule, serverModule, retrofitModule, netWorkModule,
          preferencesModule, peeloffModule);
    }
  }
}
