/*
 * Sets DynamicLikeFragment's mePresenter field from a Provider. injectMembers takes one presenter
 * from the provider on each call, and the static injectMePresenter assigns a given presenter
 * directly.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicLikeFragment_MembersInjector implements MembersInjector<DynamicLikeFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  public DynamicLikeFragment_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<DynamicLikeFragment> create(
      Provider<MePresenter> mePresenterProvider) {
    return new DynamicLikeFragment_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(DynamicLikeFragment instance) {
    // The provider is asked again on every call, so whether the same presenter comes back depends
    // on the provider.
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectMePresenter(DynamicLikeFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
