/*
 * Dagger members injector for PersonalDetailsActivity that fills four presenter fields from four
 * providers. The create factory and the constructor take the providers in one fixed order:
 * personal data, recommend, dynamic, me. injectMembers then fetches one instance from each
 * provider in that same order and assigns it through a static setter per field. The static setters
 * can also be called alone to replace a single presenter.
 */
package com.obdario.yezai.ui.personaldata.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every target field is assigned from outside the activity, so none of the four may be private.
 */
public final class PersonalDetailsActivity_MembersInjector implements MembersInjector<PersonalDetailsActivity> {
    /**
     * The providers are held for the lifetime of the injector and queried again on each
     * injectMembers call.
     */
    private final Provider<PersonalDataPresenter> personalDataPresenterProvider;
    private final Provider<RecommendPresenter> recommendPresenterProvider;
    private final Provider<DynamicPresenter> dynamicPresenterProvider;
    private final Provider<MePresenter> mePresenterProvider;

    /**
     * The argument order must match the field types; swapping two providers of different types
     * fails to compile, so the order is checked by the type system.
     */
    public PersonalDetailsActivity_MembersInjector(Provider<PersonalDataPresenter> personalDataPresenterProvider,
                                                   Provider<RecommendPresenter> recommendPresenterProvider,
                                                   Provider<DynamicPresenter> dynamicPresenterProvider,
                                                   Provider<MePresenter> mePresenterProvider) {
        this.personalDataPresenterProvider = personalDataPresenterProvider;
        this.recommendPresenterProvider = recommendPresenterProvider;
        this.dynamicPresenterProvider = dynamicPresenterProvider;
        this.mePresenterProvider = mePresenterProvider;
    }

    /**
     * A static factory that does the same as the constructor, returned as the interface type.
     */
    public static MembersInjector<PersonalDetailsActivity> create(Provider<PersonalDataPresenter> personalDataPresenterProvider,
                                                                  Provider<RecommendPresenter> recommendPresenterProvider,
                                                                  Provider<DynamicPresenter> dynamicPresenterProvider,
                                                                  Provider<MePresenter> mePresenterProvider) {
        return new PersonalDetailsActivity_MembersInjector(personalDataPresenterProvider,
                recommendPresenterProvider,
                dynamicPresenterProvider,
                mePresenterProvider);
    }

    @Override
    public void injectMembers(PersonalDetailsActivity instance) {
        // Each get() runs once per injection. Whether the activity then shares an instance with
        // other screens depends on how each provider is scoped.
        injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
        injectRecommendPresenter(instance, recommendPresenterProvider.get());
        injectDynamicPresenter(instance, dynamicPresenterProvider.get());
        injectMePresenter(instance, mePresenterProvider.get());
    }

    /**
     * Overwrites any presenter already in the field without checking it, so calling it after
     * injection replaces the earlier instance.
     */
    public static void injectPersonalDataPresenter(PersonalDetailsActivity instance, PersonalDataPresenter personalDataPresenter) {
        instance.personalDataPresenter = personalDataPresenter;
    }

    public static void injectRecommendPresenter(PersonalDetailsActivity instance, RecommendPresenter recommendPresenter) {
        instance.recommendPresenter = recommendPresenter;
    }

    public static void injectDynamicPresenter(PersonalDetailsActivity instance, DynamicPresenter dynamicPresenter) {
        instance.dynamicPresenter = dynamicPresenter;
    }

    public static void injectMePresenter(PersonalDetailsActivity instance, MePresenter mePresenter) {
        instance.mePresenter = mePresenter;
    }
}
