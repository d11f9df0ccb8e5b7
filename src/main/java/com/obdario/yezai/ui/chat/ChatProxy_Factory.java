/*
 * Dagger factory that builds a new ChatProxy on each get call from the current Api and
 * PeeloffModule providers; it keeps no instance of its own, so any reuse depends on how those
 * providers are scoped.
 */
package com.obdario.yezai.ui.chat;

import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatProxy_Factory implements Factory<ChatProxy> {
  private final Provider<Api> apiProvider;

  private final Provider<PeeloffModule> peeloffMouldProvider;

  public ChatProxy_Factory(Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {
    this.apiProvider = apiProvider;
    this.peeloffMouldProvider = peeloffMouldProvider;
  }

  @Override
  public ChatProxy get() {
    return new ChatProxy(apiProvider.get(), peeloffMouldProvider.get());
  }

  /**
   * Does the same as the constructor and returns the result typed as Factory.
   */
  public static Factory<ChatProxy> create(
      Provider<Api> apiProvider, Provider<PeeloffModule> peeloffMouldProvider) {
    return new ChatProxy_Factory(apiProvider, peeloffMouldProvider);
  }
}
