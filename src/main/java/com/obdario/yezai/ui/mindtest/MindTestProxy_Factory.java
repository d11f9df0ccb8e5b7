/*
 * Dagger Factory for MindTestProxy. create stores the Api and PeeloffModule providers, and each
 * get() asks both providers again and constructs a new MindTestProxy, so whether instances share
 * an Api depends on those providers.
 */
package com.obdario.yezai.ui.mindtest;

import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindTestProxy_Factory implements Factory<MindTestProxy> {
  private final Provider<Api> apiProvider;

  private final Provider<PeeloffModule> peeloffMouldProvider;

  public MindTestProxy_Factory(
      Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {  
    this.apiProvider = apiProvider;
    this.peeloffMouldProvider = peeloffMouldProvider;
  }

  @Override
  public MindTestProxy get() {  
    return new MindTestProxy(apiProvider.get(), peeloffMouldProvider.get());
  }

  public static Factory<MindTestProxy> create(
      Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {  
    return new MindTestProxy_Factory(apiProvider, peeloffMouldProvider);
  }
}
