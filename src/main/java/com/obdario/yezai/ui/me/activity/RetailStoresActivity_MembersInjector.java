/*
 * Supplies the injected MePresenter to RetailStoresActivity: injectMembers asks the provider for
 * an instance and writes it straight into the activity's package-visible mePresenter field.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailStoresActivity_MembersInjector implements MembersInjector<RetailStoresActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public RetailStoresActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<RetailStoresActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new RetailStoresActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(RetailStoresActivity instance) {
    // Calls get() on each injection; whether the same presenter comes back depends on the
    // provider.
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectMePresenter(RetailStoresActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
