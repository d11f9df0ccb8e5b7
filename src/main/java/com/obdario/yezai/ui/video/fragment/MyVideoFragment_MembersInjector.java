/*
 * Fills MyVideoFragment's two presenter fields from Dagger providers. injectMembers calls get() on
 * each provider once per call and writes each result straight into the fragment's package-visible
 * field, which is why this class sits in the same package as the fragment. The static inject
 * methods let a caller set either field alone.
 */
package com.obdario.yezai.ui.video.fragment;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.video.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideoFragment_MembersInjector implements MembersInjector<MyVideoFragment> {
  private final Provider<VideoPresenter> videoPresenterProvider;

  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  public MyVideoFragment_MembersInjector(Provider<VideoPresenter> videoPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    this.videoPresenterProvider = videoPresenterProvider;
    this.dynamicPresenterProvider = dynamicPresenterProvider;
  }

  public static MembersInjector<MyVideoFragment> create(
      Provider<VideoPresenter> videoPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider) {
    return new MyVideoFragment_MembersInjector(videoPresenterProvider, dynamicPresenterProvider);
  }

  @Override
  public void injectMembers(MyVideoFragment instance) {
    // The video presenter is assigned before the dynamic presenter. Whether get() returns a new or
    // a shared instance depends on the provider's scope.
    injectVideoPresenter(instance, videoPresenterProvider.get());
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
  }

  public static void injectVideoPresenter(MyVideoFragment instance,
      VideoPresenter videoPresenter) {
    instance.videoPresenter = videoPresenter;
  }

  public static void injectDynamicPresenter(MyVideoFragment instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }
}
