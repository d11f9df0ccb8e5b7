/*
 * Supplies RecommendFragment with six presenters (recommend, dynamic, me, mind test, personal data
 * and chat) by writing each one directly into the matching fragment field. The constructor and
 * create only store the providers. injectMembers then pulls one value from each provider per call,
 * in the order the providers are declared, and hands it to the static setter for that field. The
 * static setters can also be called on their own to set or replace a single presenter without
 * building the whole injector.
 */
package com.obdario.yezai.ui.recommend.fragment;

import com.obdario.yezai.ui.chat.ChatPresenter;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.recommend.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The six providers are final and set only in the constructor, so an injector never changes where
 * it gets its presenters from.
 */
public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendPresenter> recommendPresenterProvider;

  private final Provider<DynamicPresenter> dynamicPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  private final Provider<MindTestPresenter> mindTestPresenterProvider;

  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private final Provider<ChatPresenter> chatPresenterProvider;

  /**
   * Arguments are stored in parameter order; passing two of them in swapped positions does not
   * compile, because each Provider has a different type argument.
   */
  public RecommendFragment_MembersInjector(Provider<RecommendPresenter> recommendPresenterProvider,
      Provider<DynamicPresenter> dynamicPresenterProvider, Provider<MePresenter> mePresenterProvider,
      Provider<MindTestPresenter> mindTestPresenterProvider,
      Provider<PersonalDataPresenter> personalDataPresenterProvider,
      Provider<ChatPresenter> chatPresenterProvider) {
    this.recommendPresenterProvider = recommendPresenterProvider;
    this.dynamicPresenterProvider = dynamicPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
    this.mindTestPresenterProvider = mindTestPresenterProvider;
    this.personalDataPresenterProvider = personalDataPresenterProvider;
    this.chatPresenterProvider = chatPresenterProvider;
  }

  /**
   * Static factory taking the same six providers, in the same order, as the constructor; it adds
   * no checks of its own.
   */
  public static MembersInjector<RecommendFragment> create(Provider<RecommendPresenter> recommendPresenterProvider, Provider<DynamicPresenter> dynamicPresenterProvider, Provider<MePresenter> mePresenterProvider, Provider<MindTestPresenter> mindTestPresenterProvider, Provider<PersonalDataPresenter> personalDataPresenterProvider, Provider<ChatPresenter> chatPresenterProvider) {
    return new RecommendFragment_MembersInjector(recommendPresenterProvider, dynamicPresenterProvider, mePresenterProvider, mindTestPresenterProvider, personalDataPresenterProvider, chatPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    injectRecommendPresenter(instance, recommendPresenterProvider.get());
    injectDynamicPresenter(instance, dynamicPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
    injectMindTestPresenter(instance, mindTestPresenterProvider.get());
    injectPersonalDataPresenter(instance, personalDataPresenterProvider.get());
    injectChatPresenter(instance, chatPresenterProvider.get());
  }

  public static void injectRecommendPresenter(RecommendFragment instance,
      RecommendPresenter recommendPresenter) {
    // A plain field write, so RecommendFragment must expose recommendPresenter to this package; a
    // null argument is stored as it is.
    instance.recommendPresenter = recommendPresenter;
  }

  public static void injectDynamicPresenter(RecommendFragment instance,
      DynamicPresenter dynamicPresenter) {
    instance.dynamicPresenter = dynamicPresenter;
  }

  public static void injectMePresenter(RecommendFragment instance,
      MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }

  public static void injectMindTestPresenter(RecommendFragment instance,
      MindTestPresenter mindTestPresenter) {
    instance.mindTestPresenter = mindTestPresenter;
  }

  public static void injectPersonalDataPresenter(RecommendFragment instance,
      PersonalDataPresenter personalDataPresenter) {
    instance.personalDataPresenter = personalDataPresenter;
  }

  public static void injectChatPresenter(RecommendFragment instance,
      ChatPresenter chatPresenter) {
    // Last in injectMembers' order, so the chat presenter is set after the other five.
    instance.chatPresenter = chatPresenter;
  }
}
