/*
 * Shows the signed-in user's basic profile as rows of item views and lets the user edit each row
 * through one shared BasicConditionsSetFragment editor. initConditions fills every row from
 * UserData, turning stored codes into display names through MenuConfig and showing no_input for
 * empty values. Each click handler maps a row to an int type and calls show(type) on the editor.
 * The editor reports back through the listener built in initView: onSelectItem highlights the
 * chosen row, onResult writes the chosen text into it, and onConfirm clears the highlights.
 * Because initView creates the editor, the click handlers, onConfirmSucess, setAddressData and
 * setWorkTypeData need initView to have run first.
 */
package com.obdario.yezai.ui.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.WorkTypeBean;
import com.obdario.yezai.common.fragment.BasicConditionsSetFragment;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.CustomItemView;
import com.obdario.yezai.weight.ViewPagerForScrollView;

import java.util.ArrayList;

/**
 * 基本资料
 */
public class BasicConditionFragment extends BaseFragment {


    /**
     * Editor created in initView and shared by every editable row. The type number passed to
     * show() picks which field it edits.
     */
    private BasicConditionsSetFragment basicConditionsSetFragment;
    /**
     * Pager handed in by createInstance. initView uses it only to register this fragment's root
     * view as position 0, and it may be null.
     */
    private ViewPagerForScrollView viewPage;
    /**
     * Last address list received, kept here and forwarded to the editor by setAddressData.
     */
    private ArrayList<ProvinceBean> workAddressItems = null;
    /**
     * Last work-type list received, kept here and forwarded to the editor by setWorkTypeData.
     */
    private ArrayList<WorkTypeBean> workTypeItems = null;
    /**
     * Caller's confirm callback. This fragment never calls it; it only passes it to the editor in
     * initView.
     */
    private onConfirmListenter onConfirmListenter;

    /**
     * Sets the pager and listener directly on the new instance instead of through an arguments
     * bundle. Either may be null; initView checks the pager before using it.
     */
    public static BasicConditionFragment createInstance(ViewPagerForScrollView viewPage, onConfirmListenter onConfirmListenter) {
        BasicConditionFragment basicConditionFragment = new BasicConditionFragment();
        basicConditionFragment.viewPage = viewPage;
        basicConditionFragment.onConfirmListenter = onConfirmListenter;
        return basicConditionFragment;
    }

