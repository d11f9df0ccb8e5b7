/*
 * Fills ChatActivity's four presenter fields once the activity exists, because the system creates
 * an Android activity and it cannot take constructor injection. injectMembers asks each provider
 * for an instance and assigns it through the static helpers. Those helpers write the fields
 * directly, so the fields must not be private and must be visible from this package. A single
 * helper can also be called on its own to set just one presenter.
 */
package com.obdario.yezai.ui.chat.activity;

import com.obdario.yezai.ui.chat.ChatPresenter;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> chatPresenterProvider;

  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  private final Provider<RecommendPresenter> recommendPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public ChatActivity_MembersInjector(
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.chatPresenterProvider = chatPresenterProvider;
    this.dynamicPresenterProvider = dynamicPresenterProvider;
    this.recommendPresenterProvider = recommendPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider,
      Provider<RecommendPresenter> recommendPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    return new ChatActivity_MembersInjector(chatPresenterProvider, dynamicPresenterProvider, recommendPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectChatPresenter(instance, chatPresenterProvider.get());
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null clears the field.
   */
  public static void injectChatPresenter(ChatActivity instance, ChatPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  public static void injectDynamicPresenter(ChatActivity instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }

  public static void injectRecommendPresenter(ChatActivity instance,
      RecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }

  public static void injectMePresenter(ChatActivity instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
