/*
 * Places the two presenters into AdverActivity's package-visible fields for Dagger: create wraps
 * the providers, and injectMembers asks each provider for an instance and hands it to the matching
 * static setter, mePresenter first, then loginPresenter. The static setters can also be called
 * alone to set a single field.
 */
package com.obdario.yezai.ui.main;

import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingRuntimeAnnotation")
public final class AdverActivity_MembersInjector implements MembersInjector<AdverActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public AdverActivity_MembersInjector(
      Provider<MePresenter> mePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<AdverActivity> create(
      Provider<MePresenter> mePresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new AdverActivity_MembersInjector(mePresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(AdverActivity instance) {
    // Each call asks the provider again; whether that yields a shared or a new presenter depends
    // on the provider.
    injectMePresenter(instance, mePresenterProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectMePresenter(AdverActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectLoginPresenter(AdverActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
