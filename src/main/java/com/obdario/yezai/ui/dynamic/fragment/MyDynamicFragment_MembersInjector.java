/*
 * Sets MyDynamicFragment's dynamicPresenter field. injectMembers takes one value from the provider
 * stored at construction and passes it to the static injectDynamicPresenter, which can also assign
 * a presenter directly.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicFragment_MembersInjector implements MembersInjector<MyDynamicFragment> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public MyDynamicFragment_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<MyDynamicFragment> create(
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new MyDynamicFragment_MembersInjector(dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(MyDynamicFragment instance) {
    // Each call does a new get, so injecting the same fragment again replaces the field with
    // whatever the provider returns this time.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectDynamicPresenter(MyDynamicFragment instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }
}
