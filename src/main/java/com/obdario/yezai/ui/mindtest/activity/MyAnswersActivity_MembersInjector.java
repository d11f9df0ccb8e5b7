/*
 * Supplies the presenter to MyAnswersActivity. Each injectMembers call takes a MindTestPresenter
 * from the held provider and assigns it to the activity's field.
 */
package com.obdario.yezai.ui.mindtest.activity;

import com.obdario.yezai.ui.mindtest.MindTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAnswersActivity_MembersInjector implements MembersInjector<MyAnswersActivity> {
  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  public MyAnswersActivity_MembersInjector(Provider<MindTestPresenter> mindTestPresenterProvider) {
    this.mindTestPresenterProvider = mindTestPresenterProvider;
  }

  public static MembersInjector<MyAnswersActivity> create(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    return new MyAnswersActivity_MembersInjector(mindTestPresenterProvider);
  }

  @Override
  public void injectMembers(MyAnswersActivity instance) {
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
  }

  /**
   * Writes the field directly, so MyAnswersActivity.mindTestPresenter must stay non-private and in
   * this package for this assignment to compile.
   */
  public static void injectMindTestPresenter(MyAnswersActivity instance,
      MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }
}
