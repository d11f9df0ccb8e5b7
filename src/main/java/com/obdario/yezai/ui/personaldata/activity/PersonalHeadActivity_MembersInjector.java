/*
 * Fills PersonalHeadActivity's @Inject presenter field. create wraps a Provider, and each
 * injectMembers call asks that Provider for a value and writes it through the static
 * injectPersonalDataPresenter.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHeadActivity_MembersInjector implements MembersInjector<PersonalHeadActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public PersonalHeadActivity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<PersonalHeadActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new PersonalHeadActivity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalHeadActivity instance) {
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(PersonalHeadActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    // Writes the field directly, which is why the field in PersonalHeadActivity cannot be private.
    instance.personalDataPresenter = personalDataPresenter;
  }
}
