/*
 * Walks a bottom-anchored dialog through a fixed sequence of mate-search conditions, one condition
 * per step, with setType holding the current step. List steps show MenuConfig rows in the
 * RecyclerView and save when a row is tapped. Address, job and constellation steps fill a linked
 * wheel picker inside addlayout and save when tv_confirm makes the picker report its wheels. Each
 * save writes into the shared PersonalDataDraft, stores the whole draft in DataPool under
 * "searchData" and reports display text through ItemOnClickListenter.onResult. Steps past work
 * address need UserData.isVip(). Callers build the dialog with createInstance, feed setAddressData
 * and setWorkTypeData, then open it with show(int, PersonalDataDraft).
 */
package com.obdario.yezai.common.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.adapter.BasicConditionsSetAdapter;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.WorkTypeBean;
import com.obdario.yezai.utils.DataPool;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

//择偶搜索条件逐项设置弹窗
public class MateSearchSetFragment extends DialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Step ids in the order the dialog walks them. Each advance is setType++, so the values must
     * stay consecutive. 1011 (TYPE_LOGIN) is the step whose advance closes the dialog. Any step
     * above TYPE_WORKA_DDRESS is only reachable by moving forward when UserData.isVip() is true.
     */
    public static final int TYPE_EDUCATION = 1000;//学历
    public static final int TYPE_WORKA_DDRESS = 1001;//工作地点
    public static final int TYPE_WORKA_TYPE = 1002;//工作类型
    public static final int TYPE_NATIVE = 1003;//籍贯
    public static final int TYPE_HOUSE = 1004;//住房
    public static final int TYPE_CAR = 1005;//座驾
    public static final int TYPE_CHILDREN = 1006;//子女
    public static final int TYPE_CONSTELLATION = 1007;//星座
    public static final int TYPE_AVATAR = 1008;//有头像
    public static final int TYPE_VIP = 1009;//是VIP会员
    public static final int TYPE_REAL_NAME = 1010;//实名认证
    public static final int TYPE_LOGIN = 1011;//登录状态

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Host for the wheel picker, passed to it as its decor view. It is visible on picker steps and
     * gone on list steps, the opposite of recyclerView.
     */
    @BindView(R.id.addlayout)
    LinearLayout addlayout;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Visible only on picker steps. List steps hide it because tapping a row already saves and
     * advances.
     */
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Set only by createInstance and used by show(int, PersonalDataDraft) to attach the dialog.
     */
    private FragmentManager fragmentManager;
    /**
     * Receives step changes, per-step results, confirm events and the VIP prompt. Every call site
     * checks it for null first.
     */
    private ItemOnClickListenter itemOnClickListenter;
    private View mParent;
    private BasicConditionsSetAdapter basicConditionsSetAdapter;
    private OptionsPickerView pvOptions;
    /**
     * The draft every step writes into. show(int, ...) or setPersonalDataDraft replaces it, and
     * onCreateView creates an empty one if it is still null.
     */
    private PersonalDataDraft personalDataDraft;
    /**
     * Current step, one of the TYPE_ constants. The value 0 matches no case in showData, so
     * nothing loads until show(int, ...) sets a real step.
     */
    private int setType = 0;

    /**
     * Province tree prepared by setAddressData, with leading "不限" entries. Both the work-address
     * step and the native-place step read it.
     */
    private ArrayList<ProvinceBean> workAddressItems = null;
    private ArrayList<WorkTypeBean> workTypeItems = null;

    /**
     * Wheel data for the current picker step, rebuilt on each showData. options2Items.get(i) holds
     * the second-level names under options1Items.get(i), and options3Items.get(i).get(j) holds the
     * third-level names under that. The select listener reads them back with the same three
     * indexes.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * The listener and manager are stored in plain fields, and the two data lists are created
     * here. setAddressData and setWorkTypeData call clear() on these lists, so instances need to
     * come from this factory.
     */
    public static MateSearchSetFragment createInstance(FragmentManager fragmentManager, ItemOnClickListenter itemOnClickListenter) {
        MateSearchSetFragment profileFragment = new MateSearchSetFragment();
        profileFragment.itemOnClickListenter = itemOnClickListenter;
        profileFragment.fragmentManager = fragmentManager;
        profileFragment.workAddressItems = new ArrayList<>();
        profileFragment.workTypeItems = new ArrayList<>();
        return profileFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // Style and cancelability are set before the dialog is built. With setCancelable(false),
        // the back key and outside taps do not close it, so it closes only through this class's
        // dismiss() calls.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DownShowDialog);
        this.setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog exists, so getDialog() can be used here. It anchors the window to
        // the bottom edge at full screen width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first. initOptionsPicker hands the bound addlayout to the picker, and
        // showData toggles the bound views.
        mParent = inflater.inflate(R.layout.fragment_basic_conditions_set, container, false);
        ButterKnife.bind(this, mParent);

        // Covers opening without a draft from show(int, ...) or setPersonalDataDraft. Every step
        // reads and writes this object.
        if (personalDataDraft == null) {
            personalDataDraft = new PersonalDataDraft();
        }
        // The adapter and the picker are built before showData, because showData feeds one of them
        // depending on setType.
        initAdapter();
        initOptionsPicker();
        showData();
        return mParent;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal reports onConfirm, including img_close and finishing the last step.
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onConfirm();
        }
    }


    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row-tap handler for the list steps. It stores the tapped row's id as text in the current
        // step's draft field, persists the draft, reports the row's name, then advances. For
        // education an id of -1 clears the value; the other steps ignore -1 and keep what the
        // draft already held.
        basicConditionsSetAdapter = new BasicConditionsSetAdapter(item -> {
            switch (setType) {
                case TYPE_EDUCATION:
                    if (item.id == -1) {
                        personalDataDraft.setEducation(null);
                    } else {
                        personalDataDraft.setEducation("" + item.id);
                    }
                    break;
                case TYPE_HOUSE:
                    if (item.id != -1)
                        personalDataDraft.setHouseStatus("" + item.id);
                    break;
                case TYPE_CAR:
                    if (item.id != -1)
                        personalDataDraft.setBuyCarStatus("" + item.id);
                    break;
                case TYPE_CHILDREN:
                    if (item.id != -1)
                        personalDataDraft.setExistsChildren("" + item.id);
                    break;
                case TYPE_AVATAR:
                    if (item.id != -1)
                        personalDataDraft.setIsAvatar("" + item.id);
                    break;
                case TYPE_VIP:
                    if (item.id != -1)
                        personalDataDraft.setIsVipMember("" + item.id);
                    break;
                case TYPE_REAL_NAME:
                    if (item.id != -1)
                        personalDataDraft.setRealAuthStatus("" + item.id);
                    break;
                case TYPE_LOGIN:
                    if (item.id != -1)
                        personalDataDraft.setLoginStatus("" + item.id);
                    break;
            }
            // The whole draft is stored after every tap. What sits under "searchData" therefore
            // holds each choice made so far, even if the dialog closes before the last step.
            DataPool dataPool = new DataPool(getContext());
            dataPool.put("searchData", personalDataDraft);

            if (itemOnClickListenter != null) {
                itemOnClickListenter.onResult(setType, item.name);
            }
            // Advance rule, shared with tv_confirm and tv_next. Below 1011 the step moves forward.
            // A non-VIP going from 1001 to 1002 is put back to 1001 and sent to onToOpenVip. At
            // 1011 the dialog closes. Example: at TYPE_EDUCATION (1000) a tap moves to 1001 and
            // shows the work-address picker for any user.
            if (setType < 1011) {
                setType++;

                if (setType > TYPE_WORKA_DDRESS) {
                    if (UserData.isVip()) {
                        showData();
                    } else {
                        setType--;
                        if (itemOnClickListenter != null) {
                            itemOnClickListenter.onToOpenVip();
                        }
                    }
                } else {
                    showData();
                }
            } else {
                dismiss();
            }
        });
        recyclerView.setAdapter(basicConditionsSetAdapter);
    }

    private void initOptionsPicker() {
        // 条件选择器
        pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v1) -> {
            // Drops a report whose first index falls outside the current first-level list, so the
            // get calls below stay in range.
            if (options1Items != null) {
                if (options1 >= options1Items.size()) {
                    return;
                }
            }
            // The first-level name. For work type it is the big category, and for constellation
            // the menu name. It becomes the text sent to onResult unless a case below rewrites it.
            String address = options1Items.get(options1).shortName;

            switch (setType) {
                case TYPE_EDUCATION: {
                    // Education is a list step, so the picker stores nothing for it.
                    break;
                }
                case TYPE_WORKA_DDRESS: {
                    int provinceId = options1Items.get(options1).id;

                    String city = options2Items.get(options1).get(option2);
                    String area = options3Items.get(options1).get(option2).get(options3);

                    // A "不限" at any level blanks that level and every level below it. The draft
                    // then stores empty names for a no-limit choice.
                    if (address.equals("不限")) {
                        address = "";
                        city = "";
                        area = "";
                    } else if (city.equals("不限")) {
                        city = "";
                        area = "";
                    } else if (area.equals("不限")) {
                        area = "";
                    }

                    //1.找到城市id
                    ProvinceBean provinceBean = options1Items.get(options1);
                    int cityId = 0;
                    int areaId = 0;
                    for (int i = 0; i < provinceBean.children.size(); i++) {
                        ProvinceBean.CityBean cityBean = provinceBean.children.get(i);
                        if (city.equals(cityBean.shortName)) {
                            cityId = cityBean.id;
                            //2.找到区
                            for (int j = 0; j < cityBean.children.size(); j++) {
                                ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(j);
                                if (area.equals(areaBean.shortName)) {
                                    areaId = areaBean.id;
                                    LogUtil.e("areaBean = " + areaBean.toString());
                                    break;
                                }
                            }
                            LogUtil.e("cityBean = " + cityBean.toString());
                            break;
                        }
                    }

                    // The stored province id is the picked entry's own id. Choosing the leading
                    // "不限" stores "0", which the picker methods treat as no saved province.
                    personalDataDraft.setWorkAddrProvinceName(address);
                    personalDataDraft.setWorkAddrCityName(city);
                    personalDataDraft.setWorkAddrDistrictName(area);

                    personalDataDraft.setWorkAddrProvinceId(provinceId + "");
                    personalDataDraft.setWorkAddrCityId(cityId + "");
                    personalDataDraft.setWorkAddrDistrictId(areaId + "");

                    // Display text. When province and city share a name, only the city and area
                    // are shown, to avoid repeating the name; otherwise all three are joined by
                    // single spaces. Example: province P, city C, area "不限" gives "P C ", with a
                    // trailing space.
                    if (address.equals(city)) {
                        address = city + " " + area;
                    } else {
                        address = address + " " + city + " " + area;
                    }
                    LogUtil.e("address = " + address);
                    break;
                }
                case TYPE_WORKA_TYPE: {
                    // The leading "不限" entry clears both categories. Otherwise the big category is
                    // the first-level name, and the small one comes from options2Items. A ""
                    // placeholder there means the category has no subcategories, so only the big
                    // one is stored.
                    if (address.equals("不限")) {
                        personalDataDraft.setOccBigCategory("");
                        personalDataDraft.setOccSmallCategory("");
                    } else {
                        String occSmallCategory = options2Items.get(options1).get(option2);
                        if (TextUtils.isEmpty(occSmallCategory)) {
                            personalDataDraft.setOccBigCategory("" + address);
                            personalDataDraft.setOccSmallCategory("");
                        } else {
                            personalDataDraft.setOccBigCategory("" + address);
                            personalDataDraft.setOccSmallCategory("" + occSmallCategory);
                            // When a subcategory was picked, only its name is reported to the
                            // listener.
                            address = occSmallCategory;
                        }
                    }
                    break;
                }
                case TYPE_NATIVE: {
                    // Same name-to-id mapping and display rule as the work-address case, written
                    // into the draft's native-place fields.
                    int provinceId = options1Items.get(options1).id;

                    String city = options2Items.get(options1).get(option2);
                    String area = options3Items.get(options1).get(option2).get(options3);

                    if (address.equals("不限")) {
                        address = "";
                        city = "";
                        area = "";
                    } else if (city.equals("不限")) {
                        city = "";
                        area = "";
                    } else if (area.equals("不限")) {
                        area = "";
                    }

                    //1.找到城市id
                    ProvinceBean provinceBean = options1Items.get(options1);
                    int cityId = 0;
                    int areaId = 0;
                    for (int i = 0; i < provinceBean.children.size(); i++) {
                        ProvinceBean.CityBean cityBean = provinceBean.children.get(i);
                        if (city.equals(cityBean.shortName)) {
                            cityId = cityBean.id;
                            //2.找到区
                            for (int j = 0; j < cityBean.children.size(); j++) {
                                ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(j);
                                if (area.equals(areaBean.shortName)) {
                                    areaId = areaBean.id;
                                    LogUtil.e("areaBean = " + areaBean.toString());
                                    break;
                                }
                            }
                            LogUtil.e("cityBean = " + cityBean.toString());
                            break;
                        }
                    }

                    personalDataDraft.setNativePlaceProvinceName(address);
                    personalDataDraft.setNativePlaceCityName(city);
                    personalDataDraft.setNativePlaceDistrictName(area);

                    personalDataDraft.setNativePlaceProvinceId(provinceId + "");
                    personalDataDraft.setNativePlaceCityId(cityId + "");
                    personalDataDraft.setNativePlaceDistrictId(areaId + "");
                    if (address.equals(city)) {
                        address = city + " " + area;
                    } else {
                        address = address + " " + city + " " + area;
                    }
                    LogUtil.e("address = " + address);
                    break;
                }
                case TYPE_CONSTELLATION: {
                    // Entries carry the MenuConfig ids. An id of -1 leaves the stored
                    // constellation unchanged, but the menu name is still reported below.
                    if (options1Items.get(options1).id != -1) {
                        personalDataDraft.setConstellatory("" + options1Items.get(options1).id);
                    }
                    break;
                }
                // These are list steps, so the picker stores nothing for them.
                case TYPE_HOUSE:
                case TYPE_CAR:
                case TYPE_CHILDREN:
                    break;
            }

            // Persists the draft after every picker report, the same way row taps do.
            DataPool dataPool = new DataPool(getContext());
            dataPool.put("searchData", personalDataDraft);

            // This listener only reports and does not advance. tv_confirm does the stepping after
            // its returnData() call.
            if (itemOnClickListenter != null) {
                itemOnClickListenter.onResult(setType, address);
            }
        })
                .setDecorView(addlayout)
                .setLayoutRes(R.layout.pickerview_options_view, (v) -> {
                }) //自定义布局
                .setBackgroundId(0xFFFFFFFF) //设置外部遮罩颜色
                .setBgColor(Color.WHITE)
                .setOutSideColor(Color.WHITE)
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.color_666666))
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setItemVisibleCount(5)
                .isDialog(false)
                .setOutSideCancelable(false)
                .isAlphaGradient(false)
                .build();

    }

    /**
     * Taps that isFastDoubleClick flags as rapid repeats are dropped, so one burst of taps cannot
     * advance two steps.
     */
    @OnClick({R.id.img_close, R.id.tv_next, R.id.tv_confirm})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Closing goes through onDismiss, which still reports onConfirm.
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // returnData() makes the picker report its current wheel positions to the select
                // listener in initOptionsPicker, which saves the choice before the step advances.
                // The picker's layout customizer wires no views, so in this class this call is the
                // only path that delivers a picker choice.
                if (pvOptions != null) {
                    pvOptions.returnData();
                }
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onConfirm();
                }

                // Same advance rule as the row tap in initAdapter, including the VIP check above
                // step 1001.
                if (setType < 1011) {
                    setType++;
                    if (setType > TYPE_WORKA_DDRESS) {
                        if (UserData.isVip()) {
                            showData();
                        } else {
                            setType--;
                            if (itemOnClickListenter != null) {
                                itemOnClickListenter.onToOpenVip();
                            }
                        }
                    } else {
                        showData();
                    }
                } else {
                    dismiss();
                }
                break;
            // Moves forward without reading the picker, so the current step's draft value stays as
            // it was.
            case R.id.tv_next:
                if (setType < 1011) {
                    setType++;
                    if (setType > TYPE_WORKA_DDRESS) {
                        if (UserData.isVip()) {
                            showData();
                        } else {
                            setType--;
                            if (itemOnClickListenter != null) {
                                itemOnClickListenter.onToOpenVip();
                            }
                        }
                    } else {
                        showData();
                    }
                } else {
                    dismiss();
                }
                break;
        }
    }

    /**
     * 显示当前设置项对应的数据
     */
    public void showData() {
        // The listener hears the new step before its data loads.
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onSelectItem(setType);
        }
        //省，市，县三级联动用的三个集合
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // Defaults to the picker layout with tv_confirm visible. The list-step methods below
        // switch back to the RecyclerView and hide tv_confirm.
        recyclerView.setVisibility(View.GONE);
        addlayout.setVisibility(View.VISIBLE);
        tv_confirm.setVisibility(View.VISIBLE);

        switch (setType) {
            case TYPE_EDUCATION://学历
                recyclerView.setVisibility(View.VISIBLE);
                addlayout.setVisibility(View.GONE);
                tv_title.setText(getString(R.string.education));

                showEducation();
                break;
            case TYPE_WORKA_DDRESS: //工作地点
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.work_add));

                showWorkAddress();
                break;
            case TYPE_WORKA_TYPE: //工作类型
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.job));
                showJob();
                break;
            case TYPE_NATIVE: // 籍贯地址
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.native_place));
                showNation();
                break;
            case TYPE_HOUSE: //住房
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.housing));
                showHouse();
                break;
            case TYPE_CAR://座驾
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.car));
                showCar();
                break;
            case TYPE_CHILDREN: // 子女
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.children));
                showChildren();
                break;
            case TYPE_CONSTELLATION: // 星座
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.constellation));
                showConstellatory();
                break;
            case TYPE_AVATAR: // 头像
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.has_avatar));
                showAvatar();
                break;
            case TYPE_VIP: // 是否是VIP
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.is_vip));
                showVip();
                break;
            case TYPE_REAL_NAME: // 实名认证状态
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.is_realname));
                showRealName();
                break;
            case TYPE_LOGIN: // 登录状态
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.has_login));
                showLogin();
                break;
        }

        LogUtil.e(" setType =  " + setType);

    }


    /**
     * Marks as selected only the row whose id, as text, equals the draft's education. An empty
     * value leaves every row unselected. isSel is written on every row, so a flag left from an
     * earlier display is replaced.
     */
    private void showEducation() {
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        List<MenuBean> list = MenuConfig.getEducationMenus();
        for (MenuBean menuBean : list) {
            if (!TextUtils.isEmpty(personalDataDraft.getEducation())) {
                if (("" + menuBean.id).equals(personalDataDraft.getEducation())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);
    }


    /**
     * Expands workAddressItems into the three parallel wheel lists. It then chooses the starting
     * position from the draft's work-address ids, or from the location names in UserData when no
     * province is saved.
     */
    private void showWorkAddress() {
        //省，市，县三级联动用的三个集合
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        options1Items.addAll(workAddressItems);

        //遍历省
        for (int i = 0; i < options1Items.size(); i++) {
            //遍历市
            ArrayList<String> options2Items_City = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_Province = new ArrayList<>();
            //无数据
            if (options1Items.get(i).children == null || options1Items.get(i).children.size() == 0) {
                options2Items_City.add("");
                ArrayList<String> options3Items_City = new ArrayList<>();
                options3Items_City.add("");
                options3Items_Province.add(options3Items_City);
            } else {
                //有数据，开始遍历
                for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                    options2Items_City.add(options1Items.get(i).children.get(j).shortName);
                    ArrayList<String> options3_County = new ArrayList<>();

                    if (options1Items.get(i).children.get(j).children == null || options1Items.get(i).children.get(j).children.size() == 0) {
                        options3_County.add("");
                    } else {
                        for (int z = 0; z < options1Items.get(i).children.get(j).children.size(); z++) {
                            options3_County.add(options1Items.get(i).children.get(j).children.get(z).shortName);
                        }
                    }
                    options3Items_Province.add(options3_County);
                }
            }
            options2Items.add(options2Items_City);
            options3Items.add(options3Items_Province);
        }

        //初始directPool 当前省市区
        int directPool_province = 0;
        int directPool_city = 0;
        int directPool_country = 0;

        for (int i = 0; i < options1Items.size(); i++) {
            // A saved province id other than "0" takes priority. Ids are compared as text, e.g. a
            // province with id 12 matches "12". City and district are then found by id under that
            // province, and each stays 0 when nothing matches.
            if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrProvinceId()) && !personalDataDraft.getWorkAddrProvinceId().equals("0")) {
                LogUtil.e("**************" + options1Items.get(i).id + " -- " + options1Items.get(i).shortName);
                if (("" + options1Items.get(i).id).equals(personalDataDraft.getWorkAddrProvinceId())) {
                    directPool_province = i;
                    for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                        if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrCityId())) {
                            if (("" + options1Items.get(i).children.get(j).id).equals(personalDataDraft.getWorkAddrCityId())) {
                                directPool_city = j;
                                for (int z = 0; z < options1Items.get(i).children.get(j).children.size(); z++) {
                                    if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrDistrictId())) {
                                        if (("" + options1Items.get(i).children.get(j).children.get(z).id).equals(personalDataDraft.getWorkAddrDistrictId())) {
                                            directPool_country = z;
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            } else {
                // Without a saved province, the UserData names are matched by prefix against the
                // short names, so a longer full name that starts with a short name still matches.
                // The search stops at the first matching province and city.
                if (!TextUtils.isEmpty(UserData.getProvinceName())) {
                    String provinceName = UserData.getProvinceName();
                    if (provinceName.startsWith("" + options1Items.get(i).shortName)) {
                        directPool_province = i;
                        for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                            String cityName = UserData.getCityName();
                            if (!TextUtils.isEmpty(cityName)) {
                                if (cityName.startsWith("" + options1Items.get(i).children.get(j).shortName)) {
                                    directPool_city = j;
                                    for (int z = 0; z < options1Items.get(i).children.get(j).children.size(); z++) {
                                        String districtName = UserData.getDistrictName();
                                        if (!TextUtils.isEmpty(districtName)) {
                                            if (districtName.startsWith("" + options1Items.get(i).children.get(j).children.get(z).shortName)) {
                                                directPool_country = z;
                                                break;
                                            }
                                        }

                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }

            }
        }

        // With no address data, the picker is neither refreshed nor shown.
        if (pvOptions != null && options1Items.size() > 0) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.setSelectOptions(directPool_province, directPool_city, directPool_country);
            pvOptions.show();
        }
    }


    /**
     * Builds a two-level picker from workTypeItems. It starts with a "不限" entry holding one ""
     * child, then adds one entry per category with its subcategory names, or a single ""
     * placeholder when it has none. The select listener reads the category name back from the
     * first level's shortName.
     */
    private void showJob() {
        //省，市，县三级联动用的三个集合
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        if (workTypeItems != null) {
            List<ProvinceBean.CityBean> cityBeans = new ArrayList<>();
            ProvinceBean.CityBean cityBean = new ProvinceBean.CityBean();
            cityBean.shortName = "";
            cityBeans.add(cityBean);
            options1Items.add(new ProvinceBean(-1, "不限", -1, "-1", cityBeans));

            ArrayList<String> options2Items_Province = new ArrayList<>();
            options2Items_Province.add("");
            options2Items.add(options2Items_Province);

            for (int i = 0; i < workTypeItems.size(); i++) {
                WorkTypeBean workTypeBean = workTypeItems.get(i);

                List<ProvinceBean.CityBean> cityBeans_ = new ArrayList<>();
                ArrayList<String> options2Items_Province_ = new ArrayList<>();

                LogUtil.e(workTypeBean.toString());

                if (workTypeBean.getChildren() != null && workTypeBean.getChildren().size() > 0) {
                    for (int j = 0; j < workTypeBean.getChildren().size(); j++) {
                        WorkTypeBean workTypeBean_ = workTypeBean.getChildren().get(j);

                        ProvinceBean.CityBean cityBean__ = new ProvinceBean.CityBean();
                        cityBean__.shortName = workTypeBean_.getDictValue();
                        cityBeans_.add(cityBean__);

                        options2Items_Province_.add(workTypeBean_.getDictValue());
                    }
                } else {

                    ProvinceBean.CityBean cityBean__ = new ProvinceBean.CityBean();
                    cityBean__.shortName = "";
                    cityBeans_.add(cityBean__);

                    options2Items_Province_.add("");
                }


                // The loop index serves as both id and parent id, so ids here are list positions.
                // The category's own id is passed as the fourth argument, the slot setAddressData
                // fills with levelType.
                options1Items.add(new ProvinceBean(i, workTypeBean.getDictValue(), i, workTypeBean.getId() + "", cityBeans_));
                options2Items.add(options2Items_Province_);
            }


            // Matched by name. An empty saved big category stops at index 0, the "不限" entry. A
            // matched category with no saved subcategory keeps the second wheel at 0. Example: a
            // saved category at list position 3, with its subcategory second under it, opens on
            // (3, 1).
            int directPool_province = 0;
            int directPool_city = 0;

            for (int i = 0; i < options1Items.size(); i++) {
                if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                    if (options1Items.get(i).shortName.equals(personalDataDraft.getOccBigCategory())) {
                        directPool_province = i;
                        for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                            if (!TextUtils.isEmpty(personalDataDraft.getOccSmallCategory())) {
                                if (options1Items.get(i).children.get(j).shortName.equals(personalDataDraft.getOccSmallCategory())) {
                                    directPool_city = j;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        break;
                    }
                } else {
                    break;
                }

            }

            // Only two lists are passed, so the picker shows two wheels. The job case in the
            // listener reads only the first two indexes.
            if (pvOptions != null && options1Items.size() > 0) {
                pvOptions.setPicker(options1Items, options2Items);
                pvOptions.setSelectOptions(directPool_province, directPool_city);
                pvOptions.show();
            }
        }
    }

    /**
     * Same tree build as showWorkAddress, from the same workAddressItems. The start position comes
     * from the native-place ids, and the search stops at the first matching province and city.
     */
    private void showNation() {
        //省，市，县三级联动用的三个集合
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        options1Items.addAll(workAddressItems);

        //遍历省
        for (int i = 0; i < options1Items.size(); i++) {
            //遍历市
            ArrayList<String> options2Items_City = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_Province = new ArrayList<>();
            //无数据
            if (options1Items.get(i).children == null || options1Items.get(i).children.size() == 0) {
                options2Items_City.add("");
                ArrayList<String> options3Items_City = new ArrayList<>();
                options3Items_City.add("");
                options3Items_Province.add(options3Items_City);
            } else {
                //有数据，开始遍历
                for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                    options2Items_City.add(options1Items.get(i).children.get(j).shortName);
                    ArrayList<String> options3_County = new ArrayList<>();

                    if (options1Items.get(i).children.get(j).children == null || options1Items.get(i).children.get(j).children.size() == 0) {
                        options3_County.add("");
                    } else {
                        for (int z = 0; z < options1Items.get(i).children.get(j).children.size(); z++) {
                            options3_County.add(options1Items.get(i).children.get(j).children.get(z).shortName);
                        }
                    }
                    options3Items_Province.add(options3_County);
                }
            }
            options2Items.add(options2Items_City);
            options3Items.add(options3Items_Province);
        }

        //初始directPool 当前省市区
        int directPool_province = 0;
        int directPool_city = 0;
        int directPool_country = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            // A stored province id of "0" is what picking "不限" saves, so it counts as unset and
            // the names from UserData are used instead.
            if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId()) && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                if (("" + options1Items.get(i).id).equals(personalDataDraft.getNativePlaceProvinceId())) {
                    directPool_province = i;
                    for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                        if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceCityId())) {
                            if (("" + options1Items.get(i).children.get(j).id).equals(personalDataDraft.getNativePlaceCityId())) {
                                directPool_city = j;
                                for (int z = 0; z < options1Items.get(i).children.get(j).children.size(); z++) {
                                    if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceDistrictId())) {
                                        if (("" + options1Items.get(i).children.get(j).children.get(z).id).equals(personalDataDraft.getNativePlaceDistrictId())) {
                                            directPool_country = z;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }

                    }
                    break;
                }
            } else {
                if (!TextUtils.isEmpty(UserData.getProvinceName())) {
                    String provinceName = UserData.getProvinceName();
                    if (provinceName.startsWith("" + options1Items.get(i).shortName)) {
                        directPool_province = i;
                        for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                            String cityName = UserData.getCityName();
                            if (!TextUtils.isEmpty(cityName)) {
                                if (cityName.startsWith("" + options1Items.get(i).children.get(j).shortName)) {
                                    directPool_city = j;
                                    for (int z = 0; z < options1Items.get(i).children.get(j).children.size(); z++) {
                                        String districtName = UserData.getDistrictName();
                                        if (!TextUtils.isEmpty(districtName)) {
                                            if (districtName.startsWith("" + options1Items.get(i).children.get(j).children.get(z).shortName)) {
                                                directPool_country = z;
                                                break;
                                            }
                                        }

                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }

            }
        }

        if (pvOptions != null && options1Items.size() > 0) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
            pvOptions.setSelectOptions(directPool_province, directPool_city, directPool_country);
            pvOptions.show();
        }
    }

    /**
     * Same selection marking as showEducation, against the draft's house status.
     */
    private void showHouse() {
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> list = MenuConfig.getHouseMenus();
        for (MenuBean menuBean : list) {
            if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                if (("" + menuBean.id).equals(personalDataDraft.getHouseStatus())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);

    }

    /**
     * Same selection marking as showEducation, against the draft's car status, with rows from
     * MenuConfig.getBuyCatMenus().
     */
    private void showCar() {
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        List<MenuBean> list = MenuConfig.getBuyCatMenus();
        for (MenuBean menuBean : list) {
            if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                if (("" + menuBean.id).equals(personalDataDraft.getBuyCarStatus())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);

    }


    /**
     * Same selection marking as showEducation, against the draft's children status.
     */
    private void showChildren() {
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> list = MenuConfig.getExistsChildrenMenus();
        for (MenuBean menuBean : list) {
            if (!TextUtils.isEmpty(personalDataDraft.getExistsChildren())) {
                if (("" + menuBean.id).equals(personalDataDraft.getExistsChildren())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);

    }


    /**
     * One-level picker built from MenuConfig's constellation menus. Each menu id is kept as the
     * entry id so the listener can store it, and the menu name becomes the wheel text.
     */
    private void showConstellatory() {

        //省，市，县三级联动用的三个集合
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        for (int i = 0; i < MenuConfig.getConstellatoryMenus().size(); i++) {
            MenuBean menuBean = MenuConfig.getConstellatoryMenus().get(i);
            options1Items.add(new ProvinceBean(menuBean.id, menuBean.name, i, "" + i, null));
        }

        // Starts at the saved id. Without a saved id it starts at the entry whose id is 3, and if
        // nothing matches it stays at index 0.
        int picker_index = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                if (("" + options1Items.get(i).id).equals(personalDataDraft.getConstellatory())) {
                    picker_index = i;
                    break;
                }
            } else {
                if (("" + options1Items.get(i).id).equals("3")) {
                    picker_index = i;
                    break;
                }
            }
        }


        if (pvOptions != null && options1Items.size() > 0) {
            pvOptions.setPicker(options1Items);
            pvOptions.setSelectOptions(picker_index);
            pvOptions.show();
        }
    }

    /**
     * Same selection marking as showEducation, against the draft's avatar condition.
     */
    private void showAvatar() {
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> list = MenuConfig.getAvatar();
        for (MenuBean menuBean : list) {
            if (!TextUtils.isEmpty(personalDataDraft.getIsAvatar())) {
                if (("" + menuBean.id).equals(personalDataDraft.getIsAvatar())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);

    }

    /**
     * Same selection marking as showEducation, against the draft's VIP-member condition.
     */
    private void showVip() {
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> list = MenuConfig.getIsVipMember();
        for (MenuBean menuBean : list) {
            if (!TextUtils.isEmpty(personalDataDraft.getIsVipMember())) {
                if (("" + menuBean.id).equals(personalDataDraft.getIsVipMember())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);

    }

    /**
     * Same selection marking as showEducation, against the draft's real-name status.
     */
    private void showRealName() {
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> list = MenuConfig.getRealAuthStatus();
        for (MenuBean menuBean : list) {
            if (!TextUtils.isEmpty(personalDataDraft.getRealAuthStatus())) {
                if (("" + menuBean.id).equals(personalDataDraft.getRealAuthStatus())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);

    }

    /**
     * Same selection marking as showEducation, against the draft's login status. This is the final
     * step, and its tap closes the dialog.
     */
    private void showLogin() {
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> list = MenuConfig.getLoginStatus();
        for (MenuBean menuBean : list) {
            if (!TextUtils.isEmpty(personalDataDraft.getLoginStatus())) {
                if (("" + menuBean.id).equals(personalDataDraft.getLoginStatus())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);

    }


    /**
     * Sets the step and the draft before show(...), because onCreateView runs afterwards and reads
     * both. A null draft is replaced there with an empty one.
     */
    public void show(int type, PersonalDataDraft personalDataDraft) {
        setType = type;
        this.personalDataDraft = personalDataDraft;
        show(fragmentManager, "MateSelectionSetFragment");
    }


    /**
     * Rebuilds the province tree into workAddressItems with "不限" entries added. Each city's area
     * list gets a leading "不限", and each province's city list gets a leading "不限" city with one ""
     * area; both are skipped when province and city share a short name. A "不限" province with one
     * "" city and area then goes first. Example: P with cities C1 (A1, A2) and C2 (A3) becomes P:
     * 不限, C1: 不限, A1, A2, C2: 不限, A3.
     */
    public void setAddressData(ArrayList<ProvinceBean> shengList) {
        workAddressItems.clear();

        ArrayList<ProvinceBean> shengList_ = new ArrayList<>();

        for (int i = 0; i < shengList.size(); i++) {
            ProvinceBean province = shengList.get(i);

            List<ProvinceBean.CityBean> cityBeans = new ArrayList<>();

            //遍历市
            for (int j = 0; j < province.children.size(); j++) {
                ProvinceBean.CityBean city = province.children.get(j);

                List<ProvinceBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
                //遍历区县
                for (int k = 0; k < city.children.size(); k++) {
                    ProvinceBean.CityBean.AreaBean area = city.children.get(k);
                    // Inserted only while handling the first area, so a city with no areas gets no
                    // "不限" entry either.
                    if (k == 0) {
                        //非直辖市才添加 “不限”
                        if (!province.shortName.equals(city.shortName)) {
                            areaBeans.add(0, new ProvinceBean.CityBean.AreaBean(0, "不限", 0, "0"));
                        }
                    }

                    areaBeans.add(new ProvinceBean.CityBean.AreaBean(area.id, area.shortName, area.parentId, area.levelType));

                }

                // The city-level "不限" check compares only the first city's name with the province
                // name.
                if (j == 0) {
                    //非直辖市才添加 “不限”
                    if (!province.shortName.equals(city.shortName)) {
                        List<ProvinceBean.CityBean.AreaBean> areaBeans_ = new ArrayList<>();
                        areaBeans_.add(0, new ProvinceBean.CityBean.AreaBean(0, "", 0, "0"));
                        cityBeans.add(0, new ProvinceBean.CityBean(0, "不限", 0, "0", areaBeans_));
                    }
                }
                //重新封装
                cityBeans.add(new ProvinceBean.CityBean(city.id, city.shortName, city.parentId, city.levelType, areaBeans));

            }

            // New beans are built at every level, so this method does not modify the objects in
            // the given list.
            shengList_.add(new ProvinceBean(province.id, province.shortName, province.parentId, province.levelType, cityBeans));

        }

        List<ProvinceBean.CityBean.AreaBean> areaBeans_ = new ArrayList<>();
        List<ProvinceBean.CityBean> cityBeans_ = new ArrayList<>();
        areaBeans_.add(0, new ProvinceBean.CityBean.AreaBean(0, "", 0, "0"));
        cityBeans_.add(0, new ProvinceBean.CityBean(0, "", 0, "0", areaBeans_));
        // Every added entry has id 0. That is why a stored province id of "0" reads as no choice
        // when the picker reopens.
        shengList_.add(0, new ProvinceBean(0, "不限", 0, "0", cityBeans_));

        workAddressItems.addAll(shengList_);
    }

    /**
     * Replaces the categories used by showJob. It relies on the list created in createInstance.
     */
    public void setWorkTypeData(ArrayList<WorkTypeBean> workTypeBeans) {
        workTypeItems.clear();
        workTypeItems.addAll(workTypeBeans);
    }

    /**
     * A null draft is replaced with an empty one, so the show methods always have an object to
     * read.
     */
    public void setPersonalDataDraft(PersonalDataDraft _personalDataDraft) {
        if (_personalDataDraft != null) {
            personalDataDraft = _personalDataDraft;
        } else {
            personalDataDraft = new PersonalDataDraft();
        }
        LogUtil.e("获取数据完成.......");
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        LogUtil.e("keyCode = " + keyCode);
        return false;
    }


    /**
     * Callbacks from the dialog. onResult(step, text) fires after each save, onSelectItem(step)
     * each time a step is shown, onConfirm on tv_confirm and on every dismissal, and onToOpenVip
     * when a non-VIP tries to pass the work-address step.
     */
    public interface ItemOnClickListenter {

        void onResult(int selectItemTpye, String address);

        void onSelectItem(int selectItemTpye);

        void onConfirm();

        void onSearch(PersonalDataDraft personalDataDraft);

        void onToOpenVip();

    }


}
