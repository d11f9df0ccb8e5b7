/*
 * Sets MainLoginActivity.loginPresenter from a Dagger provider: create wraps the provider, and
 * each injectMembers call takes one value from it and writes it straight into the field through
 * injectLoginPresenter.
 */
package com.obdario.yezai.ui.login.ui;

import com.obdario.yezai.ui.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLoginActivity_MembersInjector implements MembersInjector<MainLoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public MainLoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<MainLoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new MainLoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(MainLoginActivity instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(MainLoginActivity instance,
      LoginPresenter loginPresenter) {
    // This is a direct field write, so the field must stay non-private and in this package.
    instance.loginPresenter = loginPresenter;
  }
}
