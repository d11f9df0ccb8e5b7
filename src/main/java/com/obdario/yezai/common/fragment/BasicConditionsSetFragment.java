/*
 * Runs a bottom-sheet dialog that walks the user through profile fields one step at a time. A step
 * is one of the consecutive BASE_TYPE constants, 1099 to 1117, held in setTypeIndex. For each
 * step, showData sets a title and one input: an edit box for the nickname, the wheel picker built
 * in initOptionsPicker for height, income, the two addresses, job, weight, body shape,
 * constellation and nation, or the RecyclerView list for the remaining choices. Picks land in
 * personalDataDraft, which initDataDraft copies from UserData's user. They go out through the
 * confirm listener, while the item listener gets display text and step changes. AddSetTypeIndex
 * jumps to the next step whose draft field is still empty and closes the dialog when none is left.
 */
package com.obdario.yezai.common.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.adapter.BasicConditionsSetAdapter;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.WorkTypeBean;
import com.obdario.yezai.ui.me.fragment.BasicConditionFragment;
import com.obdario.yezai.utils.AssetUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 基本条件设置
 */
public class BasicConditionsSetFragment extends DialogFragment implements DialogInterface.OnKeyListener {

    //FragmentDialog用到的容器
    @BindView(R.id.addlayout)
    LinearLayout addlayout;
    /**
     * Close button. OnViewClick dismisses on it, and onDismiss then calls the item listener's
     * onConfirm, so closing early still reaches the host.
     */
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Confirm button, shown on the nickname step and on every picker step. List steps hide it in
     * their show method because a tap on a row already saves through the adapter callback.
     */
    @BindView(R.id.tv_confirm)
    Button tv_confirm;
    /**
     * Skip button: it moves on without writing anything to the draft, using the same
     * next-unfilled-step rule as a successful save.
     */
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Single-choice list for nine steps: education, marital status, existing children, wanted
     * children, house, car, smoking, drinking and marriage time. It is hidden by showData and
     * turned back on only by those steps' show methods.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Visible only on the nickname step. Its text becomes the nickname on confirm and is sent
     * again as display text in onConfirmSucess.
     */
    @BindView(R.id.ed_nickname)
    EditText ed_nickname;

    /**
     * Built once in initAdater. Its callback reads setTypeIndex at the moment of the tap to decide
     * which draft field the chosen row fills.
     */
    private BasicConditionsSetAdapter basicConditionsSetAdapter = null;
    /**
     * Current step, one of the BASE_TYPE constants. It stays 0 until show(int) sets it, and every
     * step switch in this class keys on it. Because the constants are consecutive, one
     * setTypeIndex++ in AddSetTypeIndex moves exactly one step, for example from 1100 to 1101.
     */
    private int setTypeIndex = 0;

    /**
     * Receives display text, the step being shown and dismissal notices. Every call site checks it
     * for null, so the dialog also works without a host listener.
     */
    private ItemOnClickListenter itemOnClickListenter;

    /**
     * The single wheel picker, built in initOptionsPicker and embedded in addlayout. Each picker
     * step swaps in its own data with setPicker and its starting position with setSelectOptions;
     * the confirm button reads the current choice back with returnData.
     */
    private OptionsPickerView pvOptions;

    //条件
    private PersonalDataDraft personalDataDraft;
    /**
     * Second draft that carries only the nickname. The nickname save goes through onConfirmName
     * with this object and stays apart from personalDataDraft, which holds every other field.
     */
    private PersonalDataDraft personalNameDataDraft;
    /**
     * Step identifiers, consecutive from 1099 to 1117. Their numeric order is the order of the
     * wizard: the `< BASE_TYPE_MARRIAGE_TIME` checks and the ++ steps in AddSetTypeIndex depend on
     * it. Adding or reordering a step means renumbering these and updating AddSetTypeIndex,
     * showData and both select callbacks together.
     */
    public static final int BASE_TYPE_NICKNAME = 1099;//昵称
    public static final int BASE_TYPE_HEIGHT = 1100;//身高
    public static final int BASE_TYPE_MONTH_INCOME = 1101;//月收入
    public static final int BASE_TYPE_WORKA_ADDRESS = 1102;//工作地点
    public static final int BASE_TYPE_EDUCATION = 1103;//学历
    public static final int BASE_TYPE_MARRIAGE_STATUS = 1104;//婚况
    public static final int BASE_TYPE_HAS_CHILDREN = 1105;//子女情况
    public static final int BASE_TYPE_WANT_CHILDREN = 1106;//生育要求
    public static final int BASE_TYPE_WORKA_TYPE = 1107;//工作类型
    public static final int BASE_TYPE_HOUSE = 1108;//购房
    public static final int BASE_TYPE_CAR = 1109;//购车情况
    public static final int BASE_TYPE_NATIVE_ADDRESS = 1110;//出生地
    public static final int BASE_TYPE_WEIGHT = 1111;//体重
    public static final int BASE_TYPE_BODY_TYPE = 1112;//体型
    public static final int BASE_TYPE_DOSMAKE = 1113;//抽烟
    public static final int BASE_TYPE_DODRINK = 1114;//喝酒
    public static final int BASE_TYPE_CONSTELLATION = 1115;//星座
    public static final int BASE_TYPE_NATION = 1116;//民族
    /**
     * Last step. Callers test setTypeIndex < this value before calling AddSetTypeIndex, which has
     * no case for it; so on this step the skip button and onConfirmSucess dismiss the dialog
     * instead of advancing.
     */
    public static final int BASE_TYPE_MARRIAGE_TIME = 1117;//婚配时间

    /**
     * Kept from createInstance so show(int) can display the dialog without the caller passing the
     * manager again.
     */
    private FragmentManager fragmentManager;

    /**
     * Wires both listeners and the fragment manager straight into fields. The address and job
     * lists start empty and must exist before setAddressData and setWorkTypeData, since those call
     * clear() on them. Until they are filled, the address and job steps have nothing to show and
     * return early.
     */
    public static BasicConditionsSetFragment createInstance(FragmentManager fragmentManager, BasicConditionFragment.onConfirmListenter confirmListenter, ItemOnClickListenter itemOnClickListenter) {
        BasicConditionsSetFragment dialog = new BasicConditionsSetFragment();
        dialog.itemOnClickListenter = itemOnClickListenter;
        dialog.confirmListenter = confirmListenter;
        dialog.fragmentManager = fragmentManager;
        dialog.workAddressItems = new ArrayList<>();
        dialog.workTypeItems = new ArrayList<>();
        return dialog;
    }

