/*
 * Builds the presenters that MainActivity and the personal-data screens need and writes them into
 * those activities. initialize chains providers from the activity to a network monitor, an
 * OkHttpClient, a Retrofit instance and an Api, and separately to a PeeloffModule value. The six
 * proxy factories each take the Api and PeeloffModule providers, and the four presenter factories
 * take proxy providers. Each inject overload passes the activity to a private method that fetches
 * presenters and writes them through that activity's members injector. Builder collects the six
 * modules, fills in defaults for three of them, and is the only way to create an instance.
 */
package com.obdario.yezai.ui.personaldata;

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
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.DynamicPresenter_Factory;
import com.obdario.yezai.ui.dynamic.DynamicProxy;
import com.obdario.yezai.ui.dynamic.DynamicProxy_Factory;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.login.LoginProxy_Factory;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.main.MainActivity_MembersInjector;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.MePresenter_Factory;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.ui.me.MeProxy_Factory;
import com.obdario.yezai.ui.personaldata.activity.AddPersonalDataActivity;
import com.obdario.yezai.ui.personaldata.activity.AddPersonalDataActivity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.HelperDetailsActivity;
import com.obdario.yezai.ui.personaldata.activity.HelperDetailsActivity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalData1Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData1Activity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalData2Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData2Activity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalData3Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData3Activity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalData4Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData4Activity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalData5Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData5Activity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalData6Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData6Activity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalData7Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData7Activity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalData8Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData8Activity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalHeadActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalHeadActivity_MembersInjector;
import com.obdario.yezai.ui.personaldata.activity.PersonalNickNameActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalNickNameActivity_MembersInjector;
import com.obdario.yezai.ui.recommend.RecommendPresenter;
import com.obdario.yezai.ui.recommend.RecommendPresenter_Factory;
import com.obdario.yezai.ui.recommend.RecommendProxy;
import com.obdario.yezai.ui.recommend.RecommendProxy_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Written by hand in the form Dagger generates for the component {@link PersonalDataModule} (no annotation
 * processor runs in this build): the module methods give Api and PeeloffModule, the checked-in
 * factories build the proxies and presenters, the checked-in members injectors fill the fields.
 */
@DaggerGenerated
public final class DaggerPersonalDataModule implements PersonalDataModule {
  /**
   * Calls baseActivityModule.activityMould() on every get(); only the network monitor provider
   * reads it.
   */
  private Provider<BaseActivity> activityMouldProvider;

  /**
   * Asks preferencesModule for a monitor built from the activity, anew on each get().
   */
  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  /**
   * Each get() builds a client from a new HttpLoggingInterceptor and a fresh network monitor.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The converter and call adapter factories come straight from netWorkModule and are not cached
   * here.
   */
  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * The lambdas hold no cache, so each get() runs CallBackRetrofit again and, with it, the client,
   * monitor and activity providers below it.
   */
  private Provider<Retrofit> callBackRetrofitProvider;

  /**
   * Api provider: every get() walks the whole chain again, through Retrofit, OkHttpClient, network
   * monitor and activity.
   */
  private Provider<Api> getServerMouldProvider;

  /**
   * Given, together with getServerMouldProvider, to all six proxy factories.
   */
  private Provider<PeeloffModule> createPeeloffMouldProvider;

  /**
   * Proxy providers, each built from the Api and PeeloffModule providers; presenters reach the
   * network only through these.
   */
  private Provider<ChatProxy> chatProxyProvider;

  private Provider<DynamicProxy> dynamicProxyProvider;

  private Provider<LoginProxy> loginProxyProvider;

  private Provider<MeProxy> meProxyProvider;

  private Provider<PersonalDataProxy> personalDataProxyProvider;

  private Provider<RecommendProxy> recommendProxyProvider;

  /**
   * Only the presenter providers are read by the inject methods; every other provider exists to
   * feed them.
   */
  private Provider<DynamicPresenter> dynamicPresenterProvider;

  private Provider<MePresenter> mePresenterProvider;

