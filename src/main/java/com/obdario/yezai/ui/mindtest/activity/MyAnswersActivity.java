/*
 * Shows the user's answers in four tabs, one fragment per tab, with a custom text view on each tab
 * that turns the selected title to the toolbar color. Tab 0 holds a HunlianGuanFragment, which is
 * filled from another screen's result through onActivityResult. Tabs 1 to 3 hold MyAnswersFragment
 * instances, which are filled from one presenter request. That request is made only when the first
 * answers fragment triggers its refresh callback, and the reply is split into three lists for
 * those fragments. initModules must inject the presenter before initPresenter binds it, and
 * onDestroy unbinds it.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.UserPointListsBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.mindtest.DaggerMindTestModule;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.mindtest.fragment.HunlianGuanFragment;
import com.obdario.yezai.ui.mindtest.fragment.MyAnswersFragment;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.MyViewPager;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class MyAnswersActivity extends BaseActivity implements BaseView {

    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private BaseFragmentAdapter baseFragmentAdapter;
    private ArrayList<Fragment> baseFragments;
    private ArrayList<String> mTabTitles;
    private HunlianGuanFragment hunlianGuanFragment;
    private MyAnswersFragment myAnswersFragment1;
    private MyAnswersFragment myAnswersFragment2;
    private MyAnswersFragment myAnswersFragment3;

    @Inject
    MindTestPresenter mindTestPresenter;
    /**
     * Title fragment found in the layout; initView positions and colors it.
     */
    FragmentTitle fragmentTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myanswers;
    }

    @Override
    protected void initModules() {
        DaggerMindTestModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        mindTestPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle)getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // A top margin equal to the status bar height keeps the title below the translucent status
        // bar.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon( R.mipmap.ic_titlebar_back_);

        mTabTitles = new ArrayList<>();
        baseFragments = new ArrayList<>();

        // Titles and fragments are added in the same order because the adapter pairs them by
        // position: index 0 is the HunlianGuanFragment and indices 1 to 3 are the answers
        // fragments.
        mTabTitles.add("婚恋观");
        mTabTitles.add("人生观");
        mTabTitles.add("自我观");
        mTabTitles.add("人际观");

        // The fragments are kept in fields so onSuccess, ErrorMsg and onActivityResult can push
        // data into them later.
        hunlianGuanFragment = HunlianGuanFragment.createInstance(0);
        myAnswersFragment1 = MyAnswersFragment.createInstance(1);
        myAnswersFragment2 = MyAnswersFragment.createInstance(2);
        myAnswersFragment3 = MyAnswersFragment.createInstance(3);

        baseFragments.add(hunlianGuanFragment);
        baseFragments.add(myAnswersFragment1);
        baseFragments.add(myAnswersFragment2);
        baseFragments.add(myAnswersFragment3);

        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), baseFragments, mTabTitles);
        viewPager.setAdapter(baseFragmentAdapter);
        viewPager.toggleScroll();
        // setupWithViewPager creates the tabs from the adapter, so the custom views below can only
        // be attached after it.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        // The listener is added only after this, so the initially selected tab is styled here
        // directly.
        updateTabTextView(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()), true);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The refresh callback ignores refreshLayout and reloads all three answer lists.
        myAnswersFragment1.autoRefresh(refreshLayout -> {
            loadData(false);
        });

    }

    /**
     * Builds a tab's view with the unselected gray color and the title at the same index in
     * mTabTitles.
     */
    private View getTabView(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_tab_text, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
        textView.setTextSize(15);
        textView.setTextColor(getResources().getColor(R.color.color_B0B1B2));
        textView.setText(mTabTitles.get(index));
        return view;
    }

    /**
     * Requires the custom view from getTabView, since it looks up tv_tab_title inside it. Only the
     * text color differs between the selected and unselected states.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean select) {
        if (select) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTextSize(15);
            textView.setTextColor(this.getResources().getColor(R.color.toolbar));
            textView.setText(tab.getText());
        } else {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTextSize(15);
            textView.setTextColor(this.getResources().getColor(R.color.color_B0B1B2));
            textView.setText(tab.getText());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * isMore is not used. Each call requests the whole set with type 1, which is the type
     * onSuccess matches.
     */
    private void loadData(boolean isMore){
        mindTestPresenter.getViewpointLists(UserData.getUserID()+"", 1);
    }

    @Override
    public void onSuccess(Object restultObj, int type) {
        // Only type 1 replies are handled; other types are ignored.
        if(type ==1){
            // The refresh is finished before the lists are checked, so the indicator stops even
            // when every list is null.
            myAnswersFragment1.finishRefresh();
            UserPointListsBean userPointListsBean = (UserPointListsBean)restultObj;
            // A null list is skipped, leaving that fragment's current content unchanged. The life,
            // self and human lists go to tabs 1, 2 and 3.
            if(userPointListsBean.getLifeList()!=null){
                LogUtil.e(userPointListsBean.getLifeList().size()+" , getLifeList = "+userPointListsBean.getLifeList().size());
                myAnswersFragment1.updata(userPointListsBean.getLifeList());
            }

            if(userPointListsBean.getSelfList()!=null){
                LogUtil.e(userPointListsBean.getSelfList().size()+" , getSelfList = "+userPointListsBean.getSelfList().size());
                myAnswersFragment2.updata(userPointListsBean.getSelfList());
            }

            if(userPointListsBean.getHumanList()!=null){
                LogUtil.e(userPointListsBean.getHumanList().size()+" , getHumanList = "+userPointListsBean.getHumanList().size());
                myAnswersFragment3.updata(userPointListsBean.getHumanList());
            }

        }
    }

    @Override
    public void ErrorMsg(String msg, int type) {
        // Stops the refresh on failure too, so the indicator does not keep running.
        myAnswersFragment1.finishRefresh();
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode = "+requestCode+" , resultCode = "+resultCode +" , data="+data);
        switch (requestCode) {
            case 1010:
                // Both the request code and the result code must be 1010 for the sorted list to
                // reach the first tab.
                if (resultCode == 1010) {
                    ArrayList results = (ArrayList) data.getSerializableExtra("result");
                    // Sorting uses natural order, so the elements of the result list must be
                    // Comparable.
                    Collections.sort(results);
                    if(hunlianGuanFragment!=null){
                        hunlianGuanFragment.updata(results);
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in initPresenter.
        mindTestPresenter.unBindView();
    }
}
