/*
 * Assigns the PersonalDataPresenter field of MarriageStatusActivity for Dagger. injectMembers asks
 * the provider for a value on each call, and the static injectPersonalDataPresenter lets a caller
 * assign a presenter it already holds.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarriageStatusActivity_MembersInjector implements MembersInjector<MarriageStatusActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public MarriageStatusActivity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<MarriageStatusActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new MarriageStatusActivity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(MarriageStatusActivity instance) {
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(MarriageStatusActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.personalDataPresenter = personalDataPresenter;
  }
}
