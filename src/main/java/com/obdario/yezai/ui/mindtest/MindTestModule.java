/*
 * Declares a Dagger component that builds its graph from five modules (BaseActivityModule,
 * ServerModule, NetWorkModule, PreferencesModule, PeeloffModule) and fills the @Inject members of
 * the mind-test screens. Callers build the component, then pass a screen to the inject overload
 * for that screen's class, and Dagger supplies the members from the listed modules and @Inject
 * constructors.
 */
package com.obdario.yezai.ui.mindtest;

import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.mindtest.activity.AnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.EditAnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.EditHunlianGuanActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestResultsActivity;
import com.obdario.yezai.ui.mindtest.activity.MindVisionResultsActivity;
import com.obdario.yezai.ui.mindtest.activity.MyAnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.TestQuestionsActivity;
import com.obdario.yezai.ui.mindtest.fragment.HunlianGuanFragment;
import com.obdario.yezai.ui.mindtest.fragment.MyAnswersFragment;

import dagger.Component;

@Component(modules = {BaseActivityModule.class, ServerModule.class, NetWorkModule.class, PreferencesModule.class, PeeloffModule.class})
public interface MindTestModule {
    // Dagger picks the overload by the argument's static type. A subclass passed as one of these
    // classes gets only the members declared on that class and its supertypes injected.
    void inject(AnswersActivity activity);

    void inject(EditAnswersActivity activity);

    void inject(EditHunlianGuanActivity activiry);

    void inject(MindTestActivity activity);

    void inject(MindTestResultsActivity activity);

    void inject(MindVisionResultsActivity activity);

    void inject(MyAnswersActivity activity);

    void inject(TestQuestionsActivity activity);

    void inject(HunlianGuanFragment activity);

    void inject(MyAnswersFragment activity);
}
