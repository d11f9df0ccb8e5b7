/*
 * Builds the object graph for the DynamicModule component and fills the presenter fields of the
 * activities and fragments that ask for injection. Builder collects the module instances, creating
 * three by default and requiring the other three. The constructor then wires a provider chain:
 * activity, network monitor, OkHttp client, Retrofit and Api, alongside PeeloffModule. These feed
 * the proxy factories, and the proxies feed the presenter factories. Each inject method passes its
 * target to a private helper, which takes presenters from those providers and hands them to the
 * matching members injector.
 */
package com.obdario.yezai.ui.dynamic;

import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.activity.ArticleInforActivity;
import com.obdario.yezai.common.activity.ArticleInforActivity_MembersInjector;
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
import com.obdario.yezai.ui.dynamic.activity.DynamicDetailActivity;
import com.obdario.yezai.ui.dynamic.activity.DynamicDetailActivity_MembersInjector;
import com.obdario.yezai.ui.dynamic.activity.DynamicImageActivity;
import com.obdario.yezai.ui.dynamic.activity.DynamicImageActivity_MembersInjector;
import com.obdario.yezai.ui.dynamic.activity.EmotionalPostActivity;
import com.obdario.yezai.ui.dynamic.activity.EmotionalPostActivity_MembersInjector;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity_MembersInjector;
import com.obdario.yezai.ui.dynamic.activity.NearMemberActivity;
import com.obdario.yezai.ui.dynamic.activity.NearMemberActivity_MembersInjector;
import com.obdario.yezai.ui.dynamic.activity.PublishDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.PublishDynamicActivity_MembersInjector;
import com.obdario.yezai.ui.dynamic.activity.RealNameAreaActivity;
import com.obdario.yezai.ui.dynamic.activity.RealNameAreaActivity_MembersInjector;
import com.obdario.yezai.ui.dynamic.activity.TopicDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicDynamicActivity_MembersInjector;
import com.obdario.yezai.ui.dynamic.activity.TopicListsActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicListsActivity_MembersInjector;
import com.obdario.yezai.ui.dynamic.fragment.ConfessionFragment;
import com.obdario.yezai.ui.dynamic.fragment.ConfessionFragment_MembersInjector;
import com.obdario.yezai.ui.dynamic.fragment.DynamicCommentFragment;
import com.obdario.yezai.ui.dynamic.fragment.DynamicCommentFragment_MembersInjector;
import com.obdario.yezai.ui.dynamic.fragment.DynamicFragment;
import com.obdario.yezai.ui.dynamic.fragment.DynamicFragment_MembersInjector;
import com.obdario.yezai.ui.dynamic.fragment.DynamicLikeFragment;
import com.obdario.yezai.ui.dynamic.fragment.DynamicLikeFragment_MembersInjector;
import com.obdario.yezai.ui.dynamic.fragment.DynamicTabFragment;
import com.obdario.yezai.ui.dynamic.fragment.DynamicTabFragment_MembersInjector;
import com.obdario.yezai.ui.dynamic.fragment.MyDynamicFragment;
import com.obdario.yezai.ui.dynamic.fragment.MyDynamicFragment_MembersInjector;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.login.LoginProxy_Factory;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.MePresenter_Factory;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.ui.me.MeProxy_Factory;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter_Factory;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy_Factory;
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
 * Written by hand in the form Dagger generates for the component {@link DynamicModule} (no annotation
 * processor runs in this build): the module methods give Api and PeeloffModule, the checked-in
 * factories build the proxies and presenters, the checked-in members injectors fill the fields.
 */
@DaggerGenerated
public final class DaggerDynamicModule implements DynamicModule {
  /**
   * Every provider field is assigned once, in initialize, and not changed afterwards in this
   * class.
   */
  private Provider<BaseActivity> activityMouldProvider;

  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  /**
   * Combines the client, converter factory and call adapter factory from the three providers
   * above.
   */
  private Provider<Retrofit> callBackRetrofitProvider;

  /**
   * Gives the Api that all six proxy factories share as their first provider.
   */
  private Provider<Api> getServerMouldProvider;

  private Provider<PeeloffModule> createPeeloffMouldProvider;

  private Provider<ChatProxy> chatProxyProvider;

  private Provider<DynamicProxy> dynamicProxyProvider;

  private Provider<LoginProxy> loginProxyProvider;

  private Provider<MeProxy> meProxyProvider;

  private Provider<PersonalDataProxy> personalDataProxyProvider;

  private Provider<RecommendProxy> recommendProxyProvider;

  private Provider<DynamicPresenter> dynamicPresenterProvider;

  private Provider<MePresenter> mePresenterProvider;

