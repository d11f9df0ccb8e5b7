/*
 * Fills AuthFaceActivity's mePresenter field, either from a Provider through injectMembers or
 * directly with a given instance through injectMePresenter.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFaceActivity_MembersInjector implements MembersInjector<AuthFaceActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public AuthFaceActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<AuthFaceActivity> create(Provider<MePresenter> mePresenterProvider) {
    return new AuthFaceActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(AuthFaceActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // binding.
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectMePresenter(AuthFaceActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
