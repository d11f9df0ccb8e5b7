/*
 * Sets the two presenter fields of OneLoginActivity from Dagger Providers. injectMembers takes one
 * instance from each provider and assigns it straight to the package-visible field.
 */
package com.obdario.yezai.ui.login.ui;

import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneLoginActivity_MembersInjector implements MembersInjector<OneLoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public OneLoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<OneLoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider, Provider<MePresenter> mePresenterProvider) {
    return new OneLoginActivity_MembersInjector(loginPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(OneLoginActivity instance) {
    // Each injectMembers call asks both providers again, so whether a presenter instance is reused
    // depends on how the providers are scoped.
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectLoginPresenter(OneLoginActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectMePresenter(OneLoginActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
