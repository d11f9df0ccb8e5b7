/*
 * Dagger component that builds its objects from the five listed modules and fills the injected
 * members of the five activity types listed below.
 */
package com.obdario.yezai.ui.login;

import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.login.ui.ForgotPasswordActivity;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.login.ui.MainLoginActivity;
import com.obdario.yezai.ui.login.ui.OneLoginActivity;
import com.obdario.yezai.ui.login.ui.RegisterActivity;

import dagger.Component;

@Component(modules = {BaseActivityModule.class,
        ServerModule.class,
        NetWorkModule.class,
        PreferencesModule.class,
        PeeloffModule.class})
public interface LoginModule {
    // Dagger picks an inject method by the argument's static type, so each new activity needs its
    // own overload here.
    void inject(LoginActivity loginActivity);
    void inject(RegisterActivity registerActivity);
    void inject(ForgotPasswordActivity forgotPasswordActivity);
    void inject(OneLoginActivity oneLoginActivity);
    void inject(MainLoginActivity mainLoginActivity);
}
