/*
 * Assigns RegisterActivity's loginPresenter and mePresenter fields from two Dagger providers.
 * injectMembers calls get() on each provider every time it runs, and the static inject methods set
 * one field each so a component can call them directly.
 */
package com.obdario.yezai.ui.login.ui;

import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public RegisterActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<LoginPresenter> loginPresenterProvider, Provider<MePresenter> mePresenterProvider) {
    return new RegisterActivity_MembersInjector(loginPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Whether repeated injections share presenter instances depends on each provider's scope, not
    // on this class.
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectLoginPresenter(RegisterActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectMePresenter(RegisterActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
