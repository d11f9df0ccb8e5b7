/*
 * Fills ContactsFragment's chatPresenter and mePresenter fields for Dagger. injectMembers asks
 * each Provider for an instance at the moment of injection, so whether the fragment shares a
 * presenter with other objects depends on how those providers are scoped. The static inject
 * methods set a single field without going through a Provider.
 */
package com.obdario.yezai.ui.chat.fragment;

import com.obdario.yezai.ui.chat.ChatPresenter;
import com.obdario.yezai.ui.me.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ChatPresenter> chatPresenterProvider;

  private final Provider<MePresenter> mePresenterProvider;

  public ContactsFragment_MembersInjector(Provider<ChatPresenter> chatPresenterProvider,
      Provider<MePresenter> mePresenterProvider) {
    this.chatPresenterProvider = chatPresenterProvider;
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ChatPresenter> chatPresenterProvider, Provider<MePresenter> mePresenterProvider) {
    return new ContactsFragment_MembersInjector(chatPresenterProvider, mePresenterProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Both fields are set before injectMembers returns, so the fragment must not read them before
    // it is injected.
    injectChatPresenter(instance, chatPresenterProvider.get());
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectChatPresenter(ContactsFragment instance, ChatPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  public static void injectMePresenter(ContactsFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
