/*
 * Fills VideoFragment's presenter field: the injector keeps a Provider and injectMembers takes one
 * VideoPresenter from it on each call. The presenter is then assigned straight to the fragment's
 * package-visible field.
 */
package com.obdario.yezai.ui.video.fragment;

import com.obdario.yezai.ui.video.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoPresenter> videoPresenterProvider;

  public VideoFragment_MembersInjector(Provider<VideoPresenter> videoPresenterProvider) {
    this.videoPresenterProvider = videoPresenterProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<VideoPresenter> videoPresenterProvider) {
    return new VideoFragment_MembersInjector(videoPresenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    injectVideoPresenter(instance, videoPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter would leave the fragment's
   * field null.
   */
  public static void injectVideoPresenter(VideoFragment instance, VideoPresenter videoPresenter) {
    instance.videoPresenter = videoPresenter;
  }
}
