/*
 * Supplies a PersonalNickNameActivity with its two presenters under Dagger's MembersInjector
 * contract. injectMembers pulls one value from each provider, the personal-data presenter first
 * and then the Me presenter, and writes each value straight into the activity's fields. The static
 * inject methods make the same assignment for a single field without needing an injector instance.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalNickNameActivity_MembersInjector implements MembersInjector<PersonalNickNameActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public PersonalNickNameActivity_MembersInjector(
      Provider<PersonalDataPresenter> personalDataPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  // Factory that stands in for the constructor; it only stores the two providers and asks neither
  // of them for a value.
  public static MembersInjector<PersonalNickNameActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    return new PersonalNickNameActivity_MembersInjector(personalDataPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(PersonalNickNameActivity instance) {
    // The provider get calls happen here, at injection time, not when the injector is built.
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(PersonalNickNameActivity instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }

  public static void injectMePresenter(PersonalNickNameActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
