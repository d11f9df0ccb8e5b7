/*
 * Second step of a personal-data flow: loads a province, city and district tree from a bundled
 * JSON asset, shows it in an embedded three-wheel picker set to the user's stored region, and
 * writes the chosen names and ids into a PersonalDataDraft shared through the data pool. The draft
 * is read from the pool in initView, prefilled by initCityData, updated by the picker callback and
 * put back in toStep3. The isHandOn extra picks the exit: true opens PersonalData3Activity, false
 * sends the draft through the presenter and opens MainActivity once onSuccess reports code 0.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.AssetUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonalData2Activity extends BaseActivity implements BaseView {

    /**
     * Filled by the component built in initModules; initPresenter binds to it and onDestroy
     * unbinds it.
     */
    @Inject
    PersonalDataPresenter personalDataPresenter;
    /**
     * Passed to setDecorView, so the picker wheels are drawn inside this layout of the page.
     */
    @BindView(R.id.area_layout)
    LinearLayout area_layout;

    /**
     * Draft shared with the other steps; it is never null after initView, which replaces a missing
     * pool entry with an empty draft.
     */
    private PersonalDataDraft personalDataDraft;

    private OptionsPickerView pvOptions;
    /**
     * Parallel lists built by initCityData: index p here is a province, options2Items.get(p) holds
     * its city names and options3Items.get(p).get(c) the district names of city c, so one (p, c,
     * d) triple from the picker addresses all three.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String address = "";

    /**
     * Set from the intent in initView, where a missing extra gives true.
     */
    private boolean isHandOn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data2;
    }

    @Override
    protected void initModules() {
        DaggerPersonalDataModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initPresenter() {
        personalDataPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        isHandOn = getIntent().getBooleanExtra("isHandOn", true);

        // The class name is the pool key; toStep3 writes the draft back under the same key, which
        // is how the steps share one draft.
        personalDataDraft = (PersonalDataDraft) getDataPool().get(PersonalDataDraft.class.getName());
        if (personalDataDraft == null) {
            personalDataDraft = new PersonalDataDraft();
        }
    }

    @Override
    protected void initData() {
        // Order matters: initCityData fills and shows the picker only when pvOptions is non-null,
        // so the picker must be built first.
        initOptionsPickerData();
        initCityData();
    }

    private void initOptionsPickerData() {
        // Called with the three wheel positions when returnData runs; the positions index the
        // parallel lists, and the ids are found by matching the chosen names back against the
        // ProvinceBean tree.
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx1 = options1Items.get(options1).shortName;
            String tx2 = options2Items.get(options1).get(option2);
            String tx3 = options3Items.get(options1).get(option2).get(options3);
            int tx1Id = options1Items.get(options1).id;
            // These stay 0, saved as "0", when no city or district shortName equals the chosen
            // text.
            int tx2Id = 0;
            int tx3Id = 0;

            ProvinceBean provinceBean = options1Items.get(options1);
            // The district search runs only inside the matched city, and both searches stop at
            // their first match.
            for (int i = 0; i < provinceBean.children.size(); i++) {
                ProvinceBean.CityBean cityBean = provinceBean.children.get(i);
                if (tx2.equals(cityBean.shortName)) {
                    tx2Id = cityBean.id;
                    for (int i1 = 0; i1 < cityBean.children.size(); i1++) {
                        ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(i1);
                        if (tx3.equals(areaBean.shortName)) {
                            tx3Id = areaBean.id;
                            LogUtil.e("areaBean = " + areaBean.toString());
                            break;
                        }
                    }
                    LogUtil.e("cityBean = " + cityBean.toString());
                    break;
                }
            }
            personalDataDraft.setWorkAddrProvinceName(tx1);
            personalDataDraft.setWorkAddrCityName(tx2);
            personalDataDraft.setWorkAddrDistrictName(tx3);
            personalDataDraft.setWorkAddrProvinceId(tx1Id + "");
            personalDataDraft.setWorkAddrCityId(tx2Id + "");
            personalDataDraft.setWorkAddrDistrictId(tx3Id + "");

            // Example: province A, city B, district C gives "ABC"; with equal province and city
            // names, as A, A, C, the repeat is dropped to give "AC".
            address = tx1 + tx2 + tx3;
            if (tx1.equals(tx2)) {
                address = tx2 + tx3;
            }
            LogUtil.e("address = " + address);

            getDataPool().putBoolean("isUpdataPersonalData", true);
            toStep3();
        })
                .setDecorView(area_layout)
                .setLayoutRes(R.layout.pickerview_city_options, layoutView -> {
                    Button btn_next = layoutView.findViewById(R.id.btn_next);
                    if (!isHandOn) {
                        btn_next.setText(getString(R.string.go_yezai));
                    }
                    btn_next.setOnClickListener(v -> {
                        pvOptions.returnData();
                    });
                })
                .setOutSideColor(Color.WHITE)
                .setContentTextSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.color_B2B3B5))
                .setLineSpacingMultiplier(3f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setItemVisibleCount(5)
                .isDialog(false)
                .setOutSideCancelable(false)
                .isAlphaGradient(true)
                .build();
    }

    @OnClick(R.id.tv_jump)
    public void onJumpClick(View view) {
        if (!KeyboardUtil.isFastDoubleClick()) {
            // In the isHandOn flow, skipping still saves the draft (prefilled from the stored
            // region) and moves on; otherwise it opens the main screen without sending an update.
            if (isHandOn) {
                toStep3();
            } else {
                toMain();
            }
        }
    }

    private void toStep3() {
        // Saved before either branch, so the next step reads the latest draft from the pool.
        getDataPool().put(PersonalDataDraft.class.getName(), personalDataDraft);
        if (isHandOn) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isHandOn", isHandOn);
            startInActivity(bundle, PersonalData3Activity.class);
        } else {
            // The 0 passed here is the result code that onSuccess checks before opening the main
            // screen.
            personalDataPresenter.updateUserInfor(personalDataDraft, 0);
        }
    }

    private void toMain() {
        Bundle bundle = new Bundle();
        startInActivity(bundle, MainActivity.class);
        finishActivity();
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Only code 0 leads to the main screen; any other code is ignored.
        if (resultCode == 0) {
            toMain();
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // A failure only shows the message; the picker stays, so the user can confirm again.
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        // No event type is handled; every message falls through to default.
        switch (msg.getEventType()) {
            default:
                break;
        }
    }

    // 初始化城市数据
    private void initCityData() {
        // Gson parses the asset into the ProvinceBean tree: provinces, their children cities and
        // those cities' children districts.
        String cityJson = AssetUtils.getJson("json/city.json", this);
        Type listType = new TypeToken<List<ProvinceBean>>() {
        }.getType();
        ArrayList<ProvinceBean> provinceList = new Gson().fromJson(cityJson, listType);

        /**
         * 这里添加地区数据
         */
        options1Items.clear();
        options1Items.addAll(provinceList);
        // 选项2的数据
        for (int i = 0; i < provinceList.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            // A province with no cities still gets one empty city with one empty district, so
            // every province index has an entry in each lower list and the wheels stay aligned.
            if (provinceList.get(i).children == null || provinceList.get(i).children.size() == 0) {
                cityList.add("");
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.add("");
                province_AreaList.add(city_AreaList);//添加该市的所有地区数据
            } else {
                for (int c = 0; c < provinceList.get(i).children.size(); c++) {//遍历该省份的所有城市
                    String cityName = provinceList.get(i).children.get(c).shortName;
                    cityList.add(cityName);//添加城市
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //无地区数据时添加空字符串
                    if (provinceList.get(i).children.get(c).children == null || provinceList.get(i).children.get(c).children.size() == 0) {
                        // An empty string stands for a city without districts, so the third wheel
                        // still has one row.
                        city_AreaList.add("");
                    } else {
                        for (int d = 0; d < provinceList.get(i).children.get(c).children.size(); d++) {//该城市对应地区所有数据
                            String areaName = provinceList.get(i).children.get(c).children.get(d).shortName;
                            city_AreaList.add(areaName);//添加该城市所有地区数据
                        }
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // Staying at 0, 0, 0 opens the picker on the first province when the stored region matches
        // nothing.
        int selectProvinceIndex = 0;
        int selectCityIndex = 0;
        int selectAreaIndex = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            // 获取省信息
            LogUtil.e(options1Items.get(i).shortName + "_" + i + " = " + UserData.getProvinceName() + " , " + UserData.getCityName() + " , " + UserData.getDistrictName());
            // Matching is by containment: a stored name such as "X Province" selects the province
            // whose shortName is "X". The first province in list order that matches wins, and the
            // draft is prefilled with its name and id.
            if (!TextUtils.isEmpty(UserData.getProvinceName()) && UserData.getProvinceName().contains(options1Items.get(i).shortName + "")) {
                selectProvinceIndex = i;
                personalDataDraft.setWorkAddrProvinceName(options1Items.get(i).shortName);
                personalDataDraft.setWorkAddrProvinceId(options1Items.get(i).id + "");

                // 获取市信息
                for (int i1 = 0; i1 < options1Items.get(i).children.size(); i1++) {
                    // Cities are searched only inside the matched province, and districts only
                    // inside the matched city, each stopping at the first containment match; an
                    // unmatched level keeps index 0 and leaves its draft fields unchanged.
                    if (!TextUtils.isEmpty(UserData.getCityName()) && UserData.getCityName().contains(options1Items.get(i).children.get(i1).shortName + "")) {
                        selectCityIndex = i1;
                        personalDataDraft.setWorkAddrCityName(options1Items.get(i).children.get(i1).shortName);
                        personalDataDraft.setWorkAddrCityId(options1Items.get(i).children.get(i1).id + "");

                        // 获取区信息
                        for (int i2 = 0; i2 < options1Items.get(i).children.get(i1).children.size(); i2++) {
                            if (!TextUtils.isEmpty(UserData.getDistrictName()) && UserData.getDistrictName().contains(options1Items.get(i).children.get(i1).children.get(i2).shortName + "")) {
                                selectAreaIndex = i2;
                                personalDataDraft.setWorkAddrDistrictName(options1Items.get(i).children.get(i1).children.get(i2).shortName);
                                personalDataDraft.setWorkAddrDistrictId(options1Items.get(i).children.get(i1).children.get(i2).id + "");
                                break;
                            }
                        }

                        break;
                    }
                }

                break;
            }
        }
        // Loads the three lists and moves the wheels to the matched indices before showing; this
        // is skipped when the picker is null or already showing.
        if (pvOptions != null && !pvOptions.isShowing()) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.setSelectOptions(selectProvinceIndex, selectCityIndex, selectAreaIndex);
            pvOptions.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter binding made in initPresenter.
        personalDataPresenter.unBindView();
    }
}
