/*
 * Drives a search-conditions screen for finding a partner. Three range seek bars write age, height
 * and income bounds into one shared PersonalDataDraft, and tappable rows open a child
 * MateSearchSetFragment picker keyed by a numeric set type. The search button sends the draft to
 * ConditionSearchActivity. Startup is chained: initView requests work types, and onSuccess case 1
 * loads the bundled city list, then either restores the draft kept in the data pool under
 * SEARCH_DATA or asks mePresenter for selection info, which arrives as case 2. Either path ends in
 * initConditions, which copies the draft back onto the seek bars, labels and marital buttons, and
 * onDestroy stores the draft again.
 */
package com.obdario.yezai.ui.recommend.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.WorkTypeBean;
import com.obdario.yezai.common.fragment.MateSearchSetFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.recommend.DaggerRecommendModule;
import com.obdario.yezai.ui.recommend.activity.ConditionSearchActivity;
import com.obdario.yezai.utils.AssetUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CustomItemView;
import com.obdario.yezai.weight.DoubleRangeSeekBar;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Description 线上征婚搜索条件
 */
public class MateSelectionSearchFragment extends BaseFragment implements BaseView {
    /**
     * Each seek bar reports a left and a right float value. The listeners in initData treat a
     * value that truncates to -1 or below as an open bound.
     */
    @BindView(R.id.rangeSeekBar_age)
    DoubleRangeSeekBar rangeSeekBar_age;
    @BindView(R.id.rangeSeekBar_height)
    DoubleRangeSeekBar rangeSeekBar_height;
    @BindView(R.id.rangeSeekBar_income)
    DoubleRangeSeekBar rangeSeekBar_income;
    @BindView(R.id.civ_age)
    CustomItemView civ_age;
    @BindView(R.id.civ_height)
    CustomItemView civ_height;
    @BindView(R.id.civ_constellation)
    CustomItemView civ_constellation;
    @BindView(R.id.civ_education)
    CustomItemView civ_education;
    @BindView(R.id.civ_income)
    CustomItemView civ_income;
    @BindView(R.id.civ_work_add)
    CustomItemView civ_work_add;
    @BindView(R.id.civ_job)
    CustomItemView civ_job;
    @BindView(R.id.civ_native_place)
    CustomItemView civ_native_place;
    @BindView(R.id.civ_housing)
    CustomItemView civ_housing;
    @BindView(R.id.civ_car)
    CustomItemView civ_car;
    @BindView(R.id.civ_children)
    CustomItemView civ_children;
    @BindView(R.id.civ_has_avatar)
    CustomItemView civ_has_avatar;
    @BindView(R.id.civ_vip)
    CustomItemView civ_vip;
    @BindView(R.id.civ_realname)
    CustomItemView civ_realname;
    @BindView(R.id.civ_has_login)
    CustomItemView civ_has_login;
    @BindView(R.id.tv_marriage1)
    TextView tv_marriage1;
    @BindView(R.id.tv_marriage2)
    TextView tv_marriage2;
    @BindView(R.id.tv_marriage3)
    TextView tv_marriage3;
    @BindView(R.id.tv_marriage4)
    TextView tv_marriage4;
    @BindView(R.id.vip_layout)
    View vip_layout;
    /**
     * Child picker created in initView. It gets the address and work-type lists in onSuccess and
     * the draft whenever an item is shown or conditions are restored, and it reports back through
     * the listener built in initView.
     */
    private MateSearchSetFragment mateSearchSetFragment;
    /**
     * The one search-condition object edited by the seek bars, the marital buttons and the picker.
     * It is restored from the data pool or the server and passed to ConditionSearchActivity, and
     * the listeners create an empty one on demand while it is still null.
     */
    private PersonalDataDraft personalDataDraft;
    /**
     * Province list parsed from the bundled json/city.json asset after the work-type result
     * arrives. It is handed to the picker through setAddressData.
     */
    private ArrayList<ProvinceBean> workAddressItems = null;
    /**
     * Both presenters are injected by initModules and bound to this fragment in initPresenter.
     * Their results come back through onSuccess, told apart only by resultCode.
     */
    @Inject
    PersonalDataPresenter personalDataPresenter;
    @Inject
    MePresenter mePresenter;


