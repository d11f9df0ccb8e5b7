package com.obdario.yezai.ui.mindtest.activity;

import com.obdario.yezai.ui.mindtest.MindTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for EditAnswersActivity. mindTestPresenter is package-private so this class can
 * assign it directly.
 */
public final class EditAnswersActivity_MembersInjector implements MembersInjector<EditAnswersActivity> {
  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  public EditAnswersActivity_MembersInjector(Provider<MindTestPresenter> mindTestPresenterProvider) {
    this.mindTestPresenterProvider = mindTestPresenterProvider;
  }

  public static MembersInjector<EditAnswersActivity> create(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    return new EditAnswersActivity_MembersInjector(mindTestPresenterProvider);
  }

  @Override
  public void injectMembers(EditAnswersActivity instance) {
    // A presenter is taken from the provider on every injection. Whether it is shared depends on
    // the provider's scope.
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
  }

  public static void injectMindTestPresenter(EditAnswersActivity instance,
      MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }
}
