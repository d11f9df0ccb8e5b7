/*
 * Dagger members injector that fills InternalMonologueActivity's two presenter fields from their
 * providers. injectMembers sets mePresenter and then personalDataPresenter. The two static inject
 * methods can each set one field by itself.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalMonologueActivity_MembersInjector
    implements MembersInjector<InternalMonologueActivity> {
  /**
   * Source for the activity's mePresenter field.
   */
  private final Provider<MePresenter> mePresenterProvider;

  /**
   * Source for the personalDataPresenter that sends the introduction update.
   */
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public InternalMonologueActivity_MembersInjector(
      Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<InternalMonologueActivity> create(
      Provider<MePresenter> mePresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new InternalMonologueActivity_MembersInjector(
        mePresenterProvider, personalDataPresenterProvider);
  }

  /**
   * Each call takes new values from both providers; whether they are shared instances depends on
   * the providers' scopes.
   */
  @Override
  public void injectMembers(InternalMonologueActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be reachable from this package.
   */
  public static void injectMePresenter(
      InternalMonologueActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  /**
   * Sets only personalDataPresenter and leaves the other field as it is.
   */
  public static void injectPersonalDataPresenter(
      InternalMonologueActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }
}
