/*
 * Fills the @Inject presenter field of AddPersonalDataActivity. injectMembers asks the provider
 * for a PersonalDataPresenter and hands it to the static helper, which writes it straight into the
 * activity's package-visible field.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPersonalDataActivity_MembersInjector implements MembersInjector<AddPersonalDataActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public AddPersonalDataActivity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<AddPersonalDataActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new AddPersonalDataActivity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(AddPersonalDataActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice may replace its
    // presenter with another instance, depending on the provider's scope.
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(AddPersonalDataActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
