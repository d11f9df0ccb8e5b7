package com.obdario.yezai.ui.video;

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
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.DynamicPresenter_Factory;
import com.obdario.yezai.ui.dynamic.DynamicProxy;
import com.obdario.yezai.ui.dynamic.DynamicProxy_Factory;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.login.LoginProxy_Factory;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.ui.me.MeProxy_Factory;
import com.obdario.yezai.ui.video.activity.MyVideoPlayerListActivity;
import com.obdario.yezai.ui.video.activity.MyVideoPlayerListActivity_MembersInjector;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity_MembersInjector;
import com.obdario.yezai.ui.video.fragment.MyVideoFragment;
import com.obdario.yezai.ui.video.fragment.MyVideoFragment_MembersInjector;
import com.obdario.yezai.ui.video.fragment.VideoFragment;
import com.obdario.yezai.ui.video.fragment.VideoFragment_MembersInjector;
import com.obdario.yezai.ui.video.fragment.VideoTabFragment;
import com.obdario.yezai.ui.video.fragment.VideoTabFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Written by hand in the form Dagger generates for the component {@link VideoModule} (no annotation
 * processor runs in this build): the module methods give Api and PeeloffModule, the checked-in
 * factories build the proxies and presenters, the checked-in members injectors fill the fields.
 */
@DaggerGenerated
public final class DaggerVideoModule implements VideoModule {
  private Provider<BaseActivity> activityMouldProvider;

  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  private Provider<Retrofit> callBackRetrofitProvider;

  private Provider<Api> getServerMouldProvider;

  private Provider<PeeloffModule> createPeeloffMouldProvider;

  private Provider<DynamicProxy> dynamicProxyProvider;

  private Provider<LoginProxy> loginProxyProvider;

  private Provider<MeProxy> meProxyProvider;

  private Provider<VideoProxy> videoProxyProvider;

  private Provider<DynamicPresenter> dynamicPresenterProvider;

  private Provider<VideoPresenter> videoPresenterProvider;

  private DaggerVideoModule(BaseActivityModule baseActivityModule, ServerModule serverModule,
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
    this.activityMouldProvider = () -> baseActivityModule.activityMould();
    this.provideNetworkMonitorProvider = () -> preferencesModule.provideNetworkMonitor(activityMouldProvider.get());
    this.provideOkHttpClientProvider = () -> netWorkModule.provideOkHttpClient(new HttpLoggingInterceptor(),
        provideNetworkMonitorProvider.get());
    this.provideGsonConverterFactoryProvider = () -> netWorkModule.provideGsonConverterFactory();
    this.provideCallAdapterFactoryProvider = () -> netWorkModule.provideCallAdapterFactory();
    this.callBackRetrofitProvider = () -> retrofitModule.CallBackRetrofit(provideOkHttpClientProvider.get(),
        provideGsonConverterFactoryProvider.get(), provideCallAdapterFactoryProvider.get());
    this.getServerMouldProvider = () -> serverModule.getServerMould(callBackRetrofitProvider.get());
    this.createPeeloffMouldProvider = () -> peeloffModule.CreatePeeloffMould();
    this.dynamicProxyProvider = DynamicProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.loginProxyProvider = LoginProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.meProxyProvider = MeProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.videoProxyProvider = VideoProxy_Factory.create(getServerMouldProvider, createPeeloffMouldProvider);
    this.dynamicPresenterProvider = DynamicPresenter_Factory.create(dynamicProxyProvider, loginProxyProvider, meProxyProvider);
    this.videoPresenterProvider = VideoPresenter_Factory.create(videoProxyProvider, loginProxyProvider, meProxyProvider);
  }

  @Override
  public void inject(MyVideoPlayerListActivity myVideoPlayerListActivity) {
    injectMyVideoPlayerListActivity(myVideoPlayerListActivity);
  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    injectVideoPlayerActivity(videoPlayerActivity);
  }

  @Override
  public void inject(MyVideoFragment myVideoFragment) {
    injectMyVideoFragment(myVideoFragment);
  }

  @Override
  public void inject(VideoFragment videoFragment) {
    injectVideoFragment(videoFragment);
  }

  @Override
  public void inject(VideoTabFragment videoTabFragment) {
    injectVideoTabFragment(videoTabFragment);
  }

  private MyVideoPlayerListActivity injectMyVideoPlayerListActivity(MyVideoPlayerListActivity instance) {
    MyVideoPlayerListActivity_MembersInjector.injectVideoPresenter(instance, videoPresenterProvider.get());
    MyVideoPlayerListActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    VideoPlayerActivity_MembersInjector.injectVideoPresenter(instance, videoPresenterProvider.get());
    VideoPlayerActivity_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  private MyVideoFragment injectMyVideoFragment(MyVideoFragment instance) {
    MyVideoFragment_MembersInjector.injectVideoPresenter(instance, videoPresenterProvider.get());
    MyVideoFragment_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

  private VideoFragment injectVideoFragment(VideoFragment instance) {
    VideoFragment_MembersInjector.injectVideoPresenter(instance, videoPresenterProvider.get());
    return instance;
  }

  private VideoTabFragment injectVideoTabFragment(VideoTabFragment instance) {
    VideoTabFragment_MembersInjector.injectVideoPresenter(instance, videoPresenterProvider.get());
    VideoTabFragment_MembersInjector.injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    return instance;
  }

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

    public VideoModule build() {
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
      return new DaggerVideoModule(baseActivityModule, serverModule, retrofitModule, netWorkModule,
          preferencesModule, peeloffModule);
    }
  }
}
