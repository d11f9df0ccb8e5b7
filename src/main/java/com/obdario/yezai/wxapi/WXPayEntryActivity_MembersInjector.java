/*
 * Supplies WXPayEntryActivity with its MePresenter: each injectMembers call takes one presenter
 * from the provider and writes it into the activity's mePresenter field.
 */
package com.obdario.yezai.wxapi;

import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public WXPayEntryActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new WXPayEntryActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    injectMePresenter(instance, mePresenterProvider.get());
  }

  /**
   * Sets the field directly, so mePresenter must stay visible within this package. It can also be
   * called with an already-built presenter.
   */
  public static void injectMePresenter(WXPayEntryActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
