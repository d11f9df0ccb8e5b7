/*
 * Fills the two presenter fields of a NearMemberActivity from Dagger providers. The constructor,
 * or create, stores one Provider per field. injectMembers then calls get on each provider and
 * hands the result to a static setter that assigns the activity's field directly. Because of that,
 * those fields must be reachable from this package.
 */
package com.obdario.yezai.ui.dynamic.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearMemberActivity_MembersInjector implements MembersInjector<NearMemberActivity> {
  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public NearMemberActivity_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.dynamicPresenterProvider = dynamicPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<NearMemberActivity> create(
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    return new NearMemberActivity_MembersInjector(dynamicPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(NearMemberActivity instance) {
    // The providers are queried on every injectMembers call. Whether a call yields a fresh
    // presenter or a shared one depends on each provider's scope, not on this class.
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectDynamicPresenter(NearMemberActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }

  public static void injectMePresenter(NearMemberActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
