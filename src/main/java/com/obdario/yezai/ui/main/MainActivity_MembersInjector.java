/*
 * Places a PersonalDataPresenter and a MePresenter into MainActivity's package-visible fields for
 * Dagger. create wraps the two providers, and injectMembers asks each one for an instance and
 * passes it to the matching static setter, the personal data presenter first, then mePresenter.
 * The setters only assign, so they can also set a single field directly.
 */
package com.obdario.yezai.ui.main;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingRuntimeAnnotation")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public MainActivity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    return new MainActivity_MembersInjector(personalDataPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A fresh get is made on each provider for every injection, and nothing is cached in this
    // injector.
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(
      MainActivity instance, PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }

  public static void injectMePresenter(MainActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
