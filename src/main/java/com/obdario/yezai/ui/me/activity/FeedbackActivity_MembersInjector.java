/*
 * Dagger members injector that sets FeedbackActivity's mePresenter from a provider. It takes a
 * fresh value from the provider on each injectMembers call.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new FeedbackActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Calls get() once for each injection, so whether activities share a presenter depends on the
    // provider's scoping.
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectMePresenter(FeedbackActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
