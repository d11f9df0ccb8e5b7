/*
 * Builds DynamicPresenter objects for Dagger. It holds one provider each for DynamicProxy,
 * LoginProxy and MeProxy, and on every request takes one value from each and passes them to the
 * presenter's constructor in that order.
 */
package com.obdario.yezai.ui.dynamic;

import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.me.MeProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  private final Provider<DynamicProxy> dynamicProxyProvider;

  private final Provider<LoginProxy> loginProxyProvider;

  private final Provider<MeProxy> meProxyProvider;

  public DynamicPresenter_Factory(Provider<DynamicProxy> dynamicProxyProvider,
      Provider<LoginProxy> loginProxyProvider, Provider<MeProxy> meProxyProvider) {
    this.dynamicProxyProvider = dynamicProxyProvider;
    this.loginProxyProvider = loginProxyProvider;
    this.meProxyProvider = meProxyProvider;
  }

  @Override
  public DynamicPresenter get() {
    // Each call makes a new presenter. Whether the three proxies are fresh or shared depends on
    // the scope of the providers passed in.
    return new DynamicPresenter(dynamicProxyProvider.get(), loginProxyProvider.get(), meProxyProvider.get());
  }

  public static Factory<DynamicPresenter> create(Provider<DynamicProxy> dynamicProxyProvider,
      Provider<LoginProxy> loginProxyProvider, Provider<MeProxy> meProxyProvider) {
    return new DynamicPresenter_Factory(dynamicProxyProvider, loginProxyProvider, meProxyProvider);
  }
}
