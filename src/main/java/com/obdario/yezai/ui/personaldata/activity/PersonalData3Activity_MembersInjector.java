/*
 * Sets PersonalData3Activity's presenter field: injectMembers takes an instance from the stored
 * provider and passes it to the static setter, which assigns the package-visible field. The
 * constructor and create build the same injector, and the static setter also accepts a presenter
 * the caller already has.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalData3Activity_MembersInjector implements MembersInjector<PersonalData3Activity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public PersonalData3Activity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<PersonalData3Activity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new PersonalData3Activity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalData3Activity instance) {
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(PersonalData3Activity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
