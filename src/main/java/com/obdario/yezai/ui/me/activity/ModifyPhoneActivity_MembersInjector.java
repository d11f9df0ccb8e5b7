/*
 * Dagger members injector that fills the two @Inject presenter fields of ModifyPhoneActivity.
 * injectMembers takes one instance from each Provider, MePresenter first, and assigns it through
 * the static inject methods, which write the fields directly. Whether each get() returns a new or
 * a shared presenter depends on the providers passed to create.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneActivity_MembersInjector implements MembersInjector<ModifyPhoneActivity> {
  private final Provider<MePresenter> mePresenterProvider;
  private final Provider<LoginPresenter> loginPresenterProvider;

  public ModifyPhoneActivity_MembersInjector(
          Provider<MePresenter> mePresenterProvider,
          Provider<LoginPresenter> loginPresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ModifyPhoneActivity> create(
          Provider<MePresenter> mePresenterProvider,
          Provider<LoginPresenter> loginPresenterProvider) {
    return new ModifyPhoneActivity_MembersInjector(
            mePresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectMePresenter(
      ModifyPhoneActivity instance, MePresenter mePresenter) {
    // Direct assignment works only because the field is not private and this class is in the same
    // package.
    instance.mePresenter = mePresenter;
  }

  public static void injectLoginPresenter(
      ModifyPhoneActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
