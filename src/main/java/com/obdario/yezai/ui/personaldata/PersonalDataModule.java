/*
 * Declares a Dagger component that fills the @Inject fields of the personal-data activities, plus
 * MainActivity, from the providers in the five listed modules. Dagger generates the implementation
 * at build time. An activity must call its own inject overload, usually early in its setup, before
 * it touches any injected field. Until then those fields stay null. Each overload names one
 * concrete activity class because Dagger chooses which fields to fill from the argument's static
 * type.
 */
package com.obdario.yezai.ui.personaldata;

import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.personaldata.activity.AddPersonalDataActivity;
import com.obdario.yezai.ui.personaldata.activity.HelperDetailsActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData1Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData2Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData3Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData4Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData5Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData6Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData7Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData8Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalHeadActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalNickNameActivity;

import dagger.Component;

/**
 * All five modules together must supply every dependency the listed activities request, such as
 * the proxies that PersonalDataPresenter_Factory needs. A binding missing from all of them fails
 * the build rather than the app at runtime.
 */
@Component(modules = {BaseActivityModule.class, ServerModule.class, NetWorkModule.class, PreferencesModule.class, PeeloffModule.class})
public interface PersonalDataModule {
    // MainActivity is outside this package but is still injected through this component, so its
    // dependencies must also come from these five modules.
    void inject(MainActivity mainActivity);

    void inject(PersonalNickNameActivity personalNickNameActivity);

    void inject(PersonalHeadActivity personalHeadActivity);

    void inject(PersonalDetailsActivity personalDetailsActivity);

    void inject(AddPersonalDataActivity addPersonalDataActivity);

    void inject(PersonalData1Activity personalData1Activity);

    void inject(PersonalData2Activity personalData2Activity);

    void inject(PersonalData3Activity personalData3Activity);

    void inject(PersonalData4Activity personalData4Activity);

    void inject(PersonalData5Activity personalData5Activity);

    void inject(PersonalData6Activity personalData6Activity);

    void inject(PersonalData7Activity personalData7Activity);

    void inject(PersonalData8Activity personalData8Activity);

    void inject(HelperDetailsActivity helperDetailsActivity);
}