  private Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which makes sure none of the six modules
   * is null.
   */
  private DaggerDynamicModule(BaseActivityModule baseActivityModule, ServerModule serverModule,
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
    // The order matters. The lambdas read other fields only when get runs, but each factory create
    // call receives provider objects at once. So the Api and PeeloffModule providers must be
    // assigned before the proxy factories, and the proxies before the presenters. Moving a line
    // below its users would hand a null provider to a factory.
    this.activityMouldProvider = () -> baseActivityModule.activityMould();
    this.provideNetworkMonitorProvider = () -> preferencesModule.provideNetworkMonitor(activityMouldProvider.get());
    // A new HttpLoggingInterceptor is created each time this provider is asked for a client.
    this.provideOkHttpClientProvider = () -> netWorkModule.provideOkHttpClient(new HttpLoggingInterceptor(),
        provideNetworkMonitorProvider.get());
    this.provideGsonConverterFactoryProvider = () -> netWorkModule.provideGsonConverterFactory();
    this.provideCallAdapterFactoryProvider = () -> netWorkModule.provideCallAdapterFactory();
    // Every get on the Api provider runs this lambda, so the client, converter and call adapter
    // are requested again from their modules each time.
    this.callBackRetrofitProvider = () -> retrofitModule.CallBackRetrofit(provideOkHttpClientProvider.get(),
        provideGsonConverterFactoryProvider.get(), provideCallAdapterFactoryProvider.get());
    // Api is made by serverModule from the Retrofit built above. The chain starts again at
    // activityMould on each get, because none of these lambdas keeps a result.
    this.getServerMouldProvider = () -> serverModule.getServerMould(callBackRetrofitProvider.get());
    this.createPeeloffMouldProvider = () -> peeloffModule.CreatePeeloffMould();
    // All six proxy factories get the same pair of providers: the Api provider and the
    // PeeloffModule provider.
    this.chatProxyProvider = ChatProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.dynamicProxyProvider = DynamicProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.loginProxyProvider = LoginProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.meProxyProvider = MeProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.personalDataProxyProvider = PersonalDataProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.recommendProxyProvider = RecommendProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    // Presenter factories take proxy providers in the order of their create parameters. For
    // example, the dynamic presenter gets the dynamic, login and me proxies in that order.
    this.dynamicPresenterProvider = DynamicPresenter_Factory.create(dynamicProxyProvider, loginProxyProvider, meProxyProvider);
    this.mePresenterProvider = MePresenter_Factory.create(meProxyProvider, loginProxyProvider, chatProxyProvider, personalDataProxyProvider);
    this.personalDataPresenterProvider = PersonalDataPresenter_Factory.create(personalDataProxyProvider, loginProxyProvider, meProxyProvider);
    this.recommendPresenterProvider = RecommendPresenter_Factory.create(recommendProxyProvider, loginProxyProvider, personalDataProxyProvider, meProxyProvider);
  }

  /**
   * Each inject override delegates to a private helper. The helper returns the instance, and that
   * return value is ignored here.
   */
  @Override
  public void inject(DynamicDetailActivity dynamicDetailActivity) {
    injectDynamicDetailActivity(dynamicDetailActivity);
  }

  @Override
  public void inject(DynamicTabFragment dynamicTabFragment) {
    injectDynamicTabFragment(dynamicTabFragment);
  }

  @Override
  public void inject(DynamicFragment dynamicFragment) {
    injectDynamicFragment(dynamicFragment);
  }

  @Override
  public void inject(ConfessionFragment confessionFragment) {
    injectConfessionFragment(confessionFragment);
  }

  @Override
  public void inject(RealNameAreaActivity realNameAreaActivity) {
    injectRealNameAreaActivity(realNameAreaActivity);
  }

  @Override
  public void inject(TopicDynamicActivity topicDynamicActivity) {
    injectTopicDynamicActivity(topicDynamicActivity);
  }

  @Override
  public void inject(DynamicLikeFragment dynamicLikeFragment) {
    injectDynamicLikeFragment(dynamicLikeFragment);
  }

  @Override
  public void inject(MyDynamicFragment myDynamicFragment) {
    injectMyDynamicFragment(myDynamicFragment);
  }

  @Override
  public void inject(DynamicCommentFragment dynamicCommentFragment) {
    injectDynamicCommentFragment(dynamicCommentFragment);
  }

  @Override
  public void inject(MemberDynamicActivity memberDynamicActivity) {
    injectMemberDynamicActivity(memberDynamicActivity);
  }

  @Override
  public void inject(PublishDynamicActivity publishDynamicActivity) {
    injectPublishDynamicActivity(publishDynamicActivity);
  }

