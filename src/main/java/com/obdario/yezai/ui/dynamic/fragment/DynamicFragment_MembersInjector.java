/*
 * Sets DynamicFragment's dynamicPresenter field from a provider when injectMembers runs. A new
 * value is taken from the provider on every call. The static injectDynamicPresenter writes the
 * field directly, so it can also set the presenter without a provider.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public DynamicFragment_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<DynamicFragment> create(
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new DynamicFragment_MembersInjector(dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectDynamicPresenter(DynamicFragment instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }
}
