/*
 * Fills ConfessionFragment's two @Inject presenter fields from providers. injectMembers asks each
 * provider for an instance and hands it to a static setter that writes the package-visible field
 * directly. Either static setter can also be called alone to set one field.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfessionFragment_MembersInjector implements MembersInjector<ConfessionFragment> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  private final Provider<RecommendPresenter> recommendPresenterProvider;

  public ConfessionFragment_MembersInjector(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
    this.recommendPresenterProvider = recommendPresenterProvider;
  }

  public static MembersInjector<ConfessionFragment> create(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider) {
    return new ConfessionFragment_MembersInjector(dynamicPresenterProvider, recommendPresenterProvider);
  }

  @Override
  public void injectMembers(ConfessionFragment instance) {
    // Each injectMembers call takes new values from get(), so whether two fragments share a
    // presenter depends on the provider.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
  }

  public static void injectDynamicPresenter(ConfessionFragment instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }

  public static void injectRecommendPresenter(ConfessionFragment instance,
      RecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }
}
