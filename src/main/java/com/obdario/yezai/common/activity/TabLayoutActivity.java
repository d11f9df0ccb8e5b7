/*
 * Shows a two-tab pager whose pair of fragments and titles is chosen by the intent's "tabLayout"
 * code, one of the TabLayout_* constants. initView fills parallel title and fragment lists so
 * position i in one matches position i in the other. It then hands both lists to a
 * BaseFragmentAdapter and links the TabLayout to the pager. initData attaches click callbacks to
 * the fragments kept in fields; each sets a flag on MainApplication and closes the screen. Tapping
 * the title bar goes back, saving a search draft first in search mode.
 */
package com.obdario.yezai.common.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.ui.me.fragment.LikeAndCommentsFragment;
import com.obdario.yezai.ui.me.fragment.LookAndFollowFragment;
import com.obdario.yezai.ui.me.fragment.MyConfessionFragment;
import com.obdario.yezai.ui.recommend.fragment.AccurateSearchFragment;
import com.obdario.yezai.ui.recommend.fragment.MateSelectionSearchFragment;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.weight.MyViewPager;

import java.util.ArrayList;

public class TabLayoutActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;

    /**
     * Values passed as the "tabLayout" intent extra; each selects one case in initView.
     */
    public static final int TabLayout_Search = 0;//精准搜索/条件搜索
    public static final int TabLayout_Look = 1;//看过谁/谁看过我
    public static final int TabLayout_Like = 2;//收到赞/发出赞
    public static final int TabLayout_Comment = 3;//收到评论/发出评论
    public static final int TabLayout_Follow = 4;//关注我的/我关注的

    public static final int TabLayout_Confession = 5;//发出表白/收到表白

    private BaseFragmentAdapter baseFragmentAdapter;
    private ArrayList<String> mTabTitles;
    private ArrayList<Fragment> baseFragments;
    /**
     * At most one of these four fields is set per launch, because only one switch case runs; the
     * rest stay null and are skipped by the null checks.
     */
    private LikeAndCommentsFragment commentsFragment;
    private LikeAndCommentsFragment likeFragment;
    private MateSelectionSearchFragment mateSelectionSearchFragment;
    private MyConfessionFragment myConfessionFragment;

    private int mTabLayout = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    protected void initModules() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);//全透明状态栏
        int height = StatusBarUtil.getStatusBarHeight(this);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        params.topMargin = height;
        title_bar.setLayoutParams(params);

        // Defaults to -1 when the extra is absent; no case matches, so both lists stay empty and
        // the pager gets no pages.
        mTabLayout = getIntent().getIntExtra("tabLayout",-1);
        LogUtil.e("mTabLayout = " + mTabLayout);

        // Titles and fragments must be added in the same order, since the adapter pairs them by
        // index.
        mTabTitles = new ArrayList<>();
        baseFragments = new ArrayList<>();

        switch (mTabLayout){
            case TabLayout_Search:
                mTabTitles.add("\u6761\u4ef6\u641c\u7d22");
                mTabTitles.add("\u7cbe\u51c6\u641c\u7d22");

                // Kept in a field so OnBack can save its draft.
                mateSelectionSearchFragment = MateSelectionSearchFragment.createInstance();
                baseFragments.add(mateSelectionSearchFragment);
                baseFragments.add(AccurateSearchFragment.createInstance());

                viewPager.toggleScroll();

                break;
            case TabLayout_Look:
                mTabTitles.add("\u8c01\u770b\u8fc7\u6211");
                mTabTitles.add("\u6211\u770b\u8fc7\u8c01");

                baseFragments.add(LookAndFollowFragment.createInstance(AppConfig.ChannelID.channelID_LookMe));
                baseFragments.add(LookAndFollowFragment.createInstance(AppConfig.ChannelID.channelID_MeLook));
                break;
            case TabLayout_Like:
                mTabTitles.add("\u6536\u5230\u7684\u8d5e");
                mTabTitles.add("\u53d1\u51fa\u7684\u8d5e");

                baseFragments.add(LikeAndCommentsFragment.createInstance(AppConfig.ChannelID.channelID_LikeMe));

                // Only the second tab's fragment is kept, so only it gets the finishing click
                // callback in initData.
                likeFragment = LikeAndCommentsFragment.createInstance(AppConfig.ChannelID.channelID_MeLike);
                baseFragments.add(likeFragment);
                break;
            case TabLayout_Comment:
                mTabTitles.add("\u6536\u5230\u7684\u8bc4\u8bba");
                mTabTitles.add("\u53d1\u51fa\u7684\u8bc4\u8bba");

                baseFragments.add(LikeAndCommentsFragment.createInstance(AppConfig.ChannelID.channelID_CommentsMe));

                // As with likeFragment, only the second tab is kept for a callback.
                commentsFragment = LikeAndCommentsFragment.createInstance(AppConfig.ChannelID.channelID_MeComments);
                baseFragments.add(commentsFragment);
                break;
            case TabLayout_Follow:
                mTabTitles.add("\u5173\u6ce8\u6211\u7684");
                mTabTitles.add("\u6211\u5173\u6ce8\u7684");

                baseFragments.add(LookAndFollowFragment.createInstance(AppConfig.ChannelID.channelID_FollowMe));
                baseFragments.add(LookAndFollowFragment.createInstance(AppConfig.ChannelID.channelID_MeFollow));
                break;
            case TabLayout_Confession:
                mTabTitles.add("\u53d1\u51fa\u7684\u8868\u767d");
                mTabTitles.add("\u6536\u5230\u7684\u8868\u767d");

                // Here the kept fragment is the first tab, not the second.
                myConfessionFragment = MyConfessionFragment.createInstance(AppConfig.ChannelID.channelID_MeConfession);

                baseFragments.add(myConfessionFragment);
                baseFragments.add(MyConfessionFragment.createInstance(AppConfig.ChannelID.channelID_ConfessionMe));
                break;
        }

        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),baseFragments,mTabTitles);
        viewPager.setAdapter(baseFragmentAdapter);
        viewPager.toggleScroll();
        // Linked after setAdapter so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void initData() {
        // Runs after initView has chosen the fragments; a field is non-null only for its matching
        // tab code, so at most one callback is attached.
        if (likeFragment != null){
            likeFragment.setOnClickListener(view -> {
                // The flag is set on the application singleton before finishing, leaving it
                // readable after this screen closes.
                MainApplication.getInstance().isHotDynamic = true;
                finishActivity();
            });
        }

        if (commentsFragment != null){
            commentsFragment.setOnClickListener(view -> {
                MainApplication.getInstance().isHotDynamic = true;
                finishActivity();
            });
        }

        if (myConfessionFragment != null){
            myConfessionFragment.setOnClickListener(view -> {
                MainApplication.getInstance().isConfession = true;
                finishActivity();
            });
        }
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }

    /**
     * The whole title bar acts as the back button.
     */
    @OnClick(R.id.title_bar)
    public void OnBack(View view){
        // The same fast-tap guard as in the player screen drops a repeated tap.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Only search mode has a draft; saveSearchDataDraft runs before finishing, while the
        // fragment still exists.
        if (mTabLayout == TabLayout_Search){
            if (mateSelectionSearchFragment != null){
                mateSelectionSearchFragment.saveSearchDataDraft();
            }
        }
        finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
