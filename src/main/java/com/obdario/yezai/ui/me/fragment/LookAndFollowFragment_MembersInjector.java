/*
 * Fills LookAndFollowFragment's personalDataPresenter and mePresenter fields from two Providers
 * kept at construction or by create. Each injectMembers call takes one value from each provider
 * and passes it to a static setter, which writes the field directly. The fields therefore cannot
 * be private, since the writes come from this package. The setters also work alone when a value is
 * already at hand.
 */
package com.obdario.yezai.ui.me.fragment;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookAndFollowFragment_MembersInjector implements MembersInjector<LookAndFollowFragment> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public LookAndFollowFragment_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<LookAndFollowFragment> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    return new LookAndFollowFragment_MembersInjector(personalDataPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(LookAndFollowFragment instance) {
    // The provider order is personal data first, then Me. A null instance throws
    // NullPointerException at the first assignment.
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(LookAndFollowFragment instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }

  public static void injectMePresenter(LookAndFollowFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
