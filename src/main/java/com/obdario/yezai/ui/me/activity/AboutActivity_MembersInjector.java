/*
 * A Dagger members injector that sets AboutActivity's personalDataPresenter field. injectMembers
 * takes an instance from the provider each time it runs, and the static
 * injectPersonalDataPresenter writes the field directly.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public AboutActivity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new AboutActivity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(AboutActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    // Direct field assignment, so the field must stay non-private for this class to compile.
    instance.personalDataPresenter = personalDataPresenter;
  }
}
