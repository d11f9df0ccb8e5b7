/*
 * Sets the presenter field on a MemberDynamicActivity from the provider it was built with. The
 * static setter writes the field directly, so the field must stay non-private and visible from
 * this package.
 */
package com.obdario.yezai.ui.dynamic.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDynamicActivity_MembersInjector implements MembersInjector<MemberDynamicActivity> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public MemberDynamicActivity_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<MemberDynamicActivity> create(
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new MemberDynamicActivity_MembersInjector(dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(MemberDynamicActivity instance) {
    // The provider is queried on every injection. Whether each activity gets a new or a shared
    // presenter depends on how the provider is bound.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectDynamicPresenter(MemberDynamicActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }
}
