/*
 * Dagger factory that builds MePresenter from four proxy providers. It stores the providers given
 * to it, and each get call asks every provider for a value and passes them to the MePresenter
 * constructor in parameter order.
 */
package com.obdario.yezai.ui.me;

import com.obdario.yezai.ui.chat.ChatProxy;
import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<MeProxy> meProxyProvider;

  private final Provider<LoginProxy> loginProxyProvider;

  private final Provider<ChatProxy> chatProxyProvider;

  private final Provider<PersonalDataProxy> personalDataProxyProvider;

  public MePresenter_Factory(
      Provider<MeProxy> meProxyProvider,
      Provider<LoginProxy> loginProxyProvider,
      Provider<ChatProxy> chatProxyProvider,
      Provider<PersonalDataProxy> personalDataProxyProvider) {
    this.meProxyProvider = meProxyProvider;
    this.loginProxyProvider = loginProxyProvider;
    this.chatProxyProvider = chatProxyProvider;
    this.personalDataProxyProvider = personalDataProxyProvider;
  }

  /**
   * A new MePresenter is built on each call and none is cached; whether the proxies are shared
   * depends on what each provider returns.
   */
  @Override
  public MePresenter get() {
    return new MePresenter(
        meProxyProvider.get(),
        loginProxyProvider.get(),
        chatProxyProvider.get(),
        personalDataProxyProvider.get());
  }

  /**
   * Static entry point for generated component code; it only wraps the providers and builds no
   * presenter until get is called.
   */
  public static Factory<MePresenter> create(
      Provider<MeProxy> meProxyProvider,
      Provider<LoginProxy> loginProxyProvider,
      Provider<ChatProxy> chatProxyProvider,
      Provider<PersonalDataProxy> personalDataProxyProvider) {
    return new MePresenter_Factory(
        meProxyProvider, loginProxyProvider, chatProxyProvider, personalDataProxyProvider);
  }
}
