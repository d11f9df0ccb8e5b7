/*
 * Declares a Dagger component whose implementation Dagger generates to fill the @Inject fields of
 * the activities and fragments listed below. A screen hands itself to the matching inject method.
 * The five modules named in the annotation, together with @Inject constructors such as
 * DynamicPresenter's, supply the objects those fields ask for.
 */
package com.obdario.yezai.ui.dynamic;

import com.obdario.yezai.common.activity.ArticleInforActivity;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.activity.DynamicDetailActivity;
import com.obdario.yezai.ui.dynamic.activity.DynamicImageActivity;
import com.obdario.yezai.ui.dynamic.activity.EmotionalPostActivity;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.NearMemberActivity;
import com.obdario.yezai.ui.dynamic.activity.PublishDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.RealNameAreaActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicListsActivity;
import com.obdario.yezai.ui.dynamic.fragment.ConfessionFragment;
import com.obdario.yezai.ui.dynamic.fragment.DynamicCommentFragment;
import com.obdario.yezai.ui.dynamic.fragment.DynamicFragment;
import com.obdario.yezai.ui.dynamic.fragment.DynamicLikeFragment;
import com.obdario.yezai.ui.dynamic.fragment.DynamicTabFragment;
import com.obdario.yezai.ui.dynamic.fragment.MyDynamicFragment;

import dagger.Component;

@Component(modules = {BaseActivityModule.class, ServerModule.class, NetWorkModule.class, PreferencesModule.class,PeeloffModule.class})
public interface DynamicModule {

    // Dagger resolves members injection against the declared parameter type. Passing a subclass
    // fills only the fields of the declared type, so each screen needs its own overload.
    void inject(DynamicDetailActivity dynamicDetailActivity);

    void inject(DynamicTabFragment dynamicTabFragment);

    void inject(DynamicFragment dynamicFragment);

    void inject(ConfessionFragment dynamicFragment);

    void inject(RealNameAreaActivity realNameAreaActivity);

    void inject(TopicDynamicActivity topicDynamicActivity);

    void inject(DynamicLikeFragment dynamicLikeFragment);

    void inject(MyDynamicFragment myDynamicFragment);

    void inject(DynamicCommentFragment dynamicCommentFragment);

    void inject(MemberDynamicActivity memberDynamicActivity);

    void inject(PublishDynamicActivity publishDynamicActivity);

    void inject(DynamicImageActivity dynamicActivity);

    void inject(TopicListsActivity topicListsActivity);

    void inject(NearMemberActivity nearMemberActivity);

    // ArticleInforActivity sits in the common package but is injected through this component, so
    // its fields are limited to what these modules and @Inject constructors provide.
    void inject(ArticleInforActivity articleBody);

    void inject(EmotionalPostActivity emotionalPostActivity);
}
