/*
 * Puts a presenter into a MindTestResultsActivity's field, taking a fresh get() from the Provider
 * on each injectMembers call; whether that gives a new or a shared presenter depends on the
 * provider.
 */
package com.obdario.yezai.ui.mindtest.activity;

import com.obdario.yezai.ui.mindtest.MindTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindTestResultsActivity_MembersInjector implements MembersInjector<MindTestResultsActivity> {
  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  public MindTestResultsActivity_MembersInjector(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    this.mindTestPresenterProvider = mindTestPresenterProvider;
  }

  public static MembersInjector<MindTestResultsActivity> create(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    return new MindTestResultsActivity_MembersInjector(mindTestPresenterProvider);
  }

  @Override
  public void injectMembers(MindTestResultsActivity instance) {
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must be reachable from this
   * package.
   */
  public static void injectMindTestPresenter(MindTestResultsActivity instance,
      MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }
}
