/*
 * Writes the two presenter fields of a ReportBadInforActivity. The create method wraps a Provider
 * for each presenter. injectMembers calls get once on each Provider per call and passes the result
 * to the static setters. The setters assign the package-private fields directly, so this class
 * must stay in the activity's package.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportBadInforActivity_MembersInjector implements MembersInjector<ReportBadInforActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public ReportBadInforActivity_MembersInjector(Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<ReportBadInforActivity> create(
      Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new ReportBadInforActivity_MembersInjector(mePresenterProvider, personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(ReportBadInforActivity instance) {
    // mePresenter is set before personalDataPresenter. Both are set before the activity binds them
    // in initPresenter.
    injectMePresenter(instance, mePresenterProvider.get());
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectMePresenter(ReportBadInforActivity instance,
      MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectPersonalDataPresenter(ReportBadInforActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
