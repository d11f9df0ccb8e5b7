package com.obdario.yezai.ui.video;

import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() returns a new VideoProxy each time, built with whatever Api and PeeloffModule the providers
 * give at that moment.
 */
public final class VideoProxy_Factory implements Factory<VideoProxy> {
  private final Provider<Api> apiProvider;

  private final Provider<PeeloffModule> peeloffMouldProvider;

  public VideoProxy_Factory(Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {
    this.apiProvider = apiProvider;
    this.peeloffMouldProvider = peeloffMouldProvider;
  }

  @Override
  public VideoProxy get() {
    // The argument order must follow the VideoProxy constructor: Api first, then PeeloffModule.
    return new VideoProxy(apiProvider.get(), peeloffMouldProvider.get());
  }

  public static Factory<VideoProxy> create(
      Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {
    return new VideoProxy_Factory(apiProvider, peeloffMouldProvider);
  }
}
