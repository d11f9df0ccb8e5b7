/*
 * Shows the retail store screen: a one-page banner, a list of featured members, a list of stores
 * and a contact phone number. Dagger injection in initModules supplies mePresenter, and
 * initPresenter binds this view to it. initData then asks the presenter for stores and members.
 * Their replies come back to onSuccess under result codes 0 and 1 and fill the two adapters. The
 * shared confirmDialog is opened from the member list and from both buttons, and it asks the
 * presenter to contact a matchmaker, which is answered under code 2. The call link dials the shown
 * number after first obtaining the CALL_PHONE permission through request code 123.
 */
package com.obdario.yezai.ui.me.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.BannerBean;
import com.obdario.yezai.common.entity.ExcellentMemberBean;
import com.obdario.yezai.common.entity.StoresDataBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.adapter.ExcellentMemberAdapter;
import com.obdario.yezai.ui.me.adapter.RetailStoresAdapter;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.PermissionUtils;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人中心-零售门店
 */
public class RetailStoresActivity extends BaseActivity implements BaseView {


    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.recyclerViewMember)
    RecyclerView recyclerViewMember;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_open)
    Button btn_open;
    @BindView(R.id.btn_meet)
    Button btn_meet;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    /**
     * Null until initModules runs the injection, so initPresenter and initData depend on that
     * having happened first.
     */
    @Inject
    MePresenter mePresenter;
    FragmentTitle fragmentTitle;

    private ExcellentMemberAdapter excellentMemberAdapter;
    private RetailStoresAdapter retailStoresAdapter;
    /**
     * Built at the end of initView and shared by the member list callback and the two buttons;
     * each caller checks that it is not already showing, so a second tap does not show it twice.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail_stores;
    }

    @Override
    protected void initModules() {
        //注入需要依赖的Component
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {

        StatusBarUtil.setTranslucentStatus(this);

        fragmentTitle = (FragmentTitle) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_title);
        // Pushes the title bar down by the status bar height, since the status bar was made
        // translucent just above and the title would otherwise sit beneath it.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

        //优质会员
        recyclerViewMember.setLayoutManager(new LinearLayoutManager(this));
        // A type of -1 from the adapter opens the matchmaker dialog; any other type opens that
        // member's details, passing the member id as a string under the key memberId.
        excellentMemberAdapter = new ExcellentMemberAdapter(new ArrayList<>(), (bean, type) -> {
            if (type == -1) {
                if (confirmDialog != null && !confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", "" + bean.getMemberId());
                startInActivity(bundle, PersonalDetailsActivity.class);
            }
        });
        recyclerViewMember.setAdapter(excellentMemberAdapter);

        //门店
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and is filled by onSuccess once stores arrive; no click listener is passed.
        retailStoresAdapter = new RetailStoresAdapter(new ArrayList<>(), null);
        recyclerView.setAdapter(retailStoresAdapter);

        // Confirm sends contactMatchmaker with result code 2, which onSuccess answers with a
        // toast; cancel only closes the dialog.
        confirmDialog = new ConfirmDialog(this, "联系示例平台牵线红娘申请VIP服务", "", "取消", "确定", new ConfirmDialog.OnclickViewListener() {
            @Override
            public void onConfirm() {
                mePresenter.contactMatchmaker(null, 2);
            }

            @Override
            public void onCancle() {
            }
        });
    }

    @Override
    protected void initData() {
        tv_tel.setText("4000-123-456");
        //banner
        List<BannerBean> bannerList = new ArrayList<>();
        // A single local image is the only banner page, and its model is cast back to BannerBean
        // in loadBanner below.
        bannerList.add(new BannerBean(R.mipmap.ic_retail_stores_bannar, ""));
        xbanner.setBannerData(bannerList);
        //xbanner设置图片
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page's model is the BannerBean from bannerList, and its getXBannerUrl value
                // is what GlideUtils draws into that page's ImageView.
                GlideUtils.displayImage(RetailStoresActivity.this,
                        ((BannerBean) model).getXBannerUrl(), (ImageView) view);
            }
        });

        // 0 and 1 are the result codes onSuccess switches on for the store list and the member
        // list, so the two replies can arrive in either order.
        mePresenter.retailStores(0);
        mePresenter.excellentMember(1);
    }


    @OnClick({R.id.btn_meet, R.id.btn_open, R.id.tv_call})
    public void onclick(View view) {
        // Taps that the helper reports as too close to the previous one are dropped, on top of the
        // debouncing done by the click binding.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_meet:
            case R.id.btn_open:
                if (confirmDialog != null && !confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
                break;
            case R.id.tv_call:
                String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
                if (PermissionUtils.checkPermissionsGroup(this, permissions)) {
                    // Dashes are stripped before dialing, so a number shown as 12-34 is dialed as
                    // 1234.
                    StringUtil.callPhone(RetailStoresActivity.this, tv_tel.getText().toString().trim()
                            .replace("-", ""));
                } else {
                    // Only permissions for which the system would show no rationale are collected.
                    // That is the first request or after "don't ask again". They get this custom
                    // explanation before the request. If every permission would show a rationale,
                    // this tap requests them again directly.
                    List<String> deniedList = new ArrayList<>();
                    for (int i = 0; i < permissions.length; i++) {
                        // 无需系统说明的权限，先用自定义弹窗说明后再申请
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            deniedList.add(permissions[i]);
                        }
                    }
                    // Request code 123 ties this request to the matching case in
                    // onRequestPermissionsResult, which dials once access is granted.
                    if (deniedList.size() > 0) {
                        runOnUiThread(() -> new ConfirmDialog(this,
                                "为了与门店客服取得联系，" + getString(R.string.app_name)
                                        + "需要申请拨号权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定",
                                new ConfirmDialog.OnclickViewListener() {
                                    @Override
                                    public void onConfirm() {
                                        PermissionUtils.requestPermissions(RetailStoresActivity.this,
                                                permissions, 123);
                                    }

                                    @Override
                                    public void onCancle() {
                                    }
                                }).show());
                    } else {
                        PermissionUtils.requestPermissions(RetailStoresActivity.this,
                                permissions, 123);
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        switch (resultCode) {
            // An empty or missing record list leaves the adapter unchanged, so the list keeps its
            // earlier content.
            case 0: {
                StoresDataBean bean = (StoresDataBean) restultObj;
                if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                    retailStoresAdapter.upDatas(bean.getRecords());
                }
            }
            break;
            case 1:
                List<ExcellentMemberBean> memberList = (ArrayList<ExcellentMemberBean>) restultObj;
                if (memberList != null && memberList.size() > 0) {
                    excellentMemberAdapter.upDatas(memberList);
                }
                break;
            // Reply to the matchmaker request sent from the confirm dialog.
            case 2:
                ToastUtil.showToast("红娘消息已发送，请等待...");
                break;
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        // Every failed request, whatever its result code, is only shown as a toast, and the lists
        // keep their content.
        ToastUtil.showToast(message);
    }

    @Override
    protected void onEventMsg(EventMsg event) {
        switch (event.getEventType()) {
            // Incoming chat messages raise the unread message dialog; this screen ignores other
            // events.
            case EVENT_TYPE_CHAT_MSG:
                //接收到聊天消息
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e(requestCode + " , " + permissions.length + " , " + grantResults.length);
        switch (requestCode) {
            case 123: {
                // Only one permission is requested, so the first result decides; an empty result
                // array, as when the request is cancelled, is treated as a refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    StringUtil.callPhone(RetailStoresActivity.this, tv_tel.getText().toString().trim().replace("-", ""));
                } else {
                    ToastUtil.showToast("您拒绝了拨打电话权限，请在设置里开启");
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in initPresenter.
        mePresenter.unBindView();
    }
}
