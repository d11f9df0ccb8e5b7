/*
 * Declares the Dagger component that joins the five listed modules and injects the recommend,
 * search, confession and condition screens named below.
 */
package com.obdario.yezai.ui.recommend;

import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.fragment.BasicConditionFragment;
import com.obdario.yezai.ui.me.fragment.SelectionConditionFragment;
import com.obdario.yezai.ui.recommend.activity.ConditionSearchActivity;
import com.obdario.yezai.ui.recommend.activity.PublicConfessionActivity;
import com.obdario.yezai.ui.recommend.activity.TypeSearchActivity;
import com.obdario.yezai.ui.recommend.fragment.MateSelectionSearchFragment;
import com.obdario.yezai.ui.recommend.fragment.RecommendFragment;

import dagger.Component;

@Component(modules = {BaseActivityModule.class, ServerModule.class, NetWorkModule.class,
        PreferencesModule.class,PeeloffModule.class})
public interface RecommendModule {
    // Each inject overload fills the @Inject fields of the screen passed in; those fields stay
    // null until the screen calls it.
    void inject(BasicConditionFragment fragment);
    void inject(SelectionConditionFragment fragment);
    void inject(ConditionSearchActivity activity);
    void inject(PublicConfessionActivity activity);
    void inject(TypeSearchActivity activity);
    void inject(MateSelectionSearchFragment fragment);
    void inject(RecommendFragment fragment);
}
