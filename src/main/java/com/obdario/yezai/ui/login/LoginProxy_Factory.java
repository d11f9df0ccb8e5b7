/*
 * Factory that builds a new LoginProxy on each get, pulling an Api and a PeeloffModule from its
 * two providers at that moment, so each proxy holds whatever those providers return then; create
 * is a static shortcut for the constructor.
 */
package com.obdario.yezai.ui.login;

import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginProxy_Factory implements Factory<LoginProxy> {
  private final Provider<Api> apiProvider;

  private final Provider<PeeloffModule> peeloffMouldProvider;

  public LoginProxy_Factory(
      Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {
    this.apiProvider = apiProvider;
    this.peeloffMouldProvider = peeloffMouldProvider;
  }

  @Override
  public LoginProxy get() {
    return new LoginProxy(apiProvider.get(), peeloffMouldProvider.get());
  }

  public static Factory<LoginProxy> create(
      Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {
    return new LoginProxy_Factory(apiProvider, peeloffMouldProvider);
  }
}
