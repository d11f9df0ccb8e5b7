/*
 * Assigns Logout2Activity's loginPresenter field from a Provider. Each injectMembers call takes
 * one instance from the provider and stores it through injectLoginPresenter, which writes the
 * package-visible field directly.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Logout2Activity_MembersInjector implements MembersInjector<Logout2Activity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public Logout2Activity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<Logout2Activity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new Logout2Activity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(Logout2Activity instance) {
    // Calls get on every injection; whether that yields the same presenter each time depends on
    // how the provider is bound.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(Logout2Activity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
