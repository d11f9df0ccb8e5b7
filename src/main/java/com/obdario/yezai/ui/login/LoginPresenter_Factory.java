/*
 * Factory for LoginPresenter: each get asks the provider for a LoginProxy and returns a new
 * presenter wrapping it; create just calls the constructor.
 */
package com.obdario.yezai.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginProxy> loginProxyProvider;

  public LoginPresenter_Factory(Provider<LoginProxy> loginProxyProvider) {
    this.loginProxyProvider = loginProxyProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(loginProxyProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<LoginProxy> loginProxyProvider) {
    return new LoginPresenter_Factory(loginProxyProvider);
  }
}