  @Override
  public void inject(DynamicImageActivity dynamicImageActivity) {
    injectDynamicImageActivity(dynamicImageActivity);
  }

  @Override
  public void inject(TopicListsActivity topicListsActivity) {
    injectTopicListsActivity(topicListsActivity);
  }

  @Override
  public void inject(NearMemberActivity nearMemberActivity) {
    injectNearMemberActivity(nearMemberActivity);
  }

  @Override
  public void inject(ArticleInforActivity articleInforActivity) {
    injectArticleInforActivity(articleInforActivity);
  }

  @Override
  public void inject(EmotionalPostActivity emotionalPostActivity) {
    injectEmotionalPostActivity(emotionalPostActivity);
  }

  /**
   * The presenter is taken from its provider at injection time, so each injected screen asks the
   * factory again.
   */
  private DynamicDetailActivity injectDynamicDetailActivity(DynamicDetailActivity instance) {
    DynamicDetailActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  /**
   * This fragment gets three presenters, each from its own get call, in the order dynamic,
   * recommend, me.
   */
  private DynamicTabFragment injectDynamicTabFragment(DynamicTabFragment instance) {
    DynamicTabFragment_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    DynamicTabFragment_MembersInjector.injectRecommendPresenter(instance, recommendPresenterProvider.get());
    DynamicTabFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private DynamicFragment injectDynamicFragment(DynamicFragment instance) {
    DynamicFragment_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  /**
   * Confession screens get the dynamic presenter and the recommend presenter.
   */
  private ConfessionFragment injectConfessionFragment(ConfessionFragment instance) {
    ConfessionFragment_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    ConfessionFragment_MembersInjector.injectRecommendPresenter(instance, recommendPresenterProvider.get());
    return instance;
  }

  private RealNameAreaActivity injectRealNameAreaActivity(RealNameAreaActivity instance) {
    RealNameAreaActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  private TopicDynamicActivity injectTopicDynamicActivity(TopicDynamicActivity instance) {
    TopicDynamicActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  /**
   * Only the me presenter is injected here, as it is for DynamicCommentFragment.
   */
  private DynamicLikeFragment injectDynamicLikeFragment(DynamicLikeFragment instance) {
    DynamicLikeFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private MyDynamicFragment injectMyDynamicFragment(MyDynamicFragment instance) {
    MyDynamicFragment_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  private DynamicCommentFragment injectDynamicCommentFragment(DynamicCommentFragment instance) {
    DynamicCommentFragment_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  private MemberDynamicActivity injectMemberDynamicActivity(MemberDynamicActivity instance) {
    MemberDynamicActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  /**
   * Besides the dynamic presenter, this activity gets the personal data presenter;
   * TopicListsActivity gets the same pair.
   */
  private PublishDynamicActivity injectPublishDynamicActivity(PublishDynamicActivity instance) {
    PublishDynamicActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    PublishDynamicActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  private DynamicImageActivity injectDynamicImageActivity(DynamicImageActivity instance) {
    DynamicImageActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    DynamicImageActivity_MembersInjector.injectRecommendPresenter(instance, recommendPresenterProvider.get());
    return instance;
  }

  private TopicListsActivity injectTopicListsActivity(TopicListsActivity instance) {
    TopicListsActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    TopicListsActivity_MembersInjector.injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    return instance;
  }

  /**
   * Gets the dynamic presenter and the me presenter.
   */
  private NearMemberActivity injectNearMemberActivity(NearMemberActivity instance) {
    NearMemberActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    NearMemberActivity_MembersInjector.injectMePresenter(instance, mePresenterProvider.get());
    return instance;
  }

  /**
   * ArticleInforActivity is in another package but is injected through this component with the
   * dynamic presenter.
   */
  private ArticleInforActivity injectArticleInforActivity(ArticleInforActivity instance) {
    ArticleInforActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  private EmotionalPostActivity injectEmotionalPostActivity(EmotionalPostActivity instance) {
    EmotionalPostActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the six modules before build. Each setter returns the builder so calls can be
   * chained.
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
      // checkNotNull rejects a null at the setter call itself, so the error points at the caller
      // that passed it rather than at build.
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

    public DynamicModule build() {
      // baseActivityModule, preferencesModule and peeloffModule have no default: build throws if
      // any of them was not set.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // serverModule, retrofitModule and netWorkModule fall back to new instances from their
      // no-argument constructors when not set.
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
      // Each build call creates a separate component with its own set of providers.
      return new DaggerDynamicModule(baseActivityModule, serverModule, retrofitModule, netWorkModule,
          preferencesModule, peeloffModule);
    }
  }
}
