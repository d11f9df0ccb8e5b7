/*
 * Dagger member injector that sets PointsMallActivity's mePresenter field from a Provider.
 * injectMePresenter writes the field directly, so the field must stay non-private and in this
 * package.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsMallActivity_MembersInjector implements MembersInjector<PointsMallActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public PointsMallActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<PointsMallActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new PointsMallActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(PointsMallActivity instance) {
    // The provider is asked on every call; whether it returns a new presenter or a shared one
    // depends on its scope.
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectMePresenter(PointsMallActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
