/*
 * Injects PointsDetailsFragment by assigning its package-private mePresenter field from a
 * Provider. The fragment's own initModules reaches this through the Dagger component, and
 * Provider.get() is called once for each injectMembers call.
 */
package com.obdario.yezai.ui.me.fragment;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsDetailsFragment_MembersInjector implements MembersInjector<PointsDetailsFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  public PointsDetailsFragment_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<PointsDetailsFragment> create(
      Provider<MePresenter> mePresenterProvider) {
    return new PointsDetailsFragment_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(PointsDetailsFragment instance) {
    injectMePresenter(instance, mePresenterProvider.get());
  }

  /**
   * Plain field assignment that skips the Provider when a presenter already exists.
   */
  public static void injectMePresenter(PointsDetailsFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
