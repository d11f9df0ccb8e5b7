/*
 * Supplies EmotionalPostActivity's presenter. create and the constructor only store the provider.
 * injectMembers then takes a presenter from it and writes it into the activity's package-visible
 * field.
 */
package com.obdario.yezai.ui.dynamic.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmotionalPostActivity_MembersInjector implements MembersInjector<EmotionalPostActivity> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public EmotionalPostActivity_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<EmotionalPostActivity> create(
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new EmotionalPostActivity_MembersInjector(dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(EmotionalPostActivity instance) {
    // The provider is asked again on every call. Whether repeated calls share one presenter
    // depends on how that provider is scoped.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectDynamicPresenter(EmotionalPostActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }
}
