/*
 * Dagger members injector for ForgotPasswordActivity: injectMembers takes a LoginPresenter from
 * the provider and assigns it directly to the package-private loginPresenter field, which that
 * field's visibility makes possible.
 */
package com.obdario.yezai.ui.login.ui;

import com.obdario.yezai.ui.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
    /**
     * Asked once per injectMembers call; whether it returns a new presenter depends on the
     * component's binding.
     */
    private final Provider<LoginPresenter> loginPresenterProvider;

    public ForgotPasswordActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
        this.loginPresenterProvider = loginPresenterProvider;
    }

    public static MembersInjector<ForgotPasswordActivity> create(
            Provider<LoginPresenter> loginPresenterProvider) {
        return new ForgotPasswordActivity_MembersInjector(loginPresenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        injectLoginPresenter(instance, loginPresenterProvider.get());
    }

    public static void injectLoginPresenter(
            ForgotPasswordActivity instance, LoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }
}
