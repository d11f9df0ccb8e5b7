/*
 * Shows the current user's partner-preference conditions as twelve clickable rows, and hands
 * editing of each row to a child SelectionConditionsSetFragment. A click maps the row to a type
 * code from 1200 to 1211 and asks the child to show that editor. The child answers through the
 * ItemOnClickListenter built in initView: it highlights the row being edited, writes back result
 * text, or clears the highlights. initConditions fills every row from the mate-selection data of
 * UserData.getUser(). initView must run before show, onConfirmSucess, setAddressData or
 * setWorkTypeData, because each of them dereferences the child fragment.
 */
package com.obdario.yezai.ui.me.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.entity.WorkTypeBean;
import com.obdario.yezai.common.fragment.SelectionConditionsSetFragment;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.weight.CustomItemView;
import com.obdario.yezai.weight.ViewPagerForScrollView;

import java.util.ArrayList;

/**
 * 包含  个人择偶条件
 */
public class SelectionConditionFragment extends BaseFragment {


    /**
     * Pager given to createInstance; initView registers this fragment's root view with it at
     * position 1.
     */
    private ViewPagerForScrollView viewPage;
    private SelectionConditionsSetFragment selectionConditionsSetFragment;
    /**
     * Kept next to the copy that setAddressData passes to the child; nothing in this class reads
     * it back.
     */
    private ArrayList<ProvinceBean> workAddressItems = null;
    /**
     * Set by setWorkTypeData and read by initConditions when an occupation category is present, so
     * it must be set before that call.
     */
    private ArrayList<WorkTypeBean> workTypeItems = null;
    /**
     * Passed unchanged to the child fragment in initView; its onConfirm receives a
     * PersonalDataDraft.
     */
    private OnConfirmListenter onConfirmListenter;

    /**
     * Each of the twelve row fields is assigned by SelectionConditionFragment_ViewBinding, which
     * also routes its clicks to OnViewClick.
     */
    @BindView(R.id.civ_age)
    CustomItemView civ_age;
    @BindView(R.id.civ_work_add)
    CustomItemView civ_work_add;
    @BindView(R.id.civ_height)
    CustomItemView civ_height;
    @BindView(R.id.civ_body_type)
    CustomItemView civ_body_type;
    @BindView(R.id.civ_education)
    CustomItemView civ_education;
    @BindView(R.id.civ_income)
    CustomItemView civ_income;
    @BindView(R.id.civ_marriage)
    CustomItemView civ_marriage;
    @BindView(R.id.civ_children)
    CustomItemView civ_children;

    @BindView(R.id.civ_want_children)
    CustomItemView civ_want_children;