    @Override
    public void initModules() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound by the @BindView fields below, because the click
        // and result handlers use those fields directly.
        return R.layout.fragment_basic_condition;
    }

    @Override
    protected void initView() {
        // Registers the root view with the pager only when both the root view and the pager exist,
        // so a fragment built without a pager still initialises.
        if (getMParentView() != null) {
            if (viewPage != null) {
                viewPage.setObjectForPosition(getMParentView(), 0);
            }
        }
        // Set types: 1099 nickname, 1100..1117 the item views below
        basicConditionsSetFragment = BasicConditionsSetFragment.createInstance(getChildFragmentManager(), onConfirmListenter, new BasicConditionsSetFragment.ItemOnClickListenter() {
            // Clears every highlight first, so at most one row shows color_ececec at a time. For
            // example, selecting 1100 and then 1101 leaves only income highlighted. Type 1099, the
            // nickname, has no highlight case, so selecting it leaves every row transparent.
            @Override
            public void onSelectItem(int type) {
                intCustomItemView();
                switch (type) {
                    case 1099:
                        break;
                    case 1100:
                        civ_height.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1101:
                        civ_income.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1102:
                        civ_work_add.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1103:
                        civ_education.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1104:
                        civ_marriage.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1105:
                        civ_children.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1106:
                        civ_wantchildren.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1107:
                        civ_job.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;

                    case 1108:
                        civ_housing.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;

                    case 1109:
                        civ_car.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;

                    case 1110:
                        civ_native_place.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;

                    case 1111:
                        civ_body_weight.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1112:
                        civ_body_type.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;

                    case 1113:
                        civ_doSmake.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                    case 1114:
                        civ_doDrink.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;

                    case 1115:
                        civ_constellation.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;

                    case 1116:
                        civ_nation.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;

                    case 1117:
                        civ_marriedTime.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                        break;
                }
            }

            // Writes the editor's text into the row for that type. Only 1099 (nickname), 1102
            // (work address) and 1110 (native place) replace empty data with no_input. Every other
            // type shows data exactly as given, including an empty string.
            @Override
            public void onResult(int type, String data) {
                switch (type) {
                    case 1099:
                        if (StringUtil.isEmpty(data)) {
                            data = getString(R.string.no_input);
                        }
                        ed_nickname.setText(data);
                        break;
                    case 1100:
                        civ_height.setText(data);
                        break;
                    case 1101:
                        civ_income.setText(data);
                        break;
                    case 1102:
                        if (StringUtil.isEmpty(data)) {
                            data = getString(R.string.no_input);
                        }
                        civ_work_add.setText(data);
                        break;
                    case 1103:
                        civ_education.setText(data);
                        break;
                    case 1104:
                        civ_marriage.setText(data);
                        break;
                    case 1105:
                        civ_children.setText(data);
                        break;
                    case 1106:
                        civ_wantchildren.setText(data);
                        break;
                    case 1107:
                        civ_job.setText(data);
                        break;

                    case 1108:
                        civ_housing.setText(data);
                        break;

                    case 1109:
                        civ_car.setText(data);
                        break;

                    case 1110:
                        if (StringUtil.isEmpty(data)) {
                            data = getString(R.string.no_input);
                        }
                        civ_native_place.setText(data);
                        break;

                    case 1111:
                        civ_body_weight.setText(data);
                        break;
                    case 1112:
                        civ_body_type.setText(data);
                        break;

                    case 1113:
                        civ_doSmake.setText(data);
                        break;
                    case 1114:
                        civ_doDrink.setText(data);
                        break;

                    case 1115:
                        civ_constellation.setText(data);
                        break;
                    case 1116:
                        civ_nation.setText(data);
                        break;
                    case 1117:
                        civ_marriedTime.setText(data);
                        break;
                }
            }

            // After a confirm no row stays selected, so all highlights are reset.
            @Override
            public void onConfirm() {
                intCustomItemView();

            }
        });
    }

    /**
     * Resets the background of all eighteen editable rows to transparent. Sex, birthday and the
     * nickname view are never highlighted, so they are left alone. It touches the bound views, so
     * it must run only after the layout is bound.
     */
    private void intCustomItemView() {
        civ_work_add.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_height.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_body_type.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_body_weight.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_education.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_income.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_job.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_native_place.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_housing.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_car.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_marriage.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_children.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_wantchildren.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_constellation.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_doDrink.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_doSmake.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_nation.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_marriedTime.setBackgroundColor(getResources().getColor(R.color.transparent));

    }

    @Override
    protected void initData() {

    }

    /**
     * Refreshes every row from the current user and does nothing when no user is stored. The
     * caller chooses when to run it. Empty text fields show no_input. Coded fields are passed to a
     * MenuConfig lookup, and the name of the returned entry is shown.
     */
    public void initConditions() {
        UserBean userBean = UserData.getUser();
        if (userBean == null) {
            return;
        }
        // Logs the whole user record at error level before the rows are filled.
        LogUtil.e("" + userBean.toString1());
        //用户的昵称
        ed_nickname.setText(userBean.getNickName());
        //用户的性别,1:女
        civ_sex.setText(userBean.getSex().equals("1") ? "女" : "男");
        //用户的生日
        civ_birthday.setText(StringUtil.isEmpty(userBean.getBirthday()) ? getString(R.string.no_input) : userBean.getBirthday());
        //用户的身高
        civ_height.setText(userBean.getHeight() <= 0 ? getString(R.string.no_input) : userBean.getHeight() + "cm");
        //用户工作地址
        String workAdd = getString(R.string.no_input);
        // Address text by case, with P, C and D as province, city and district names. Province
        // empty gives no_input. City empty gives "P". P differs from C: D empty or "不限" gives "P
        // C", any other D gives "P C D". P equals C: D empty or "不限" gives "C", any other D gives "C D".
        if (!StringUtil.isEmpty(userBean.getWorkAddrProvinceName())) {
            // For example, province and city both "北京" with district "不限" gives "北京". Province
            // "广东", city "深圳" and district "南山" gives "广东 深圳 南山".
            if (!StringUtil.isEmpty(userBean.getWorkAddrCityName())) {
                if (userBean.getWorkAddrProvinceName().equals(userBean.getWorkAddrCityName())) {
                    if (!StringUtil.isEmpty(userBean.getWorkAddrDistrictName())) {
                        if (userBean.getWorkAddrDistrictName().equals("不限")) {//是直辖的城市
                            workAdd = userBean.getWorkAddrCityName();
                        } else {
                            workAdd = userBean.getWorkAddrCityName() + " " + userBean.getWorkAddrDistrictName();
                        }
                    } else {
                        workAdd = userBean.getWorkAddrCityName();
                    }
                } else {
                    if (!StringUtil.isEmpty(userBean.getWorkAddrDistrictName())) {
                        if (userBean.getWorkAddrDistrictName().equals("不限")) {
                            workAdd = userBean.getWorkAddrProvinceName() + " " + userBean.getWorkAddrCityName();
                        } else {
                            workAdd = userBean.getWorkAddrProvinceName() + " " + userBean.getWorkAddrCityName() + " " + userBean.getWorkAddrDistrictName();
                        }
                    } else {
                        workAdd = userBean.getWorkAddrProvinceName() + " " + userBean.getWorkAddrCityName();
                    }
                }
            } else {
                workAdd = userBean.getWorkAddrProvinceName();
            }
        }
        // workAdd still holds no_input here when the province name was empty.
        civ_work_add.setText(workAdd);
        // The shape code goes through MenuConfig.getAllShapeMenus, and only the name of the
        // returned entry is shown.
        civ_body_type.setText(StringUtil.isEmpty(userBean.getShape()) ? getString(R.string.no_input) : MenuConfig.getAllShapeMenus(userBean.getShape()).name);
        // Weight is clamped for display: below 30 shows "30kg以下", above 130 shows "130kg以上", and
        // anything else gets "kg" appended, so 65 shows "65kg". A weight of 0 falls in the first
        // case.
        civ_body_weight.setText(userBean.getWeight() < 30 ? "30kg以下" : userBean.getWeight() > 130 ? "130kg以上" : userBean.getWeight() + "kg");
        civ_education.setText(StringUtil.isEmpty(userBean.getEducation()) ? getString(R.string.no_input) : MenuConfig.getEducation(userBean.getEducation()).name);
        civ_income.setText(StringUtil.isEmpty(userBean.getMonthIncome()) ? getString(R.string.no_input) : MenuConfig.getIncomeIntervalMenus(userBean.getMonthIncome()).name);
        // Prefers the small occupation category, falls back to the big category, and uses no_input
        // only when both are empty.
        String occ = StringUtil.isEmpty(userBean.getOccSmallCategory()) ? (StringUtil.isEmpty(userBean.getOccBigCategory()) ? getString(R.string.no_input) : userBean.getOccBigCategory()) : userBean.getOccSmallCategory();
        civ_job.setText(occ);

        // Native place follows the same province, city and district rules as the work address
        // above. It shows no_input when the province name is empty.
        String birthPlace = getString(R.string.no_input);
        if (!StringUtil.isEmpty(userBean.getNativePlaceProvinceName())) {
            if (!StringUtil.isEmpty(userBean.getNativePlaceCityName())) {
                if (userBean.getNativePlaceProvinceName().equals(userBean.getNativePlaceCityName())) {
                    if (!StringUtil.isEmpty(userBean.getNativePlaceDistrictName())) {
                        if (userBean.getNativePlaceDistrictName().equals("不限")) {//是直辖的城市
                            birthPlace = userBean.getNativePlaceCityName();
                        } else {
                            birthPlace = userBean.getNativePlaceCityName() + " " + userBean.getNativePlaceDistrictName();
                        }
                    } else {
                        birthPlace = userBean.getNativePlaceCityName();
                    }
                } else {
                    if (!StringUtil.isEmpty(userBean.getNativePlaceDistrictName())) {
                        if (userBean.getNativePlaceDistrictName().equals("不限")) {
                            birthPlace = userBean.getNativePlaceProvinceName() + " " + userBean.getNativePlaceCityName();
                        } else {
                            birthPlace = userBean.getNativePlaceProvinceName() + " " + userBean.getNativePlaceCityName() + " " + userBean.getNativePlaceDistrictName();
                        }
                    } else {
                        birthPlace = userBean.getNativePlaceProvinceName() + " " + userBean.getNativePlaceCityName();
                    }
                }
            } else {
                birthPlace = userBean.getNativePlaceProvinceName();
            }
        }

        civ_native_place.setText(birthPlace);
        // The rows below share one pattern: an empty code shows no_input, otherwise the matching
        // MenuConfig lookup supplies the name. Nation is the exception and is shown as the raw
        // stored string.
        civ_housing.setText(StringUtil.isEmpty(userBean.getHouseStatus()) ? getString(R.string.no_input) : MenuConfig.getHouseMenus(userBean.getHouseStatus()).name);
        civ_car.setText(StringUtil.isEmpty(userBean.getBuyCarStatus()) ? getString(R.string.no_input) : MenuConfig.getBuyCatMenus(userBean.getBuyCarStatus()).name);
        civ_marriage.setText(StringUtil.isEmpty(userBean.getMaritalStatus()) ? getString(R.string.no_input) : MenuConfig.getMaritalMenus(userBean.getMaritalStatus()).name);
        civ_children.setText(StringUtil.isEmpty(userBean.getExistsChildren()) ? getString(R.string.no_input) : MenuConfig.getExistsChildrenMenus(userBean.getExistsChildren()).name);
        civ_wantchildren.setText(StringUtil.isEmpty(userBean.getWantChildren()) ? getString(R.string.no_input) : MenuConfig.getWantChildrenMenus(userBean.getWantChildren()).name);
        civ_doSmake.setText(StringUtil.isEmpty(userBean.getDoSmake()) ? getString(R.string.no_input) : MenuConfig.getDoSmakeMenus(userBean.getDoSmake()).name);
        civ_doDrink.setText(StringUtil.isEmpty(userBean.getDoDrink()) ? getString(R.string.no_input) : MenuConfig.getDoDrinkMenus(userBean.getDoDrink()).name);
        civ_constellation.setText(StringUtil.isEmpty(userBean.getConstellatory()) ? getString(R.string.no_input) : MenuConfig.getConstellatoryMenus(userBean.getConstellatory()).name);
        civ_nation.setText(StringUtil.isEmpty(userBean.getNation()) ? getString(R.string.no_input) : userBean.getNation());
        civ_marriedTime.setText(StringUtil.isEmpty(userBean.getMarriedTime()) ? getString(R.string.no_input) : MenuConfig.getMarriedTimeMenus(userBean.getMarriedTime()).name);

    }


    @BindView(R.id.ed_nickname)
    TextView ed_nickname;
    @BindView(R.id.civ_sex)
    CustomItemView civ_sex;
    @BindView(R.id.civ_birthday)
    CustomItemView civ_birthday;
    @BindView(R.id.civ_height)
    CustomItemView civ_height;
    @BindView(R.id.civ_work_add)
    CustomItemView civ_work_add;
    @BindView(R.id.civ_body_type)
    CustomItemView civ_body_type;
    @BindView(R.id.civ_body_weight)
    CustomItemView civ_body_weight;
    @BindView(R.id.civ_education)
    CustomItemView civ_education;
    @BindView(R.id.civ_income)
    CustomItemView civ_income;
    @BindView(R.id.civ_job)
    CustomItemView civ_job;
    @BindView(R.id.civ_native_place)
    CustomItemView civ_native_place;
    @BindView(R.id.civ_housing)
    CustomItemView civ_housing;
    @BindView(R.id.civ_car)
    CustomItemView civ_car;
    @BindView(R.id.civ_marriage)
    CustomItemView civ_marriage;
    @BindView(R.id.civ_children)
    CustomItemView civ_children;
    @BindView(R.id.civ_wantchildren)
    CustomItemView civ_wantchildren;

    @BindView(R.id.civ_constellation)
    CustomItemView civ_constellation;
    @BindView(R.id.civ_doSmake)
    CustomItemView civ_doSmake;
    @BindView(R.id.civ_doDrink)
    CustomItemView civ_doDrink;

    @BindView(R.id.civ_nation)
    CustomItemView civ_nation;
    @BindView(R.id.civ_marriedTime)
    CustomItemView civ_marriedTime;


    /**
     * Handles the three rows the general editor does not cover for sex and birthday. Taps that
     * KeyboardUtil.isFastDoubleClick reports as too quick are dropped.
     */
    @OnClick({R.id.civ_sex, R.id.civ_birthday, R.id.ed_nickname})
    public void OnItemClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.civ_sex:
                // A real-name status of "2" locks sex, so the user only gets a toast. Any other
                // status offers the face-check dialog.
                if (UserData.getUser().getRealAuthStatus().equals("2")) {
                    ToastUtil.showToast("你已完成实名认证,性别无法修改");
                    return;
                }
                // Confirming starts AuthFaceActivity and cancelling does nothing. Sex is never
                // edited in place here.
                new ConfirmDialog(getActivity(), "为了防范恶意用户冒用他人信息进行征婚，确保您信息的真实性，请完成人脸认证用以核验您的性别和年龄。", true, "取消", "马上认证", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        startInActivity(AuthFaceActivity.class);
                    }

                    @Override
                    public void onCancle() {
                    }
                }).show();
                break;
            case R.id.civ_birthday:
                // Birthday uses the same "2" lock and the same face-check dialog as sex.
                if (UserData.getUser().getRealAuthStatus().equals("2")) {
                    ToastUtil.showToast("你已完成实名认证,生日无法修改");
                    return;
                }
                new ConfirmDialog(getActivity(), "为了防范恶意用户冒用他人信息进行征婚，确保您信息的真实性，请完成人脸认证用以核验您的性别和年龄。", true, "取消", "马上认证", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        startInActivity(AuthFaceActivity.class);
                    }

                    @Override
                    public void onCancle() {
                    }
                }).show();
                break;
            case R.id.ed_nickname:
                // The nickname is the one field opened from this handler through the editor. Its
                // result comes back to onResult as type 1099.
                basicConditionsSetFragment.show(1099);
                break;
        }


    }


    /**
     * Maps each row to the editor type whose onSelectItem and onResult cases update that same row.
     * The numbers do not follow layout order, for example body_type is 1112 and body_weight is
     * 1111. A new row needs a matching case in all three switches.
     */
    @OnClick({R.id.civ_height, R.id.civ_income, R.id.civ_work_add, R.id.civ_body_type,
            R.id.civ_body_weight, R.id.civ_education, R.id.civ_job, R.id.civ_native_place, R.id.civ_housing, R.id.civ_car, R.id.civ_marriage, R.id.civ_children,
            R.id.civ_wantchildren, R.id.civ_constellation, R.id.civ_doSmake, R.id.civ_doDrink, R.id.civ_nation, R.id.civ_marriedTime})
    public void OnViewClick(View view) {
        // Taps that come too quickly after the previous one are dropped, so the editor is not
        // opened twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.civ_height:
                basicConditionsSetFragment.show(1100);
                break;
            case R.id.civ_income:
                basicConditionsSetFragment.show(1101);
                break;
            case R.id.civ_work_add:
                basicConditionsSetFragment.show(1102);
                break;
            case R.id.civ_body_type:
                basicConditionsSetFragment.show(1112);
                break;
            case R.id.civ_body_weight:
                basicConditionsSetFragment.show(1111);
                break;
            case R.id.civ_education:
                basicConditionsSetFragment.show(1103);
                break;
            case R.id.civ_job:
                basicConditionsSetFragment.show(1107);
                break;
            case R.id.civ_native_place:
                basicConditionsSetFragment.show(1110);
                break;
            case R.id.civ_housing:
                basicConditionsSetFragment.show(1108);
                break;
            case R.id.civ_car:
                basicConditionsSetFragment.show(1109);
                break;
            case R.id.civ_marriage:
                basicConditionsSetFragment.show(1104);
                break;
            case R.id.civ_children:
                basicConditionsSetFragment.show(1105);
                break;
            case R.id.civ_wantchildren:
                basicConditionsSetFragment.show(1106);
                break;
            case R.id.civ_constellation:
                basicConditionsSetFragment.show(1115);
                break;
            case R.id.civ_doSmake:
                basicConditionsSetFragment.show(1113);
                break;
            case R.id.civ_doDrink:
                basicConditionsSetFragment.show(1114);
                break;
            case R.id.civ_nation:
                basicConditionsSetFragment.show(1116);
                break;
            case R.id.civ_marriedTime:
                basicConditionsSetFragment.show(1117);
                break;
        }

    }

    /**
     * Passes a successful save on to the editor. It needs initView to have created the editor.
     */
    public void onConfirmSucess() {
        basicConditionsSetFragment.onConfirmSucess();
    }


    /**
     * Keeps the list and hands it straight to the editor, so this too needs initView first.
     */
    public void setAddressData(ArrayList<ProvinceBean> addressData) {
        workAddressItems = addressData;
        basicConditionsSetFragment.setAddressData(workAddressItems);
    }

    /**
     * Keeps the work-type list and forwards it to the editor in the same way as the address data.
     */
    public void setWorkTypeData(ArrayList<WorkTypeBean> workTypeData) {
        workTypeItems = workTypeData;
        basicConditionsSetFragment.setWorkTypeData(workTypeItems);
    }

    /**
     * Callbacks that carry a PersonalDataDraft, one for general fields and one for the name. They
     * are handed to the editor, which decides when to call each.
     */
    public interface onConfirmListenter {
        void onConfirm(PersonalDataDraft personalDataDraft);

        void onConfirmName(PersonalDataDraft personalDataDraft);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Closes the editor only when it exists and is showing, so a call before initView or while the
     * editor is hidden does nothing.
     */
    public void dissMiss() {
        if (basicConditionsSetFragment != null && basicConditionsSetFragment.isVisible()) {
            LogUtil.e("*************dismiss*****");
            basicConditionsSetFragment.dismiss();
        }
    }
}
