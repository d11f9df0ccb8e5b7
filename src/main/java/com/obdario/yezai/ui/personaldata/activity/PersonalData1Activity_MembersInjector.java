/*
 * Fills the @Inject presenter field of PersonalData1Activity. injectMembers obtains a
 * PersonalDataPresenter from the provider and the static helper writes it straight into the
 * activity's package-visible field.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalData1Activity_MembersInjector implements MembersInjector<PersonalData1Activity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public PersonalData1Activity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<PersonalData1Activity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new PersonalData1Activity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalData1Activity instance) {
    // The provider is asked again on each call, so injecting twice may leave a different presenter
    // in place, depending on the provider's scope.
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(PersonalData1Activity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
