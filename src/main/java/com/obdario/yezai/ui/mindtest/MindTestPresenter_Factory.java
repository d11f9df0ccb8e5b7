/*
 * Dagger Factory for MindTestPresenter. Each get() asks both stored providers again and constructs
 * a new presenter from what they return, so any sharing of MindTestProxy or LoginProxy between
 * presenters depends on the providers given to create or the constructor.
 */
package com.obdario.yezai.ui.mindtest;

import com.obdario.yezai.ui.login.LoginProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindTestPresenter_Factory implements Factory<MindTestPresenter> {
  private final Provider<MindTestProxy> mindTestProxyProvider;

  private final Provider<LoginProxy> loginProxyProvider;

  public MindTestPresenter_Factory(
      Provider<MindTestProxy> mindTestProxyProvider,
      Provider<LoginProxy> loginProxyProvider) {  
    this.mindTestProxyProvider = mindTestProxyProvider;
    this.loginProxyProvider = loginProxyProvider;
  }

  @Override
  public MindTestPresenter get() {  
    return new MindTestPresenter(mindTestProxyProvider.get(), loginProxyProvider.get());
  }

  public static Factory<MindTestPresenter> create(
      Provider<MindTestProxy> mindTestProxyProvider,
      Provider<LoginProxy> loginProxyProvider) {  
    return new MindTestPresenter_Factory(mindTestProxyProvider, loginProxyProvider);
  }
}