    @BindView(R.id.civ_has_avatar)
    CustomItemView civ_has_avatar;
    @BindView(R.id.civ_dodrink)
    CustomItemView civ_dodrink;
    @BindView(R.id.civ_dosmake)
    CustomItemView civ_dosmake;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_criteria_condition;
    }

    /**
     * Sets both fields directly on the new instance, before any lifecycle callback, so initView
     * can read them; a null pager only skips registration.
     */
    public static SelectionConditionFragment createInstance(ViewPagerForScrollView viewPage, OnConfirmListenter listenter) {
        SelectionConditionFragment selectionConditionFragment = new SelectionConditionFragment();
        selectionConditionFragment.viewPage = viewPage;
        selectionConditionFragment.onConfirmListenter = listenter;
        return selectionConditionFragment;
    }

    /**
     * Left empty, like initPresenter and initData: this fragment loads nothing by itself, and its
     * data arrives through setAddressData, setWorkTypeData and initConditions.
     */
    @Override
    public void initModules() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registration needs both a root view and a pager; if either is missing, the step is
        // skipped and the child is still created.
        if (getMParentView() != null && viewPage != null)
            viewPage.setObjectForPosition(getMParentView(), 1);
        // The child uses this fragment's child FragmentManager; the callback below maps its type
        // codes onto rows with the same code-to-row table that OnViewClick uses.
        selectionConditionsSetFragment = SelectionConditionsSetFragment.createInstance(
                getChildFragmentManager(),
                onConfirmListenter,
                new SelectionConditionsSetFragment.ItemOnClickListenter() {
                    @Override
                    public void onSelectItem(int matesetType) {
                        // All rows are cleared first so that at most one row stays highlighted;
                        // e.g. code 1203 turns civ_education color_ececec and leaves the other
                        // eleven transparent.
                        intCustomItemView();
                        // A code outside 1200–1211 matches no case, so every row is left cleared.
                        switch (matesetType) {
                            case 1200:
                                civ_age.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1206:
                                civ_work_add.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1201:
                                civ_height.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;

                            case 1205:
                                civ_body_type.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1203:
                                civ_education.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1202:
                                civ_income.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1208:
                                civ_want_children.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1204:
                                civ_marriage.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1207:
                                civ_children.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1209:
                                civ_dosmake.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1210:
                                civ_dodrink.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                            case 1211:
                                civ_has_avatar.setBackgroundColor(getResources().getColor(R.color.color_ececec));
                                break;
                        }
                    }

                    @Override
                    public void onResult(int matesetType, String result) {

                        // Only the work-address case (1206) turns an empty result into "不限"; every
                        // other row shows the result exactly as given, even when it is empty.
                        switch (matesetType) {
                            case 1200:
                                civ_age.setText(result);
                                break;
                            case 1206:
                                if (StringUtil.isEmpty(result))
                                    result = "不限";
                                civ_work_add.setText(result);
                                break;
                            case 1201:
                                civ_height.setText(result);
                                break;
                            case 1205:
                                civ_body_type.setText(result);
                                break;
                            case 1203:
                                civ_education.setText(result);
                                break;
                            case 1202:
                                civ_income.setText(result);
                                break;
                            case 1208:
                                civ_want_children.setText(result);
                                break;
                            case 1204:
                                civ_marriage.setText(result);
                                break;
                            case 1207:
                                civ_children.setText(result);
                                break;
                            case 1209:
                                civ_dosmake.setText(result);
                                break;
                            case 1210:
                                civ_dodrink.setText(result);
                                break;
                            case 1211:
                                civ_has_avatar.setText(result);
                                break;
                        }
                        // The highlight is cleared after the text is written, so the finished row
                        // goes back to transparent.
                        intCustomItemView();


                    }


                    @Override
                    public void onConfirm() {
                        // A confirm clears the highlights but leaves the row texts as they are.
                        intCustomItemView();

                    }
                });


    }

    /**
     * Resets the background of all twelve rows to transparent; it runs before a row is highlighted
     * and after each result or confirm.
     */
    private void intCustomItemView() {

        civ_age.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_work_add.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_height.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_body_type.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_education.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_income.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_want_children.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_dodrink.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_dosmake.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_marriage.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_children.setBackgroundColor(getResources().getColor(R.color.transparent));
        civ_has_avatar.setBackgroundColor(getResources().getColor(R.color.transparent));

    }

    //填充信息
    public void initConditions() {

        // Returns without touching any row when there is no stored user or the user has no mate
        // selection.
        UserBean userBean = UserData.getUser();
        if (userBean == null)
            return;
        UserMateSelectionBean userMateSelection = userBean.getMateSelection();
        if (userMateSelection == null)
            return;
        // condition starts as no_limit, and the age branch replaces it only when a bound exists:
        // min 20 and max 30 give "20 - 30岁", max 30 alone gives "30岁" plus the belive string, and
        // min 20 alone gives "20岁" plus the above string.
        String condition = getString(R.string.no_limit);
        //年龄
        if (!StringUtil.isEmpty(userMateSelection.getAgeMin()) && !StringUtil.isEmpty(userMateSelection.getAgeMax()))
            condition = userMateSelection.getAgeMin() + " - " + userMateSelection.getAgeMax() + "岁";
        else if (!StringUtil.isEmpty(userMateSelection.getAgeMax()))//期望年龄无最小值
            condition = userMateSelection.getAgeMax() + "岁" + getString(R.string.belive);
        else if (!StringUtil.isEmpty(userMateSelection.getAgeMin()))
            condition = userMateSelection.getAgeMin() + "岁" + getString(R.string.above);
        civ_age.setText(condition);
        //工作地址
        String workAdd = getString(R.string.no_limit);
        // With an empty province name, the row shows no_limit whatever the city and district hold.
        if (!StringUtil.isEmpty(userMateSelection.getWorkAddrProvinceName())) {
            if (!StringUtil.isEmpty(userMateSelection.getWorkAddrCityName())) {
                // When province and city names are equal, the province is left out. A district of
                // "不限" is dropped. With equal names and an empty district, the row shows the city.
                if (userMateSelection.getWorkAddrProvinceName().equals(userMateSelection.getWorkAddrCityName())) {
                    if (!StringUtil.isEmpty(userMateSelection.getWorkAddrDistrictName())) {
                        if (userMateSelection.getWorkAddrDistrictName().equals("不限"))
                            workAdd = userMateSelection.getWorkAddrCityName();
                        else
                            workAdd = userMateSelection.getWorkAddrCityName() + " " + userMateSelection.getWorkAddrDistrictName();

                    } else {
                        workAdd = userMateSelection.getWorkAddrCityName();
                    }
                } else {
                    // With different names, the text joins the parts with spaces: province A, city
                    // B, district C gives "A B C", while district "不限" or an empty district gives
                    // "A B".
                    if (!StringUtil.isEmpty(userMateSelection.getWorkAddrDistrictName())) {
                        if (userMateSelection.getWorkAddrDistrictName().equals("不限"))
                            workAdd = userMateSelection.getWorkAddrProvinceName() + " " + userMateSelection.getWorkAddrCityName();
                        else
                            workAdd = userMateSelection.getWorkAddrProvinceName() + " " + userMateSelection.getWorkAddrCityName() + " " + userMateSelection.getWorkAddrDistrictName();

                    } else
                        workAdd = userMateSelection.getWorkAddrProvinceName() + " " + userMateSelection.getWorkAddrCityName();
                }
            } else {
                // A province with no city shows only the province name.
                workAdd = userMateSelection.getWorkAddrProvinceName();
            }

        }
        civ_work_add.setText(workAdd);
        //身高
        if (!StringUtil.isEmpty(userMateSelection.getHeightMin()) && !StringUtil.isEmpty(userMateSelection.getHeightMax()))
            condition = userMateSelection.getHeightMin() + " - " + userMateSelection.getHeightMax() + "cm";
        else if (!StringUtil.isEmpty(userMateSelection.getHeightMax()))//期望身高无最小值
            condition = userMateSelection.getHeightMax() + "cm" + getString(R.string.belive);
        else if (!StringUtil.isEmpty(userMateSelection.getHeightMin()))
            condition = userMateSelection.getHeightMin() + "cm" + getString(R.string.above);
        else
            condition = getString(R.string.no_limit);
        // Height follows the same min/max pattern as age with the unit cm, but it ends in an
        // explicit else back to no_limit, because condition still holds the age text at this
        // point; min 160 alone gives "160cm" plus the above string.
        civ_height.setText(condition);
        //体型
        civ_body_type.setText(MenuConfig.getAllShapeMenus(userMateSelection.getShape()).name);
        //学历
        civ_education.setText(MenuConfig.getEducation(userMateSelection.getEducation()).name);
        //收入
        if (!StringUtil.isEmpty(userMateSelection.getMonthIncomeMin()) && !StringUtil.isEmpty(userMateSelection.getMonthIncomeMax()))
            condition = userMateSelection.getMonthIncomeMin() + " - " + userMateSelection.getMonthIncomeMax() + "元";
        else if (!StringUtil.isEmpty(userMateSelection.getMonthIncomeMax()))//期望收入无最小值
            condition = userMateSelection.getMonthIncomeMax() + "元" + getString(R.string.belive);
        else if (!StringUtil.isEmpty(userMateSelection.getMonthIncomeMin()))
            condition = userMateSelection.getMonthIncomeMin() + "元" + getString(R.string.above);
        else
            condition = getString(R.string.no_limit);
        // Income uses the same pattern with the unit 元, and it also resets to no_limit when
        // neither bound is set.
        civ_income.setText(condition);
        //职业
        if (!StringUtil.isEmpty(userMateSelection.getOccBigCategory()) && !userMateSelection.getOccBigCategory().equals("-1")) {
            // With a category other than "-1", condition starts empty and takes the dictValue of
            // the first workTypeItems entry equal to that category; when no entry matches, it
            // stays an empty string.
            condition = "";
            for (int i = 0; i < workTypeItems.size(); i++) {
                if (workTypeItems.get(i).getDictValue().equals(userMateSelection.getOccBigCategory())) {
                    condition = workTypeItems.get(i).getDictValue();
                    break;
                }
            }
        } else
            condition = getString(R.string.no_limit);
        civ_want_children.setText(condition);
        //婚姻状况
        civ_marriage.setText(MenuConfig.getMaritalMenus(userMateSelection.getMaritalStatus()).name);
        //子女状况
        civ_children.setText(MenuConfig.getExistsChildrenMenus(userMateSelection.getExistsChildren()).name);
        //想要子女
        civ_want_children.setText(MenuConfig.getWantChildrenMenus(userMateSelection.getWantChildren()).name);

        //酒
        civ_dodrink.setText(MenuConfig.getDoDrinkMenus(userMateSelection.getDoDrink()).name);

        //烟
        civ_dosmake.setText(MenuConfig.getDoSmakeMenus(userMateSelection.getDoSmake()).name);
        //头像
        civ_has_avatar.setText(MenuConfig.getAvatar(userMateSelection.getIsAvatar()).name);

    }

    @OnClick({
            R.id.civ_age,
            R.id.civ_work_add,
            R.id.civ_height,
            R.id.civ_body_type,
            R.id.civ_education,
            R.id.civ_income,
            R.id.civ_marriage,
            R.id.civ_children,
            R.id.civ_want_children,
            R.id.civ_has_avatar,
            R.id.civ_dodrink,
            R.id.civ_dosmake,
    })
    public void OnViewClick(View v) {
        // KeyboardUtil.isFastDoubleClick drops rapid repeats before the editor is opened again;
        // this comes on top of the debouncing listener set by the binding.
        if (KeyboardUtil.isFastDoubleClick()) return;
        // 1200 is the fallback, but each of the twelve bound ids has its own case, so a click from
        // a bound row never falls through to it.
        int type = 1200;
        switch (v.getId()) {
            case R.id.civ_age:
                type = 1200;
                break;
            case R.id.civ_work_add:
                type = 1206;
                break;
            case R.id.civ_height:
                type = 1201;
                break;
            case R.id.civ_body_type:
                type = 1205;
                break;
            case R.id.civ_education:
                type = 1203;
                break;
            case R.id.civ_income:
                type = 1202;
                break;
            case R.id.civ_want_children:
                type = 1208;
                break;
            case R.id.civ_marriage:
                type = 1204;
                break;
            case R.id.civ_children:
                type = 1207;
                break;
            case R.id.civ_dosmake:
                type = 1209;
                break;
            case R.id.civ_dodrink:
                type = 1210;
                break;
            case R.id.civ_has_avatar:
                type = 1211;
                break;

        }
        // Requires initView to have created the child; the child then shows the editor for this
        // type code.
        selectionConditionsSetFragment.show(type);
    }

    /**
     * Forwards the success notice to the child, which must already exist.
     */
    public void onConfirmSucess() {
        selectionConditionsSetFragment.onConfirmSucess();
    }

    /**
     * Stores the list and forwards it to the child; calling this before initView would dereference
     * a null child.
     */
    public void setAddressData(ArrayList<ProvinceBean> items) {
        workAddressItems = items;
        selectionConditionsSetFragment.setAddressData(items);

    }

    /**
     * Stores the list for the occupation lookup in initConditions and also forwards it to the
     * child.
     */
    public void setWorkTypeData(ArrayList<WorkTypeBean> items) {
        workTypeItems = items;
        selectionConditionsSetFragment.setWorkTypeData(items);

    }

    /**
     * Does nothing before initView has created the child, or while the child is not visible.
     */
    public void dissMiss() {
        if (selectionConditionsSetFragment != null && selectionConditionsSetFragment.isVisible())
            selectionConditionsSetFragment.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs a fixed marker line through LogUtil.e when the fragment is destroyed.
        LogUtil.e("***************");
    }

    /**
     * Implemented by the host and passed through to the child, which reports a confirmed
     * PersonalDataDraft through it.
     */
    public interface OnConfirmListenter {
        void onConfirm(PersonalDataDraft draft);
    }

}
