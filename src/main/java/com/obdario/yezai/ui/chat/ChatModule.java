/*
 * Dagger component that builds its graph from the five listed modules and fills the injected
 * fields of the chat activities and the contacts fragment.
 */
package com.obdario.yezai.ui.chat;

import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.chat.activity.OnlineServiceActivity;
import com.obdario.yezai.ui.chat.activity.RecommendChatActivity;
import com.obdario.yezai.ui.chat.fragment.ContactsFragment;

import dagger.Component;

@Component(modules = {BaseActivityModule.class, ServerModule.class, NetWorkModule.class, PreferencesModule.class,
        PeeloffModule.class})
public interface ChatModule {

    // Each inject overload writes the fields of the instance passed in; which overload runs is
    // chosen by the argument's static type.
    void inject(ChatActivity activity);

    void inject(OnlineServiceActivity activity);

    void inject(RecommendChatActivity recommendChatActivity);

    void inject(ContactsFragment contactsFragment);

}
