/*
 * Sets VideoPlayerActivity's videoPresenter and dynamicPresenter from two Providers supplied once
 * at construction. injectMembers asks each provider for a value and passes it to the static setter
 * for that field, video presenter before dynamic presenter. The setters are static, so a caller
 * can assign one field without an injector instance.
 */
package com.obdario.yezai.ui.video.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.video.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPresenter> videoPresenterProvider;

  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoPresenter> videoPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.videoPresenterProvider = videoPresenterProvider;
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  /**
   * Does the same as the constructor and checks neither provider, so a null one fails only when
   * injectMembers calls get().
   */
  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoPresenter> videoPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new VideoPlayerActivity_MembersInjector(videoPresenterProvider, dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    injectVideoPresenter(instance, videoPresenterProvider.get());
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectVideoPresenter(VideoPlayerActivity instance,
      VideoPresenter videoPresenter) {
    instance.videoPresenter = videoPresenter;
  }

  public static void injectDynamicPresenter(VideoPlayerActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }
}