  private Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  /**
   * Private, so Builder.build() is the only caller, and it has already set or checked all six
   * modules.
   */
  private DaggerPersonalDataModule(BaseActivityModule baseActivityModule, ServerModule serverModule,
      RetrofitModule retrofitModule, NetWorkModule netWorkModule, PreferencesModule preferencesModule,
      PeeloffModule peeloffModule) {
    initialize(baseActivityModule, serverModule, retrofitModule, netWorkModule, preferencesModule, peeloffModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BaseActivityModule baseActivityModule, final ServerModule serverModule,
      final RetrofitModule retrofitModule, final NetWorkModule netWorkModule,
      final PreferencesModule preferencesModule, final PeeloffModule peeloffModule) {
    // The lambdas read the provider fields when get() runs, so their order among themselves does
    // not matter; the factory calls further down are different.
    this.activityMouldProvider = () -> baseActivityModule.activityMould();
    this.provideNetworkMonitorProvider = () -> preferencesModule.provideNetworkMonitor(activityMouldProvider.get());
    // A new HttpLoggingInterceptor is made on each get(), one per client.
    this.provideOkHttpClientProvider = () -> netWorkModule.provideOkHttpClient(new HttpLoggingInterceptor(),
        provideNetworkMonitorProvider.get());
    this.provideGsonConverterFactoryProvider = () -> netWorkModule.provideGsonConverterFactory();
    this.provideCallAdapterFactoryProvider = () -> netWorkModule.provideCallAdapterFactory();
    this.callBackRetrofitProvider = () -> retrofitModule.CallBackRetrofit(provideOkHttpClientProvider.get(),
        provideGsonConverterFactoryProvider.get(), provideCallAdapterFactoryProvider.get());
    this.getServerMouldProvider = () -> serverModule.getServerMould(callBackRetrofitProvider.get());
    // PeeloffModule.CreatePeeloffMould is called on each get(), and its result is not kept here.
    this.createPeeloffMouldProvider = () -> peeloffModule.CreatePeeloffMould();
    // Each factory call receives the provider values as they are at this point, so
    // getServerMouldProvider and createPeeloffMouldProvider must already be assigned above; moving
    // these lines higher would pass null.
    this.chatProxyProvider = ChatProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.dynamicProxyProvider = DynamicProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.loginProxyProvider = LoginProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.meProxyProvider = MeProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.personalDataProxyProvider = PersonalDataProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.recommendProxyProvider = RecommendProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    // Presenters come after the proxies for the same reason: each factory takes proxy providers
    // that must already hold values.
    this.dynamicPresenterProvider = DynamicPresenter_Factory.create(dynamicProxyProvider, loginProxyProvider, meProxyProvider);
    // MePresenter takes four proxies (me, login, chat and personal-data) and is the only presenter
    // here that uses the chat proxy.
    this.mePresenterProvider = MePresenter_Factory.create(meProxyProvider, loginProxyProvider, chatProxyProvider, personalDataProxyProvider);
    this.personalDataPresenterProvider = PersonalDataPresenter_Factory.create(personalDataProxyProvider, loginProxyProvider, meProxyProvider);
    // RecommendPresenter also takes four proxies, including the personal-data and me proxies that
    // other presenters use too.
    this.recommendPresenterProvider = RecommendPresenter_Factory.create(recommendProxyProvider, loginProxyProvider, personalDataProxyProvider, meProxyProvider);
  }

  /**
   * Each inject overload ignores the instance returned by its private helper.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(PersonalNickNameActivity personalNickNameActivity) {
    injectPersonalNickNameActivity(personalNickNameActivity);
  }

  @Override
  public void inject(PersonalHeadActivity personalHeadActivity) {
    injectPersonalHeadActivity(personalHeadActivity);
  }

  @Override
  public void inject(PersonalDetailsActivity personalDetailsActivity) {
    injectPersonalDetailsActivity(personalDetailsActivity);
  }

  @Override
  public void inject(AddPersonalDataActivity addPersonalDataActivity) {
    injectAddPersonalDataActivity(addPersonalDataActivity);
  }

  @Override
  public void inject(PersonalData1Activity personalData1Activity) {
    injectPersonalData1Activity(personalData1Activity);
  }

  @Override
  public void inject(PersonalData2Activity personalData2Activity) {
    injectPersonalData2Activity(personalData2Activity);
  }

  @Override
  public void inject(PersonalData3Activity personalData3Activity) {
    injectPersonalData3Activity(personalData3Activity);
  }

  @Override
  public void inject(PersonalData4Activity personalData4Activity) {
    injectPersonalData4Activity(personalData4Activity);
  }

  @Override
  public void inject(PersonalData5Activity personalData5Activity) {
    injectPersonalData5Activity(personalData5Activity);
  }

  @Override
  public void inject(PersonalData6Activity personalData6Activity) {
    injectPersonalData6Activity(personalData6Activity);
  }

  @Override
  public void inject(PersonalData7Activity personalData7Activity) {
    injectPersonalData7Activity(personalData7Activity);
  }

  @Override
  public void inject(PersonalData8Activity personalData8Activity) {
    injectPersonalData8Activity(personalData8Activity);
  }

  @Override
  public void inject(HelperDetailsActivity helperDetailsActivity) {
    injectHelperDetailsActivity(helperDetailsActivity);
  }

  /**
   * Nothing here caches a presenter, so each inject call asks the providers anew. For example, one
   * MainActivity injection makes one get() on the personal-data provider and one on the me
   * provider.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    MainActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * PersonalNickNameActivity receives the same two presenter types as MainActivity, in the same
   * order.
   */
  private PersonalNickNameActivity injectPersonalNickNameActivity(PersonalNickNameActivity instance) {
    PersonalNickNameActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    PersonalNickNameActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * Receives the personal-data presenter only.
   */
  private PersonalHeadActivity injectPersonalHeadActivity(PersonalHeadActivity instance) {
    PersonalHeadActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * Gets the most: four presenters, from the personal-data, recommend, dynamic and me providers,
   * in that order.
   */
  private PersonalDetailsActivity injectPersonalDetailsActivity(PersonalDetailsActivity instance) {
    PersonalDetailsActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    PersonalDetailsActivity_MembersInjector.injectRecommendPresenter(instance, recommendPresenterProvider.get());
    PersonalDetailsActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    PersonalDetailsActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * From here down, each activity receives only a PersonalDataPresenter; all fourteen inject
   * targets in this class receive one.
   */
  private AddPersonalDataActivity injectAddPersonalDataActivity(AddPersonalDataActivity instance) {
    AddPersonalDataActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private PersonalData1Activity injectPersonalData1Activity(PersonalData1Activity instance) {
    PersonalData1Activity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private PersonalData2Activity injectPersonalData2Activity(PersonalData2Activity instance) {
    PersonalData2Activity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private PersonalData3Activity injectPersonalData3Activity(PersonalData3Activity instance) {
    PersonalData3Activity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private PersonalData4Activity injectPersonalData4Activity(PersonalData4Activity instance) {
    PersonalData4Activity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private PersonalData5Activity injectPersonalData5Activity(PersonalData5Activity instance) {
    PersonalData5Activity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private PersonalData6Activity injectPersonalData6Activity(PersonalData6Activity instance) {
    PersonalData6Activity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private PersonalData7Activity injectPersonalData7Activity(PersonalData7Activity instance) {
    PersonalData7Activity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private PersonalData8Activity injectPersonalData8Activity(PersonalData8Activity instance) {
    PersonalData8Activity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * HelperDetailsActivity likewise gets just the personal-data presenter.
   */
  private HelperDetailsActivity injectHelperDetailsActivity(HelperDetailsActivity instance) {
    HelperDetailsActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null through Preconditions.checkNotNull and can be called again to replace
   * a module, with the last value kept.
   */
  public static final class Builder {
    /**
     * Required: build() throws if this was never set.
     */
    private BaseActivityModule baseActivityModule;

    /**
     * serverModule, retrofitModule and netWorkModule are optional, and build() creates a new one
     * of each that is still null.
     */
    private ServerModule serverModule;

    private RetrofitModule retrofitModule;

    private NetWorkModule netWorkModule;

    /**
     * preferencesModule and peeloffModule, like baseActivityModule, must be set before build().
     */
    private PreferencesModule preferencesModule;

    private PeeloffModule peeloffModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException right away, not later at build().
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

    public PersonalDataModule build() {
      // checkBuilderRequirement throws IllegalStateException when the module was never set; this
      // applies here to baseActivityModule and below to preferencesModule and peeloffModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are stored back in the builder, so a second build() reuses the same ServerModule,
      // RetrofitModule and NetWorkModule objects.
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
      // Every build() makes a new component with its own providers, but its module objects are
      // shared with any other component built from this builder.
      return new DaggerPersonalDataModule(baseActivityModule, serverModule, retrofitModule, netWorkModule,
          preferencesModule, peeloffModule);
    }
  }
}
