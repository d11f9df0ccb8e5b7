/*
 * Dagger factory for RecommendProxy: it stores an Api provider and a PeeloffModule provider, and
 * each get() reads both and builds a new proxy. create() only wraps the two providers and reads
 * neither of them.
 */
package com.obdario.yezai.ui.recommend;

import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendProxy_Factory implements Factory<RecommendProxy> {
  private final Provider<Api> apiProvider;

  private final Provider<PeeloffModule> peeloffMouldProvider;

  public RecommendProxy_Factory(
      Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {
    this.apiProvider = apiProvider;
    this.peeloffMouldProvider = peeloffMouldProvider;
  }

  @Override
  public RecommendProxy get() {
    return new RecommendProxy(apiProvider.get(), peeloffMouldProvider.get());
  }

  public static Factory<RecommendProxy> create(
      Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {
    return new RecommendProxy_Factory(apiProvider, peeloffMouldProvider);
  }
}
