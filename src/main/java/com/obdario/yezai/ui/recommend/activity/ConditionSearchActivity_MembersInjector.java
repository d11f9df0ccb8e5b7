/*
 * Fills ConditionSearchActivity's injected field. injectMembers takes one RecommendPresenter from
 * the provider on each call and hands it to the static injectRecommendPresenter. That method
 * writes the package-private field directly, which is why the field cannot be private.
 */
package com.obdario.yezai.ui.recommend.activity;

import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionSearchActivity_MembersInjector implements MembersInjector<ConditionSearchActivity> {
  private final Provider<RecommendPresenter> recommendPresenterProvider;

  public ConditionSearchActivity_MembersInjector(
      Provider<RecommendPresenter> recommendPresenterProvider) {
    this.recommendPresenterProvider = recommendPresenterProvider;
  }

  public static MembersInjector<ConditionSearchActivity> create(
      Provider<RecommendPresenter> recommendPresenterProvider) {
    return new ConditionSearchActivity_MembersInjector(recommendPresenterProvider);
  }

  @Override
  public void injectMembers(ConditionSearchActivity instance) {
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
  }

  /**
   * Sets the field from an instance already in hand, without going through a provider.
   */
  public static void injectRecommendPresenter(ConditionSearchActivity instance,
      RecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }
}
