/*
 * Fills MyVideoPlayerListActivity's videoPresenter and dynamicPresenter fields from two Providers
 * held since construction. injectMembers draws one value from each provider and hands it to the
 * matching static setter, video presenter first and then dynamic presenter. The static setters can
 * also be called on their own to set a single field.
 */
package com.obdario.yezai.ui.video.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.video.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideoPlayerListActivity_MembersInjector implements MembersInjector<MyVideoPlayerListActivity> {
  private final Provider<VideoPresenter> videoPresenterProvider;

  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public MyVideoPlayerListActivity_MembersInjector(Provider<VideoPresenter> videoPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.videoPresenterProvider = videoPresenterProvider;
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<MyVideoPlayerListActivity> create(
      Provider<VideoPresenter> videoPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new MyVideoPlayerListActivity_MembersInjector(videoPresenterProvider, dynamicPresenterProvider);
  }

  /**
   * Calls get() on each provider once per call, so whether two injected activities share a
   * presenter depends on how the providers were bound.
   */
  @Override
  public void injectMembers(MyVideoPlayerListActivity instance) {
    injectVideoPresenter(instance, videoPresenterProvider.get());
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectVideoPresenter(MyVideoPlayerListActivity instance,
      VideoPresenter videoPresenter) {
    instance.videoPresenter = videoPresenter;
  }

  public static void injectDynamicPresenter(MyVideoPlayerListActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }
}
