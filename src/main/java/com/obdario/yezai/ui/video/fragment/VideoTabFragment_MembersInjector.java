/*
 * Dagger members injector that fills the fragment's two @Inject presenter fields from their
 * providers. injectMembers asks each provider for a value and passes it to the static inject
 * methods, which assign the package-private fields directly; that direct assignment requires the
 * injector to sit in the fragment's package.
 */
package com.obdario.yezai.ui.video.fragment;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.video.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTabFragment_MembersInjector implements MembersInjector<VideoTabFragment> {
  private final Provider<VideoPresenter> videoPresenterProvider;

  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public VideoTabFragment_MembersInjector(Provider<VideoPresenter> videoPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.videoPresenterProvider = videoPresenterProvider;
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<VideoTabFragment> create(
      Provider<VideoPresenter> videoPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new VideoTabFragment_MembersInjector(videoPresenterProvider, dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(VideoTabFragment instance) {
    // Each call takes a fresh get() from both providers; whether that yields a new presenter
    // depends on the providers' bindings.
    injectVideoPresenter(instance, videoPresenterProvider.get());
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectVideoPresenter(VideoTabFragment instance,
      VideoPresenter videoPresenter) {
    instance.videoPresenter = videoPresenter;
  }

  public static void injectDynamicPresenter(VideoTabFragment instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }
}
