/*
 * A Dagger MembersInjector for HunlianGuanFragment. It takes a MindTestPresenter from its Provider
 * and assigns it to the fragment's package-private field, which is why the class sits in the same
 * package.
 */
package com.obdario.yezai.ui.mindtest.fragment;

import com.obdario.yezai.ui.mindtest.MindTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HunlianGuanFragment_MembersInjector implements MembersInjector<HunlianGuanFragment> {
  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  public HunlianGuanFragment_MembersInjector(Provider<MindTestPresenter> mindTestPresenterProvider) {
    this.mindTestPresenterProvider = mindTestPresenterProvider;
  }

  public static MembersInjector<HunlianGuanFragment> create(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    return new HunlianGuanFragment_MembersInjector(mindTestPresenterProvider);
  }

  @Override
  public void injectMembers(HunlianGuanFragment instance) {
    // Calls get() on every injection, so the provider's scope decides whether fragments share one
    // presenter.
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
  }

  /**
   * injectMembers uses this helper, which can also be called directly with a ready presenter.
   */
  public static void injectMindTestPresenter(
      HunlianGuanFragment instance, MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }
}
