/*
 * Puts the PersonalDataPresenter into MyAlbumActivity's field. Each injectMembers call takes a new
 * value from the provider, so how many presenter instances exist depends on that provider's scope.
 */
package com.obdario.yezai.ui.me.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAlbumActivity_MembersInjector implements MembersInjector<MyAlbumActivity> {
  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  public MyAlbumActivity_MembersInjector(Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    this.personalDataPresenterProvider = personalDataPresenterProvider;
  }

  public static MembersInjector<MyAlbumActivity> create(
      Provider<PersonalDataPresenter> personalDataPresenterProvider) {
    return new MyAlbumActivity_MembersInjector(personalDataPresenterProvider);
  }

  @Override
  public void injectMembers(MyAlbumActivity instance) {
    // A fresh get() happens on every injection rather than once in the constructor.
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
  }

  public static void injectPersonalDataPresenter(MyAlbumActivity instance, PersonalDataPresenter personalDataPresenter) {
    // The field is package-private, so this class must stay in the same package as the activity.
    instance.personalDataPresenter = personalDataPresenter;
  }
}
