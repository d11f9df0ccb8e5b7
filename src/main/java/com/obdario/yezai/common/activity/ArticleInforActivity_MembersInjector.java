/*
 * Dagger members injector that sets ArticleInforActivity's dynamicPresenter field from a provider.
 */
package com.obdario.yezai.common.activity;

import com.obdario.yezai.ui.dynamic.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleInforActivity_MembersInjector implements MembersInjector<ArticleInforActivity> {
    private final Provider<DynamicPresenter> dynamicPresenterProvider;

    public ArticleInforActivity_MembersInjector(Provider<DynamicPresenter> dynamicPresenterProvider) {
        this.dynamicPresenterProvider = dynamicPresenterProvider;
    }

    public static MembersInjector<ArticleInforActivity> create(
            Provider<DynamicPresenter> dynamicPresenterProvider) {
        return new ArticleInforActivity_MembersInjector(dynamicPresenterProvider);
    }

    @Override
    public void injectMembers(ArticleInforActivity instance) {
        // Asks the provider for an instance on each injection and assigns it through the static
        // helper, which can also be called directly with a ready presenter.
        injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    }

    public static void injectDynamicPresenter(
            ArticleInforActivity instance, DynamicPresenter dynamicPresenter) {
        instance.dynamicPresenter = dynamicPresenter;
    }
}
