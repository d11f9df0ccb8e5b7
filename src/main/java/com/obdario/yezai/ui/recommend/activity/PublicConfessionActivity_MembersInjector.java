/*
 * Fills PublicConfessionActivity's injected field. injectMembers takes one RecommendPresenter from
 * the provider on each call and passes it to the static injectRecommendPresenter. That method
 * writes the package-private field directly, which is why the field cannot be private.
 */
package com.obdario.yezai.ui.recommend.activity;

import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicConfessionActivity_MembersInjector implements MembersInjector<PublicConfessionActivity> {
  private final Provider<RecommendPresenter> recommendPresenterProvider;

  public PublicConfessionActivity_MembersInjector(
      Provider<RecommendPresenter> recommendPresenterProvider) {
    this.recommendPresenterProvider = recommendPresenterProvider;
  }

  public static MembersInjector<PublicConfessionActivity> create(
      Provider<RecommendPresenter> recommendPresenterProvider) {
    return new PublicConfessionActivity_MembersInjector(recommendPresenterProvider);
  }

  @Override
  public void injectMembers(PublicConfessionActivity instance) {
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
  }

  /**
   * Sets the field from an instance already in hand, without going through a provider.
   */
  public static void injectRecommendPresenter(PublicConfessionActivity instance,
      RecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }
}
