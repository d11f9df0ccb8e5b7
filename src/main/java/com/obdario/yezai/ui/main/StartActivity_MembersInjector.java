/*
 * Sets StartActivity's personalDataPresenter field from a Provider. Each injectMembers call takes
 * a value from the provider, so the provider's scope decides whether the presenter is shared.
 */
package com.obdario.yezai.ui.main;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public StartActivity_MembersInjector(Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new StartActivity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(StartActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    // Writes the package-private field directly, which the language only allows from the same
    // package.
    instance.personalDataPresenter = personalDataPresenter;
  }
}
