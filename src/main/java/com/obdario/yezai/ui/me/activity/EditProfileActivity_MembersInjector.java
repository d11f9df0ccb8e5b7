/*
 * Sets the two presenter fields of an EditProfileActivity. Each instance holds one Provider per
 * presenter, and injectMembers asks each Provider for a value and hands it to the matching static
 * setter, which writes the activity field directly. The static setters can also be called on their
 * own with a presenter that is already built.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public EditProfileActivity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    return new EditProfileActivity_MembersInjector(personalDataPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The personal-data presenter is set before the Me presenter. Each injectMembers call calls
    // get() once on each Provider, so whether the activity receives a shared or a fresh presenter
    // is up to that Provider.
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(EditProfileActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }

  public static void injectMePresenter(EditProfileActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
