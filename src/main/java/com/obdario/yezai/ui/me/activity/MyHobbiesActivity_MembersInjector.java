/*
 * Sets the two presenter fields of MyHobbiesActivity from Dagger providers. injectMembers asks
 * each Provider for an instance when it runs and passes it to a static helper, which assigns the
 * package-visible field directly. The static helpers can also be called on their own to set a
 * single field.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHobbiesActivity_MembersInjector implements MembersInjector<MyHobbiesActivity> {
  /**
   * Providers are only stored here; no instance is taken until injectMembers runs.
   */
  private final Provider<MePresenter> mePresenterProvider;

  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public MyHobbiesActivity_MembersInjector(Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<MyHobbiesActivity> create(
      Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new MyHobbiesActivity_MembersInjector(mePresenterProvider, personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(MyHobbiesActivity instance) {
    // Fills mePresenter first, then personalDataPresenter.
    injectMePresenter(instance, mePresenterProvider.get());
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectMePresenter(MyHobbiesActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectPersonalDataPresenter(MyHobbiesActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
