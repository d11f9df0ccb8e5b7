/*
 * Turns the activity, preferences, network, Retrofit, server and peeloff modules into a chain of
 * providers that ends in an Api. Proxies are built from that Api plus a PeeloffModule, presenters
 * from proxies, and the inject methods place presenters into recommendation activities and
 * fragments. The wiring happens once in the constructor. The module-backed providers keep nothing,
 * so every get() calls the module methods again. A Builder gathers the modules and fills in
 * default ServerModule, RetrofitModule and NetWorkModule instances when those are not given.
 */
package com.obdario.yezai.ui.recommend;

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
import com.obdario.yezai.ui.chat.ChatPresenter;
import com.obdario.yezai.ui.chat.ChatPresenter_Factory;
import com.obdario.yezai.ui.chat.ChatProxy;
import com.obdario.yezai.ui.chat.ChatProxy_Factory;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.DynamicPresenter_Factory;
import com.obdario.yezai.ui.dynamic.DynamicProxy;
import com.obdario.yezai.ui.dynamic.DynamicProxy_Factory;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.login.LoginProxy_Factory;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.MePresenter_Factory;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.ui.me.MeProxy_Factory;
import com.obdario.yezai.ui.me.fragment.BasicConditionFragment;
import com.obdario.yezai.ui.me.fragment.SelectionConditionFragment;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.mindtest.MindTestPresenter_Factory;
import com.obdario.yezai.ui.mindtest.MindTestProxy;
import com.obdario.yezai.ui.mindtest.MindTestProxy_Factory;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter_Factory;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy_Factory;
import com.obdario.yezai.ui.recommend.activity.ConditionSearchActivity;
import com.obdario.yezai.ui.recommend.activity.ConditionSearchActivity_MembersInjector;
import com.obdario.yezai.ui.recommend.activity.PublicConfessionActivity;
import com.obdario.yezai.ui.recommend.activity.PublicConfessionActivity_MembersInjector;
import com.obdario.yezai.ui.recommend.activity.TypeSearchActivity;
import com.obdario.yezai.ui.recommend.activity.TypeSearchActivity_MembersInjector;
import com.obdario.yezai.ui.recommend.fragment.MateSelectionSearchFragment;
import com.obdario.yezai.ui.recommend.fragment.MateSelectionSearchFragment_MembersInjector;
import com.obdario.yezai.ui.recommend.fragment.RecommendFragment;
import com.obdario.yezai.ui.recommend.fragment.RecommendFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Written by hand in the form Dagger generates for the component {@link RecommendModule} (no annotation
 * processor runs in this build): the module methods give Api and PeeloffModule, the checked-in
 * factories build the proxies and presenters, the checked-in members injectors fill the fields.
 */
@DaggerGenerated
public final class DaggerRecommendModule implements RecommendModule {
  /**
   * Every provider field is assigned once in initialize and only read afterwards.
   */
  private Provider<BaseActivity> activityMouldProvider;

  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * Each get() builds a Retrofit from a newly built OkHttpClient, converter factory and call
   * adapter factory.
   */
  private Provider<Retrofit> callBackRetrofitProvider;

  /**
   * One Api per get(), each on top of its own Retrofit and client, because no step in the chain
   * stores its result.
   */
  private Provider<Api> getServerMouldProvider;

  private Provider<PeeloffModule> createPeeloffMouldProvider;

  /**
   * All seven proxy providers are built from these same two providers, the Api one and the
   * PeeloffModule one.
   */
  private Provider<ChatProxy> chatProxyProvider;

  private Provider<DynamicProxy> dynamicProxyProvider;

  private Provider<LoginProxy> loginProxyProvider;

  private Provider<MeProxy> meProxyProvider;

  private Provider<MindTestProxy> mindTestProxyProvider;

  private Provider<PersonalDataProxy> personalDataProxyProvider;

  private Provider<RecommendProxy> recommendProxyProvider;

