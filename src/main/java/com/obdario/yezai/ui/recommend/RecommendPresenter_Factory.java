/*
 * Dagger factory that builds RecommendPresenter from four providers kept in final fields. Each
 * get() reads every provider once, in constructor order, and returns a new presenter. create() is
 * the static entry point that wraps the same four providers.
 */
package com.obdario.yezai.ui.recommend;

import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.me.MeProxy;
import com.obdario.yezai.ui.personaldata.PersonalDataProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final Provider<RecommendProxy> recommendProxyProvider;

  private final Provider<LoginProxy> loginProxyProvider;

  private final Provider<PersonalDataProxy> personalDataProxyProvider;

  private final Provider<MeProxy> meProxyProvider;

  public RecommendPresenter_Factory(
      Provider<RecommendProxy> recommendProxyProvider,
      Provider<LoginProxy> loginProxyProvider,
      Provider<PersonalDataProxy> personalDataProxyProvider,
      Provider<MeProxy> meProxyProvider) {
    this.recommendProxyProvider = recommendProxyProvider;
    this.loginProxyProvider = loginProxyProvider;
    this.personalDataProxyProvider = personalDataProxyProvider;
    this.meProxyProvider = meProxyProvider;
  }

  @Override
  public RecommendPresenter get() {
    // A new presenter is built on every call; whether the proxies inside it are shared depends on
    // how each provider is scoped, not on this factory.
    return new RecommendPresenter(
        recommendProxyProvider.get(),
        loginProxyProvider.get(),
        personalDataProxyProvider.get(),
        meProxyProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is read until get() runs.
   */
  public static Factory<RecommendPresenter> create(
      Provider<RecommendProxy> recommendProxyProvider,
      Provider<LoginProxy> loginProxyProvider,
      Provider<PersonalDataProxy> personalDataProxyProvider,
      Provider<MeProxy> meProxyProvider) {
    return new RecommendPresenter_Factory(
        recommendProxyProvider, loginProxyProvider, personalDataProxyProvider, meProxyProvider);
  }
}
