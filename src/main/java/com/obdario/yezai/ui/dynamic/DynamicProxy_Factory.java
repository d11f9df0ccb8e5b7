/*
 * Supplies DynamicProxy objects for Dagger. It stores providers for Api and PeeloffModule and, on
 * each get, builds a proxy from one value of each.
 */
package com.obdario.yezai.ui.dynamic;

import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicProxy_Factory implements Factory<DynamicProxy> {
  private final Provider<Api> apiProvider;

  private final Provider<PeeloffModule> peeloffMouldProvider;

  public DynamicProxy_Factory(Provider<Api> apiProvider,
      Provider<PeeloffModule> peeloffMouldProvider) {
    this.apiProvider = apiProvider;
    this.peeloffMouldProvider = peeloffMouldProvider;
  }

  @Override
  public DynamicProxy get() {
    // Each call returns a new DynamicProxy. Whether the Api and PeeloffModule instances are shared
    // depends on the providers' scope.
    return new DynamicProxy(apiProvider.get(), peeloffMouldProvider.get());
  }

  public static Factory<DynamicProxy> create(Provider<Api> apiProvider,
      Provider<PeeloffModule> peeloffMouldProvider) {
    return new DynamicProxy_Factory(apiProvider, peeloffMouldProvider);
  }
}
