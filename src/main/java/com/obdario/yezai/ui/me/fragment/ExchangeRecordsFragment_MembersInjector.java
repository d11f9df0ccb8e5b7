/*
 * Dagger members injector that sets ExchangeRecordsFragment.mePresenter, either from its Provider
 * through injectMembers or from a given value through the static injectMePresenter.
 */
package com.obdario.yezai.ui.me.fragment;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordsFragment_MembersInjector implements MembersInjector<ExchangeRecordsFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  public ExchangeRecordsFragment_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<ExchangeRecordsFragment> create(
      Provider<MePresenter> mePresenterProvider) {
    return new ExchangeRecordsFragment_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordsFragment instance) {
    // Calls get on the provider for each injection, so whether two fragments share one MePresenter
    // depends on how that provider is scoped.
    injectMePresenter(instance, mePresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mePresenter in the fragment is not private and
   * is in this same package.
   */
  public static void injectMePresenter(ExchangeRecordsFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
