/*
 * Dagger factory that builds a new VideoPresenter from three providers, taking a value from each
 * provider every time get runs.
 */
package com.obdario.yezai.ui.video;

import com.obdario.yezai.ui.login.LoginProxy;
import com.obdario.yezai.ui.me.MeProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
    private final Provider<VideoProxy> videoProxyProvider;
    private final Provider<LoginProxy> loginProxyProvider;
    private final Provider<MeProxy> meProxyProvider;

    public VideoPresenter_Factory(Provider<VideoProxy> videoProxyProvider, Provider<LoginProxy> loginProxyProvider, Provider<MeProxy> meProxyProvider) {
        this.videoProxyProvider = videoProxyProvider;
        this.loginProxyProvider = loginProxyProvider;
        this.meProxyProvider = meProxyProvider;
    }

    @Override
    public VideoPresenter get() {
        // Nothing is cached, so each call makes a new presenter and calls all three providers
        // again.
        return new VideoPresenter(videoProxyProvider.get(), loginProxyProvider.get(), meProxyProvider.get());
    }

    /**
     * Static entry point that simply wraps the three providers in a new factory.
     */
    public static Factory<VideoPresenter> create(Provider<VideoProxy> videoProxyProvider,Provider<LoginProxy> loginProxyProvider, Provider<MeProxy> meProxyProvider) {
        return new VideoPresenter_Factory(videoProxyProvider, loginProxyProvider, meProxyProvider);
    }
}
