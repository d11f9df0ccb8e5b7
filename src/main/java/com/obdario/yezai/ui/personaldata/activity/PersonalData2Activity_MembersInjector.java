/*
 * Sets the activity's presenter field: injectMembers takes an instance from the provider held
 * since construction and passes it to the static setter, which writes the package-visible field
 * directly. The constructor and create build the same injector, and the static setter can also be
 * called with a presenter the caller already has.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalData2Activity_MembersInjector implements MembersInjector<PersonalData2Activity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public PersonalData2Activity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<PersonalData2Activity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new PersonalData2Activity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalData2Activity instance) {
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(PersonalData2Activity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
