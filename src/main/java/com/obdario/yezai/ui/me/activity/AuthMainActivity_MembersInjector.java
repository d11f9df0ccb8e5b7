/*
 * Writes a MePresenter into AuthMainActivity's package-visible field. injectMembers pulls one
 * instance from the provider on every call and hands it to the static setter.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthMainActivity_MembersInjector implements MembersInjector<AuthMainActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public AuthMainActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<AuthMainActivity> create(Provider<MePresenter> mePresenterProvider) {
    return new AuthMainActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(AuthMainActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
  }

  /**
   * Static, so a caller can set the field with an existing presenter without a provider. The class
   * must stay in this package to reach the field.
   */
  public static void injectMePresenter(AuthMainActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
