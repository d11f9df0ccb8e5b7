/*
 * Gives an EditHunlianGuanActivity its presenter. injectMembers pulls one MindTestPresenter from
 * the stored provider and writes it into the activity's field through the static helper. That
 * helper can also be called on its own with a presenter already in hand.
 */
package com.obdario.yezai.ui.mindtest.activity;

import com.obdario.yezai.ui.mindtest.MindTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for EditHunlianGuanActivity. mindTestPresenter is package-private so this class
 * can assign it directly.
 */
public final class EditHunlianGuanActivity_MembersInjector implements MembersInjector<EditHunlianGuanActivity> {
  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  public EditHunlianGuanActivity_MembersInjector(Provider<MindTestPresenter> mindTestPresenterProvider) {
    this.mindTestPresenterProvider = mindTestPresenterProvider;
  }

  public static MembersInjector<EditHunlianGuanActivity> create(
      Provider<MindTestPresenter> mindTestPresenterProvider) {
    return new EditHunlianGuanActivity_MembersInjector(mindTestPresenterProvider);
  }

  @Override
  public void injectMembers(EditHunlianGuanActivity instance) {
    // Provider.get() runs on each call, so injecting the same activity twice replaces the field.
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
  }

  public static void injectMindTestPresenter(EditHunlianGuanActivity instance,
      MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }
}
