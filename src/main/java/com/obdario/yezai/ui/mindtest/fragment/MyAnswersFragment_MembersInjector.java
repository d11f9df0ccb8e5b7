/*
 * A Dagger MembersInjector for MyAnswersFragment. It assigns a MindTestPresenter from its Provider
 * to the fragment's package-private field, so it must stay in the same package.
 */
package com.obdario.yezai.ui.mindtest.fragment;

import com.obdario.yezai.ui.mindtest.MindTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAnswersFragment_MembersInjector implements MembersInjector<MyAnswersFragment> {
  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  public MyAnswersFragment_MembersInjector(Provider<MindTestPresenter> mindTestPresenterProvider) {
    this.mindTestPresenterProvider = mindTestPresenterProvider;
  }

  public static MembersInjector<MyAnswersFragment> create(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    return new MyAnswersFragment_MembersInjector(mindTestPresenterProvider);
  }

  @Override
  public void injectMembers(MyAnswersFragment instance) {
    // Calls get() for each fragment injected, so the provider's scope decides whether a presenter
    // is shared.
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
  }

  /**
   * injectMembers uses this helper, which can also set an already-built presenter directly.
   */
  public static void injectMindTestPresenter(
      MyAnswersFragment instance, MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }
}
