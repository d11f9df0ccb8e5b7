/*
 * Assigns the activity's mindTestPresenter field from a Provider. create wraps the provider.
 * injectMembers asks it for a presenter on each call and hands it to the static
 * injectMindTestPresenter, which writes the package-visible field directly.
 */
package com.obdario.yezai.ui.mindtest.activity;

import com.obdario.yezai.ui.mindtest.MindTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestQuestionsActivity_MembersInjector implements MembersInjector<TestQuestionsActivity> {
  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  public TestQuestionsActivity_MembersInjector(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    this.mindTestPresenterProvider = mindTestPresenterProvider;
  }

  public static MembersInjector<TestQuestionsActivity> create(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    return new TestQuestionsActivity_MembersInjector(mindTestPresenterProvider);
  }

  @Override
  public void injectMembers(TestQuestionsActivity instance) {
    // Whether repeated injections share one presenter depends on how the provider scopes it.
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
  }

  public static void injectMindTestPresenter(TestQuestionsActivity instance,
      MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }
}
