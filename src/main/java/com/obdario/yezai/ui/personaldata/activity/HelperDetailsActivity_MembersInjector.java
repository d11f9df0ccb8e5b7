/*
 * Fills the @Inject presenter field of HelperDetailsActivity. injectMembers takes a
 * PersonalDataPresenter from the provider and the static helper assigns it directly to the
 * activity's package-visible field.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelperDetailsActivity_MembersInjector implements MembersInjector<HelperDetailsActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public HelperDetailsActivity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<HelperDetailsActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new HelperDetailsActivity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(HelperDetailsActivity instance) {
    // A new provider lookup happens on each call, so repeated injection may swap in a different
    // presenter, depending on the provider's scope.
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(HelperDetailsActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
