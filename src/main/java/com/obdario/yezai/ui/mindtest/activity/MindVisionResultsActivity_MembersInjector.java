/*
 * Supplies the presenter to MindVisionResultsActivity. Each injectMembers call takes one
 * MindTestPresenter from the held provider and stores it directly in the activity's
 * package-visible field.
 */
package com.obdario.yezai.ui.mindtest.activity;

import com.obdario.yezai.ui.mindtest.MindTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindVisionResultsActivity_MembersInjector implements MembersInjector<MindVisionResultsActivity> {
  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  public MindVisionResultsActivity_MembersInjector(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    this.mindTestPresenterProvider = mindTestPresenterProvider;
  }

  public static MembersInjector<MindVisionResultsActivity> create(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    return new MindVisionResultsActivity_MembersInjector(mindTestPresenterProvider);
  }

  @Override
  public void injectMembers(MindVisionResultsActivity instance) {
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
  }

  /**
   * This is static, so the assignment can be reused without an injector instance. It writes the
   * field directly, which is why that field cannot be private and must stay in this package.
   */
  public static void injectMindTestPresenter(MindVisionResultsActivity instance,
      MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }
}
