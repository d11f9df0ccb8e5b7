/*
 * Hosts three video tab fragments in a ViewPager driven by a TabLayout whose tabs use custom title
 * views, styled larger and white when selected and smaller and dimmer otherwise. Tab selection
 * changes and onBackground calls tell the matching tab fragment whether its video is in the
 * background. Like and follow events arriving over EventBus are forwarded to every tab so each
 * list can update the same item. initModules must run before initPresenter, because the presenter
 * field is filled by injection. EventBus registration in initView and presenter binding are both
 * undone in onDestroy.
 */
package com.obdario.yezai.ui.video.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.video.DaggerVideoModule;
import com.obdario.yezai.ui.video.VideoPresenter;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.weight.MyViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能:视频页
 */
public class VideoFragment extends BaseFragment implements BaseView {

    /**
     * Filled by inject(this) in initModules and stays null until then; it is package-visible so
     * the member injector can assign it directly.
     */
    @Inject
    VideoPresenter videoPresenter;

    @BindView(R.id.rg_main)
    RelativeLayout rg_main;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;

    //所有Fragment
    private ArrayList<Fragment> baseFragments;
    //适配器
    private BaseFragmentAdapter baseFragmentAdapter;
    //标题
    private ArrayList<String> mTabTitles;
    //视频界面
    private VideoTabFragment videoTabFragment1,videoTabFragment2,videoTabFragment3;

    public static VideoFragment createInstance() {
        VideoFragment videoFragment = new VideoFragment();
        return videoFragment;
    }

