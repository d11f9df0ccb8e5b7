/*
 * Sets AuthNetworkActivity's mePresenter field from a provider, taking a new provider value on
 * every injectMembers call. create is an alternative to the constructor, and the static
 * injectMePresenter lets a caller supply a presenter directly.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthNetworkActivity_MembersInjector implements MembersInjector<AuthNetworkActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public AuthNetworkActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<AuthNetworkActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new AuthNetworkActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(AuthNetworkActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectMePresenter(AuthNetworkActivity instance, MePresenter mePresenter) {
    // Writes the field directly with no null check.
    instance.mePresenter = mePresenter;
  }
}
