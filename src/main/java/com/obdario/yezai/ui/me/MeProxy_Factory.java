/*
 * Builds MeProxy objects for the dependency container from two providers.
 */
package com.obdario.yezai.ui.me;

import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeProxy_Factory implements Factory<MeProxy> {
  private final Provider<Api> apiProvider;

  private final Provider<PeeloffModule> peeloffMouldProvider;

  public MeProxy_Factory(Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {
    this.apiProvider = apiProvider;
    this.peeloffMouldProvider = peeloffMouldProvider;
  }

  @Override
  public MeProxy get() {
    // Each get call creates a new MeProxy and asks both providers at that moment, so any reuse
    // depends on their scoping.
    return new MeProxy(apiProvider.get(), peeloffMouldProvider.get());
  }

  public static Factory<MeProxy> create(Provider<Api> apiProvider,
      Provider<PeeloffModule> peeloffMouldProvider) {
    return new MeProxy_Factory(apiProvider, peeloffMouldProvider);
  }
}
