/*
 * Assigns a DynamicPresenter taken from a Provider to the dynamicPresenter field of
 * RealNameAreaActivity.
 */
package com.obdario.yezai.ui.dynamic.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAreaActivity_MembersInjector implements MembersInjector<RealNameAreaActivity> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public RealNameAreaActivity_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<RealNameAreaActivity> create(
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new RealNameAreaActivity_MembersInjector(dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameAreaActivity instance) {
    // The provider is asked for a value on every injectMembers call; whether that value is a new
    // instance depends on the provider's scope.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectDynamicPresenter(RealNameAreaActivity instance,
      DynamicPresenter dynamicPresenter) {
    // Writes the field directly, so dynamicPresenter has to stay non-private and in this package.
    instance.dynamicPresenter = dynamicPresenter;
  }
}
