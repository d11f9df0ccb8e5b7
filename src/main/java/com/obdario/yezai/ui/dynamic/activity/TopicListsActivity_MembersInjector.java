/*
 * Fills the two presenter fields of a TopicListsActivity for Dagger: injectMembers fetches one
 * DynamicPresenter and one PersonalDataPresenter from the providers stored at construction and
 * passes each to its own static setter. The dynamic presenter is set first, then the personal data
 * one. Both fields must be non-private for the direct assignments to compile.
 */
package com.obdario.yezai.ui.dynamic.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListsActivity_MembersInjector implements MembersInjector<TopicListsActivity> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public TopicListsActivity_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<TopicListsActivity> create(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new TopicListsActivity_MembersInjector(dynamicPresenterProvider, personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(TopicListsActivity instance) {
    // Each injectMembers call asks both providers again, so whether presenters are shared depends
    // on their scopes.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectDynamicPresenter(TopicListsActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }

  /**
   * Can also be called alone to set this field on an existing activity.
   */
  public static void injectPersonalDataPresenter(TopicListsActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
