/*
 * Creates PersonalDataProxy instances for Dagger. It holds one Provider per constructor argument,
 * and each get pulls a value from both providers and calls the constructor. Whether the Api and
 * PeeloffModule are shared between proxies therefore depends on how those providers are scoped.
 */
package com.obdario.yezai.ui.personaldata;

import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataProxy_Factory implements Factory<PersonalDataProxy> {
  private final Provider<Api> apiProvider;

  private final Provider<PeeloffModule> peeloffMouldProvider;

  public PersonalDataProxy_Factory(Provider<Api> apiProvider,
      Provider<PeeloffModule> peeloffMouldProvider) {
    this.apiProvider = apiProvider;
    this.peeloffMouldProvider = peeloffMouldProvider;
  }

  @Override
  public PersonalDataProxy get() {
    return new PersonalDataProxy(apiProvider.get(), peeloffMouldProvider.get());
  }

  public static Factory<PersonalDataProxy> create(Provider<Api> apiProvider,
      Provider<PeeloffModule> peeloffMouldProvider) {
    return new PersonalDataProxy_Factory(apiProvider, peeloffMouldProvider);
  }
}
