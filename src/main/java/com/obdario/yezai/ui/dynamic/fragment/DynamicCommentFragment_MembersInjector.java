/*
 * Sets DynamicCommentFragment's only @Inject field, mePresenter, from a provider. Each
 * injectMembers call takes a value from the provider and passes it to the static setter. The
 * setter writes the package-visible field directly and can also be called alone.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicCommentFragment_MembersInjector implements MembersInjector<DynamicCommentFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  public DynamicCommentFragment_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<DynamicCommentFragment> create(
      Provider<MePresenter> mePresenterProvider) {
    return new DynamicCommentFragment_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(DynamicCommentFragment instance) {
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectMePresenter(DynamicCommentFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
