/*
 * Supplies RecommendChatActivity with four presenter fields, namely chat, dynamic, recommend and
 * me, from Dagger Providers. The injector keeps the providers it was built with, and injectMembers
 * calls get on each one in a fixed order and assigns each result straight to the activity's field.
 * The static inject methods set single fields and can be called on their own.
 */
package com.obdario.yezai.ui.chat.activity;

import com.obdario.yezai.ui.chat.ChatPresenter;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each field it fills; whether get returns a new presenter or a shared one
 * depends on the bindings behind each provider.
 */
public final class RecommendChatActivity_MembersInjector implements MembersInjector<RecommendChatActivity> {
  private final Provider<ChatPresenter> chatPresenterProvider;

  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  private final Provider<RecommendPresenter> recommendPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public RecommendChatActivity_MembersInjector(Provider<ChatPresenter> chatPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.chatPresenterProvider = chatPresenterProvider;
    this.dynamicPresenterProvider = dynamicPresenterProvider;
    this.recommendPresenterProvider = recommendPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  /**
   * Static factory; it only passes its four providers to the constructor in the same order.
   */
  public static MembersInjector<RecommendChatActivity> create(
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    return new RecommendChatActivity_MembersInjector(chatPresenterProvider, dynamicPresenterProvider, recommendPresenterProvider, mePresenterProvider);
  }

  /**
   * Calls each provider once per injection, so injecting the same activity twice runs get on every
   * provider again.
   */
  @Override
  public void injectMembers(RecommendChatActivity instance) {
    injectChatPresenter(instance, chatPresenterProvider.get());
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  /**
   * Direct field assignment, so chatPresenter must be visible to this package.
   */
  public static void injectChatPresenter(RecommendChatActivity instance,
      ChatPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  public static void injectDynamicPresenter(RecommendChatActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }

  public static void injectRecommendPresenter(RecommendChatActivity instance,
      RecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }

  public static void injectMePresenter(RecommendChatActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
