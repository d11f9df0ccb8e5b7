/*
 * Gives PersonalData7Activity its presenter. injectMembers pulls a presenter from the stored
 * Provider each time it is called and routes it through the static helper, which also serves
 * callers that already have a presenter.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalData7Activity_MembersInjector
    implements MembersInjector<PersonalData7Activity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public PersonalData7Activity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<PersonalData7Activity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new PersonalData7Activity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalData7Activity instance) {
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(
      PersonalData7Activity instance, PersonalDataPresenter personalDataPresenter) {
    // Writes the package-private field directly, which ties this class to the activity's package.
    instance.personalDataPresenter = personalDataPresenter;
  }
}
