/*
 * Fills the two presenter fields of a PublishDynamicActivity from Dagger providers. create, or the
 * constructor, keeps one Provider for the dynamic presenter and one for the personal-data
 * presenter. injectMembers asks each provider for an instance in that order and passes it to a
 * static setter that writes the activity's field. The static setters can also be called on their
 * own to set a single field.
 */
package com.obdario.yezai.ui.dynamic.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishDynamicActivity_MembersInjector implements MembersInjector<PublishDynamicActivity> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public PublishDynamicActivity_MembersInjector(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<PublishDynamicActivity> create(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new PublishDynamicActivity_MembersInjector(dynamicPresenterProvider, personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(PublishDynamicActivity instance) {
    // get is called again on every injection, so a provider's scope decides whether activities
    // share one presenter.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectDynamicPresenter(PublishDynamicActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }

  public static void injectPersonalDataPresenter(PublishDynamicActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
