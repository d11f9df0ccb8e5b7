/*
 * Sets AnswersActivity's mindTestPresenter field from a Provider. The constructor or create stores
 * the provider, and injectMembers takes one instance from it and passes it to
 * injectMindTestPresenter, which writes the field directly.
 */
package com.obdario.yezai.ui.mindtest.activity;

import com.obdario.yezai.ui.mindtest.MindTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswersActivity_MembersInjector implements MembersInjector<AnswersActivity> {
  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  public AnswersActivity_MembersInjector(Provider<MindTestPresenter> mindTestPresenterProvider) {
    this.mindTestPresenterProvider = mindTestPresenterProvider;
  }

  public static MembersInjector<AnswersActivity> create(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    return new AnswersActivity_MembersInjector(mindTestPresenterProvider);
  }

  @Override
  public void injectMembers(AnswersActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider.
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
  }

  public static void injectMindTestPresenter(AnswersActivity instance,
      MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }
}
