/*
 * Dagger factory that builds a new PersonalDataPresenter on each get() call, taking one value from
 * each of its three providers. The static create method is the entry point that generated
 * component code uses to wire these providers in.
 */
package com.obdario.yezai.ui.personaldata;

import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.me.MeProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private final Provider<PersonalDataProxy> personalDataProxyProvider;

  private final Provider<LoginProxy> loginProxyProvider;

  private final Provider<MeProxy> meProxyProvider;

  public PersonalDataPresenter_Factory(
      Provider<PersonalDataProxy> personalDataProxyProvider,
      Provider<LoginProxy> loginProxyProvider,
      Provider<MeProxy> meProxyProvider) {
    this.personalDataProxyProvider = personalDataProxyProvider;
    this.loginProxyProvider = loginProxyProvider;
    this.meProxyProvider = meProxyProvider;
  }

  @Override
  public PersonalDataPresenter get() {
    // The providers are asked again on each call. Whether two presenters share the same proxy
    // instances therefore depends on how those proxies are bound, not on this factory.
    return new PersonalDataPresenter(
        personalDataProxyProvider.get(), loginProxyProvider.get(), meProxyProvider.get());
  }

  public static Factory<PersonalDataPresenter> create(
      Provider<PersonalDataProxy> personalDataProxyProvider,
      Provider<LoginProxy> loginProxyProvider,
      Provider<MeProxy> meProxyProvider) {
    return new PersonalDataPresenter_Factory(
        personalDataProxyProvider, loginProxyProvider, meProxyProvider);
  }
}
