/*
 * Fills both presenter fields of CreatReportActivity. injectMembers asks each provider for an
 * instance on every call, MePresenter first and PersonalDataPresenter second, and writes them
 * through two static setters that can also be called alone. The fields must stay package-visible
 * for these setters to reach them.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatReportActivity_MembersInjector implements MembersInjector<CreatReportActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  /**
   * Kept apart from the MePresenter provider, so each presenter type is supplied on its own.
   */
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public CreatReportActivity_MembersInjector(Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<CreatReportActivity> create(
      Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new CreatReportActivity_MembersInjector(mePresenterProvider, personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(CreatReportActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
    // Each field is set independently, so neither assignment depends on the other.
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectMePresenter(CreatReportActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectPersonalDataPresenter(CreatReportActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
