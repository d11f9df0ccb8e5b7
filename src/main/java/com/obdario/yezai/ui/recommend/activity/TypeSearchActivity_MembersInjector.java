/*
 * Implements Dagger's MembersInjector for TypeSearchActivity. It takes one RecommendPresenter from
 * its provider for each injectMembers call and stores it in the activity's recommendPresenter
 * field.
 */
package com.obdario.yezai.ui.recommend.activity;

import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TypeSearchActivity_MembersInjector
    implements MembersInjector<TypeSearchActivity> {
  private final Provider<RecommendPresenter> recommendPresenterProvider;

  public TypeSearchActivity_MembersInjector(
      Provider<RecommendPresenter> recommendPresenterProvider) {
    this.recommendPresenterProvider = recommendPresenterProvider;
  }

  public static MembersInjector<TypeSearchActivity> create(
      Provider<RecommendPresenter> recommendPresenterProvider) {
    return new TypeSearchActivity_MembersInjector(recommendPresenterProvider);
  }

  @Override
  public void injectMembers(TypeSearchActivity instance) {
    // Calls the provider once per injection. Whether that returns a new presenter or a shared one
    // depends on how the provider is scoped.
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
  }

  public static void injectRecommendPresenter(TypeSearchActivity instance,
      RecommendPresenter recommendPresenter) {
    // Writes the field directly, so recommendPresenter must stay visible within this package.
    instance.recommendPresenter = recommendPresenter;
  }
}
