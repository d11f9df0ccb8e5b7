/*
 * Lets the user pick a location to attach before publishing. The list starts with a single "不显示位置"
 * (don't show location) entry. initPresenter registers this activity for updates from enabled
 * providers. The first onLocationChanged call reverse-geocodes the fix into three more entries
 * when an address is found, then stops updates and disables both pulls of refreshLayout. Tapping
 * an entry stores it in menuBean, and tv_bar_publish returns its lat, lng and name with result
 * code 1002.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.ui.dynamic.adapter.SigninAdapter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SigninActivity extends BaseActivity implements LocationListener {
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.tv_bar_back)
    TextView tv_bar_back;
    @BindView(R.id.tv_bar_publish)
    TextView tv_bar_publish;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ed_search)
    EditText ed_search;
    private int currentPage = 1;
    private SigninAdapter signinAdapter;
    /**
     * Entries shown by signinAdapter, which is built with this list; each change here is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<MenuBean> menuBeans;
    /**
     * Entry returned on publish. initView sets it to the default entry, and a tap replaces it.
     */
    private MenuBean menuBean = null;
    /**
     * Non-null only while updates are registered. It is set to null after removeUpdates, so
     * onLocationChanged and onDestroy do not unregister twice.
     */
    private LocationManager locationManager;

    @Override
    protected void initModules() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    protected void initPresenter() {
        try {
            // getProviders(true) lists only enabled providers, so with none enabled nothing is
            // registered.
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            List<String> providerList = locationManager.getProviders(true);
            for (String provider : providerList) {
                // Permission does not vary by provider, so leaving the loop when neither fine nor
                // coarse location is granted skips all providers. The list then keeps only the
                // default entry.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                // A zero interval and zero distance ask for updates as often as possible. Only the
                // first update is used, since onLocationChanged unregisters.
                locationManager.requestLocationUpdates(provider, 0, 0, this);
            }
        } catch (Exception e) {
            // Any failure while registering, such as a SecurityException, is printed, and the
            // screen still opens with the default entry.
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The cast expects title_bar to sit in a ConstraintLayout. The top margin keeps the bar
        // below the translucent status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(layoutParams);
        // The load-more listener is empty, so no extra pages are ever fetched.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
        menuBeans = new ArrayList<>();
        // Default entry with an empty second field and zero coordinates. It is the initial
        // selection, so publishing without tapping returns lat and lng 0 with this label.
        menuBean = new MenuBean("不显示位置", "", 0f, 0f, true);
        menuBeans.add(menuBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A tap only records the chosen entry; nothing is returned until publish.
        signinAdapter = new SigninAdapter(menuBeans, (bean) -> {
            menuBean = bean;
        });
        recyclerView.setAdapter(signinAdapter);
    }

    @Override
    protected void initData() {
        // No refresh listener is set, so this only starts the refresh indicator; the entries come
        // from onLocationChanged.
        refreshLayout.autoRefresh();
    }

    @OnTextChanged(value = R.id.ed_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable editable) {
        // Non-blank text clears every entry, the default included, while menuBean keeps pointing
        // at the last choice. Blank or whitespace-only text changes nothing.
        if (editable.toString().trim().length() > 0) {
            currentPage = 1;
            menuBeans.clear();
            signinAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_bar_back, R.id.tv_bar_publish})
    public void onBarClick(View view) {
        if (KeyboardUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.tv_bar_back:
                finishActivity();
                break;
            case R.id.tv_bar_publish:
                Intent intent = new Intent();
                // Sends the selection back to the caller under lat, lng and title, with result
                // code 1002.
                intent.putExtra("lat", menuBean.lat);
                intent.putExtra("lng", menuBean.lng);
                intent.putExtra("title", menuBean.name);
                setResult(1002, intent);
                finish();
                break;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location skips geocoding but still disables both pulls and stops updates below.
        if (null != location) {
            try {
                currentPage = 1;
                // Geocoder lookups can throw IOException; the catch leaves the list unchanged, and
                // the code after it still runs.
                Geocoder gcd = new Geocoder(this);
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                // Asks for at most one address.
                List<Address> addressList = gcd.getFromLocation(
                        latitude, longitude, 1);
                LogUtil.e("定位成功1 = " + (addressList == null ? 0 : addressList.size()));
                if (addressList != null && addressList.size() > 0) {
                    LogUtil.e("定位成功2 = " + addressList.get(0).getAddressLine(0));
                    // Null address parts become "" so the replace calls and concatenations below
                    // never see null.
                    String adminArea = addressList.get(0).getAdminArea() == null ? "" : addressList.get(0).getAdminArea();
                    String locality = addressList.get(0).getLocality() == null ? "" : addressList.get(0).getLocality();
                    String featureName = addressList.get(0).getFeatureName() == null ? "" : addressList.get(0).getFeatureName();
                    // street is the first address line with the admin area, locality and feature
                    // name removed. replace treats each of these as literal text and removes every
                    // occurrence. For example, "P Prov Q City R Road 5" becomes roughly " R Road ".
                    String street = addressList.get(0).getAddressLine(0).replace(adminArea, "").replace(locality, "").replace(featureName, "");
                    LogUtil.e("定位成功3 = " + addressList.get(0).getAddressLine(0));
                    // With locality "Q City", street " R Road " and featureName "5", the three
                    // entries read "Q City", "Q City R Road " and "Q City R Road 5", all at the
                    // fix's coordinates.
                    MenuBean c_mb = new MenuBean(locality, "", latitude, longitude, false);
                    menuBeans.add(c_mb);
                    MenuBean c_locality = new MenuBean(locality + street, "", latitude, longitude, false);
                    menuBeans.add(c_locality);
                    MenuBean c_address = new MenuBean(locality + street + featureName, "", latitude, longitude, false);
                    menuBeans.add(c_address);
                    signinAdapter.notifyDataSetChanged();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // After the first callback the list can no longer be pulled in either direction.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        if (null != locationManager) {
            // Only the first fix is used.
            locationManager.removeUpdates(this);
            locationManager = null;
        }
    }

    /**
     * LocationListener requires these three provider callbacks, and they do nothing here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // Chat-message events show the unread-message dialog; other events are ignored.
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters if no location ever arrived, so the activity is not kept as a listener after
        // it is gone.
        if (null != locationManager) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
    }
}
