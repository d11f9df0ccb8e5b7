/*
 * Fills the dynamicPresenter field of a TopicDynamicActivity for Dagger: injectMembers takes one
 * presenter from the stored provider and passes it to the static setter.
 */
package com.obdario.yezai.ui.dynamic.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDynamicActivity_MembersInjector implements MembersInjector<TopicDynamicActivity> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public TopicDynamicActivity_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<TopicDynamicActivity> create(
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new TopicDynamicActivity_MembersInjector(dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(TopicDynamicActivity instance) {
    // Calls get() on each injection, so whether activities share one presenter depends on the
    // provider's scope.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectDynamicPresenter(TopicDynamicActivity instance,
      DynamicPresenter dynamicPresenter) {
    // This is a direct field assignment, so dynamicPresenter must not be private in the activity.
    instance.dynamicPresenter = dynamicPresenter;
  }
}
