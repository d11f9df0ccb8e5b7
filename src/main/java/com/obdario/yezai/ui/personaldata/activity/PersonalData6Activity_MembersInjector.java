/*
 * Assigns PersonalData6Activity's presenter from a Provider. injectMembers fetches one presenter
 * per call and passes it to the static helper, which can also be used alone when a presenter is
 * already at hand.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalData6Activity_MembersInjector
    implements MembersInjector<PersonalData6Activity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public PersonalData6Activity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<PersonalData6Activity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new PersonalData6Activity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalData6Activity instance) {
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(
      PersonalData6Activity instance, PersonalDataPresenter personalDataPresenter) {
    // Plain field write; the field is package-private, so this class sits in the activity's
    // package.
    instance.personalDataPresenter = personalDataPresenter;
  }
}
