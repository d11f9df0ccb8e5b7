/*
 * Assigns the MePresenter field of ModifyPasswordActivity for Dagger. injectMembers asks the
 * provider for a value on each call and passes it to the static injectMePresenter, which a caller
 * may also use directly with a presenter it already holds.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector
    implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public ModifyPasswordActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectMePresenter(ModifyPasswordActivity instance, MePresenter mePresenter) {
    // Works because mePresenter is package-private and this class sits in the same package.
    instance.mePresenter = mePresenter;
  }
}
