/*
 * Dagger members injector for PersonalData8Activity: it holds one presenter provider and, for each
 * injectMembers call, fetches a presenter from it and assigns it to the activity's package-visible
 * field.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalData8Activity_MembersInjector implements MembersInjector<PersonalData8Activity> {
    private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

    public PersonalData8Activity_MembersInjector(Provider<PersonalDataPresenter> personalDataPresenterProvider) {
        this.personalDataPresenterProvider = personalDataPresenterProvider;
    }

    public static MembersInjector<PersonalData8Activity> create(Provider<PersonalDataPresenter> personalDataPresenterProvider) {
        return new PersonalData8Activity_MembersInjector(personalDataPresenterProvider);
    }

    @Override
    public void injectMembers(PersonalData8Activity instance) {
        // Calls the provider on every injection, so whether instances are shared depends on the
        // provider's scope.
        injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    }

    /**
     * Writes the field directly, which is why the activity's field cannot be private.
     */
    public static void injectPersonalDataPresenter(PersonalData8Activity instance, PersonalDataPresenter personalDataPresenter) {
        instance.personalDataPresenter = personalDataPresenter;
    }
}
