/*
 * Injects MyConfessionFragment by assigning its mePresenter field directly from a Provider, which
 * works because the field is package-private in the same package. Provider.get() is called once
 * for each injectMembers call.
 */
package com.obdario.yezai.ui.me.fragment;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyConfessionFragment_MembersInjector implements MembersInjector<MyConfessionFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  public MyConfessionFragment_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<MyConfessionFragment> create(
      Provider<MePresenter> mePresenterProvider) {
    return new MyConfessionFragment_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(MyConfessionFragment instance) {
    injectMePresenter(instance, mePresenterProvider.get());
  }

  /**
   * Plain field assignment, usable without a Provider when a presenter is already at hand.
   */
  public static void injectMePresenter(MyConfessionFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
