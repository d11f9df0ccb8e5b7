/*
 * Dagger component that builds VideoPresenter and the other objects the video screens need from
 * five modules, and fills the @Inject members of two activities and three fragments through its
 * inject overloads.
 */
package com.obdario.yezai.ui.video;

import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.video.activity.MyVideoPlayerListActivity;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.ui.video.fragment.MyVideoFragment;
import com.obdario.yezai.ui.video.fragment.VideoFragment;
import com.obdario.yezai.ui.video.fragment.VideoTabFragment;

import dagger.Component;

@Component(modules = {
        BaseActivityModule.class, ServerModule.class, NetWorkModule.class, PreferencesModule.class, PeeloffModule.class})
public interface VideoModule {
    // Each inject overload fills the @Inject fields of one screen type; a new screen that needs
    // injection must get its own overload here.
    void inject(MyVideoPlayerListActivity activity);

    void inject(VideoPlayerActivity activity);

    void inject(MyVideoFragment fragment);

    void inject(VideoFragment fragment);

    void inject(VideoTabFragment fragment);
}