  /**
   * Each of the six presenter providers takes loginProxyProvider, plus one to three other proxy
   * providers.
   */
  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<DynamicPresenter> dynamicPresenterProvider;

  private Provider<MePresenter> mePresenterProvider;

  private Provider<MindTestPresenter> mindTestPresenterProvider;

  private Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked or defaulted
   * every module passed here.
   */
  private DaggerRecommendModule(BaseActivityModule baseActivityModule, ServerModule serverModule,
      RetrofitModule retrofitModule, NetWorkModule netWorkModule, PreferencesModule preferencesModule,
      PeeloffModule peeloffModule) {
    initialize(baseActivityModule, serverModule, retrofitModule, netWorkModule, preferencesModule, peeloffModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters for the Factory.create calls: they receive provider references at this moment,
   * so each provider they take must be assigned above them or null would be passed. The lambdas
   * read the fields only when get() runs, so they are not bound by this order.
   */
  private void initialize(final BaseActivityModule baseActivityModule, final ServerModule serverModule,
      final RetrofitModule retrofitModule, final NetWorkModule netWorkModule,
      final PreferencesModule preferencesModule, final PeeloffModule peeloffModule) {
    // Calls activityMould() again on each get(); the result is used to build the network monitor.
    this.activityMouldProvider = () -> baseActivityModule.activityMould();
    this.provideNetworkMonitorProvider = () -> preferencesModule.provideNetworkMonitor(activityMouldProvider.get());
    // Every client built gets a new HttpLoggingInterceptor and a new NetworkMonitor.
    this.provideOkHttpClientProvider = () -> netWorkModule.provideOkHttpClient(new HttpLoggingInterceptor(),
        provideNetworkMonitorProvider.get());
    this.provideGsonConverterFactoryProvider = () -> netWorkModule.provideGsonConverterFactory();
    this.provideCallAdapterFactoryProvider = () -> netWorkModule.provideCallAdapterFactory();
    // Example: one getServerMouldProvider.get() runs activityMould, provideNetworkMonitor,
    // provideOkHttpClient, provideGsonConverterFactory, provideCallAdapterFactory,
    // CallBackRetrofit and getServerMould, each once, in that order of completion.
    this.callBackRetrofitProvider = () -> retrofitModule.CallBackRetrofit(provideOkHttpClientProvider.get(),
        provideGsonConverterFactoryProvider.get(), provideCallAdapterFactoryProvider.get());
    this.getServerMouldProvider = () -> serverModule.getServerMould(callBackRetrofitProvider.get());
    // The PeeloffModule given to the builder produces the PeeloffModule that the proxies receive,
    // once per get().
    this.createPeeloffMouldProvider = () -> peeloffModule.CreatePeeloffMould();
    // Must come after both lambda assignments above, because the factory keeps the provider
    // references it is handed now.
    this.chatProxyProvider = ChatProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.dynamicProxyProvider = DynamicProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.loginProxyProvider = LoginProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.meProxyProvider = MeProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.mindTestProxyProvider = MindTestProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.personalDataProxyProvider = PersonalDataProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.recommendProxyProvider = RecommendProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    // Presenter factories are created only after every proxy provider they take has been assigned,
    // for the same reason.
    this.chatPresenterProvider = ChatPresenter_Factory.create(chatProxyProvider, loginProxyProvider);
    this.dynamicPresenterProvider = DynamicPresenter_Factory.create(dynamicProxyProvider, loginProxyProvider, meProxyProvider);
    this.mePresenterProvider = MePresenter_Factory.create(meProxyProvider, loginProxyProvider, chatProxyProvider, personalDataProxyProvider);
    this.mindTestPresenterProvider = MindTestPresenter_Factory.create(mindTestProxyProvider, loginProxyProvider);
    this.personalDataPresenterProvider = PersonalDataPresenter_Factory.create(personalDataProxyProvider, loginProxyProvider, meProxyProvider);
    this.recommendPresenterProvider = RecommendPresenter_Factory.create(recommendProxyProvider, loginProxyProvider, personalDataProxyProvider, meProxyProvider);
  }

  @Override
  public void inject(BasicConditionFragment basicConditionFragment) {
    // BasicConditionFragment has no @Inject members: nothing to fill.
  }

  @Override
  public void inject(SelectionConditionFragment selectionConditionFragment) {
    // SelectionConditionFragment has no @Inject members: nothing to fill.
  }

  /**
   * Each public inject passes the target to a private helper that writes its presenter fields
   * through that class's members injector.
   */
  @Override
  public void inject(ConditionSearchActivity conditionSearchActivity) {
    injectConditionSearchActivity(conditionSearchActivity);
  }

  @Override
  public void inject(PublicConfessionActivity publicConfessionActivity) {
    injectPublicConfessionActivity(publicConfessionActivity);
  }

  @Override
  public void inject(TypeSearchActivity typeSearchActivity) {
    injectTypeSearchActivity(typeSearchActivity);
  }

  @Override
  public void inject(MateSelectionSearchFragment mateSelectionSearchFragment) {
    injectMateSelectionSearchFragment(mateSelectionSearchFragment);
  }

  @Override
  public void inject(RecommendFragment recommendFragment) {
    injectRecommendFragment(recommendFragment);
  }

  /**
   * The presenter is requested when the activity is injected, not when the graph is wired.
   */
  private ConditionSearchActivity injectConditionSearchActivity(ConditionSearchActivity instance) {
    ConditionSearchActivity_MembersInjector.injectRecommendPresenter(instance, recommendPresenterProvider.get());
    return instance;
  }

  private PublicConfessionActivity injectPublicConfessionActivity(PublicConfessionActivity instance) {
    PublicConfessionActivity_MembersInjector.injectRecommendPresenter(instance, recommendPresenterProvider.get());
    return instance;
  }

  private TypeSearchActivity injectTypeSearchActivity(TypeSearchActivity instance) {
    TypeSearchActivity_MembersInjector.injectRecommendPresenter(instance, recommendPresenterProvider.get());
    return instance;
  }

  /**
   * The personal-data presenter is written before the me presenter; each comes from a separate
   * get() on its own provider.
   */
  private MateSelectionSearchFragment injectMateSelectionSearchFragment(MateSelectionSearchFragment instance) {
    MateSelectionSearchFragment_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    MateSelectionSearchFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Six presenter fields are written, each from its own provider get() at injection time, so
   * adding a presenter here adds another build through its factory.
   */
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    RecommendFragment_MembersInjector.injectRecommendPresenter(instance, recommendPresenterProvider.get());
    RecommendFragment_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    RecommendFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    RecommendFragment_MembersInjector.injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    RecommendFragment_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    RecommendFragment_MembersInjector.injectChatPresenter(instance, chatPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the modules until build. The setters reject null at once; any module left unset is
   * either required or replaced by a default in build.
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

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails at
     * the setter rather than later in build.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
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

    public RecommendModule build() {
      // BaseActivityModule has no default: build throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (serverModule == null) {
        // ServerModule, RetrofitModule and NetWorkModule fall back to new instances made with
        // their no-argument constructors when none were supplied.
        this.serverModule = new ServerModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (netWorkModule == null) {
        this.netWorkModule = new NetWorkModule();
      }
      // PreferencesModule and PeeloffModule are required too; a builder missing either one throws
      // here, before any provider is wired.
      Preconditions.checkBuilderRequirement(preferencesModule, PreferencesModule.class);
      Preconditions.checkBuilderRequirement(peeloffModule, PeeloffModule.class);
      // Building the graph only assigns the provider lambdas and factories; the module-backed
      // lambdas call no module method until some provider's get() runs.
      return new DaggerRecommendModule(baseActivityModule, serverModule, retrofitModule, netWorkModule,
          preferencesModule, peeloffModule);
    }
  }
}
