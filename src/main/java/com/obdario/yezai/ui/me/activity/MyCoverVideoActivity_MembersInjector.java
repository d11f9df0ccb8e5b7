/*
 * Fills MyCoverVideoActivity's two presenter fields. An instance holds one Provider per presenter,
 * and injectMembers calls get on each and stores the result through the static inject methods.
 * Those static methods assign a field directly, so a caller that already has a presenter can set
 * it without a Provider.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoverVideoActivity_MembersInjector implements MembersInjector<MyCoverVideoActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public MyCoverVideoActivity_MembersInjector(Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<MyCoverVideoActivity> create(Provider<MePresenter> mePresenterProvider, Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new MyCoverVideoActivity_MembersInjector(mePresenterProvider, personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(MyCoverVideoActivity instance) {
    // get is called on every injectMembers call, so whether each activity gets a new presenter or
    // a shared one depends on how the Provider is scoped; MePresenter is always set before
    // PersonalDataPresenter.
    injectMePresenter(instance, mePresenterProvider.get());
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectMePresenter(MyCoverVideoActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectPersonalDataPresenter(MyCoverVideoActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
