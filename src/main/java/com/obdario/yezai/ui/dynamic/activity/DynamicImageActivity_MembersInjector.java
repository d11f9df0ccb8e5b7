/*
 * Sets DynamicImageActivity's two presenter fields from Dagger providers. create wraps both
 * providers, and injectMembers takes one value from each and writes it through the static helpers.
 * The helpers assign the fields directly, so those fields must stay visible within the package
 * rather than private.
 */
package com.obdario.yezai.ui.dynamic.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicImageActivity_MembersInjector implements MembersInjector<DynamicImageActivity> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  private final Provider<RecommendPresenter> recommendPresenterProvider;

  public DynamicImageActivity_MembersInjector(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
    this.recommendPresenterProvider = recommendPresenterProvider;
  }

  public static MembersInjector<DynamicImageActivity> create(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider) {
    return new DynamicImageActivity_MembersInjector(
        dynamicPresenterProvider, recommendPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicImageActivity instance) {
    // Each call asks the providers anew; whether this yields a new presenter depends on how the
    // component scopes them.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
  }

  public static void injectDynamicPresenter(
      DynamicImageActivity instance, DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }

  public static void injectRecommendPresenter(
      DynamicImageActivity instance, RecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }
}