    @Override
    public void initModules() {
        // Each getActivity() cast throws ClassCastException unless the host activity is a
        // BaseActivity, so this fragment must be attached to one when it runs.
        DaggerVideoModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        // Dereferences the injected presenter, so this throws NullPointerException if initModules
        // has not run first.
        videoPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy; EventBus rejects a second register of the same
        // subscriber, so initView must not run twice without a destroy in between.
        EventBus.getDefault().register(this);
        //顶部布局下移状态栏高度
        int statusHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // The cast assumes rg_main sits directly in a ConstraintLayout; setting the top margin to
        // the status bar height keeps the header from being drawn under the status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rg_main.getLayoutParams();
        params.topMargin = statusHeight;
        rg_main.setLayoutParams(params);
        //标题栏
        mTabTitles = new ArrayList<>();
        // Title order must match the fragment order below, since both lists are handed to the
        // adapter and paired by index.
        mTabTitles.add("热门");
        mTabTitles.add("关注");
        mTabTitles.add("推荐");

        // Positions 0, 1 and 2 hold fragments created with arguments 3, 1 and 2 respectively; the
        // three fields are kept so the listeners can reach each fragment by tab position.
        baseFragments = new ArrayList<>();

        // 热门
        baseFragments.add(videoTabFragment1 = VideoTabFragment.createInstance(3));
        // 关注
        baseFragments.add(videoTabFragment2 = VideoTabFragment.createInstance(1));
        // 推荐
        baseFragments.add(videoTabFragment3 = VideoTabFragment.createInstance(2));

        //初始化适配器
        baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), baseFragments, mTabTitles);
        viewPager.setAdapter(baseFragmentAdapter);
        viewPager.toggleScroll();
        // Builds one tab per adapter page, so the loop below visits three tabs and gives each the
        // custom view that updateTabTextView later reads.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab mTab = tabLayout.getTabAt(i);
            if (mTab != null) {
                //这里加载自定义的layout
                mTab.setCustomView(getTabView(i));
            }
        }

        // The listener is added only after this, so the tab that is already selected never gets an
        // onTabSelected call and must be styled by hand here.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                LogUtil.e("**********VideoFragment类*****onTabSelected = " + tab.getPosition());
                // Tab position picks the fragment; positions other than 0 to 2 are ignored.
                switch (tab.getPosition()){
                    case 0 :
                        videoTabFragment1.setVideoOnBackground(false);
                        break;
                    case 1 :
                        videoTabFragment2.setVideoOnBackground(false);
                        break;
                    case 2 :
                        videoTabFragment3.setVideoOnBackground(false);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Together with onTabSelected, a switch from tab 0 to tab 2 marks the first
                // fragment as in the background and the third as not, so only the visible tab
                // treats its video as foreground.
                updateTabTextView(tab, false);
                LogUtil.e("**********VideoFragment类*****onTabUnselected = " + tab.getPosition());
                switch (tab.getPosition()){
                    case 0 :
                        videoTabFragment1.setVideoOnBackground(true);
                        break;
                    case 1 :
                        videoTabFragment2.setVideoOnBackground(true);
                        break;
                    case 2 :
                        videoTabFragment3.setVideoOnBackground(true);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        LogUtil.e("**********VideoFragment类*****initView");
    }

    /**
     * 获得自定义的tabView
     *
     * @param position 位置
     * @return 返回视图
     */
    private View getTabView(int position) {
        // Inflated with a null parent, so the TabLayout supplies the layout params when the view
        // is attached.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_tab_text, null);
        TextView textView = view.findViewById(R.id.tv_tab_title);
        textView.setTextSize(17.0f);
        // Matches the unselected styling in updateTabTextView, except for the shadow colour, which
        // is replaced the first time the tab is updated.
        textView.setTextColor(getResources().getColor(R.color.white_70));
        textView.setShadowLayer(2, 0.5f, 0.5f, getResources().getColor(R.color.white_70));
        textView.setText(mTabTitles.get(position));
        return view;
    }

    /**
     * 更新标记
     *
     * @param tab    选中的tab
     * @param select 是否是选中
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean select) {
        if (select) {
            // Requires the custom view from getTabView; a tab without one would make
            // getCustomView() return null and throw here.
            TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTextSize(19.0f);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setShadowLayer(2, 0.5f, 0.5f, Color.parseColor("#4d000000"));
            // Text is reapplied from the tab itself, so only size, colour and shadow differ
            // between the two branches.
            textView.setText(tab.getText());
        } else {
            TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTextSize(17.0f);
            textView.setTextColor(getResources().getColor(R.color.white_70));
            textView.setShadowLayer(2, 0.5f, 0.5f, Color.parseColor("#4d000000"));
            textView.setText(tab.getText());
        }
    }

    @Override
    protected void initData() {
        LogUtil.e("**********VideoFragment类*****initData");
        // Only the first tab is refreshed here; the null check skips it if initView has not yet
        // created the fragments.
        if (videoTabFragment1 != null){
            videoTabFragment1.refreshData();
        }
    }

    /**
     * 将前后台状态传给当前选中的视频页
     */
    public void onBackground(boolean isBanckgound){
        // tabLayout is null until the view is bound; only the fragment at the selected position
        // receives the state, and the other two keep whatever the tab listener last gave them.
        if(tabLayout != null) {
            switch (tabLayout.getSelectedTabPosition()){
                case 0 :
                    videoTabFragment1.setVideoOnBackground(isBanckgound);
                    break;
                case 1 :
                    videoTabFragment2.setVideoOnBackground(isBanckgound);
                    break;
                case 2 :
                    videoTabFragment3.setVideoOnBackground(isBanckgound);
                    break;
            }
        }
    }

    /**
     * MAIN mode delivers on the main thread, so the tab fragments may touch their views; event
     * types other than like and follow are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        switch (msg.getEventType()) {
            case EVENT_TYPE_LIKE://喜欢
                // Every existing tab is notified, not just the visible one, so an item shown in
                // several lists stays consistent.
                if (videoTabFragment1 != null){
                    videoTabFragment1.notifyItemLike(msg.getLikeEventBean());
                }
                if (videoTabFragment2 != null){
                    videoTabFragment2.notifyItemLike(msg.getLikeEventBean());
                }
                if (videoTabFragment3 != null){
                    videoTabFragment3.notifyItemLike(msg.getLikeEventBean());
                }
                break;
            case EVENT_TYPE_FOLLOW://关注
                if (videoTabFragment1 != null){
                    videoTabFragment1.notifyItemFollow(msg.getFollowEventBean());
                }
                if (videoTabFragment2 != null){
                    videoTabFragment2.notifyItemFollow(msg.getFollowEventBean());
                }
                if (videoTabFragment3 != null){
                    videoTabFragment3.notifyItemFollow(msg.getFollowEventBean());
                }
                break;
        }
    }

    /**
     * Presenter results and errors are ignored; both callbacks are empty.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {

    }

    @Override
    public void ErrorMsg(String errorMsg, int resultCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView and then releases the presenter binding made in
        // initPresenter.
        EventBus.getDefault().unregister(this);
        videoPresenter.unBindView();
        LogUtil.e("**********VideoFragment类*****onDestroy");
    }

}
