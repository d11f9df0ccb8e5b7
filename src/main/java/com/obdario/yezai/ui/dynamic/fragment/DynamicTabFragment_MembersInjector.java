/*
 * Fills DynamicTabFragment's three presenter fields, dynamicPresenter, recommendPresenter and
 * mePresenter, from three Providers stored at construction. injectMembers pulls one value from
 * each provider in a fixed order and writes it through the matching static setter. The static
 * setters can also be called on their own to set a single field.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicTabFragment_MembersInjector implements MembersInjector<DynamicTabFragment> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  private final Provider<RecommendPresenter> recommendPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  /**
   * The providers are stored exactly as given and are read only when injectMembers runs.
   */
  public DynamicTabFragment_MembersInjector(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
    this.recommendPresenterProvider = recommendPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<DynamicTabFragment> create(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    return new DynamicTabFragment_MembersInjector(dynamicPresenterProvider, recommendPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(DynamicTabFragment instance) {
    // The order is dynamic, then recommend, then me, so a provider that throws leaves the fields
    // after it unset.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field in DynamicTabFragment must not be private.
   */
  public static void injectDynamicPresenter(DynamicTabFragment instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }

  public static void injectRecommendPresenter(DynamicTabFragment instance,
      RecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }

  public static void injectMePresenter(DynamicTabFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
