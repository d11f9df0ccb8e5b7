/*
 * Sets SetActivity's loginPresenter field from a Provider: injectMembers takes one instance from
 * the provider on each call and hands it to injectLoginPresenter, which writes it straight onto
 * the activity. create is a factory that wraps the constructor.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public SetActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SetActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(SetActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
