/*
 * Shows people near the user's location in two switchable views: a paged, pull-to-refresh list and
 * a map of up to eight member markers behind a looping ring animation. Location permission is
 * checked and initLocation asks LocationManager for updates from each enabled provider. The first
 * callback stores the fix, removes the updates and asks the presenter for both random map members
 * and the first list page. Results return through onSuccess and ErrorMsg, keyed by a result code:
 * 0 for the first page, 1 for the next page and 2 for map members. The shared pageNum tracks list
 * paging across these calls.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.NearMemberBean;
import com.obdario.yezai.common.entity.NearMemberDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.common.fragment.NearFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.adapter.NearAdapter;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.NearMemberView;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description: 附近的人列表
 */
public class NearMemberActivity extends BaseActivity implements BaseView, LocationListener {

    /**
     * Views bound by ButterKnife from activity_near_member; the refresh layout wraps the paged
     * list, and map_layout holds the eight marker views.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Each of the three ring images runs its own copy of the search animation, so the rings can
     * start at staggered times.
     */
    @BindView(R.id.img_anim)
    ImageView img_anim;
    @BindView(R.id.img_anim1)
    ImageView img_anim1;
    @BindView(R.id.img_anim2)
    ImageView img_anim2;
    @BindView(R.id.img_titlebar_bg)
    ImageView img_titlebar_bg;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_empty_btn)
    TextView tv_empty_btn;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.empty_layout)
    View empty_layout;
    @BindView(R.id.map_layout)
    View map_layout;

    /**
     * Markers are filled by index from the random-members result (marker 1 takes index 0, marker 8
     * takes index 7). They are chained so that when one marker's background animation ends, the
     * next one starts.
     */
    @BindView(R.id.nearMemberView1)
    NearMemberView nearMemberView1;
    @BindView(R.id.nearMemberView2)
    NearMemberView nearMemberView2;
    @BindView(R.id.nearMemberView3)
    NearMemberView nearMemberView3;
    @BindView(R.id.nearMemberView4)
    NearMemberView nearMemberView4;
    @BindView(R.id.nearMemberView5)
    NearMemberView nearMemberView5;
    @BindView(R.id.nearMemberView6)
    NearMemberView nearMemberView6;
    @BindView(R.id.nearMemberView7)
    NearMemberView nearMemberView7;
    @BindView(R.id.nearMemberView8)
    NearMemberView nearMemberView8;

    FragmentTitle fragmentTitle;
    /**
     * Three separate instances of one animation resource, so that each ring has its own start
     * offset and listener.
     */
    private Animation mAnim, mAnim1, mAnim2;
    /**
     * Set by hideAnim and cleared by showAnim; mAnim2's end listener reads it to decide whether to
     * restart the ring cycle.
     */
    private boolean isAnimHidden = false;
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * One-based list page: reset to 1 on refresh, incremented before a load-more request, and
     * decremented again if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private NearAdapter nearAdapter;
    /**
     * Latest location fix; it stays null until onLocationChanged gets one. While it is null, both
     * loadData overloads make no presenter request.
     */
    private Location amapLocation;
    @Inject
    DynamicPresenter dynamicPresenter;
    @Inject
    MePresenter mePresenter;
    /**
     * Set in initData from the coarse-location check; it decides whether the empty-state button
     * asks for a new fix or requests permission.
     */
    private boolean isOpenLocation = false;
    /**
     * Kept only while updates are registered, and nulled after the first callback and in
     * onDestroy, so removeUpdates runs once per registration.
     */
    private LocationManager locationManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_member;
    }

    @Override
    protected void initModules() {
        // Builds the Dagger component and injects both presenters; this has to happen before
        // initPresenter dereferences them.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        // Binding this activity as the BaseView lets presenter results reach onSuccess and
        // ErrorMsg.
        dynamicPresenter.bindView(this);
        mePresenter.bindView(this);
        // The animations are loaded here, before any showAnim call can start them; showAnim skips
        // any animation that is still null.
        initAnim();
        initLocation();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // The title fragment sits under a translucent status bar, so its top is pushed down by the
        // status bar height.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        fragmentTitle.setIconSecond(R.mipmap.ic_menu_list);
        // Toggles between map and list. If the map is hidden, it is shown, the rings restart and
        // the icon becomes the list icon. Otherwise the rings stop, the list is shown and the icon
        // becomes the map icon, so the icon always names the other view.
        fragmentTitle.setOnClickListener(v -> {
            if (map_layout.getVisibility() == View.GONE) {
                showAnim();
                img_titlebar_bg.setImageResource(R.mipmap.ic_titlebar_bg2);
                fragmentTitle.setIconSecond(R.mipmap.ic_menu_list);
                map_layout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                hideAnim();
                img_titlebar_bg.setImageResource(R.mipmap.ic_titlebar_bg1);
                fragmentTitle.setIconSecond(R.mipmap.ic_menu_map);
                map_layout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        });
        intMemeberMap();
        // Pull-down reloads page 1 and replaces the list; pull-up requests the next page and
        // appends to it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; onSuccess fills it with upDatas or addDatas.
        nearAdapter = new NearAdapter(new ArrayList<NearMemberBean>(), new NearAdapter.ItemOnClickListenter() {
            @Override
            public void OnItemClick(NearMemberBean beanResult) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", "" + beanResult.getMemberId());
                startInActivity(bundle, PersonalDetailsActivity.class);
            }

            @Override
            public void OnHiClick(NearMemberBean beanResult) {
                // A member who has already been greeted only gets a toast. Otherwise a greeting is
                // sent through ChatActivity, the presenter is notified, and the whole adapter is
                // redrawn.
                if (SystemData.isSayHi(beanResult.getMemberId())) {
                    ToastUtil.showToast("已打过招呼");
                } else {
                    //发送招呼消息
                    ChatActivity.sayHello(beanResult.getMemberId());
                    mePresenter.likeEachOther(beanResult.getMemberId(), 3);
                    ToastUtil.showToast("打招呼成功");
                    nearAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setAdapter(nearAdapter);
        // Tapping the centre image restarts the ring animation.
        img_anim.setOnClickListener(v -> {
            showAnim();

        });
    }

    /**
     * Links marker N's animation end to marker N+1's background animation, for markers 1 through
     * 7; marker 8 ends the chain. onSuccess starts the chain by calling
     * nearMemberView1.startAnimBg. A tap on any marker goes to openChat.
     */
    private void intMemeberMap() {
        nearMemberView1.setClickListener(new NearMemberView.OnItemClickListener() {
            @Override
            public void OnItemClick(NearMemberBean resultBean) {
                openChat(resultBean);
            }

            @Override
            public void OnAnimEnd() {
                nearMemberView2.startAnimBg();
            }
        });
        nearMemberView2.setClickListener(new NearMemberView.OnItemClickListener() {
            @Override
            public void OnItemClick(NearMemberBean resultBean) {
                openChat(resultBean);
            }

            @Override
            public void OnAnimEnd() {
                nearMemberView3.startAnimBg();
            }
        });
        nearMemberView3.setClickListener(new NearMemberView.OnItemClickListener() {
            @Override
            public void OnItemClick(NearMemberBean resultBean) {
                openChat(resultBean);
            }

            @Override
            public void OnAnimEnd() {
                nearMemberView4.startAnimBg();
            }
        });
        nearMemberView4.setClickListener(new NearMemberView.OnItemClickListener() {
            @Override
            public void OnItemClick(NearMemberBean resultBean) {
                openChat(resultBean);
            }

            @Override
            public void OnAnimEnd() {
                nearMemberView5.startAnimBg();
            }
        });
        nearMemberView5.setClickListener(new NearMemberView.OnItemClickListener() {
            @Override
            public void OnItemClick(NearMemberBean resultBean) {
                openChat(resultBean);
            }

            @Override
            public void OnAnimEnd() {
                nearMemberView6.startAnimBg();
            }
        });
        nearMemberView6.setClickListener(new NearMemberView.OnItemClickListener() {
            @Override
            public void OnItemClick(NearMemberBean resultBean) {
                openChat(resultBean);
            }

            @Override
            public void OnAnimEnd() {
                nearMemberView7.startAnimBg();
            }
        });
        nearMemberView7.setClickListener(new NearMemberView.OnItemClickListener() {
            @Override
            public void OnItemClick(NearMemberBean resultBean) {
                openChat(resultBean);
            }

            @Override
            public void OnAnimEnd() {
                nearMemberView8.startAnimBg();
            }
        });
        nearMemberView8.setClickListener(new NearMemberView.OnItemClickListener() {
            @Override
            public void OnItemClick(NearMemberBean resultBean) {
                openChat(resultBean);
            }

            @Override
            public void OnAnimEnd() {
            }
        });
    }

    /**
     * A member in the block list only gets a centered toast. Otherwise a NearFragment card is
     * shown. Its chat action opens ChatActivity with the member's id, name, avatar, sex and two
     * flags for VIP or trial users, and opens WXPayEntryActivity with an empty bundle for everyone
     * else.
     */
    private void openChat(NearMemberBean memberBean) {
        if (SystemData.isBlackList(memberBean.getMemberId())) {
            ToastUtil.showCenterToast("你已将对方屏蔽，无法发起互动");
        } else {
            NearFragment.createInstance(memberBean, new NearFragment.ItemOnClickListenter() {
                @Override
                public void onToChatClick() {
                    Bundle bundle = new Bundle();
                    if (UserData.isVip()) {
                        bundle.putString("memberId", "" + memberBean.getMemberId());
                        bundle.putString("memberName", "" + memberBean.getNickname());
                        bundle.putString("memberAvatar", memberBean.getAvatar());
                        bundle.putString("memberSex", memberBean.getSex());
                        bundle.putBoolean("isHi", true);
                        // isAuth is true only when faceAuthStatus is non-empty and equals "2"; an
                        // empty status gives false.
                        bundle.putBoolean("isAuth", !StringUtil.isEmpty(memberBean.getFaceAuthStatus()) ? memberBean.getFaceAuthStatus().equals("2") : false);
                        startInActivity(bundle, ChatActivity.class);
                    } else if(UserData.isTryOn()){
                        bundle.putString("memberId", "" + memberBean.getMemberId());
                        bundle.putString("memberName", "" + memberBean.getNickname());
                        bundle.putString("memberAvatar", memberBean.getAvatar());
                        bundle.putString("memberSex", memberBean.getSex());
                        bundle.putBoolean("isHi", true);
                        bundle.putBoolean("isAuth", !StringUtil.isEmpty(memberBean.getFaceAuthStatus()) ? memberBean.getFaceAuthStatus().equals("2") : false);
                        startInActivity(bundle, ChatActivity.class);
                    }else{
                        startInActivity(bundle, WXPayEntryActivity.class);
                    }
                }

                @Override
                public void onNoFeelClick() {

                }
            }).show(getSupportFragmentManager());
        }
    }

    @Override
    protected void initData() {
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (hasLocationPermission) {
            isOpenLocation = true;
            empty_layout.setVisibility(View.GONE);
            showAnim();
            loadData(false);
        } else {
            img_empty.setImageResource(R.mipmap.ic_empty_look);
            tv_empty.setText("开启定位权限，才能查看附近的人");
            tv_empty_btn.setText("开启");
            empty_layout.setVisibility(View.VISIBLE);
            isOpenLocation = false;
        }
        LogUtil.e("*************initData************");
    }

    private void initAnim() {
        // One resource is loaded three times with start offsets of 0, 250 and 500 ms, and linear
        // interpolation gives a constant speed.
        mAnim = AnimationUtils.loadAnimation(this, R.anim.search_near); // 动画对象
        mAnim.setInterpolator(new LinearInterpolator());
        mAnim1 = AnimationUtils.loadAnimation(this, R.anim.search_near); // 动画对象
        mAnim1.setInterpolator(new LinearInterpolator());
        mAnim1.setStartOffset(250);
        mAnim2 = AnimationUtils.loadAnimation(this, R.anim.search_near); // 动画对象
        mAnim2.setInterpolator(new LinearInterpolator());
        mAnim2.setStartOffset(500);
        mAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Resetting at the end lets the same animation object be started again on its
                // view.
                if (mAnim != null) {
                    mAnim.reset();
                }
            }
        });
        mAnim1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mAnim1 != null) {
                    mAnim1.reset();
                }
            }
        });
        mAnim2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // Only the last ring restarts the cycle. All three share a resource, and therefore a
            // duration, so the ring with the 500 ms offset finishes last; showAnim then restarts
            // all three together, unless hideAnim has set the flag.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (mAnim2 != null) {
                    mAnim2.reset();
                }
                if (!isAnimHidden) {
                    showAnim();
                }
            }
        });
    }

    public void showAnim() {
        // The flag is cleared first so that mAnim2's end listener keeps the loop going.
        isAnimHidden = false;
        if (mAnim != null) {
            img_anim.startAnimation(mAnim);
        }
        if (mAnim1 != null) {
            img_anim1.startAnimation(mAnim1);
        }
        if (mAnim2 != null) {
            img_anim2.startAnimation(mAnim2);
        }
    }

    public void hideAnim() {
        // The flag is set before cancel, because Animation.cancel can fire onAnimationEnd, and
        // mAnim2's listener would otherwise restart the rings.
        isAnimHidden = true;
        if (mAnim != null) {
            mAnim.cancel();
            mAnim.reset();
        }
        if (mAnim1 != null) {
            mAnim1.cancel();
            mAnim1.reset();
        }
        if (mAnim2 != null) {
            mAnim2.cancel();
            mAnim2.reset();
        }
        LogUtil.d("hideAnim");
    }

    /**
     * With permission, the button asks for a location fix again. Without permission, it requests
     * the location permission. The fast-double-click guard drops repeated taps.
     */
    @OnClick({R.id.tv_empty_btn})
    public void onClick(View v) {
        if (KeyboardUtil.isFastDoubleClick())
            return;
        if (isOpenLocation) {
            initLocation();
        } else {
            // Both coarse and fine location are requested; the answer arrives in
            // onRequestPermissionsResult under REQUEST_LOCATION_PERMISSION.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // initData re-reads the permission to update the empty state and isOpenLocation, and a fix
        // is requested only when access was granted. grantResults itself is not inspected.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            initData();
            if (isOpenLocation) {
                initLocation();
            }
        }
    }

    /**
     * A tap on this view fetches a new random set of map members.
     */
    @OnClick({R.id.nearMemberView})
    public void onToggleClick(View v) {
        if (KeyboardUtil.isFastDoubleClick())
            return;
        loadData();
    }


    /**
     * Registers this activity for updates from every enabled provider, with a minimum time and
     * distance of 0. If neither fine nor coarse permission is held, it returns before registering.
     * Any exception is printed and swallowed, which leaves the empty state as it was.
     */
    private void initLocation() {
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            for (String provider : providers) {
                if (ActivityCompat.checkSelfPermission(NearMemberActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(NearMemberActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                locationManager.requestLocationUpdates(provider, 0L, 0.0F, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            empty_layout.setVisibility(View.GONE);
            amapLocation = location;
            LogUtil.e("定位成功 = " + location.toString());
            loadData();
            loadData(false);
        } else {
            img_empty.setImageResource(R.mipmap.ic_empty_map);
            tv_empty.setText("定位失败" + "\n\n" + "点击刷新重新获取定位");
            tv_empty_btn.setText("刷新");
            empty_layout.setVisibility(View.VISIBLE);
            LogUtil.e("AmapError : location Error");
        }
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
    }

    /**
     * isMore=true increments pageNum and then requests with code 1; false resets it to 1 and uses
     * code 0. For example, with pages 1 and 2 loaded, a pull-up asks for page 3, and if that fails
     * ErrorMsg puts pageNum back to 2. Without a fix, only the indicators are stopped, so the
     * spinner does not hang.
     */
    private void loadData(boolean isMore) {
        if (amapLocation != null) {
            if (isMore) {
                pageNum++;
                dynamicPresenter.nearMember(amapLocation.getLatitude() + "", amapLocation.getLongitude() + "", pageNum, pageSize, 1);
            } else {
                pageNum = 1;
                dynamicPresenter.nearMember(amapLocation.getLatitude() + "", amapLocation.getLongitude() + "", pageNum, pageSize, 0);
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Requests random members for the map with result code 2; without a fix it does nothing.
     */
    private void loadData() {
        if (amapLocation != null) {
            dynamicPresenter.randomNearMember(amapLocation.getLatitude() + "", amapLocation.getLongitude() + "", 2);
        }
    }


    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Codes 0 and 1 carry a NearMemberDataBean. Non-empty records replace the list (0) or
        // append to it (1). If pageNum has reached the page count (for example pageNum 3 with 3
        // pages), further load-more is disabled. Null or empty records show the no-data state, on
        // a load-more as well.
        if (resultCode == 0 || resultCode == 1) {
            NearMemberDataBean dataBean = (NearMemberDataBean) restultObj;
            if (dataBean != null && dataBean.getRecords() != null && dataBean.getRecords().size() > 0) {
                switch (resultCode) {
                    case 0:
                        nearAdapter.upDatas(dataBean.getRecords());
                        break;
                    case 1:
                        nearAdapter.addDatas(dataBean.getRecords());
                        break;
                }
                if (pageNum >= dataBean.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                showNoData();
            }
        } else if (resultCode == 2) {
            // Code 2 carries the member list. All markers are reset, then filled by index for up
            // to eight entries; entries after the eighth are not shown. The animation chain starts
            // from marker 1 only when the list is non-empty.
            ArrayList<NearMemberBean> list = (ArrayList<NearMemberBean>) restultObj;
            if (list != null) {
                nearMemberView1.init();
                nearMemberView2.init();
                nearMemberView3.init();
                nearMemberView4.init();
                nearMemberView5.init();
                nearMemberView6.init();
                nearMemberView7.init();
                nearMemberView8.init();
                if(list.size() > 7){
                    nearMemberView8.setData(list.get(7));
                }
                if(list.size() > 6){
                    nearMemberView7.setData(list.get(6));
                }
                if(list.size() > 5){
                    nearMemberView6.setData(list.get(5));
                }
                if(list.size() > 4){
                    nearMemberView5.setData(list.get(4));
                }
                if(list.size() > 3){
                    nearMemberView4.setData(list.get(3));
                }
                if(list.size() > 2){
                    nearMemberView3.setData(list.get(2));
                }
                if(list.size() > 1){
                    nearMemberView2.setData(list.get(1));
                }
                if(list.size() > 0){
                    nearMemberView1.setData(list.get(0));
                    nearMemberView1.startAnimBg();
                }
            }
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // A failed first page finishes the refresh as failed and shows the no-data state. A failed
        // load-more rolls pageNum back, so the next pull-up asks for the same page again. Any
        // other code, including map requests, only shows a toast.
        switch (resultCode) {
            case 0:
                refreshLayout.finishRefresh(false);
                showNoData();
                break;
            case 1:
                refreshLayout.finishLoadMore(false);
                pageNum--;
                showNoData();
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

    @Override
    protected void onEventMsg(EventMsg event) {
        // Incoming chat messages open the unread-message dialog; other event types are ignored.
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG://接收聊天消息
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
        }
    }

    private void showNoData() {
        // Shows the no-results empty state with its button hidden.
        img_empty.setImageResource(R.mipmap.ic_empty_near);
        tv_empty.setText("你的附近好像没有人呢");
        tv_empty_btn.setText("刷新");
        tv_empty_btn.setVisibility(View.GONE);
        empty_layout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        // Unbinding the presenters stops late results from reaching this activity. Cancelling and
        // nulling the animations makes the null checks skip them, the marker views release their
        // own state, and any location updates still registered are removed.
        super.onDestroy();
        dynamicPresenter.unBindView();
        mePresenter.unBindView();
        if (mAnim != null) {
            mAnim.cancel();
            mAnim.reset();
            mAnim = null;
        }
        if (mAnim1 != null) {
            mAnim1.cancel();
            mAnim1.reset();
            mAnim1 = null;
        }
        if (mAnim2 != null) {
            mAnim2.cancel();
            mAnim2.reset();
            mAnim2 = null;
        }
        nearMemberView1.onDestroy();
        nearMemberView2.onDestroy();
        nearMemberView3.onDestroy();
        nearMemberView4.onDestroy();
        nearMemberView5.onDestroy();
        nearMemberView6.onDestroy();
        nearMemberView7.onDestroy();
        nearMemberView8.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
