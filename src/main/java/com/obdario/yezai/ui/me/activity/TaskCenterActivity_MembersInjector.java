/*
 * Sets the two presenter fields of a TaskCenterActivity from Dagger providers. injectMembers calls
 * get on each provider and writes the result straight into the package-visible field, which is why
 * the activity keeps those fields non-private.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCenterActivity_MembersInjector implements MembersInjector<TaskCenterActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public TaskCenterActivity_MembersInjector(Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<TaskCenterActivity> create(
      Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new TaskCenterActivity_MembersInjector(mePresenterProvider, personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(TaskCenterActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  /**
   * Static setter usable without an injector instance, and it writes whatever value it is given,
   * including null.
   */
  public static void injectMePresenter(TaskCenterActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectPersonalDataPresenter(TaskCenterActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
