/*
 * Sets the two presenter fields of a LoginActivity from Dagger Providers. injectMembers calls
 * get() on each provider and assigns the result through the static helpers, which write the
 * package-private fields directly. create is a static factory that only wraps the constructor.
 */
package com.obdario.yezai.ui.login.ui;

import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider, Provider<MePresenter> mePresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider, Provider<MePresenter> mePresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call asks the providers anew, so whether the presenters are shared or fresh depends on
    // the providers' scope.
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectMePresenter(LoginActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
