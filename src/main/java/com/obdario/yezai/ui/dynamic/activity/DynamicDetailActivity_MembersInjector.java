/*
 * Sets DynamicDetailActivity's dynamicPresenter field from a Dagger Provider. injectMembers asks
 * the provider for an instance on every call, and the provider's own scoping decides whether that
 * instance is fresh or shared. The static injectDynamicPresenter assigns the field directly, so
 * that field cannot be private.
 */
package com.obdario.yezai.ui.dynamic.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailActivity_MembersInjector implements MembersInjector<DynamicDetailActivity> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public DynamicDetailActivity_MembersInjector(
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<DynamicDetailActivity> create(
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new DynamicDetailActivity_MembersInjector(dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicDetailActivity instance) {
    // Calls dynamicPresenterProvider.get() once for each injected activity.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectDynamicPresenter(DynamicDetailActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }
}
