/*
 * Supplies MateSelectionSearchFragment with its PersonalDataPresenter and MePresenter by writing
 * them straight into the fragment's fields, so those fields must be visible within this package.
 * injectMembers draws one value from each provider on every call, the personal-data presenter
 * first. The static inject methods let a caller set a single field without going through a
 * provider.
 */
package com.obdario.yezai.ui.recommend.fragment;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MateSelectionSearchFragment_MembersInjector implements MembersInjector<MateSelectionSearchFragment> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public MateSelectionSearchFragment_MembersInjector(Provider<PersonalDataPresenter> personalDataPresenterProvider, Provider<MePresenter> mePresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<MateSelectionSearchFragment> create(Provider<PersonalDataPresenter> personalDataPresenterProvider, Provider<MePresenter> mePresenterProvider) {
    return new MateSelectionSearchFragment_MembersInjector(personalDataPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(MateSelectionSearchFragment instance) {
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(MateSelectionSearchFragment instance, PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }

  public static void injectMePresenter(MateSelectionSearchFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