    /**
     * Key under which saveSearchDataDraft stores the draft in the data pool and under which
     * onSuccess looks for it again.
     */
    public static final String SEARCH_DATA = "searchData";

    /**
     * Takes no arguments; all state is loaded after creation through the presenter calls started
     * in initView.
     */
    public static MateSelectionSearchFragment createInstance() {
        MateSelectionSearchFragment fragment = new MateSelectionSearchFragment();
        return fragment;
    }

    @Override
    public void initModules() {
        // The component built here fills the @Inject presenter fields, so it must run before
        // initPresenter uses them. Three modules receive getActivity() cast to BaseActivity, so
        // the host must be a BaseActivity or the cast throws ClassCastException.
        DaggerRecommendModule.builder()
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
        // Both presenters report to this fragment through BaseView, which is why onSuccess must
        // tell them apart by resultCode. onDestroy unbinds both.
        personalDataPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // The upgrade banner is shown only to non-VIP users. Tapping it goes through OnBtnClick to
        // the VIP purchase screen.
        if (UserData.isVip()) {
            vip_layout.setVisibility(View.GONE);
        } else {
            vip_layout.setVisibility(View.VISIBLE);
        }

        // set types: 1000 education, 1001 work address, 1002 job, 1003 native place, 1004 housing, 1005 car,
        // 1006 children, 1007 constellation, 1008 avatar, 1009 vip, 1010 real name, 1011 login
        mateSearchSetFragment = MateSearchSetFragment.createInstance(getChildFragmentManager(), new MateSearchSetFragment.ItemOnClickListenter() {
            // Called when the picker opens an item. intCustomItemView first resets every row to
            // white, then only the row for the given set type is tinted color_ececec, so at most
            // one row is highlighted at a time. An unknown set type leaves every row white.
            @Override
            public void onSelectItem(int setType) {
                intCustomItemView();
                switch (setType) {
                    case 1000:
                        civ_education.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1001:
                        civ_work_add.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1002:
                        civ_job.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1003:
                        civ_native_place.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1004:
                        civ_housing.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1005:
                        civ_car.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1006:
                        civ_children.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1007:
                        civ_constellation.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1008:
                        civ_has_avatar.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1009:
                        civ_vip.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1010:
                        civ_realname.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1011:
                        civ_has_login.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                }
            }

            // Writes the picker's chosen label onto the matching row. Only work address (1001) and
            // native place (1003) replace a title that StringUtil.isEmpty reports as empty with
            // the literal "不限"; the other rows show the title exactly as given. Unknown set types
            // are ignored.
            @Override
            public void onResult(int setType, String title) {
                switch (setType) {
                    case 1000:
                        civ_education.setText(title);
                        break;
                    case 1001:
                        title = StringUtil.isEmpty(title) ? "不限" : title;
                        civ_work_add.setText(title);
                        break;
                    case 1002:
                        civ_job.setText(title);
                        break;
                    case 1003:
                        title = StringUtil.isEmpty(title) ? "不限" : title;
                        civ_native_place.setText(title);
                        break;
                    case 1004:
                        civ_housing.setText(title);
                        break;
                    case 1005:
                        civ_car.setText(title);
                        break;
                    case 1006:
                        civ_children.setText(title);
                        break;
                    case 1007:
                        civ_constellation.setText(title);
                        break;
                    case 1008:
                        civ_has_avatar.setText(title);
                        break;
                    case 1009:
                        civ_vip.setText(title);
                        break;
                    case 1010:
                        civ_realname.setText(title);
                        break;
                    case 1011:
                        civ_has_login.setText(title);
                        break;
                }
            }

            // Same launch as the tv_search button in OnBtnClick, except it uses the draft the
            // picker supplies rather than the field. The draft travels under the key "data".
            @Override
            public void onSearch(PersonalDataDraft personalDataDraft) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", personalDataDraft);
                startInActivity(bundle, ConditionSearchActivity.class);
            }

            // The picker's upgrade request goes to the same VIP purchase screen as the banner and
            // the locked rows.
            @Override
            public void onToOpenVip() {
                toOpenVip();
            }

            // Confirming in the picker clears the highlight left by onSelectItem.
            @Override
            public void onConfirm() {
                intCustomItemView();
            }
        });
        // Starts the load chain. onSuccess case 1 casts its result to ArrayList<WorkTypeBean>, and
        // only that case loads addresses and restores or fetches the draft. Until it runs, the
        // picker has no address or work-type data.
        personalDataPresenter.getWorkType(1);
    }

    /**
     * Resets every picker row's background to white. It is called before highlighting a new row
     * and when the picker confirms; the age, height and income rows are untouched.
     */
    private void intCustomItemView() {
        civ_education.setBackgroundColor(getResources().getColor(R.color.white));
        civ_work_add.setBackgroundColor(getResources().getColor(R.color.white));
        civ_job.setBackgroundColor(getResources().getColor(R.color.white));
        civ_native_place.setBackgroundColor(getResources().getColor(R.color.white));
        civ_housing.setBackgroundColor(getResources().getColor(R.color.white));
        civ_car.setBackgroundColor(getResources().getColor(R.color.white));
        civ_children.setBackgroundColor(getResources().getColor(R.color.white));
        civ_constellation.setBackgroundColor(getResources().getColor(R.color.white));
        civ_has_avatar.setBackgroundColor(getResources().getColor(R.color.white));
        civ_vip.setBackgroundColor(getResources().getColor(R.color.white));
        civ_realname.setBackgroundColor(getResources().getColor(R.color.white));
        civ_has_login.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Only registers the seek bar listeners. The starting thumb positions come later from
     * initConditions, once a draft is loaded.
     */
    @Override
    protected void initData() {
        // Turns the age range into a label and into the draft's ageMin and ageMax strings, setting
        // an open side to null. Example: left 20.0 and right 30.0 give "20岁 - 30岁" with ageMin
        // "20" and ageMax "30". Left 20.0 and right -1.0 give "20岁" plus the R.string.above text,
        // with ageMax null.
        rangeSeekBar_age.setOnRangeChangedListener((leftValue, rightValue) -> {
            if (personalDataDraft == null) {
                personalDataDraft = new PersonalDataDraft();
            }

            // The cast truncates toward zero, so a float such as -0.5 becomes 0 and counts as a
            // set bound. Only values of -1.0 or lower end up as an open side.
            int max = (int) rightValue;
            int min = (int) leftValue;
            String value;
            if (min > -1) {
                if (max > -1) {
                    value = min + "岁 - " + max + "岁";
                    personalDataDraft.setAgeMin(min + "");
                    personalDataDraft.setAgeMax(max + "");
                } else {
                    value = min + "岁" + getString(R.string.above);
                    personalDataDraft.setAgeMin(min + "");
                    personalDataDraft.setAgeMax(null);
                }
            } else if (max > -1) {
                // Upper bound only: the label uses the R.string.belive text, and ageMin is cleared
                // to null.
                value = max + "岁" + getString(R.string.belive);
                personalDataDraft.setAgeMin(null);
                personalDataDraft.setAgeMax(max + "");
            } else {
                // Both sides open: the label shows no_limit and both bounds are cleared to null.
                value = getString(R.string.no_limit);
                personalDataDraft.setAgeMin(null);
                personalDataDraft.setAgeMax(null);
            }
            civ_age.setText(value);
        });

        // Same four-case scheme as age, in centimetres. Example: left 160.0 and right -1.0 give
        // "160cm" plus the above text, with heightMin "160" and heightMax null.
        rangeSeekBar_height.setOnRangeChangedListener((leftValue, rightValue) -> {
            if (personalDataDraft == null) {
                personalDataDraft = new PersonalDataDraft();
            }

            int max = (int) rightValue;
            int min = (int) leftValue;
            String value;
            if (min > -1) {
                if (max > -1) {
                    value = min + "cm - " + max + "cm";
                    personalDataDraft.setHeightMin(min + "");
                    personalDataDraft.setHeightMax(max + "");
                } else {
                    value = min + "cm" + getString(R.string.above);
                    personalDataDraft.setHeightMin(min + "");
                    personalDataDraft.setHeightMax(null);
                }
            } else if (max > -1) {
                value = max + "cm" + getString(R.string.belive);
                personalDataDraft.setHeightMin(null);
                personalDataDraft.setHeightMax(max + "");
            } else {
                value = getString(R.string.no_limit);
                personalDataDraft.setHeightMin(null);
                personalDataDraft.setHeightMax(null);
            }
            civ_height.setText(value);
        });

        // Unlike age and height, the values are positions in MenuConfig.getIncomeMenus(). The
        // draft stores each entry's name rather than the number, and the label appends "元" to each
        // name.
        rangeSeekBar_income.setOnRangeChangedListener((leftValue, rightValue) -> {
            if (personalDataDraft == null) {
                personalDataDraft = new PersonalDataDraft();
            }

            int max = (int) rightValue;
            int min = (int) leftValue;
            // Clamping keeps each index at 5 or below before it reaches get(). For example, a
            // right value of 7.4 truncates to 7 and then reads entry 5. A negative value is not
            // clamped and goes down the open-bound branches instead.
            if(max>5){
                max=5;
            }
            if(min>5){
                min=5;
            }

            String value;
            if (min > -1) {
                if (max > -1) {
                    // Both bounds index the same menu list. Left 1 and right 3 produce the names
                    // of entries 1 and 3 joined by "元 - " and ending in "元", and those two names
                    // are stored as the min and max.
                    value = MenuConfig.getIncomeMenus().get(min).name + "元 - " + MenuConfig.getIncomeMenus().get(max).name + "元";
                    personalDataDraft.setMonthIncomeMin(MenuConfig.getIncomeMenus().get(min).name);
                    personalDataDraft.setMonthIncomeMax(MenuConfig.getIncomeMenus().get(max).name);
                } else {
                    value = MenuConfig.getIncomeMenus().get(min).name + "元" + getString(R.string.above);
                    personalDataDraft.setMonthIncomeMin(MenuConfig.getIncomeMenus().get(min).name);
                    personalDataDraft.setMonthIncomeMax(null);
                }
            } else if (max > -1) {
                value = MenuConfig.getIncomeMenus().get(max).name + "元" + getString(R.string.belive);
                personalDataDraft.setMonthIncomeMin(null);
                personalDataDraft.setMonthIncomeMax(MenuConfig.getIncomeMenus().get(max).name);
            } else {
                value = getString(R.string.no_limit);
                personalDataDraft.setMonthIncomeMin(null);
                personalDataDraft.setMonthIncomeMax(null);
            }
            civ_income.setText(value);
        });
    }

    /**
     * Pushes the loaded draft back into the UI. It sets the searched sex, hands the draft to the
     * picker, moves the seek bars to stored bounds, selects a marital button and fills the row
     * labels. It returns early while no draft exists. Rows past work address and education are
     * filled only for VIP users.
     */
    private void initConditions() {
        if (personalDataDraft == null) {
            return;
        }
        // The sex searched for is the opposite of the current user's: a user sex of "0" sets "1",
        // and any other value sets "0".
        personalDataDraft.setSex(UserData.getUser().getSex().equals("0") ? "1" : "0");
        mateSearchSetFragment.setPersonalDataDraft(personalDataDraft);
        String value;
        // Fallback label for the address rows. It stays when the province name is empty.
        String hintStr = getString(R.string.no_limit);

        // Stored bounds go straight to Integer.parseInt, so they must be integer strings or a
        // NumberFormatException is thrown. An open side leaves that thumb where it is.
        if (TextUtils.isEmpty(personalDataDraft.getAgeMin())) {
            if (TextUtils.isEmpty(personalDataDraft.getAgeMax())) {
                value = getString(R.string.no_limit);
            } else {
                value = personalDataDraft.getAgeMax() + "岁" + getString(R.string.belive);
                rangeSeekBar_age.setRightSeekBar(Integer.parseInt(personalDataDraft.getAgeMax()));
            }
        } else {
            if (TextUtils.isEmpty(personalDataDraft.getAgeMax())) {
                value = personalDataDraft.getAgeMin() + "岁" + getString(R.string.above);
                rangeSeekBar_age.setleftSeekBar(Integer.parseInt(personalDataDraft.getAgeMin()));
            } else {
                value = personalDataDraft.getAgeMin() + " - " + personalDataDraft.getAgeMax() + "岁";
                rangeSeekBar_age.setleftSeekBar(Integer.parseInt(personalDataDraft.getAgeMin()));
                rangeSeekBar_age.setRightSeekBar(Integer.parseInt(personalDataDraft.getAgeMax()));
            }
        }
        civ_age.setText(value);

        // Height is restored the same way as age, with "cm" in place of "岁".
        if (TextUtils.isEmpty(personalDataDraft.getHeightMin())) {
            if (TextUtils.isEmpty(personalDataDraft.getHeightMax())) {
                value = getString(R.string.no_limit);
            } else {
                value = personalDataDraft.getHeightMax() + "cm" + getString(R.string.belive);
                rangeSeekBar_height.setRightSeekBar(Integer.parseInt(personalDataDraft.getHeightMax()));
            }
        } else {
            if (TextUtils.isEmpty(personalDataDraft.getHeightMax())) {
                value = personalDataDraft.getHeightMin() + "cm" + getString(R.string.above);
                rangeSeekBar_height.setleftSeekBar(Integer.parseInt(personalDataDraft.getHeightMin()));
            } else {
                value = personalDataDraft.getHeightMin() + " - " + personalDataDraft.getHeightMax() + "cm";
                rangeSeekBar_height.setleftSeekBar(Integer.parseInt(personalDataDraft.getHeightMin()));
                rangeSeekBar_height.setRightSeekBar(Integer.parseInt(personalDataDraft.getHeightMax()));
            }
        }
        civ_height.setText(value);

        // Income is stored as a menu name, so the thumb index is found by scanning
        // getIncomeMenus() for the entry whose name equals the stored value with any "元" removed.
        // With no match the thumb is not moved, but the label still shows the stored text.
        if (TextUtils.isEmpty(personalDataDraft.getMonthIncomeMin())) {
            if (TextUtils.isEmpty(personalDataDraft.getMonthIncomeMax())) {
                value = getString(R.string.no_limit);
            } else {
                value = personalDataDraft.getMonthIncomeMax() + "元" + getString(R.string.belive);
                for (int i = 0; i < MenuConfig.getIncomeMenus().size(); i++) {
                    if (MenuConfig.getIncomeMenus().get(i).name.equals(personalDataDraft.getMonthIncomeMax().replace("元", ""))) {
                        rangeSeekBar_income.setRightSeekBar(i);
                        break;
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(personalDataDraft.getMonthIncomeMax())) {
                value = personalDataDraft.getMonthIncomeMin() + "元" + getString(R.string.above);
                for (int i = 0; i < MenuConfig.getIncomeMenus().size(); i++) {
                    if (MenuConfig.getIncomeMenus().get(i).name.equals(personalDataDraft.getMonthIncomeMin().replace("元", ""))) {
                        rangeSeekBar_income.setleftSeekBar(i);
                        break;
                    }
                }
            } else {
                value = personalDataDraft.getMonthIncomeMin() + " - " + personalDataDraft.getMonthIncomeMax() + "元";
                for (int i = 0; i < MenuConfig.getIncomeMenus().size(); i++) {
                    if (MenuConfig.getIncomeMenus().get(i).name.equals(personalDataDraft.getMonthIncomeMin().replace("元", ""))) {
                        rangeSeekBar_income.setleftSeekBar(i);
                        break;
                    }
                }
                for (int i = 0; i < MenuConfig.getIncomeMenus().size(); i++) {
                    if (MenuConfig.getIncomeMenus().get(i).name.equals(personalDataDraft.getMonthIncomeMax().replace("元", ""))) {
                        rangeSeekBar_income.setRightSeekBar(i);
                        break;
                    }
                }
            }
        }
        civ_income.setText(value);

        // The menu id for the stored marital status picks the button. Ids 0, 1 and 2 select the
        // second, third and fourth buttons, matching the "0", "1" and "2" codes written by
        // OnMarriageClick. Any other id selects the first button, the one that writes a null
        // status.
        MenuBean marriage = MenuConfig.getMaritalMenus(personalDataDraft.getMaritalStatus());
        switch (marriage.id) {
            case 0:
                setMarriage(false, true, false, false);
                break;
            case 1:
                setMarriage(false, false, true, false);
                break;
            case 2:
                setMarriage(false, false, false, true);
                break;
            default:
                setMarriage(true, false, false, false);
                break;
        }


        // Education is resolved to its menu name for every user, unlike the rows filled in the
        // VIP-only block below.
        value = MenuConfig.getEducation(personalDataDraft.getEducation()).name;
        civ_education.setText(value);

        value = hintStr;
        // An empty province keeps the fallback text, and a province with no city shows just the
        // province. When province and city names are equal, only the city is shown, followed by
        // the district unless it is "不限". Otherwise province, city and district are joined with
        // spaces, again dropping a "不限" district. Example: province "P", city "C", district "D"
        // gives "P C D"; district "不限" gives "P C".
        if (!StringUtil.isEmpty(personalDataDraft.getWorkAddrProvinceName())) {
            if (!StringUtil.isEmpty(personalDataDraft.getWorkAddrCityName())) {
                // In this equal-name branch an empty district leaves the fallback text, even
                // though province and city are set.
                if (personalDataDraft.getWorkAddrProvinceName().equals(personalDataDraft.getWorkAddrCityName())) {
                    if (!StringUtil.isEmpty(personalDataDraft.getWorkAddrDistrictName())) {
                        value = personalDataDraft.getWorkAddrDistrictName().equals("不限")
                                ? personalDataDraft.getWorkAddrCityName()
                                : personalDataDraft.getWorkAddrCityName() + " " + personalDataDraft.getWorkAddrDistrictName();

                    }
                } else {
                    // Different province and city names: an empty district shows "province city",
                    // as does a district equal to "不限".
                    if (!StringUtil.isEmpty(personalDataDraft.getWorkAddrDistrictName())) {
                        value = personalDataDraft.getWorkAddrDistrictName().equals("不限")
                                ? personalDataDraft.getWorkAddrProvinceName() + " " + personalDataDraft.getWorkAddrCityName()
                                : personalDataDraft.getWorkAddrProvinceName() + " " + personalDataDraft.getWorkAddrCityName() + " " + personalDataDraft.getWorkAddrDistrictName();

                    } else {
                        value = personalDataDraft.getWorkAddrProvinceName() + " " + personalDataDraft.getWorkAddrCityName();
                    }
                }
            } else {
                value = personalDataDraft.getWorkAddrProvinceName();
            }
        }
        civ_work_add.setText(value);
        // Job, native place, housing, car, children, constellation, avatar, VIP-member and
        // real-name rows are restored only for VIP users. For other users these rows keep their
        // current text.
        if (UserData.isVip()) {
            // Shows the small occupation category when set, else the big category, else the
            // no-limit text.
            value = TextUtils.isEmpty(personalDataDraft.getOccSmallCategory())
                    ? TextUtils.isEmpty(personalDataDraft.getOccBigCategory())
                    ? getString(R.string.no_limit)
                    : personalDataDraft.getOccBigCategory()
                    : personalDataDraft.getOccSmallCategory();
            civ_job.setText(value);

            // Native place follows the same label rules as the work address above.
            value = hintStr;
            if (!StringUtil.isEmpty(personalDataDraft.getNativePlaceProvinceName())) {
                if (!StringUtil.isEmpty(personalDataDraft.getNativePlaceCityName())) {
                    if (personalDataDraft.getNativePlaceProvinceName().equals(personalDataDraft.getNativePlaceCityName())) {
                        if (!StringUtil.isEmpty(personalDataDraft.getNativePlaceDistrictName())) {
                            value = personalDataDraft.getNativePlaceDistrictName().equals("不限")
                                    ? personalDataDraft.getNativePlaceCityName()
                                    : personalDataDraft.getNativePlaceCityName() + " " + personalDataDraft.getNativePlaceDistrictName();

                        }
                    } else {
                        if (!StringUtil.isEmpty(personalDataDraft.getNativePlaceDistrictName())) {
                            value = personalDataDraft.getNativePlaceDistrictName().equals("不限")
                                    ? personalDataDraft.getNativePlaceProvinceName() + " " + personalDataDraft.getNativePlaceCityName()
                                    : personalDataDraft.getNativePlaceProvinceName() + " " + personalDataDraft.getNativePlaceCityName() + " " + personalDataDraft.getNativePlaceDistrictName();

                        } else {
                            value = personalDataDraft.getNativePlaceProvinceName() + " " + personalDataDraft.getNativePlaceCityName();

                        }
                    }
                } else {
                    value = personalDataDraft.getNativePlaceProvinceName();
                }
            }
            civ_native_place.setText(value);


            // Each MenuConfig lookup maps a stored code to its menu entry, and the row shows that
            // entry's name.
            value = MenuConfig.getHouseMenus(personalDataDraft.getHouseStatus()).name;
            civ_housing.setText(value);

            value = MenuConfig.getBuyCatMenus(personalDataDraft.getBuyCarStatus()).name;
            civ_car.setText(value);

            value = MenuConfig.getExistsChildrenMenus(personalDataDraft.getExistsChildren()).name;
            civ_children.setText(value);

            value = MenuConfig.getConstellatoryMenus(personalDataDraft.getConstellatory()).name;
            civ_constellation.setText(value);

            value = MenuConfig.getAvatar(personalDataDraft.getIsAvatar()).name;
            civ_has_avatar.setText(value);

            value = MenuConfig.getIsVipMember(personalDataDraft.getIsVipMember()).name;
            civ_vip.setText(value);

            value = MenuConfig.getRealAuthStatus(personalDataDraft.getRealAuthStatus()).name;
            civ_realname.setText(value);
        }
    }

    /**
     * Maps the tapped row to the picker's set type, using the same codes as onSelectItem and
     * onResult, and opens the picker with the current draft.
     */
    @OnClick({R.id.civ_education, R.id.civ_work_add, R.id.civ_job, R.id.civ_native_place, R.id.civ_housing,
            R.id.civ_car, R.id.civ_children, R.id.civ_constellation, R.id.civ_has_avatar, R.id.civ_vip,
            R.id.civ_realname, R.id.civ_has_login})
    public void OnViewClick(View view) {
        // Ignores a tap that KeyboardUtil reports as too soon after the previous one, so the
        // picker is not opened twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Starts at 1000, so an id the switch does not list opens the education item.
        int index = 1000;
        switch (view.getId()) {
            case R.id.civ_education:
                index = 1000;
                break;
            case R.id.civ_work_add:
                index = 1001;
                break;
            case R.id.civ_job:
                index = 1002;
                break;
            case R.id.civ_native_place:
                index = 1003;
                break;
            case R.id.civ_housing:
                index = 1004;
                break;
            case R.id.civ_car:
                index = 1005;
                break;
            case R.id.civ_children:
                index = 1006;
                break;
            case R.id.civ_constellation:
                index = 1007;
                break;
            case R.id.civ_has_avatar:
                index = 1008;
                break;
            case R.id.civ_vip:
                index = 1009;
                break;
            case R.id.civ_realname:
                index = 1010;
                break;
            case R.id.civ_has_login:
                index = 1011;
                break;
        }
        // everything past education and work address needs vip or a trial
        if (index > 1001) {
            // A trial (UserData.isTryOn) unlocks the restricted items just as VIP does. With
            // neither, the VIP purchase screen opens instead of the picker.
            if (UserData.isVip()) {
                mateSearchSetFragment.show(index, personalDataDraft);
            } else {
                if (UserData.isTryOn()) {
                    mateSearchSetFragment.show(index, personalDataDraft);
                } else {
                    toOpenVip();
                }
            }
        } else {
            mateSearchSetFragment.show(index, personalDataDraft);
        }
    }

    /**
     * The search button launches ConditionSearchActivity with the current draft under "data", and
     * the banner opens the VIP purchase screen. Both share the double-tap guard.
     */
    @OnClick({R.id.tv_search, R.id.vip_layout})
    public void OnBtnClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", personalDataDraft);
                startInActivity(bundle, ConditionSearchActivity.class);
                break;
            case R.id.vip_layout:
                toOpenVip();
                break;
        }
    }

    /**
     * Each button writes its marital code into the draft and selects only itself. The first clears
     * the status to null, and the others set "0", "1" and "2". The draft is created if still null,
     * so a tap never reaches a null draft.
     */
    @OnClick({R.id.tv_marriage1, R.id.tv_marriage2, R.id.tv_marriage3, R.id.tv_marriage4})
    public void OnMarriageClick(View view) {
        if (personalDataDraft == null) {
            personalDataDraft = new PersonalDataDraft();
        }
        switch (view.getId()) {
            case R.id.tv_marriage1:
                setMarriage(true, false, false, false);
                personalDataDraft.setMaritalStatus(null);
                break;
            case R.id.tv_marriage2:
                setMarriage(false, true, false, false);
                personalDataDraft.setMaritalStatus("0");
                break;
            case R.id.tv_marriage3:
                setMarriage(false, false, true, false);
                personalDataDraft.setMaritalStatus("1");
                break;
            case R.id.tv_marriage4:
                setMarriage(false, false, false, true);
                personalDataDraft.setMaritalStatus("2");
                break;
        }
    }

    /**
     * Sets the selected state of the four marital buttons in order. Every caller passes exactly
     * one true value.
     */
    private void setMarriage(boolean selected1, boolean selected2, boolean selected3, boolean selected4) {
        tv_marriage1.setSelected(selected1);
        tv_marriage2.setSelected(selected2);
        tv_marriage3.setSelected(selected3);
        tv_marriage4.setSelected(selected4);
    }

    /**
     * The banner, the picker's upgrade request and the locked rows all lead to this purchase
     * screen.
     */
    private void toOpenVip() {
        startInActivity(WXPayEntryActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mateselection_search;
    }

    /**
     * Both presenters report here, and the result code says which request finished.
     */
    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        switch (resultCode) {
            case 1:
                // The city list is read from the bundled asset and parsed by Gson through a
                // TypeToken. The TypeToken keeps the ProvinceBean element type, which a plain
                // List.class would lose.
                String str = AssetUtils.getJson("json/city.json", getActivity());
                Type listType = new TypeToken<List<ProvinceBean>>() {
                }.getType();
                workAddressItems = new Gson().fromJson(str, listType);
                mateSearchSetFragment.setAddressData(workAddressItems);
                // The result must be a non-empty ArrayList<WorkTypeBean>, because get(0) is read
                // without a size check. Only the children of that first entry reach the picker.
                ArrayList<WorkTypeBean> workTypeItems = (ArrayList<WorkTypeBean>) restultObj;
                mateSearchSetFragment.setWorkTypeData(workTypeItems.get(0).getChildren());
                // A draft saved by an earlier instance takes priority. Only when the pool has none
                // is an empty draft installed and selection info requested; that answer returns as
                // case 2.
                personalDataDraft = (PersonalDataDraft) getDataPool().get(SEARCH_DATA);
                if (personalDataDraft != null) {
                    initConditions();
                } else {
                    personalDataDraft = new PersonalDataDraft();
                    mePresenter.findSelectionInfor(2);
                }
                break;
            // Replaces the current draft with the server's, including any edits made to the empty
            // one meanwhile, then restores the UI from it.
            case 2:
                personalDataDraft = (PersonalDataDraft) restultObj;
                initConditions();
                break;
        }

    }

    /**
     * Every failure, whatever its code, only shows the message as a toast. The load chain stops
     * there and the draft stays as it was.
     */
    @Override
    public void ErrorMsg(String message, int resultCode) {
        ToastUtil.showToast(message);
    }

    /**
     * Public so the host can store the draft before this fragment goes away; onDestroy calls it
     * too.
     */
    public void saveSearchDataDraft() {
        getDataPool().put(SEARCH_DATA, personalDataDraft);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saving here lets the next instance restore the conditions from the data pool instead of
        // asking the server again.
        saveSearchDataDraft();
        personalDataPresenter.unBindView();
        mePresenter.unBindView();
        LogUtil.e("***************");
    }

}
