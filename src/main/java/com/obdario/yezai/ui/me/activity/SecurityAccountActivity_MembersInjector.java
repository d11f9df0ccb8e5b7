/*
 * Supplies the injected MePresenter to SecurityAccountActivity: injectMembers takes one from the
 * provider and assigns it to the activity's mePresenter field, which must stay non-private for
 * this direct write.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityAccountActivity_MembersInjector implements MembersInjector<SecurityAccountActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public SecurityAccountActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<SecurityAccountActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new SecurityAccountActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(SecurityAccountActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
  }

  /**
   * Being static, it can also set the field with a presenter obtained elsewhere, without a
   * provider.
   */
  public static void injectMePresenter(SecurityAccountActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
