/*
 * Dagger factory that builds a new ChatPresenter on every get call. It pulls a ChatProxy and a
 * LoginProxy from its providers each time, so any reuse of instances depends on how those
 * providers are scoped.
 */
package com.obdario.yezai.ui.chat;

import com.obdario.yezai.ui.login.LoginProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<ChatProxy> chatProxyProvider;

  private final Provider<LoginProxy> loginProxyProvider;

  public ChatPresenter_Factory(
      Provider<ChatProxy> chatProxyProvider, Provider<LoginProxy> loginProxyProvider) {
    this.chatProxyProvider = chatProxyProvider;
    this.loginProxyProvider = loginProxyProvider;
  }

  @Override
  public ChatPresenter get() {
    return new ChatPresenter(chatProxyProvider.get(), loginProxyProvider.get());
  }

  /**
   * Does the same as the constructor and returns the result typed as Factory.
   */
  public static Factory<ChatPresenter> create(
      Provider<ChatProxy> chatProxyProvider, Provider<LoginProxy> loginProxyProvider) {
    return new ChatPresenter_Factory(chatProxyProvider, loginProxyProvider);
  }
}
