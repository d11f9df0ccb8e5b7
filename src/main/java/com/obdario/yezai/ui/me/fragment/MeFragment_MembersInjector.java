/*
 * Fills MeFragment's mePresenter and personalDataPresenter fields from two Providers kept by the
 * constructor or the create factory. injectMembers calls get() once on each provider per injection
 * and hands each value to a static setter that assigns the field directly. The fields must be
 * reachable from this package. Unlike the other fragments' injectors, this one sets MePresenter
 * first.
 */
package com.obdario.yezai.ui.me.fragment;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new MeFragment_MembersInjector(mePresenterProvider, personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Each call draws a new value from both providers and overwrites whatever the fields held
    // before.
    injectMePresenter(instance, mePresenterProvider.get());
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectMePresenter(MeFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectPersonalDataPresenter(MeFragment instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