    /**
     * Root view inflated in onCreateView; ButterKnife binds the annotated fields above against it.
     */
    private View mParent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // setStyle has to run in onCreate, before DialogFragment builds the dialog, for the
        // DownShowDialog style to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DownShowDialog);
        // The back key and touches outside don't close the dialog. It ends only through the close
        // button, AddSetTypeIndex running out of steps, a skip or save on the last step, or the
        // restore check above.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog and its window exist by then.
        // Bottom gravity plus full width turns the dialog into a sheet along the bottom edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_basic_conditions_set, container, false);
        ButterKnife.bind(this, mParent);
        // Order matters here. Views are bound first because initOptionsPicker embeds the picker in
        // addlayout. The drafts must exist before showData logs them and uses them to preselect.
        // The picker and adapter must both exist before showData hands the first step's data to
        // one of them.
        initDataDraft();
        initOptionsPicker();
        initAdater();
        showData();
        return mParent;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only logs the key code. Returning false leaves the event unconsumed, so the normal key
        // handling still runs.
        LogUtil.e("keyCode = " + keyCode);
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissal ends here: the close button, reaching the end in AddSetTypeIndex, skip or
        // save on the last step. Each one tells the item listener through onConfirm.
        super.onDismiss(dialog);
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onConfirm();
        }
    }

    /**
     * Sets up the vertical list for single-choice steps. The anonymous callback is the only place
     * where list picks become draft values.
     */
    private void initAdater() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        basicConditionsSetAdapter = new BasicConditionsSetAdapter(new BasicConditionsSetAdapter.OnChangeResultListener() {
            @Override
            public void result(MenuBean name) {
                // Only list steps have cases. A tapped row's id is stored as text, for example id
                // 4 becomes "4", while id -1 clears the field to "". For any other step value, no
                // field changes, but both listeners below are still called.
                switch (setTypeIndex) {
                    case BASE_TYPE_EDUCATION:
                        if (name.id != -1) {
                            personalDataDraft.setEducation(name.id + "");
                        } else {
                            personalDataDraft.setEducation("");
                        }
                        break;
                    case BASE_TYPE_MARRIAGE_STATUS:
                        if (name.id != -1) {
                            personalDataDraft.setMaritalStatus(name.id + "");
                        } else {
                            personalDataDraft.setMaritalStatus("");
                        }
                        break;
                    case BASE_TYPE_HAS_CHILDREN:
                        if (name.id != -1) {
                            personalDataDraft.setExistsChildren(name.id + "");
                        } else {
                            personalDataDraft.setExistsChildren("");
                        }
                        break;
                    case BASE_TYPE_WANT_CHILDREN:
                        if (name.id != -1) {
                            personalDataDraft.setWantChildren(name.id + "");
                        } else {
                            personalDataDraft.setWantChildren("");
                        }
                        break;
                    case BASE_TYPE_HOUSE:
                        if (name.id != -1) {
                            personalDataDraft.setHouseStatus(name.id + "");
                        } else {
                            personalDataDraft.setHouseStatus("");
                        }
                        break;
                    case BASE_TYPE_CAR:
                        if (name.id != -1) {
                            personalDataDraft.setBuyCarStatus(name.id + "");
                        } else {
                            personalDataDraft.setBuyCarStatus("");
                        }
                        break;
                    case BASE_TYPE_DOSMAKE:
                        if (name.id != -1) {
                            personalDataDraft.setDoSmake(name.id + "");
                        } else {
                            personalDataDraft.setDoSmake("");
                        }
                        break;
                    case BASE_TYPE_DODRINK:
                        if (name.id != -1) {
                            personalDataDraft.setDoDrink(name.id + "");
                        } else {
                            personalDataDraft.setDoDrink("");
                        }
                        break;
                    case BASE_TYPE_MARRIAGE_TIME:
                        if (name.id != -1) {
                            personalDataDraft.setMarriedTime(name.id + "");
                        } else {
                            personalDataDraft.setMarriedTime("");
                        }
                        break;
                }

                // Passes the row's name to the host as display text for the current step.
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onResult(setTypeIndex, name.name);
                }

                // Sends the whole draft at once, so a list tap saves without a confirm press. That
                // is why the list steps hide the confirm button.
                if (confirmListenter != null) {
                    confirmListenter.onConfirm(personalDataDraft);
                }
            }
        });
        recyclerView.setAdapter(basicConditionsSetAdapter);
    }

    @OnClick({R.id.img_close, R.id.tv_next, R.id.tv_confirm})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_next:
                // Skip path. Before the last step, AddSetTypeIndex chooses the next unfilled step;
                // on the last step the dialog closes. The isShowing check keeps showData from
                // rebuilding views once AddSetTypeIndex has dismissed the dialog because every
                // later field was filled.
                if (setTypeIndex < BASE_TYPE_MARRIAGE_TIME) {
                    AddSetTypeIndex();
                    if (getDialog() != null && getDialog().isShowing()) {
                        showData();
                    }
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_confirm:
                // The nickname goes through its own draft and onConfirmName. For picker steps,
                // returnData first pushes the wheel positions into onOptionsSelect, which writes
                // personalDataDraft, and only then is the draft sent. Swapping the two calls would
                // send the previous value.
                if (setTypeIndex == BASE_TYPE_NICKNAME) {
                    //保存昵称
                    personalNameDataDraft.setNickName(ed_nickname.getText().toString());
                    confirmListenter.onConfirmName(personalNameDataDraft);
                } else {
                    if (pvOptions != null) {
                        pvOptions.returnData();
                    }

                    confirmListenter.onConfirm(personalDataDraft);
                }
                break;
        }
    }

    /**
     * Province tree with the 不限 entries added by setAddressData. Both the work address step and
     * the native place step copy it into options1Items, so both offer the same regions.
     */
    private ArrayList<ProvinceBean> workAddressItems = null;

    /**
     * Occupation categories with their child occupations. setWorkTypeData replaces it wholesale
     * and showJob reads it.
     */
    private ArrayList<WorkTypeBean> workTypeItems = null;

    /**
     * First wheel column for the current picker step. The show methods refill it and the select
     * listener reads it back by wheel index, so it must match what the picker was last given with
     * setPicker.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();

    /**
     * Second-column names per first-column entry: options2Items.get(p).get(c) is the text at wheel
     * positions p and c. Only the address and job steps fill it; the others leave it cleared.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Third-column names per province and city, read as options3Items.get(p).get(c).get(d). Only
     * the two address steps fill it.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Builds the one picker reused by every wheel step. setDecorView(addlayout) with
     * isDialog(false) puts the wheels inside this dialog's layout, so showing or hiding addlayout
     * shows or hides the picker. The listener runs when returnData is called from the confirm
     * button and turns wheel positions into draft values and display text.
     */
    private void initOptionsPicker() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //选中项名称，同时作为回传的显示文字
                String province = "";
                // province starts as the first-column name, which is the default display text. If
                // the first list no longer has this index, for example after a clear, the method
                // returns without writing the draft or sending a result.
                if (options1Items != null && option1 < options1Items.size()) {
                    province = options1Items.get(option1).shortName;
                } else {
                    return;
                }

                switch (setTypeIndex) {
                    case BASE_TYPE_HEIGHT:
                        // Stores levelType, the bare number. The showHeight entry "170cm" has
                        // levelType "170", and showHeight compares the draft against that same
                        // form to preselect.
                        personalDataDraft.setHeight(options1Items.get(option1).levelType);
                        break;
                    case BASE_TYPE_MONTH_INCOME:
                        // Income stores the menu id as text, for example id 5 becomes "5". An id
                        // of -1 clears the field instead.
                        if (options1Items.get(option1).id != -1) {
                            personalDataDraft.setMonthIncome(options1Items.get(option1).id + "");
                        } else {
                            personalDataDraft.setMonthIncome("");
                        }

                        break;
                    case BASE_TYPE_WORKA_TYPE:
                        // Second-column text for the chosen category. A category with no children
                        // has one empty entry (see showJob), and then the category name stays as
                        // display text; otherwise the occupation name is shown. Both branches
                        // store the category name and this text in the draft.
                        String occupation = options2Items.get(option1).get(option2);
                        if (TextUtils.isEmpty(occupation)) {
                            personalDataDraft.setOccBigCategory(province + "");
                            personalDataDraft.setOccSmallCategory(occupation);
                        } else {
                            personalDataDraft.setOccBigCategory(province + "");
                            personalDataDraft.setOccSmallCategory(occupation);
                            province = occupation;
                        }
                        break;
                    case BASE_TYPE_WORKA_ADDRESS:
                        //工作地址
                        String wCity = options2Items.get(option1).get(option2);
                        String wDistrict = options3Items.get(option1).get(option2).get(option3);
                        int wProvinceId = options1Items.get(option1).id;
                        if (province.equals("不限")) {
                            province = "";
                            wCity = "";
                            wDistrict = "";
                        } else if (wCity.equals("不限")) {
                            wCity = "";
                            wDistrict = "";
                        } else if (wDistrict.equals("不限")) {
                            wDistrict = "";
                        }

                        // Ids are found by matching names back into the province's tree. The first
                        // city whose shortName equals wCity gives wCityId, and within it the first
                        // matching area gives wDistrictId. A name emptied by 不限 usually matches
                        // nothing, so its id stays 0. Under the top 不限 province, the lone
                        // empty-named city and area do match, giving ids -1, -1 and -1.
                        ProvinceBean provinceBean = options1Items.get(option1);
                        int wCityId = 0;
                        int wDistrictId = 0;
                        for (int i = 0; i < provinceBean.children.size(); i++) {
                            ProvinceBean.CityBean cityBean = provinceBean.children.get(i);
                            if (wCity.equals(cityBean.shortName)) {
                                wCityId = cityBean.id;
                                for (int j = 0; j < cityBean.children.size(); j++) {
                                    ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(j);
                                    if (wDistrict.equals(areaBean.shortName)) {
                                        wDistrictId = areaBean.id;
                                        LogUtil.e("areaBean = " + areaBean.toString());
                                        break;
                                    }
                                }
                                LogUtil.e("cityBean = " + cityBean.toString());
                                break;
                            }
                        }
                        personalDataDraft.setWorkAddrProvinceName(province);
                        personalDataDraft.setWorkAddrCityName(wCity);
                        personalDataDraft.setWorkAddrDistrictName(wDistrict);
                        // Ids are stored as text. A 不限 province therefore stores "-1", which
                        // AddSetTypeIndex counts as filled because it treats only "" and "0" as
                        // missing.
                        personalDataDraft.setWorkAddrProvinceId(wProvinceId + "");
                        personalDataDraft.setWorkAddrCityId(wCityId + "");
                        personalDataDraft.setWorkAddrDistrictId(wDistrictId + "");
                        // The display text joins the three names with spaces, dropping the
                        // province when it equals the city name: province P, city P and district D
                        // give "P D". A 不限 province leaves all three names empty, so the text
                        // becomes a single space.
                        String address = province + " " + wCity + " " + wDistrict;
                        if (province.equals(wCity)) {
                            address = wCity + " " + wDistrict;
                        }

                        LogUtil.e("address = " + address);

                        province = address;
                        break;
                    case BASE_TYPE_WEIGHT:
                        // Weight stores levelType, as height does. The two boundary entries from
                        // showWeight carry levelType "29" and "131", so those are what the draft
                        // holds for them.
                        personalDataDraft.setWeight(options1Items.get(option1).levelType);
                        break;
                    case BASE_TYPE_BODY_TYPE:
                        // Body shape stores the menu id kept in the bean by showShape; an id of -1
                        // clears the field.
                        if (options1Items.get(option1).id != -1) {
                            personalDataDraft.setShape(options1Items.get(option1).id + "");
                        } else {
                            personalDataDraft.setShape("");
                        }

                        break;
                    // Same 不限 rules and name-to-id lookup as the work address above, written to
                    // the native place fields instead.
                    case BASE_TYPE_NATIVE_ADDRESS:

                        //出生地
                        String mCity = options2Items.get(option1).get(option2);
                        String mDistrict = options3Items.get(option1).get(option2).get(option3);
                        int mProvinceId = options1Items.get(option1).id;
                        if (province.equals("不限")) {

                            province = "";
                            mCity = "";
                            mDistrict = "";
                        } else if (mCity.equals("不限")) {
                            mCity = "";
                            mDistrict = "";
                        } else if (mDistrict.equals("不限")) {
                            mDistrict = "";
                        }

                        ProvinceBean provinceNativeBean = options1Items.get(option1);
                        int mCityId = 0;
                        int mDistrictId = 0;
                        for (int i = 0; i < provinceNativeBean.children.size(); i++) {
                            ProvinceBean.CityBean cityBean = provinceNativeBean.children.get(i);
                            if (mCity.equals(cityBean.shortName)) {
                                mCityId = cityBean.id;
                                for (int j = 0; j < cityBean.children.size(); j++) {
                                    ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(j);
                                    if (mDistrict.equals(areaBean.shortName)) {
                                        mDistrictId = areaBean.id;
                                        LogUtil.e("areaBean = " + areaBean.toString());
                                        break;
                                    }
                                }
                                LogUtil.e("cityBean = " + cityBean.toString());
                                break;
                            }
                        }
                        personalDataDraft.setNativePlaceProvinceName(province);
                        personalDataDraft.setNativePlaceCityName(mCity);
                        personalDataDraft.setNativePlaceDistrictName(mDistrict);
                        personalDataDraft.setNativePlaceProvinceId(mProvinceId + "");
                        personalDataDraft.setNativePlaceCityId(mCityId + "");
                        personalDataDraft.setNativePlaceDistrictId(mDistrictId + "");

                        // Unlike the work address, the parts are joined without spaces: P, C and D
                        // give "PCD", and "CD" when the province equals the city. A 不限 province
                        // yields an empty string as display text.
                        String address1 = province + mCity + mDistrict;

                        if (province.equals(mCity)) {
                            address1 = mCity + mDistrict;
                        }
                        LogUtil.e("address = " + address1);
                        province = address1;
                        break;
                    case BASE_TYPE_CONSTELLATION:
                        // Constellation stores the menu id, like income and body shape; an id of
                        // -1 clears the field.
                        if (options1Items.get(option1).id != -1) {
                            personalDataDraft.setConstellatory(options1Items.get(option1).id + "");
                        } else {
                            personalDataDraft.setConstellatory("");
                        }

                        break;
                    case BASE_TYPE_NATION:
                        // Nation is stored as its displayed name, not an id. showNation matches it
                        // back by name because its ids are only list positions.
                        personalDataDraft.setNation(options1Items.get(option1).shortName + "");
                        break;
                }

                LogUtil.e("保存数据 - " + personalDataDraft.toString());

                // The result is sent on every select call, including each confirm press. province
                // now holds the display text chosen in the switch above.
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onResult(setTypeIndex, province);
                }

            }
        }).setDecorView(addlayout)
                .setLayoutRes(R.layout.pickerview_options_view, new CustomListener() {
                    // Nothing in the custom picker layout is bound, so this hook stays empty and
                    // the layout is used as inflated.
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setOutSideColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.color_666666))
                .setLineSpacingMultiplier(3f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setItemVisibleCount(5)
                .isDialog(false)
                .setOutSideCancelable(false)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Replaces both drafts with new ones filled from UserData.getUser(). Text fields are copied
     * with null turned into "". Numeric ones become text by appending "", except height and
     * weight, where zero or null become "". The name draft carries only the nickname.
     */
    private void initDataDraft() {
        // UserData.getUser() must return a user here, since every field below is read from it and
        // the nickname draft is filled first.
        UserBean u = UserData.getUser();

        if (personalNameDataDraft != null) {
            personalNameDataDraft = null;
        }

        personalNameDataDraft = new PersonalDataDraft();
        personalNameDataDraft.setNickName(u.getNickName());

        if (personalDataDraft != null) {
            personalDataDraft = null;
        }

        personalDataDraft = new PersonalDataDraft();

        personalDataDraft.setSex(TextUtils.isEmpty(u.getSex()) ? "" : u.getSex());
        personalDataDraft.setHeight(numberText(u.getHeight()));
        personalDataDraft.setWeight(numberText(u.getWeight()));
        personalDataDraft.setShape(TextUtils.isEmpty(u.getShape()) ? "" : u.getShape());
        personalDataDraft.setEducation(TextUtils.isEmpty(u.getEducation()) ? "" : u.getEducation());

        personalDataDraft.setWorkAddrProvinceName(TextUtils.isEmpty(u.getWorkAddrProvinceName()) ? "" : u.getWorkAddrProvinceName());
        personalDataDraft.setWorkAddrProvinceId(TextUtils.isEmpty(u.getWorkAddrProvinceId() + "") ? "" : u.getWorkAddrProvinceId() + "");
        personalDataDraft.setWorkAddrCityName(TextUtils.isEmpty(u.getWorkAddrCityName()) ? "" : u.getWorkAddrCityName());
        personalDataDraft.setWorkAddrCityId(TextUtils.isEmpty(u.getWorkAddrCityId() + "") ? "" : u.getWorkAddrCityId() + "");
        // A stored district of 不限 is treated as empty as well. This matches the work address
        // select handler, which turns that pick into an empty name.
        personalDataDraft.setWorkAddrDistrictName(TextUtils.isEmpty(u.getWorkAddrDistrictName()) || u.getWorkAddrDistrictName().equals("不限") ? "" : u.getWorkAddrDistrictName());
        personalDataDraft.setWorkAddrDistrictId(TextUtils.isEmpty(u.getWorkAddrDistrictId() + "") ? "" : u.getWorkAddrDistrictId() + "");

        personalDataDraft.setNativePlaceProvinceName(TextUtils.isEmpty(u.getNativePlaceProvinceName()) ? "" : u.getNativePlaceProvinceName());
        personalDataDraft.setNativePlaceProvinceId(TextUtils.isEmpty(u.getNativePlaceProvinceId() + "") ? "" : u.getNativePlaceProvinceId() + "");
        personalDataDraft.setNativePlaceCityName(TextUtils.isEmpty(u.getNativePlaceCityName()) ? "" : u.getNativePlaceCityName());
        personalDataDraft.setNativePlaceCityId(TextUtils.isEmpty(u.getNativePlaceCityId() + "") ? "" : u.getNativePlaceCityId() + "");
        personalDataDraft.setNativePlaceDistrictName(TextUtils.isEmpty(u.getNativePlaceDistrictName()) ? "" : u.getNativePlaceDistrictName());
        personalDataDraft.setNativePlaceDistrictId(TextUtils.isEmpty(u.getNativePlaceDistrictId() + "") ? "" : u.getNativePlaceDistrictId() + "");

        personalDataDraft.setDoDrink(TextUtils.isEmpty(u.getDoDrink()) ? "" : u.getDoDrink());
        personalDataDraft.setDoSmake(TextUtils.isEmpty(u.getDoSmake()) ? "" : u.getDoSmake());
        personalDataDraft.setNation(TextUtils.isEmpty(u.getNation()) ? "" : u.getNation());
        personalDataDraft.setMaritalStatus(TextUtils.isEmpty(u.getMaritalStatus()) ? "" : u.getMaritalStatus());
        personalDataDraft.setMarriedTime(TextUtils.isEmpty(u.getMarriedTime()) ? "" : u.getMarriedTime());
        personalDataDraft.setOccBigCategory(TextUtils.isEmpty(u.getOccBigCategory()) ? "" : u.getOccBigCategory());
        personalDataDraft.setOccSmallCategory(TextUtils.isEmpty(u.getOccSmallCategory()) ? "" : u.getOccSmallCategory());
        personalDataDraft.setConstellatory(TextUtils.isEmpty(u.getConstellatory()) ? "" : u.getConstellatory());
        personalDataDraft.setWantChildren(TextUtils.isEmpty(u.getWantChildren()) ? "" : u.getWantChildren());
        personalDataDraft.setExistsChildren(TextUtils.isEmpty(u.getExistsChildren()) ? "" : u.getExistsChildren());
        personalDataDraft.setMonthIncome(TextUtils.isEmpty(u.getMonthIncome()) ? "" : u.getMonthIncome());
        personalDataDraft.setHouseStatus(TextUtils.isEmpty(u.getHouseStatus()) ? "" : u.getHouseStatus());
        personalDataDraft.setBuyCarStatus(TextUtils.isEmpty(u.getBuyCarStatus()) ? "" : u.getBuyCarStatus());
        // Sex and birthday have no step in this dialog. Copying them keeps the user's values in
        // the draft that goes to the confirm listener.
        personalDataDraft.setBirthday(TextUtils.isEmpty(u.getBirthday()) ? "" : u.getBirthday());

    }

    /**
     * Turns a number into draft text: 170 gives "170", while null or any value whose text is
     * exactly "0" gives "". An unset height or weight therefore counts as missing in
     * AddSetTypeIndex; a value printing as "0.0" would be kept.
     */
    private static String numberText(Object value) {
        return value == null || "0".equals(value.toString()) ? "" : value.toString();
    }

    /**
     * Receives onConfirm with personalDataDraft after picker confirms and list taps, and
     * onConfirmName with the nickname draft. It is set only by createInstance.
     */
    private BasicConditionFragment.onConfirmListenter confirmListenter;

    /**
     * Advances after a save. It notifies the item listener (the nickname text on the nickname
     * step, onConfirm on others), rebuilds both drafts from UserData.getUser(), then moves to the
     * next unfilled step, or closes if the current step is the last.
     */
    public void onConfirmSucess() {
        //保存成功后告知，切换到下一个页面内容
        if (setTypeIndex == BASE_TYPE_NICKNAME) {
            if (itemOnClickListenter != null) {
                itemOnClickListenter.onResult(setTypeIndex, ed_nickname.getText().toString());
            }
        } else {
            if (itemOnClickListenter != null) {
                itemOnClickListenter.onConfirm();
            }
        }
        // Rebuilding before AddSetTypeIndex means the skip checks read UserData's user, not the
        // edits collected earlier in this dialog.
        initDataDraft();
        if (setTypeIndex < BASE_TYPE_MARRIAGE_TIME) {
            AddSetTypeIndex();
            if (getDialog() != null && getDialog().isShowing()) {
                showData();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Moves setTypeIndex from the current step to the first later step whose draft field is empty,
     * in constant order, or dismisses when every later field is filled. Each filled field adds one
     * with ++; the first empty field then sets that step's constant directly, which equals the
     * running value. Filled means TextUtils.isEmpty is false; the two address steps also reject
     * province id "0". There is no case for BASE_TYPE_MARRIAGE_TIME or other values, so from there
     * nothing changes.
     */
    public void AddSetTypeIndex() {
        LogUtil.e("setTypeIndex 展示前 " + setTypeIndex);
        switch (setTypeIndex) {
            // From the nickname step, the chain starts at height. With height "170" filled and
            // monthly income "", one increment gives 1100, then the else branch sets 1101, the
            // income step.
            case BASE_TYPE_NICKNAME:
                if (!TextUtils.isEmpty(personalDataDraft.getHeight())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getMonthIncome())) {
                        setTypeIndex++;
                        // Work address counts as set only when its province id is neither empty
                        // nor "0". initDataDraft builds that id by appending "" to the user's
                        // value, so a numeric 0 arrives here as "0".
                        if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrProvinceId())
                                && !personalDataDraft.getWorkAddrProvinceId().equals("0")) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getEducation())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getExistsChildren())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getWantChildren())) {
                                            setTypeIndex++;
                                            // The work type step is judged by the big category
                                            // alone; the small category is not checked anywhere in
                                            // this chain.
                                            if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                                                    setTypeIndex++;
                                                    if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                                                        setTypeIndex++;
                                                        // Native place uses the same province id rule as
                                                        // work address. A stored 不限 province is "-1" and
                                                        // passes.
                                                        if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                                                                && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                                                            setTypeIndex++;
                                                            if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                                                                setTypeIndex++;
                                                                if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                                                    setTypeIndex++;
                                                                    if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                                                        setTypeIndex++;
                                                                        if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                                                            setTypeIndex++;
                                                                            if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                                                                setTypeIndex++;
                                                                                if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                                                    setTypeIndex++;
                                                                                    if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                                                        // Every later field is filled, so the wizard ends.
                                                                                        // dismiss leads to onDismiss and the listener's
                                                                                        // onConfirm, and return skips the log line at the
                                                                                        // end.
                                                                                        dismiss();
                                                                                        return;
                                                                                    } else {
                                                                                        setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                                                    }
                                                                                } else {
                                                                                    setTypeIndex = BASE_TYPE_NATION;
                                                                                }
                                                                            } else {
                                                                                setTypeIndex = BASE_TYPE_CONSTELLATION;
                                                                            }
                                                                        } else {
                                                                            setTypeIndex = BASE_TYPE_DODRINK;
                                                                        }
                                                                    } else {
                                                                        setTypeIndex = BASE_TYPE_DOSMAKE;
                                                                    }
                                                                } else {
                                                                    setTypeIndex = BASE_TYPE_BODY_TYPE;
                                                                }
                                                            } else {
                                                                setTypeIndex = BASE_TYPE_WEIGHT;
                                                            }
                                                        } else {
                                                            setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                                                        }
                                                    } else {
                                                        setTypeIndex = BASE_TYPE_CAR;
                                                    }
                                                } else {
                                                    setTypeIndex = BASE_TYPE_HOUSE;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_WORKA_TYPE;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_WANT_CHILDREN;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_HAS_CHILDREN;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_MARRIAGE_STATUS;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_EDUCATION;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_WORKA_ADDRESS;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_MONTH_INCOME;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_HEIGHT;
                }
                break;
            // From height, the chain starts one field later, at monthly income. The step just left
            // is never rechecked, so moving on works even when its own field is still empty, as
            // after a skip.
            case BASE_TYPE_HEIGHT:
                if (!TextUtils.isEmpty(personalDataDraft.getMonthIncome())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrProvinceId())
                            && !personalDataDraft.getWorkAddrProvinceId().equals("0")) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getEducation())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getExistsChildren())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getWantChildren())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                                                    setTypeIndex++;
                                                    if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                                                            && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                                                        setTypeIndex++;
                                                        if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                                                            setTypeIndex++;
                                                            if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                                                setTypeIndex++;
                                                                if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                                                    setTypeIndex++;
                                                                    if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                                                        setTypeIndex++;
                                                                        if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                                                            setTypeIndex++;
                                                                            if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                                                setTypeIndex++;
                                                                                if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                                                    dismiss();
                                                                                    return;
                                                                                } else {
                                                                                    setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                                                }
                                                                            } else {
                                                                                setTypeIndex = BASE_TYPE_NATION;
                                                                            }
                                                                        } else {
                                                                            setTypeIndex = BASE_TYPE_CONSTELLATION;
                                                                        }
                                                                    } else {
                                                                        setTypeIndex = BASE_TYPE_DODRINK;
                                                                    }
                                                                } else {
                                                                    setTypeIndex = BASE_TYPE_DOSMAKE;
                                                                }
                                                            } else {
                                                                setTypeIndex = BASE_TYPE_BODY_TYPE;
                                                            }
                                                        } else {
                                                            setTypeIndex = BASE_TYPE_WEIGHT;
                                                        }
                                                    } else {
                                                        setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                                                    }
                                                } else {
                                                    setTypeIndex = BASE_TYPE_CAR;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_HOUSE;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_WORKA_TYPE;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_WANT_CHILDREN;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_HAS_CHILDREN;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_MARRIAGE_STATUS;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_EDUCATION;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_WORKA_ADDRESS;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_MONTH_INCOME;
                }
                break;
            // From monthly income, the first test is the work province id. A draft id of "0" sends
            // the user straight to 1102, the work address step, without looking at anything after
            // it.
            case BASE_TYPE_MONTH_INCOME:
                if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrProvinceId())
                        && !personalDataDraft.getWorkAddrProvinceId().equals("0")) {

                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getEducation())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getExistsChildren())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getWantChildren())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                                                        && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                                                    setTypeIndex++;
                                                    if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                                                        setTypeIndex++;
                                                        if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                                            setTypeIndex++;
                                                            if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                                                setTypeIndex++;
                                                                if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                                                    setTypeIndex++;
                                                                    if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                                                        setTypeIndex++;
                                                                        if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                                            setTypeIndex++;
                                                                            if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                                                dismiss();
                                                                                return;
                                                                            } else {
                                                                                setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                                            }
                                                                        } else {
                                                                            setTypeIndex = BASE_TYPE_NATION;
                                                                        }
                                                                    } else {
                                                                        setTypeIndex = BASE_TYPE_CONSTELLATION;
                                                                    }
                                                                } else {
                                                                    setTypeIndex = BASE_TYPE_DODRINK;
                                                                }
                                                            } else {
                                                                setTypeIndex = BASE_TYPE_DOSMAKE;
                                                            }
                                                        } else {
                                                            setTypeIndex = BASE_TYPE_BODY_TYPE;
                                                        }
                                                    } else {
                                                        setTypeIndex = BASE_TYPE_WEIGHT;
                                                    }
                                                } else {
                                                    setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_CAR;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_HOUSE;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_WORKA_TYPE;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_WANT_CHILDREN;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_HAS_CHILDREN;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_MARRIAGE_STATUS;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_EDUCATION;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_WORKA_ADDRESS;
                }
                break;
            // From work address, the first test is education. If education, marital status and
            // existing children are set but wanted children is empty, three increments give 1105
            // and the else sets 1106.
            case BASE_TYPE_WORKA_ADDRESS:
                if (!TextUtils.isEmpty(personalDataDraft.getEducation())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getExistsChildren())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getWantChildren())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                                                    && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                                                    setTypeIndex++;
                                                    if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                                        setTypeIndex++;
                                                        if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                                            setTypeIndex++;
                                                            if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                                                setTypeIndex++;
                                                                if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                                                    setTypeIndex++;
                                                                    if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                                        setTypeIndex++;
                                                                        if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                                            dismiss();
                                                                            return;
                                                                        } else {
                                                                            setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                                        }
                                                                    } else {
                                                                        setTypeIndex = BASE_TYPE_NATION;
                                                                    }
                                                                } else {
                                                                    setTypeIndex = BASE_TYPE_CONSTELLATION;
                                                                }
                                                            } else {
                                                                setTypeIndex = BASE_TYPE_DODRINK;
                                                            }
                                                        } else {
                                                            setTypeIndex = BASE_TYPE_DOSMAKE;
                                                        }
                                                    } else {
                                                        setTypeIndex = BASE_TYPE_BODY_TYPE;
                                                    }
                                                } else {
                                                    setTypeIndex = BASE_TYPE_WEIGHT;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_CAR;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_HOUSE;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_WORKA_TYPE;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_WANT_CHILDREN;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_HAS_CHILDREN;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_MARRIAGE_STATUS;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_EDUCATION;
                }
                break;
            // From education, the chain starts at marital status. From there on it runs the same
            // tests in the same order as the nickname case.
            case BASE_TYPE_EDUCATION:
                if (!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getExistsChildren())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getWantChildren())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                                                && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                                    setTypeIndex++;
                                                    if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                                        setTypeIndex++;
                                                        if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                                            setTypeIndex++;
                                                            if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                                                setTypeIndex++;
                                                                if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                                    setTypeIndex++;
                                                                    if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                                        dismiss();
                                                                        return;
                                                                    } else {
                                                                        setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                                    }
                                                                } else {
                                                                    setTypeIndex = BASE_TYPE_NATION;
                                                                }
                                                            } else {
                                                                setTypeIndex = BASE_TYPE_CONSTELLATION;
                                                            }
                                                        } else {
                                                            setTypeIndex = BASE_TYPE_DODRINK;
                                                        }
                                                    } else {
                                                        setTypeIndex = BASE_TYPE_DOSMAKE;
                                                    }
                                                } else {
                                                    setTypeIndex = BASE_TYPE_BODY_TYPE;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_WEIGHT;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_CAR;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_HOUSE;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_WORKA_TYPE;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_WANT_CHILDREN;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_HAS_CHILDREN;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_MARRIAGE_STATUS;
                }
                break;
            // From marital status, the chain starts at existing children. If that one is empty,
            // the user lands on 1105.
            case BASE_TYPE_MARRIAGE_STATUS:
                if (!TextUtils.isEmpty(personalDataDraft.getExistsChildren())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getWantChildren())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                                            && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                                    setTypeIndex++;
                                                    if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                                        setTypeIndex++;
                                                        if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                                            setTypeIndex++;
                                                            if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                                setTypeIndex++;
                                                                if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                                    dismiss();
                                                                    return;
                                                                } else {
                                                                    setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                                }
                                                            } else {
                                                                setTypeIndex = BASE_TYPE_NATION;
                                                            }
                                                        } else {
                                                            setTypeIndex = BASE_TYPE_CONSTELLATION;
                                                        }
                                                    } else {
                                                        setTypeIndex = BASE_TYPE_DODRINK;
                                                    }
                                                } else {
                                                    setTypeIndex = BASE_TYPE_DOSMAKE;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_BODY_TYPE;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_WEIGHT;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_CAR;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_HOUSE;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_WORKA_TYPE;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_WANT_CHILDREN;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_HAS_CHILDREN;
                }
                break;
            // From existing children, the chain starts at wanted children, then the work type's
            // big category.
            case BASE_TYPE_HAS_CHILDREN:
                if (!TextUtils.isEmpty(personalDataDraft.getWantChildren())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                                        && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                                    setTypeIndex++;
                                                    if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                                        setTypeIndex++;
                                                        if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                            setTypeIndex++;
                                                            if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                                dismiss();
                                                                return;
                                                            } else {
                                                                setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                            }
                                                        } else {
                                                            setTypeIndex = BASE_TYPE_NATION;
                                                        }
                                                    } else {
                                                        setTypeIndex = BASE_TYPE_CONSTELLATION;
                                                    }
                                                } else {
                                                    setTypeIndex = BASE_TYPE_DODRINK;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_DOSMAKE;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_BODY_TYPE;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_WEIGHT;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_CAR;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_HOUSE;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_WORKA_TYPE;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_WANT_CHILDREN;
                }
                break;
            // From wanted children, the chain starts at the work type step, judged by the big
            // category only. An empty category gives 1107.
            case BASE_TYPE_WANT_CHILDREN:
                if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                                    && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                                    setTypeIndex++;
                                                    if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                        setTypeIndex++;
                                                        if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                            dismiss();
                                                            return;
                                                        } else {
                                                            setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                        }
                                                    } else {
                                                        setTypeIndex = BASE_TYPE_NATION;
                                                    }
                                                } else {
                                                    setTypeIndex = BASE_TYPE_CONSTELLATION;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_DODRINK;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_DOSMAKE;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_BODY_TYPE;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_WEIGHT;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_CAR;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_HOUSE;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_WORKA_TYPE;
                }
                break;
            // From work type, the chain starts at house status. With house set and car empty, it
            // ends at 1109.
            case BASE_TYPE_WORKA_TYPE:
                if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                                && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                    setTypeIndex++;
                                                    if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                        dismiss();
                                                        return;
                                                    } else {
                                                        setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                    }
                                                } else {
                                                    setTypeIndex = BASE_TYPE_NATION;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_CONSTELLATION;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_DODRINK;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_DOSMAKE;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_BODY_TYPE;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_WEIGHT;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_CAR;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_HOUSE;
                }
                break;
            // From house, the chain starts at car status and then the native province id.
            case BASE_TYPE_HOUSE:
                if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                            && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                                setTypeIndex++;
                                                if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                    dismiss();
                                                    return;
                                                } else {
                                                    setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                                }
                                            } else {
                                                setTypeIndex = BASE_TYPE_NATION;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_CONSTELLATION;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_DODRINK;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_DOSMAKE;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_BODY_TYPE;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_WEIGHT;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_CAR;
                }
                break;
            // From car, the chain starts at native place, which again needs a province id other
            // than "" and "0". An id of "0" gives 1110.
            case BASE_TYPE_CAR:
                if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId())
                        && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                            setTypeIndex++;
                                            if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                                dismiss();
                                                return;
                                            } else {
                                                setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                            }
                                        } else {
                                            setTypeIndex = BASE_TYPE_NATION;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_CONSTELLATION;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_DODRINK;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_DOSMAKE;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_BODY_TYPE;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_WEIGHT;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_NATIVE_ADDRESS;
                }
                break;
            // From native place, the chain starts at weight. Because numberText turned a zero
            // weight into "", such a weight stops the chain at 1111.
            case BASE_TYPE_NATIVE_ADDRESS:
                if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                        setTypeIndex++;
                                        if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                            dismiss();
                                            return;
                                        } else {
                                            setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                        }
                                    } else {
                                        setTypeIndex = BASE_TYPE_NATION;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_CONSTELLATION;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_DODRINK;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_DOSMAKE;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_BODY_TYPE;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_WEIGHT;
                }
                break;
            // From weight, the chain starts at body shape, then smoking and drinking.
            case BASE_TYPE_WEIGHT:
                if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                    setTypeIndex++;
                                    if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                        dismiss();
                                        return;
                                    } else {
                                        setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                    }
                                } else {
                                    setTypeIndex = BASE_TYPE_NATION;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_CONSTELLATION;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_DODRINK;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_DOSMAKE;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_BODY_TYPE;
                }
                break;
            // From body shape, the chain starts at smoking. With smoking and drinking set and
            // constellation empty, two increments give 1114 and the else sets 1115.
            case BASE_TYPE_BODY_TYPE:
                if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                                setTypeIndex++;
                                if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                    dismiss();
                                    return;
                                } else {
                                    setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                                }
                            } else {
                                setTypeIndex = BASE_TYPE_NATION;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_CONSTELLATION;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_DODRINK;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_DOSMAKE;
                }
                break;
            // From smoking, the chain starts at drinking, then constellation, nation and marriage
            // time.
            case BASE_TYPE_DOSMAKE:
                if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                            setTypeIndex++;
                            if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                                dismiss();
                                return;
                            } else {
                                setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                            }
                        } else {
                            setTypeIndex = BASE_TYPE_NATION;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_CONSTELLATION;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_DODRINK;
                }
                break;
            // From drinking, the chain starts at constellation. With constellation empty, the user
            // lands on 1115.
            case BASE_TYPE_DODRINK:
                if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                        setTypeIndex++;
                        if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                            dismiss();
                            return;
                        } else {
                            setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                        }
                    } else {
                        setTypeIndex = BASE_TYPE_NATION;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_CONSTELLATION;
                }
                break;
            // From constellation: if nation and marriage time are both filled, the dialog closes;
            // if only nation is filled, 1116 + 1 gives 1117; if nation is empty, the result is
            // 1116.
            case BASE_TYPE_CONSTELLATION:
                if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                    setTypeIndex++;
                    if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                        dismiss();
                        return;
                    } else {
                        setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                    }
                } else {
                    setTypeIndex = BASE_TYPE_NATION;
                }
                break;
            // From nation, only the last step is left. The dialog closes if marriage time is set,
            // otherwise the step becomes 1117.
            case BASE_TYPE_NATION:
                if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                    dismiss();
                    return;
                } else {
                    setTypeIndex = BASE_TYPE_MARRIAGE_TIME;
                }
                break;

        }
        LogUtil.e(" setTypeIndex 切换到  " + setTypeIndex);
    }

    /**
     * Sets the starting step before showing, because showData in onCreateView reads setTypeIndex.
     * A value outside 1099 to 1117 gets no title and no content. The dialog is shown through the
     * manager from createInstance under a fixed tag.
     */
    public void show(int index) {

        setTypeIndex = index;
        BasicConditionsSetFragment.this.show(fragmentManager, "BasicConditionsSetFragment");
    }

    /**
     * Redraws the dialog for setTypeIndex. It tells the item listener which step is active, resets
     * the shared option lists, sets the default visibility, then sets the title and calls the
     * step's show method. List steps override the defaults inside their own show method, so those
     * calls must stay after the defaults here.
     */
    public void showData() {

        // The host learns of the step before any view or data changes, including when
        // AddSetTypeIndex has just jumped over several filled steps.
        if (itemOnClickListenter != null) {
            itemOnClickListenter.onSelectItem(setTypeIndex);
        }

        //更换数据，清除原先数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // Defaults: the list is hidden for every step, and addlayout, which holds the picker, is
        // shown unless this is the nickname step. The confirm button is reset to visible because a
        // list step shown earlier may have hidden it.
        if (setTypeIndex == BASE_TYPE_NICKNAME) {
            recyclerView.setVisibility(View.GONE);
            addlayout.setVisibility(View.GONE);
            ed_nickname.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            addlayout.setVisibility(View.VISIBLE);
            ed_nickname.setVisibility(View.GONE);
        }

        tv_confirm.setVisibility(View.VISIBLE);

        LogUtil.e("默认数据 - " + personalDataDraft.toString());

        // Titles come from string resources, some with a 你的 prefix. Each case calls the matching
        // show method, which loads that step's data and preselects the stored value.
        switch (setTypeIndex) {
            case BASE_TYPE_NICKNAME:
                tv_title.setText("修改" + getString(R.string.nickname));
                showNickName();
                break;

            case BASE_TYPE_HEIGHT:
                tv_title.setText("你的" + getString(R.string.height));
                showHeight();
                break;
            case BASE_TYPE_MONTH_INCOME:
                tv_title.setText("你的" + getString(R.string.income));
                showIncome();
                break;
            case BASE_TYPE_WORKA_ADDRESS:
                tv_title.setText("你的" + getString(R.string.work_add));
                showWorkAddress();
                break;
            case BASE_TYPE_EDUCATION:
                tv_title.setText("你的" + getString(R.string.education));
                showEducation();
                break;
            case BASE_TYPE_MARRIAGE_STATUS:
                tv_title.setText("你的" + getString(R.string.marriage));
                showMarriage();
                break;
            case BASE_TYPE_HAS_CHILDREN:
                tv_title.setText(getString(R.string.children));
                showChildren();
                break;
            case BASE_TYPE_WANT_CHILDREN:
                tv_title.setText(getString(R.string.wantChildren));
                showWantChriend();
                break;
            case BASE_TYPE_WORKA_TYPE:
                tv_title.setText("你的" + getString(R.string.job));
                showJob();
                break;
            case BASE_TYPE_HOUSE:
                tv_title.setText("你的" + getString(R.string.housing));
                showHouse();
                break;
            case BASE_TYPE_CAR:
                tv_title.setText("你的" + getString(R.string.car));
                showCar();
                break;
            case BASE_TYPE_NATIVE_ADDRESS:
                tv_title.setText("你的" + getString(R.string.native_place));
                showNative();
                break;
            case BASE_TYPE_WEIGHT:
                tv_title.setText("你的" + getString(R.string.weight));
                showWeight();
                break;
            case BASE_TYPE_BODY_TYPE:
                tv_title.setText("你的" + getString(R.string.body_type));
                showShape();
                break;
            case BASE_TYPE_DOSMAKE:
                tv_title.setText(getString(R.string.doSmake));
                showSmake();
                break;
            case BASE_TYPE_DODRINK:
                tv_title.setText(getString(R.string.doDrink));
                showDrink();
                break;
            case BASE_TYPE_CONSTELLATION:
                tv_title.setText(getString(R.string.constellation));
                showConstellatory();
                break;
            case BASE_TYPE_NATION:
                tv_title.setText(getString(R.string.nation));
                showNation();
                break;
            case BASE_TYPE_MARRIAGE_TIME:
                tv_title.setText(getString(R.string.marriedTime));
                showMarriageTime();
                break;
        }

        LogUtil.e(" setType =  " + setTypeIndex);
    }

    /**
     * Loads the nickname from the nickname draft, not from personalDataDraft. The cursor is placed
     * after the last character so typing continues at the end.
     */
    private void showNickName() {

        LogUtil.e(" NickName =  " + personalNameDataDraft.getNickName());


        ed_nickname.setText(personalNameDataDraft.getNickName());
        //获得焦点显示输入法
        ed_nickname.setFocusable(true);
        ed_nickname.setFocusableInTouchMode(true);
        ed_nickname.setCursorVisible(true);
        ed_nickname.setSelection(ed_nickname.getText().toString().length());
        ed_nickname.requestFocus();


    }

    /**
     * Offers 120 to 220 cm, 101 entries, since the loop stops before 221. Each entry has id and
     * parentId equal to the number, label "Ncm" and levelType "N".
     */
    private void showHeight() {
        //更换数据，清除原先数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        for (int i = 120; i < 221; i++) {
            options1Items.add(new ProvinceBean(i, i + "cm", i, i + "", null));
        }

        // The wheel starts at the entry whose levelType equals the stored height. With nothing
        // stored it starts at 165 cm, index 45. A stored height outside the range matches nothing
        // and leaves index 0, 120 cm.
        int pos = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            if (!TextUtils.isEmpty(personalDataDraft.getHeight())) {
                if (options1Items.get(i).levelType.equals(personalDataDraft.getHeight())) {
                    pos = i;
                    break;
                }
            } else {
                if (options1Items.get(i).levelType.equals("165")) {
                    pos = i;
                    break;
                }
            }
        }

        // The same guard closes every picker step: without a picker or without entries, nothing is
        // shown and addlayout stays empty.
        if (null == pvOptions || options1Items.size() <= 0) {
            return;
        }

        // setPicker with one list makes a single wheel. setSelectOptions must follow it because
        // the position indexes the list just set.
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.setSelectOptions(pos);
        pvOptions.show();

    }

    /**
     * Builds the three-wheel province, city and district picker from workAddressItems. It
     * preselects from the draft's stored ids, or, when no work province is stored, from UserData's
     * current province, city and district names.
     */
    private void showWorkAddress() {
        //更换数据，清除原先数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // If setAddressData has not run, this list is empty and the guard further down returns
        // without showing the picker.
        options1Items.addAll(workAddressItems);

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            // A province with no cities still gets one empty city holding one empty district. This
            // keeps the three lists index-aligned for the select handler, which reads all three at
            // the same wheel positions.
            if (options1Items.get(i).children == null || options1Items.get(i).children.size() == 0) {
                cityList.add("");
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.add("");
                province_AreaList.add(city_AreaList);

            } else {

                for (int c = 0; c < options1Items.get(i).children.size(); c++) {//遍历该省份的所有城市
                    String cityName = options1Items.get(i).children.get(c).shortName;
                    cityList.add(cityName);//添加城市

                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃

                    if (options1Items.get(i).children.get(c).children == null || options1Items.get(i).children.get(c).children.size() == 0) {
                        city_AreaList.add("");
                    } else {
                        for (int d = 0; d < options1Items.get(i).children.get(c).children.size(); d++) {//该城市对应地区所有数据
                            String areaName = options1Items.get(i).children.get(c).children.get(d).shortName;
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

        LogUtil.e("**************" + UserData.getProvinceName() + "  , " +
                UserData.getCityName() + "  ,"
                + UserData.getDistrictName() + " - " + personalDataDraft.getWorkAddrProvinceId());

        int pPos = 0;
        int cPos = 0;
        int dPos = 0;

        // A stored province id wins. The province whose id text equals it is chosen, then its city
        // and district by id; the id checks assume each province and city has a non-null children
        // list, as setAddressData provides.
        for (int i = 0; i < options1Items.size(); i++) {
            if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrProvinceId()) && !personalDataDraft.getWorkAddrProvinceId().equals("0")) {
                LogUtil.e("**************" + options1Items.get(i).id + " -- " + options1Items.get(i).shortName);
                if ((options1Items.get(i).id + "").equals(personalDataDraft.getWorkAddrProvinceId())) {
                    pPos = i;
                    for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                        if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrCityId()) && (options1Items.get(i).children.get(j).id + "").equals(personalDataDraft.getWorkAddrCityId())) {
                            cPos = j;
                            for (int k = 0; k < options1Items.get(i).children.get(j).children.size(); k++) {
                                if (!TextUtils.isEmpty(personalDataDraft.getWorkAddrDistrictId()) && (options1Items.get(i).children.get(j).children.get(k).id + "").equals(personalDataDraft.getWorkAddrDistrictId())) {
                                    dPos = k;
                                    break;
                                }
                            }
                        }
                    }
                }

            } else {

                // Without a stored province id, UserData's names are matched by prefix: a full
                // name such as "Hubei Province" starts with the short name "Hubei". The first
                // matching province, city and district end each search.
                if (!TextUtils.isEmpty(UserData.getProvinceName())) {
                    if (UserData.getProvinceName().startsWith(options1Items.get(i).shortName + "")) {
                        pPos = i;
                        for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                            if (!TextUtils.isEmpty(UserData.getCityName()) && UserData.getCityName().startsWith(options1Items.get(i).children.get(j).shortName + "")) {
                                cPos = j;
                                for (int k = 0; k < options1Items.get(i).children.get(j).children.size(); k++) {
                                    if (!TextUtils.isEmpty(UserData.getDistrictName()) && UserData.getDistrictName().startsWith(options1Items.get(i).children.get(j).children.get(k).shortName + "")) {
                                        dPos = k;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        if (null == pvOptions || options1Items.size() <= 0) {
            return;
        }

        // Three wheels. The positions come after setPicker so they index the lists just given to
        // it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.setSelectOptions(pPos, cPos, dPos);
        pvOptions.show();
    }

    /**
     * Single-wheel body shape step whose menu depends on the user's sex in UserData: "0" picks the
     * male list, anything else the other list. Entries keep the menu id, which is what the draft
     * stores, and the list position as levelType.
     */
    private void showShape() {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        List<MenuBean> shapeMenu;
        if (UserData.getUser().getSex().equals("0")) {
            shapeMenu = MenuConfig.getShapeMaleMenus();
        } else {
            shapeMenu = MenuConfig.getShapeMenus();
        }
        // Dropping index 0 leaves only real choices. Every step built from a MenuConfig list does
        // the same, and remove changes the list it is given.
        shapeMenu.remove(0);

        int pPos = 0;
        for (int i = 0; i < shapeMenu.size(); i++) {
            MenuBean bean = shapeMenu.get(i);
            options1Items.add(new ProvinceBean(bean.id, bean.name, i, i + "", null));
        }

        // A stored shape id selects its row. With nothing stored, the wheel starts at index 3 when
        // there are at least four entries. A stored id that matches nothing leaves index 0.
        for (int i = 0; i < options1Items.size(); i++) {
            if (!TextUtils.isEmpty(personalDataDraft.getShape())) {
                if ((options1Items.get(i).id + "").equals(personalDataDraft.getShape())) {
                    pPos = i;
                    break;
                }
            } else {
                if (i == 3) {
                    pPos = i;
                    break;
                }
            }
        }

        if (null == pvOptions || options1Items.size() <= 0) {
            return;
        }

        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.setSelectOptions(pPos);
        pvOptions.show();
    }

    /**
     * Weight step. Unlike the other picker steps it also sets the list and addlayout visibility
     * itself, matching the defaults showData already applied.
     */
    private void showWeight() {
        //更换数据，清除原先数据
        recyclerView.setVisibility(View.GONE);
        addlayout.setVisibility(View.VISIBLE);
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // Lower boundary entry with levelType "29", followed by 30 to 129 kg one per entry, then
        // an upper boundary with levelType "131": 102 entries in all.
        options1Items.add(new ProvinceBean(29, "30kg以下", 29, "29", null));
        for (int i = 30; i < 130; i++) {
            options1Items.add(new ProvinceBean(i, i + "kg", i, i + "", null));
        }
        options1Items.add(new ProvinceBean(131, "130kg以上", 131, "131", null));

        // Preselects the stored weight by levelType. With nothing stored the default is 60 kg at
        // index 31, since 29 is at index 0 and 30 at index 1.
        int pPos = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            LogUtil.e("*******体重*******" + options1Items.get(i).levelType + " -- "
                    + options1Items.get(i).shortName + " *** " + personalDataDraft.getWeight());
            if (!TextUtils.isEmpty(personalDataDraft.getWeight())) {
                if (options1Items.get(i).levelType.equals(personalDataDraft.getWeight())) {
                    pPos = i;
                    break;
                }
            } else {
                if (options1Items.get(i).levelType.equals("60")) {
                    pPos = i;
                    break;
                }
            }
        }

        if (null == pvOptions || options1Items.size() <= 0) {
            return;
        }

        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.setSelectOptions(pPos);
        pvOptions.show();

    }

    /**
     * List step for education. The row whose id text equals the stored education is marked
     * selected and all others are cleared, so an empty draft shows no selection. Tapping a row
     * runs the callback in initAdater, which saves at once; that is why confirm is hidden.
     */
    private void showEducation() {
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> educationMenu = MenuConfig.getEducationMenus();
        educationMenu.remove(0);

        for (MenuBean menuBean : educationMenu) {
            if (!TextUtils.isEmpty(personalDataDraft.getEducation())) {
                if ((menuBean.id + "").equals(personalDataDraft.getEducation())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }

        }
        // The adapter receives the marked list. A row id of -1, if present, would clear the draft
        // field through the callback.
        basicConditionsSetAdapter.upDatas(educationMenu);
    }

    /**
     * Income step. Entries keep the menu id, and the stored id text selects the row.
     */
    private void showIncome() {
        //更换数据，清除原先数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        List<MenuBean> incomeIntervalMenus = MenuConfig.getIncomeIntervalMenus();
        incomeIntervalMenus.remove(0);
        for (int i = 0; i < incomeIntervalMenus.size(); i++) {
            MenuBean menuBean = incomeIntervalMenus.get(i);
            options1Items.add(new ProvinceBean(menuBean.id, "" + menuBean.name, i, i + "", null));
        }

        // With nothing stored, the first pass sets index 3 and stops. With a stored id that
        // matches no row, index 0 is kept.
        int pPos = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            if (!TextUtils.isEmpty(personalDataDraft.getMonthIncome())) {
                if ((options1Items.get(i).id + "").equals(personalDataDraft.getMonthIncome())) {
                    pPos = i;
                    break;
                }
            } else {
                pPos = 3;
                break;
            }
        }

        if (null == pvOptions || options1Items.size() <= 0) {
            return;
        }

        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.setSelectOptions(pPos);
        pvOptions.show();

    }

    /**
     * Two-wheel job picker: categories from workTypeItems in the first column, each category's
     * occupation names in the second. First-column entries use the list position as id and carry
     * the category id as levelType. Their children copy the second-column names so preselection
     * can walk them by name.
     */
    private void showJob() {

        //更换数据，清除原先数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // createInstance sets this list to an empty one. When it stays empty, the guard further
        // down returns without showing anything.
        if (workTypeItems != null) {

            int ppos = 0;
            int cpos = 0;

            for (int i = 0; i < workTypeItems.size(); i++) {//遍历职业大类
                WorkTypeBean occupation = workTypeItems.get(i);
                List<ProvinceBean.CityBean> provinceItems = new ArrayList<>();
                ArrayList<String> str2 = new ArrayList<>();
                LogUtil.e(occupation.toString());

                // A category without occupations gets one empty entry in both lists. options2Items
                // then has a row for every first-column entry, which the select handler reads by
                // position.
                if (occupation.getChildren() == null || occupation.getChildren().size() == 0) {
                    ProvinceBean.CityBean bean = new ProvinceBean.CityBean();
                    bean.shortName = "";
                    provinceItems.add(bean);
                    str2.add("");

                } else {

                    for (int c = 0; c < occupation.getChildren().size(); c++) {//遍历该大类下的所有职业
                        WorkTypeBean priceListBean = occupation.getChildren().get(c);
                        ProvinceBean.CityBean bean = new ProvinceBean.CityBean();
                        bean.shortName = priceListBean.getDictValue();
                        provinceItems.add(bean);
                        str2.add(priceListBean.getDictValue());

                    }

                }

                options1Items.add(new ProvinceBean(i, occupation.getDictValue(), i, occupation.getId() + "", provinceItems));
                options2Items.add(str2);
            }

            // Preselection is by name, since the draft holds category and occupation names. The
            // matching category sets ppos and its matching child sets cpos. With no stored
            // category the loop stops at once at 0 and 0; a stored category that matches no name
            // also leaves 0 and 0.
            for (int i = 0; i < options1Items.size(); i++) {
                if (!TextUtils.isEmpty(personalDataDraft.getOccBigCategory())) {
                    if (options1Items.get(i).shortName.equals(personalDataDraft.getOccBigCategory())) {
                        ppos = i;
                        for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                            if (!TextUtils.isEmpty(personalDataDraft.getOccSmallCategory())) {
                                if (options1Items.get(i).children.get(j).shortName.equals(personalDataDraft.getOccSmallCategory())) {
                                    cpos = j;
                                    break;
                                }
                            } else {
                                cpos = 0;
                            }
                        }
                        break;
                    }
                } else {
                    ppos = 0;
                    cpos = 0;
                    break;
                }
            }

            if (null == pvOptions || options1Items.size() <= 0) {
                return;
            }

            // Two wheels only. options3Items stays empty, and the select handler's work type case
            // never reads it.
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
            pvOptions.setSelectOptions(ppos, cpos);
            pvOptions.show();

        }

    }

    /**
     * Native place step. It builds the same three-level lists from the shared workAddressItems as
     * showWorkAddress does, preselects by the draft's native place ids, and falls back to
     * UserData's current location names.
     */
    private void showNative() {

        //更换数据，清除原先数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        options1Items.addAll(workAddressItems);

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            if (options1Items.get(i).children == null || options1Items.get(i).children.size() == 0) {
                cityList.add("");

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.add("");
                province_AreaList.add(city_AreaList);

            } else {

                for (int c = 0; c < options1Items.get(i).children.size(); c++) {//遍历该省份的所有城市
                    String cityName = options1Items.get(i).children.get(c).shortName;
                    cityList.add(cityName);//添加城市

                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃

                    if (options1Items.get(i).children.get(c).children == null || options1Items.get(i).children.get(c).children.size() == 0) {
                        city_AreaList.add("");

                    } else {

                        for (int d = 0; d < options1Items.get(i).children.get(c).children.size(); d++) {//该城市对应地区所有数据
                            String areaName = options1Items.get(i).children.get(c).children.get(d).shortName;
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

        int pPos = 0;
        int cPos = 0;
        int dPos = 0;

        for (int i = 0; i < options1Items.size(); i++) {
            // With a stored native province id, a match sets pPos and scans that province's
            // cities. A missing stored city id resets cPos and dPos to 0 on each pass without
            // matching, so only the province is preselected.
            if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceProvinceId()) && !personalDataDraft.getNativePlaceProvinceId().equals("0")) {
                if ((options1Items.get(i).id + "").equals(personalDataDraft.getNativePlaceProvinceId())) {
                    pPos = i;
                    if (pPos < options1Items.size()) {
                        for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                            if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceCityId())) {
                                if ((options1Items.get(i).children.get(j).id + "").equals(personalDataDraft.getNativePlaceCityId())) {
                                    cPos = j;
                                    if (cPos < options1Items.get(i).children.size()) {
                                        for (int k = 0; k < options1Items.get(i).children.get(j).children.size(); k++) {
                                            if (!TextUtils.isEmpty(personalDataDraft.getNativePlaceDistrictId())) {
                                                if ((options1Items.get(i).children.get(j).children.get(k).id + "").equals(personalDataDraft.getNativePlaceDistrictId())) {
                                                    dPos = k;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                            } else {
                                cPos = 0;
                                dPos = 0;
                            }

                        }
                    }
                    break;
                }

            } else {

                // The fallback is the same prefix match on UserData's names as in showWorkAddress.
                // It ends at the first province that matches.
                if (!TextUtils.isEmpty(UserData.getProvinceName())) {
                    if (UserData.getProvinceName().startsWith(options1Items.get(i).shortName + "")) {
                        pPos = i;
                        for (int j = 0; j < options1Items.get(i).children.size(); j++) {
                            if (!TextUtils.isEmpty(UserData.getCityName()) && UserData.getCityName().startsWith(options1Items.get(i).children.get(j).shortName + "")) {
                                cPos = j;
                                for (int k = 0; k < options1Items.get(i).children.get(j).children.size(); k++) {
                                    if (!TextUtils.isEmpty(UserData.getDistrictName()) && UserData.getDistrictName().startsWith(options1Items.get(i).children.get(j).children.get(k).shortName + "")) {
                                        dPos = k;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }

            }
        }

        if (null == pvOptions || options1Items.size() <= 0) {
            return;
        }

        // Three wheels. The select handler reads the same three lists back at the chosen
        // positions.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.setSelectOptions(pPos, cPos, dPos);
        pvOptions.show();

    }

    /**
     * List step for house status. The stored id text marks the selected row, and the callback in
     * initAdater saves a tap at once.
     */
    private void showHouse() {

        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        List<MenuBean> houseMenus = MenuConfig.getHouseMenus();
        houseMenus.remove(0);

        for (MenuBean menuBean : houseMenus) {
            if (!TextUtils.isEmpty(personalDataDraft.getHouseStatus())) {
                if ((menuBean.id + "").equals(personalDataDraft.getHouseStatus())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }

        }
        basicConditionsSetAdapter.upDatas(houseMenus);

    }

    /**
     * List step for car status, built from the car menu and compared with the stored car status.
     */
    private void showCar() {

        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> houseMenus = MenuConfig.getBuyCatMenus();
        houseMenus.remove(0);

        for (MenuBean menuBean : houseMenus) {
            if (!TextUtils.isEmpty(personalDataDraft.getBuyCarStatus())) {
                if ((menuBean.id + "").equals(personalDataDraft.getBuyCarStatus())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }

        }
        basicConditionsSetAdapter.upDatas(houseMenus);
    }

    /**
     * List step for marital status. A stored value marks its row; an empty draft marks none.
     */
    private void showMarriage() {

        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> marriageStatusMenu = MenuConfig.getMaritalMenus();
        marriageStatusMenu.remove(0);

        for (MenuBean menuBean : marriageStatusMenu) {
            if (!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())) {
                if ((menuBean.id + "").equals(personalDataDraft.getMaritalStatus())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }

        }
        basicConditionsSetAdapter.upDatas(marriageStatusMenu);
    }

    /**
     * List step for existing children. A tap stores the row id through the adapter callback.
     */
    private void showChildren() {

        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> existsChildrenMenu = MenuConfig.getExistsChildrenMenus();
        existsChildrenMenu.remove(0);

        for (MenuBean menuBean : existsChildrenMenu) {
            if (!TextUtils.isEmpty(personalDataDraft.getExistsChildren())) {
                if ((menuBean.id + "").equals(personalDataDraft.getExistsChildren())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }

        }
        basicConditionsSetAdapter.upDatas(existsChildrenMenu);
    }

    /**
     * List step for wanted children, marked against the stored wanted-children value.
     */
    private void showWantChriend() {

        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> wantChildrenMenu = MenuConfig.getWantChildrenMenus();
        wantChildrenMenu.remove(0);

        for (MenuBean menuBean : wantChildrenMenu) {
            if (!TextUtils.isEmpty(personalDataDraft.getWantChildren())) {
                if ((menuBean.id + "").equals(personalDataDraft.getWantChildren())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }

        }
        basicConditionsSetAdapter.upDatas(wantChildrenMenu);

    }

    /**
     * Constellation step. Entries keep the menu id, and a stored id selects its row.
     */
    private void showConstellatory() {
        //更换数据，清除原先数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        List<MenuBean> constellatoryMenus = MenuConfig.getConstellatoryMenus();
        constellatoryMenus.remove(0);
        for (int i = 0; i < constellatoryMenus.size(); i++) {
            MenuBean menuBean = constellatoryMenus.get(i);
            options1Items.add(new ProvinceBean(menuBean.id, menuBean.name, i, i + "", null));
        }

        int pPos = 0;
        // With nothing stored, the wheel starts at the row whose id is 3, wherever it sits after
        // index 0 is removed. If no row has that id, index 0 is kept.
        for (int i = 0; i < options1Items.size(); i++) {
            LogUtil.e("********星座******" + options1Items.get(i).id + " -- "
                    + options1Items.get(i).shortName + " *** " + personalDataDraft.getConstellatory());
            if (!TextUtils.isEmpty(personalDataDraft.getConstellatory())) {
                if ((options1Items.get(i).id + "").equals(personalDataDraft.getConstellatory())) {
                    pPos = i;
                    break;
                }
            } else {
                if ((options1Items.get(i).id + "").equals("3")) {
                    pPos = i;
                    break;
                }
            }
        }

        if (null == pvOptions || options1Items.size() <= 0) {
            return;
        }

        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.setSelectOptions(pPos);
        pvOptions.show();
    }

    /**
     * List step for drinking, compared with the stored drinking value.
     */
    private void showDrink() {

        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> doDrinkMenus = MenuConfig.getDoDrinkMenus();
        doDrinkMenus.remove(0);
        for (MenuBean menuBean : doDrinkMenus) {
            if (!TextUtils.isEmpty(personalDataDraft.getDoDrink())) {
                if ((menuBean.id + "").equals(personalDataDraft.getDoDrink())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }

        }
        basicConditionsSetAdapter.upDatas(doDrinkMenus);

    }

    /**
     * List step for smoking, compared with the stored smoking value.
     */
    private void showSmake() {

        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> doSmakeMenus = MenuConfig.getDoSmakeMenus();
        doSmakeMenus.remove(0);
        for (MenuBean menuBean : doSmakeMenus) {
            if (!TextUtils.isEmpty(personalDataDraft.getDoSmake())) {
                if ((menuBean.id + "").equals(personalDataDraft.getDoSmake())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }

        }
        basicConditionsSetAdapter.upDatas(doSmakeMenus);

    }

    /**
     * Nation step. It reads names from the json/nation.json asset and parses them with Gson as a
     * JSON array of strings. Each name's position serves as its id, and the asset is read and
     * parsed again every time this step is shown.
     */
    private void showNation() {

        //更换数据，清除原先数据
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        int pPos = 0;
        String nationJson = AssetUtils.getJson("json/nation.json", MainApplication.getInstance());
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<String> nationMenus = gson.fromJson(nationJson, listType);

        for (int i = 0; i < nationMenus.size(); i++) {
            options1Items.add(new ProvinceBean(i, nationMenus.get(i), i, i + "", null));
        }

        // The stored nation is matched by name. With nothing stored, the loop stops at once and
        // the first row is chosen; an unmatched name also leaves the first row.
        for (int i = 0; i < options1Items.size(); i++) {
            if (!TextUtils.isEmpty(personalDataDraft.getNation())) {
                if ((options1Items.get(i).shortName + "").equals(personalDataDraft.getNation())) {
                    pPos = i;
                    break;
                }
            } else {
                break;
            }
        }

        if (null == pvOptions || options1Items.size() <= 0) {
            return;
        }

        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.setSelectOptions(pPos);
        pvOptions.show();

    }

    /**
     * Marriage time step. It is the last step, so after a tap the host's save path and
     * onConfirmSucess end the dialog.
     */
    private void showMarriageTime() {

        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);

        List<MenuBean> marriedTimeMenus = MenuConfig.getMarriedTimeMenus();
        marriedTimeMenus.remove(0);
        for (MenuBean menuBean : marriedTimeMenus) {
            if (!TextUtils.isEmpty(personalDataDraft.getMarriedTime())) {
                if ((menuBean.id + "").equals(personalDataDraft.getMarriedTime())) {
                    menuBean.isSel = true;
                } else {
                    menuBean.isSel = false;
                }
            } else {
                menuBean.isSel = false;
            }

        }
        basicConditionsSetAdapter.upDatas(marriedTimeMenus);
    }

    /**
     * Rebuilds workAddressItems from the given tree and adds 不限 choices at three levels. Every
     * province and city in the input needs a non-null children list, since all three are walked.
     */
    public void setAddressData(ArrayList<ProvinceBean> shengList) {
        List<ProvinceBean> province = new ArrayList<>();
        // Clearing first makes each call a full replacement. The address steps read the list only
        // when they are shown, so data set while one is on screen appears the next time it is
        // shown.
        workAddressItems.clear();

        for (int i = 0; i < shengList.size(); i++) {
            ProvinceBean pro = shengList.get(i);
            List<ProvinceBean.CityBean> cityItems = new ArrayList<>();
            for (int j = 0; j < pro.children.size(); j++) {
                ProvinceBean.CityBean cityBean = pro.children.get(j);
                List<ProvinceBean.CityBean.AreaBean> qu = new ArrayList<>();
                for (int k = 0; k < cityBean.children.size(); k++) {
                    ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(k);
                    // Checked once per city, at its first area; a city with no areas gets no 不限
                    // district. Province P with city C holding areas a and b gives districts 不限,
                    // a, b. A city named P under province P keeps only its own areas.
                    if (k == 0) {
                        String name = pro.shortName;
                        String name2 = cityBean.shortName;
                        if (!name.equals(name2)) {
                            qu.add(0, new ProvinceBean.CityBean.AreaBean(-1, "不限", 0, "0"));
                        }
                    }
                    // Areas are rebuilt as new beans in a new list, so adding 不限 entries leaves
                    // the caller's lists unchanged.
                    qu.add(new ProvinceBean.CityBean.AreaBean(areaBean.id, areaBean.shortName, areaBean.parentId, areaBean.levelType));
                }

                // Only the first city decides whether the province gets a 不限 city; if it shares
                // the province's name, none is added. The added city holds one empty district so
                // all three picker levels stay aligned.
                if (j == 0) {
                    String name = pro.shortName;
                    String name2 = cityBean.shortName;
                    if (!name.equals(name2)) {
                        List<ProvinceBean.CityBean.AreaBean> check = new ArrayList<>();
                        check.add(0, new ProvinceBean.CityBean.AreaBean(-1, "", 0, "0"));
                        cityItems.add(0, new ProvinceBean.CityBean(-1, "不限", 0, "0", check));
                    }
                }
                // Cities are rebuilt with their new district lists, keeping the original ids,
                // which the select handlers look up by name.
                cityItems.add(new ProvinceBean.CityBean(cityBean.id, cityBean.shortName, cityBean.parentId, cityBean.levelType, qu));
            }

            province.add(new ProvinceBean(pro.id, pro.shortName, pro.parentId, pro.levelType, cityItems));
        }

        List<ProvinceBean.CityBean.AreaBean> check = new ArrayList<>();
        List<ProvinceBean.CityBean> cityItems = new ArrayList<>();
        check.add(0, new ProvinceBean.CityBean.AreaBean(-1, "", 0, "0"));
        cityItems.add(0, new ProvinceBean.CityBean(-1, "", 0, "0", check));
        // The top 不限 province has id -1 and one empty city and district, both also -1. A pick of
        // it clears all names in the select handlers, which store those -1 ids.
        province.add(0, new ProvinceBean(-1, "不限", 0, "0", cityItems));
        workAddressItems.addAll(province);


    }

    /**
     * Replaces the occupation list in place. showJob reads it when the work type step is shown, so
     * calling this while that step is on screen does not refresh the wheels.
     */
    public void setWorkTypeData(ArrayList<WorkTypeBean> WorkType) {
        workTypeItems.clear();
        workTypeItems.addAll(WorkType);


    }

    /**
     * Callbacks from the dialog to its host.
     */
    public interface ItemOnClickListenter {
        /**
         * type is the step constant; name is the display text: a picker label, a list row name, an
         * address string or the nickname.
         */
        void onResult(int type, String name);

        /**
         * Called from onDismiss on any close, and from onConfirmSucess after a save on any step
         * except the nickname.
         */
        void onConfirm();

        /**
         * Called at the start of every showData with the step about to be shown.
         */
        void onSelectItem(int type);

    }

}
