/*
 * Runs a bottom-sheet dialog that steps the user through partner criteria one at a time. Age,
 * height and income are two-column range wheels, body type is a one-column wheel, work address is
 * a three-column province/city/district wheel, and education, marital status, children, wanting
 * children, smoking and drinking are tappable lists. onCreateView copies the current user's saved
 * mate-selection into a PersonalDataDraft, and setType picks which criterion showData renders; the
 * picker and list callbacks write each choice into that draft as text, with "" meaning no
 * preference, and report a display label through ItemOnClickListenter.onResult and the draft
 * through OnConfirmListenter.onConfirm. Next, and onConfirmSucess after reloading the draft, call
 * AddSetTypeIndex to jump to the next criterion whose draft value is still empty, dismissing when
 * none is left. The expected call order is createInstance, then setAddressData before the
 * work-address step, then show(int).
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
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.adapter.BasicConditionsSetAdapter;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.entity.WorkTypeBean;
import com.obdario.yezai.ui.me.fragment.SelectionConditionFragment;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances need createInstance: it sets both listeners, the FragmentManager that show(int) uses,
 * and the address and work-type lists that setAddressData and setWorkTypeData clear and refill,
 * which would otherwise be null.
 */
public class SelectionConditionsSetFragment extends DialogFragment implements DialogInterface.OnKeyListener{

    /**
     * Close button; OnViewClick empties the picker columns and dismisses.
     */
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Next button; it moves on without saving the current wheel position.
     */
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Confirm button for the wheel criteria; the list show* methods hide it because a list tap
     * saves at once.
     */
    @BindView(R.id.tv_confirm)
    Button tv_confirm;
    /**
     * Shows the list-style criteria through basicConditionsSetAdapter; showData and the show*
     * methods keep only one of recyclerView and addlayout visible.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Container the wheel picker is attached to as its decor view, so it must be bound before
     * initOptionsPicker builds pvOptions.
     */
    @BindView(R.id.addlayout)
    LinearLayout addlayout;

    private FragmentManager fragmentManager;
    /**
     * Receives display labels, the criterion being shown, and onConfirm on every dismissal.
     */
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * Receives the whole draft after each list tap and each Confirm press.
     */
    private SelectionConditionFragment.OnConfirmListenter onConfirmListenter;
    /**
     * Working copy of the user's criteria as strings; initDataDraft replaces it, the callbacks
     * write into it, and AddSetTypeIndex reads it to decide which criteria are already answered.
     */
    private PersonalDataDraft personalDataDraft;
    private View mParent;

    /**
     * Created in initAdapter; its result callback saves list picks into the draft.
     */
    private BasicConditionsSetAdapter basicConditionsSetAdapter = null;

    /**
     * Current criterion, one of the TYPE_ constants; it is 0 until show(int) sets it, and 0
     * matches no case in showData or AddSetTypeIndex.
     */
    private int setType = 0;
    /**
     * TYPE_AGE through TYPE_DODRINK are consecutive, and AddSetTypeIndex steps through them with
     * setType++, so renumbering or reordering them changes the step order.
     */
    public static final int TYPE_AGE                 = 1200;             //年龄
    public static final int TYPE_HEIGHT              = 1201;             //身高
    public static final int TYPE_INCOME              = 1202;             //收入
    public static final int TYPE_EDUCATION           = 1203;             //学历
    public static final int TYPE_MARRIAGE            = 1204;             //婚姻
    public static final int TYPE_BODY_TYPE           = 1205;             //体型
    public static final int TYPE_WORKA_DDRESS        = 1206;             //工作地址
    public static final int TYPE_CHILDREN            = 1207;             //有无子女
    public static final int TYPE_WANTCHILDREN        = 1208;             //要孩子
    public static final int TYPE_DOSMAKE             = 1209;             //是否吸烟
    public static final int TYPE_DODRINK             = 1210;             //是否喝酒
    public static final int TYPE_PHOTO               = 1211;             //是否有照片

    /**
     * Filled only by setAddressData and copied into the first picker column by showWorkAddress.
     */
    private ArrayList<ProvinceBean> workAddressItems    = null; //工作地址省市县三级联动
    private ArrayList<WorkTypeBean> workTypeItems       = null; //职业类别

    /**
     * First picker column. Each entry's children are searched to find the preselected
     * second-column index and, for work address, to look up city and district ids; the wheel
     * itself draws its second column from options2Items.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Second column as strings, one list per first-column index: options2Items.get(i) is what the
     * wheel offers once first-column entry i is chosen.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Third column, indexed by province then city; only showWorkAddress fills it.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Built once in initOptionsPicker and reused for every wheel criterion by calling setPicker
     * again with new columns.
     */
    private OptionsPickerView pvOptions;


    /**
     * Sets fields directly on the new instance rather than through arguments, and starts both data
     * lists empty so setAddressData and setWorkTypeData can clear and refill them.
     */
    public static SelectionConditionsSetFragment createInstance(FragmentManager fragmentManager, SelectionConditionFragment.OnConfirmListenter onConfirmListenter,ItemOnClickListenter itemOnClickListenter) {
        SelectionConditionsSetFragment selectionConditionsSetFragment = new SelectionConditionsSetFragment();
        selectionConditionsSetFragment.itemOnClickListenter = itemOnClickListenter;
        selectionConditionsSetFragment.onConfirmListenter = onConfirmListenter;
        selectionConditionsSetFragment.fragmentManager = fragmentManager;
        selectionConditionsSetFragment.workAddressItems = new ArrayList<>();
        selectionConditionsSetFragment.workTypeItems = new ArrayList<>();
        return selectionConditionsSetFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // Applies the dialog theme before the dialog is created. setCancelable(false) stops back
        // presses and outside taps from closing it, so in this class the dialog ends through the
        // close button, Next, onConfirmSucess or AddSetTypeIndex.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DownShowDialog);
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so its layout is adjusted here: gravity BOTTOM and
        // MATCH_PARENT width make the dialog a full-width sheet at the bottom of the screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = width;
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order of these calls matters: ButterKnife must bind before any view is touched, the
        // draft must exist before showData reads it, and pvOptions must be built before the wheel
        // show* methods call setPicker on it. showData renders whichever setType show(int) stored.
        mParent = inflater.inflate(R.layout.fragment_selection_conditions_set, container, false);
        ButterKnife.bind(this, mParent);
        initDataDraft();
        initAdapter();
        initOptionsPicker();
        showData();
        return mParent;
    }



    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Fires onConfirm on every dismissal, whatever caused it; when onConfirmSucess ends by
        // dismissing, the listener receives onConfirm once there and again here.
        super.onDismiss(dialog);
        if(itemOnClickListenter != null){
            itemOnClickListenter.onConfirm();
        }
    }

    /**
     * Rebuilds the draft from UserData and turns empty values into "". It runs at view creation
     * and again in onConfirmSucess, where AddSetTypeIndex then judges which criteria are answered
     * from this fresh copy.
     */
    private void initDataDraft() {
        if(personalDataDraft !=null){
            personalDataDraft = null;
        }
        personalDataDraft = new PersonalDataDraft();
        // Every field below is copied from the current user's stored mate-selection.
        UserMateSelectionBean mateSelection = UserData.getUser().getMateSelection();
        personalDataDraft.setSex(StringUtil.isEmpty(mateSelection.getSex())?"":mateSelection.getSex());
        personalDataDraft.setAgeMin(StringUtil.isEmpty(mateSelection.getAgeMin())?"":mateSelection.getAgeMin());
        personalDataDraft.setAgeMax(StringUtil.isEmpty(mateSelection.getAgeMax())?"":mateSelection.getAgeMax());
        personalDataDraft.setHeightMin(StringUtil.isEmpty(mateSelection.getHeightMin())?"":mateSelection.getHeightMin());
        personalDataDraft.setHeightMax(StringUtil.isEmpty(mateSelection.getHeightMax())?"":mateSelection.getHeightMax());
        personalDataDraft.setShape(StringUtil.isEmpty(mateSelection.getShape())?"":mateSelection.getShape());
        personalDataDraft.setEducation(StringUtil.isEmpty(mateSelection.getEducation())?"":mateSelection.getEducation());
        personalDataDraft.setWorkAddrProvinceName(StringUtil.isEmpty(mateSelection.getWorkAddrProvinceName())?"":mateSelection.getWorkAddrProvinceName());
        // The ids are turned into text by string concatenation before the emptiness check, and
        // that text is what gets stored.
        personalDataDraft.setWorkAddrProvinceId(StringUtil.isEmpty(""+mateSelection.getWorkAddrProvinceId())?"":""+mateSelection.getWorkAddrProvinceId());
        personalDataDraft.setWorkAddrCityName(StringUtil.isEmpty(mateSelection.getWorkAddrCityName())?"":mateSelection.getWorkAddrCityName());
        personalDataDraft.setWorkAddrCityId(StringUtil.isEmpty(""+mateSelection.getWorkAddrCityId())?"":""+mateSelection.getWorkAddrCityId());
        // A stored district of "不限" is kept as "", the same value the work-address callback stores
        // for an unrestricted district.
        personalDataDraft.setWorkAddrDistrictName(StringUtil.isEmpty(mateSelection.getWorkAddrDistrictName()) || mateSelection.getWorkAddrDistrictName().equals("不限") ?"":mateSelection.getWorkAddrDistrictName());
        personalDataDraft.setWorkAddrDistrictId(StringUtil.isEmpty(""+mateSelection.getWorkAddrDistrictId())?"":""+mateSelection.getWorkAddrDistrictId());

        personalDataDraft.setDoDrink(StringUtil.isEmpty(mateSelection.getDoDrink())?"":mateSelection.getDoDrink());
        personalDataDraft.setDoSmake(StringUtil.isEmpty(mateSelection.getDoSmake())?"":mateSelection.getDoSmake());
        personalDataDraft.setMaritalStatus(StringUtil.isEmpty(mateSelection.getMaritalStatus())?"":mateSelection.getMaritalStatus());
        personalDataDraft.setOccBigCategory(StringUtil.isEmpty(mateSelection.getOccBigCategory())?"":mateSelection.getOccBigCategory());
        personalDataDraft.setConstellatory(StringUtil.isEmpty(mateSelection.getConstellatory())?"":mateSelection.getConstellatory());
        personalDataDraft.setWantChildren(StringUtil.isEmpty(mateSelection.getWantChildren())?"":mateSelection.getWantChildren());
        personalDataDraft.setExistsChildren(StringUtil.isEmpty(mateSelection.getExistsChildren())?"":mateSelection.getExistsChildren());
        personalDataDraft.setMonthIncomeMax(StringUtil.isEmpty(mateSelection.getMonthIncomeMax())?"":mateSelection.getMonthIncomeMax());
        personalDataDraft.setMonthIncomeMin(StringUtil.isEmpty(mateSelection.getMonthIncomeMin())?"":mateSelection.getMonthIncomeMin());
        personalDataDraft.setBuyCarStatus(StringUtil.isEmpty(mateSelection.getBuyCarStatus())?"":mateSelection.getBuyCarStatus());
        personalDataDraft.setIsAvatar(StringUtil.isEmpty(mateSelection.getIsAvatar())?"":mateSelection.getIsAvatar());
    }

    /**
     * Sets up the list used for education, marital status, children, wanting children, smoking and
     * drinking. Its callback saves the tapped item at once because these criteria have no Confirm
     * button.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        basicConditionsSetAdapter = new BasicConditionsSetAdapter(new BasicConditionsSetAdapter.OnChangeResultListener() {
            @Override
            public void result(MenuBean menuBean) {
                // Maps the tapped item onto the draft field for setType. An id of -1 is the
                // no-preference item and is stored as ""; any other id is stored as its decimal
                // text, so id 3 is saved as "3".
                switch (setType){
                    case TYPE_PHOTO:
                        if (menuBean.id != -1){
                            personalDataDraft.setIsAvatar(""+menuBean.id);
                        }else{
                            personalDataDraft.setIsAvatar("");
                        }
                        break;
                    case TYPE_DODRINK:
                        if (menuBean.id != -1){
                            personalDataDraft.setDoDrink(""+menuBean.id);
                        }else{
                            personalDataDraft.setDoDrink("");
                        }
                        break;
                    case TYPE_DOSMAKE:
                        if (menuBean.id != -1){
                            personalDataDraft.setDoSmake(""+menuBean.id);
                        }else{
                            personalDataDraft.setDoSmake("");
                        }
                        break;
                    case TYPE_WANTCHILDREN:
                        if (menuBean.id != -1){
                            personalDataDraft.setWantChildren(""+menuBean.id);
                        }else{
                            personalDataDraft.setWantChildren("");
                        }
                        break;
                    case TYPE_CHILDREN:
                        if (menuBean.id != -1){
                            personalDataDraft.setExistsChildren(""+menuBean.id);
                        }else{
                            personalDataDraft.setExistsChildren("");
                        }
                        break;
                    case TYPE_MARRIAGE:
                        if (menuBean.id != -1){
                            personalDataDraft.setMaritalStatus(""+menuBean.id);
                        }else{
                            personalDataDraft.setMaritalStatus("");
                        }
                        break;
                    case TYPE_EDUCATION:
                        if (menuBean.id != -1){
                            personalDataDraft.setEducation(""+menuBean.id);
                        }else{
                            personalDataDraft.setEducation("");
                        }
                        break;

                        // Any other criterion, including the wheel ones, leaves the draft
                        // unchanged but is still reported below.
                        default:
                            break;
                }
                // The label sent to the host is the item's name, not its id.
                if(itemOnClickListenter != null){
                    itemOnClickListenter.onResult(setType,menuBean.name);
                }
                // The draft goes out straight away, so each list tap counts as a save.
                if(onConfirmListenter != null){
                    onConfirmListenter.onConfirm(personalDataDraft);
                }
            }
        });
        recyclerView.setAdapter(basicConditionsSetAdapter);
    }

    /**
     * Builds the single wheel picker shared by all wheel criteria. Its callback turns the chosen
     * column indices back into draft values and a display label, reading options1Items,
     * options2Items and options3Items as the last show* call filled them.
     */
    private void initOptionsPicker() {
        //选项选择器
        pvOptions = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            // Returns early for an index that no longer fits options1Items, which is what happens
            // after close or Next emptied the lists.
            if (options1Items != null && options1 >= options1Items.size()) {
                return;
            }
            // The first column's text is the default label; most cases below replace it, and body
            // type keeps it.
            String address = options1Items.get(options1).shortName;
            switch (setType){
                case TYPE_WORKA_DDRESS:
                    // Reads the chosen city and district strings. showWorkAddress pads missing
                    // levels with "", so these nested lookups line up with the wheel.
                    String address2 = options2Items.get(options1).get(options2);
                    String address3 = options3Items.get(options1).get(options2).get(options3);

                    // The province id comes straight from the bean. The city and district ids are
                    // found by name further down, and each stays 0 when nothing matches.
                    int id = options1Items.get(options1).id;
                    int id2 = 0;
                    int id3 = 0;

                    String workAddrProvinceName = "";
                    String workAddrCityName = "";
                    String workAddrDistrictName = "";



                    // Clears the levels under an unrestricted choice: a "不限" province clears
                    // everything, a "不限" city clears city and district, and a "不限" district clears
                    // only the district.
                    if(address.equals("不限")){
                        address = "";
                        address2 = "";
                        address3 = "";
                        id = 0;
                        id2 = 0;
                        id3 = 0;
                    }else {
                        if (address2.equals("不限")) {
                            address2 = "";
                            address3 = "";
                            id2 = 0;
                            id3 = 0;
                        } else {
                            if (address3.equals("不限")) {
                                address3 = "";
                                id3 = 0;
                            }
                        }
                    }
                    // Finds the city id, then the district id, by matching names inside the chosen
                    // province. A cleared city name of "" matches either no city or the blank city
                    // of the all-regions entry that setAddressData adds, and both cases leave the
                    // id at 0.
                    ProvinceBean provinceBean = options1Items.get(options1);
                    for (int i = 0; i < provinceBean.children.size(); i++) {
                        ProvinceBean.CityBean cityBean = provinceBean.children.get(i);
                        if(address2.equals(cityBean.shortName)){
                            id2 = cityBean.id;
                            int j = 0;
                            for (; j < cityBean.children.size(); j++) {
                                ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(j);
                                if(address3.equals(areaBean.shortName)){
                                    id3 = areaBean.id;
                                    LogUtil.e("areaBean = " + areaBean.toString());
                                    break;
                                }
                            }
                            LogUtil.e("cityBean = " + cityBean.toString());
                            break;
                        }
                    }
                    if(address3.equals("不限")){
                        address3 = "";
                        id3 = 0;
                    }
                    workAddrProvinceName = address;
                    workAddrCityName = address2;
                    workAddrDistrictName = address3;
                    //连接省市县
                    String tempAddress = address + address2 + address3;
                    // When province and city share a name, the label uses it once: province A,
                    // city A and district B give "AB" instead of "AAB". With every level cleared,
                    // the label is "".
                    if (address.equals(address2)) {
                        tempAddress = address2 + address3;
                    }
                    personalDataDraft.setWorkAddrProvinceName(workAddrProvinceName);
                    personalDataDraft.setWorkAddrCityName(workAddrCityName);
                    personalDataDraft.setWorkAddrDistrictName(workAddrDistrictName);
                    // Ids are stored as decimal text, so an unrestricted level is saved as "0"
                    // rather than "".
                    personalDataDraft.setWorkAddrProvinceId(""+id);
                    personalDataDraft.setWorkAddrCityId(""+id2);
                    personalDataDraft.setWorkAddrDistrictId(""+id3);
                    // The joined text replaces the default label and is what onResult receives.
                    address = tempAddress;
                    LogUtil.e("address = " + address);
                    break;
                case TYPE_BODY_TYPE:
                    // Body-type entries carry the menu id: -1 is saved as "", and any other id is
                    // saved as its text.
                    if (options1Items.get(options1).id != -1) {
                        personalDataDraft.setShape("" + options1Items.get(options1).id);
                    } else {
                        personalDataDraft.setShape("");
                    }
                    break;
                case TYPE_INCOME:
                    // The minimum is the first column's text and the maximum the second column's.
                    // Both carry a "元" suffix that is stripped before saving, and "不限" is saved as
                    // "".
                    String minIncome = options1Items.get(options1).shortName;
                    String maxIncome = options2Items.get(options1).get(options2);
                    personalDataDraft.setMonthIncomeMin(minIncome.equals("不限")?"":minIncome.replace("元",""));
                    personalDataDraft.setMonthIncomeMax(maxIncome.equals("不限")?"":maxIncome.replace("元",""));
                    // Label rules: when both are "不限" the label stays the first column's "不限"; a
                    // maximum alone gives that maximum followed by "以下"; a minimum alone gives it
                    // followed by "以上"; both give "min - max", with the suffix kept only on the
                    // maximum.
                    if(minIncome.equals("不限")){
                        if(!maxIncome.equals("不限")) {
                            address = maxIncome + "以下";
                        }
                    }else{
                        if(maxIncome.equals("不限")){
                            address = minIncome + "以上";
                        }else{
                            address = minIncome.replace("元","") + " - " + maxIncome;
                        }
                    }
                    break;
                case TYPE_AGE:
                    // Same scheme with the "岁" suffix. Picking 25岁 and 30岁 saves "25" and "30" and
                    // labels "25 - 30岁"; picking 不限 and 30岁 saves "" and "30" and labels "30岁以下".
                    String minAge = options1Items.get(options1).shortName;
                    String maxAge = options2Items.get(options1).get(options2);
                    personalDataDraft.setAgeMin(minAge.equals("不限")?"":minAge.replace("岁",""));
                    personalDataDraft.setAgeMax(maxAge.equals("不限")?"":maxAge.replace("岁",""));

                    if(minAge.equals("不限")){
                        if(!maxAge.equals("不限")) {
                            address = maxAge + "以下";
                        }
                    }else{
                        if(maxAge.equals("不限")){
                            address = minAge + "以上";
                        }else{
                            address = minAge.replace("岁","") + " - " + maxAge;
                        }
                    }
                    break;
                case TYPE_HEIGHT:
                    String minHeight = options1Items.get(options1).shortName;
                    String maxHeight = options2Items.get(options1).get(options2);
                    // Unlike age and income, an unrestricted height is saved as a single space,
                    // not "".
                    personalDataDraft.setHeightMin(minHeight.equals("不限")?" ":minHeight.replace("cm",""));
                    personalDataDraft.setHeightMax(maxHeight.equals("不限")?" ":maxHeight.replace("cm",""));
                    if(minHeight.equals("不限")){
                        if(!maxHeight.equals("不限")) {
                            address = maxHeight + "以下";
                        }
                    }else{
                        if(maxHeight.equals("不限")){
                            address = minHeight + "以上";
                        }else{
                            address = minHeight.replace("cm","") + " - " + maxHeight;
                        }
                    }
                    break;
                default:
                    break;
            }
            LogUtil.e("保存数据 - " + personalDataDraft.toString());
            // Reports the label computed above. The wheel path sends the draft to
            // onConfirmListenter from OnViewClick, after returnData, not from here.
            if(itemOnClickListenter != null) itemOnClickListenter.onResult(setType,address);
        }


        )
                .setDecorView(addlayout)
                .setLayoutRes(R.layout.pickerview_options_view, new CustomListener() {
                    // The custom picker layout is used as inflated, with no extra views wired.
                    @Override
                    public void customLayout(View v) {
                    }
                }).setOutSideColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
               .setTextColorCenter(getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.color_666666))
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(getResources().getColor(R.color.color_eeeeee))
                .setItemVisibleCount(5)
                .isDialog(false)
                .setOutSideCancelable(false)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * Handles the close, Confirm and Next buttons; taps that KeyboardUtil.isFastDoubleClick flags
     * are ignored.
     */
    @OnClick({R.id.img_close,R.id.tv_confirm,R.id.tv_next})
    public void OnViewClick(View view){
        if(KeyboardUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.tv_confirm:
                // returnData fires the picker callback above with the wheels' current positions,
                // so the draft holds the wheel choice before it is sent below. Calling onConfirm
                // first would send the values from before the pick.
                if(pvOptions != null){
                    pvOptions.returnData();
                }
                if(onConfirmListenter != null){
                    onConfirmListenter.onConfirm(personalDataDraft);
                }
                break;
            case R.id.img_close:
                // Emptying the columns makes any later picker callback stop at its size guard.
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                dismiss();
                break;
            case R.id.tv_next:
                // Next discards the current columns; showData rebuilds them for the new criterion.
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                // From TYPE_DOSMAKE, the last step, or any value after TYPE_DODRINK, Next closes
                // the dialog instead of advancing. Next does not save the current selection.
                if (setType <= TYPE_DODRINK && setType != TYPE_DOSMAKE) {
                    AddSetTypeIndex();
                    // Once AddSetTypeIndex has dismissed the dialog it is no longer showing, and
                    // showData is skipped.
                    if (getDialog() != null && getDialog().isShowing()) {
                        showData();
                    }
                }else{
                    dismiss();
                }
                break;
        }
    }

    /**
     * Public entry for the host: it notifies onConfirm, empties the columns, reloads the draft
     * from UserData, then advances under the same bounds as Next. Because of the reload,
     * AddSetTypeIndex skips criteria according to the values stored for the user, not the values
     * only changed in this dialog.
     */
    public void onConfirmSucess() {
        if(itemOnClickListenter != null){
            itemOnClickListenter.onConfirm();
        }
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        initDataDraft();
        if(setType <= TYPE_DODRINK && setType != TYPE_DOSMAKE){
            AddSetTypeIndex();
            if(getDialog() != null && getDialog().isShowing()){
                showData();
            }
        }else{
            dismiss();
        }
    }

    /**
     * Moves setType to the next criterion whose draft value is empty, or dismisses and returns
     * when every later one is filled. The order is age, height, income, education, marital status,
     * body type, work address, children and wanting children, then smoking and drinking; the age
     * branch tests smoking before drinking, and every other branch tests drinking before smoking.
     * Each setType++ steps one constant forward past a filled value, and the first empty value
     * sets its constant directly.
     */
    private void AddSetTypeIndex() {
        LogUtil.e("setType 展示前 " + setType);
        // TYPE_DOSMAKE, TYPE_PHOTO and 0 have no case and leave setType unchanged; both callers
        // keep TYPE_DOSMAKE and anything above TYPE_DODRINK out.
        switch (setType){
            // From age, height and income each count as empty only when both of their bounds are
            // empty. Example: height filled and income empty give 1201, then TYPE_INCOME.
            case TYPE_AGE:
                if (StringUtil.isEmpty(personalDataDraft.getHeightMin()) && StringUtil.isEmpty(personalDataDraft.getHeightMax())) {
                    setType = TYPE_HEIGHT;
                 }else{
                    setType++;
                    if (StringUtil.isEmpty(personalDataDraft.getMonthIncomeMin()) && StringUtil.isEmpty(personalDataDraft.getMonthIncomeMax())) {
                        setType = TYPE_INCOME;
                    }else{
                        setType++;
                        if(!TextUtils.isEmpty(personalDataDraft.getEducation())){
                            setType++;
                             if(!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())){
                                setType++;
                                 if(!TextUtils.isEmpty(personalDataDraft.getShape())){
                                     setType++;
                                     if(!StringUtil.isEmpty(personalDataDraft.getWorkAddrProvinceId())){
                                         setType++;
                                         if(!StringUtil.isEmpty(personalDataDraft.getExistsChildren())){
                                             setType++;
                                             if(!StringUtil.isEmpty(personalDataDraft.getWantChildren())){
                                                 setType++;
                                                 if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                                                     setType++;
                                                     if(!StringUtil.isEmpty(personalDataDraft.getDoDrink())){
                                                         // Every later criterion is filled, so the dialog
                                                         // closes with setType left at TYPE_DOSMAKE.
                                                         dismiss();
                                                         return;
                                                     }else{
                                                         setType = TYPE_DODRINK;
                                                     }
                                                 }else{
                                                     setType = TYPE_DOSMAKE;
                                                 }
                                             }else{
                                                 setType = TYPE_WANTCHILDREN;
                                             }
                                         }else{
                                             setType = TYPE_CHILDREN;
                                         }
                                     }else{
                                         setType = TYPE_WORKA_DDRESS;
                                     }
                                 }else{
                                     setType = TYPE_BODY_TYPE;
                                 }
                            }else{
                                setType = TYPE_MARRIAGE;
                            }
                        }else{
                            setType = TYPE_EDUCATION;
                        }
                    }
                }
                break;
            // Height runs the same chain one step later; income again counts as empty only when
            // both bounds are.
            case TYPE_HEIGHT:
                if (StringUtil.isEmpty(personalDataDraft.getMonthIncomeMin()) && StringUtil.isEmpty(personalDataDraft.getMonthIncomeMax())) {
                    setType = TYPE_INCOME;
                }else{
                    setType++;
                    if(!TextUtils.isEmpty(personalDataDraft.getEducation())){
                        setType++;
                        if(!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())){
                            setType++;
                            if(!TextUtils.isEmpty(personalDataDraft.getShape())){
                                setType++;
                                if(!StringUtil.isEmpty(personalDataDraft.getWorkAddrProvinceId())){
                                    setType++;
                                    if(!StringUtil.isEmpty(personalDataDraft.getExistsChildren())){
                                        setType++;
                                        if(!StringUtil.isEmpty(personalDataDraft.getWantChildren())){
                                            setType++;
                                            // From here on, drinking is tested before smoking: a
                                            // filled drinking value steps onto TYPE_DOSMAKE, which
                                            // is shown if smoking is empty.
                                            if(!StringUtil.isEmpty(personalDataDraft.getDoDrink())){
                                                setType++;
                                                if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                                                    dismiss();
                                                    return;
                                                }else{
                                                    setType = TYPE_DOSMAKE;
                                                }
                                            }else{
                                                setType = TYPE_DODRINK;
                                            }
                                        }else{
                                            setType = TYPE_WANTCHILDREN;
                                        }
                                    }else{
                                        setType = TYPE_CHILDREN;
                                    }
                                }else{
                                    setType = TYPE_WORKA_DDRESS;
                                }
                            }else{
                                setType = TYPE_BODY_TYPE;
                            }
                        }else{
                            setType = TYPE_MARRIAGE;
                        }
                    }else{
                        setType = TYPE_EDUCATION;
                    }
                }
                break;
            // Example from TYPE_INCOME: with education and marital status filled and body type
            // empty, setType goes 1203, 1204, then TYPE_BODY_TYPE.
            case TYPE_INCOME:
                if(!TextUtils.isEmpty(personalDataDraft.getEducation())){
                    setType++;
                    if(!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())){
                        setType++;
                        if(!TextUtils.isEmpty(personalDataDraft.getShape())){
                            setType++;
                            if(!StringUtil.isEmpty(personalDataDraft.getWorkAddrProvinceId())){
                                setType++;
                                if(!StringUtil.isEmpty(personalDataDraft.getExistsChildren())){
                                    setType++;
                                    if(!StringUtil.isEmpty(personalDataDraft.getWantChildren())){
                                        setType++;
                                        if(!StringUtil.isEmpty(personalDataDraft.getDoDrink())){
                                            setType++;
                                            if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                                                dismiss();
                                                return;
                                            }else{
                                                setType = TYPE_DOSMAKE;
                                            }
                                        }else{
                                            setType = TYPE_DODRINK;
                                        }
                                    }else{
                                        setType = TYPE_WANTCHILDREN;
                                    }
                                }else{
                                    setType = TYPE_CHILDREN;
                                }
                            }else{
                                setType = TYPE_WORKA_DDRESS;
                            }
                        }else{
                            setType = TYPE_BODY_TYPE;
                        }
                    }else{
                        setType = TYPE_MARRIAGE;
                    }
                }else{
                    setType = TYPE_EDUCATION;
                }
                break;
            // Each remaining case is the tail of the same chain, starting one criterion further
            // on.
            case TYPE_EDUCATION:
                if(!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())){
                    setType++;
                    if(!TextUtils.isEmpty(personalDataDraft.getShape())){
                        setType++;
                        if(!StringUtil.isEmpty(personalDataDraft.getWorkAddrProvinceId())){
                            setType++;
                            if(!StringUtil.isEmpty(personalDataDraft.getExistsChildren())){
                                setType++;
                                if(!StringUtil.isEmpty(personalDataDraft.getWantChildren())){
                                    setType++;
                                    if(!StringUtil.isEmpty(personalDataDraft.getDoDrink())){
                                        setType++;
                                        if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                                            dismiss();
                                            return;
                                        }else{
                                            setType = TYPE_DOSMAKE;
                                        }
                                    }else{
                                        setType = TYPE_DODRINK;
                                    }
                                }else{
                                    setType = TYPE_WANTCHILDREN;
                                }
                            }else{
                                setType = TYPE_CHILDREN;
                            }
                        }else{
                            setType = TYPE_WORKA_DDRESS;
                        }
                    }else{
                        setType = TYPE_BODY_TYPE;
                    }
                }else{
                    setType = TYPE_MARRIAGE;
                }
                break;
            case TYPE_MARRIAGE:
                if(!TextUtils.isEmpty(personalDataDraft.getShape())){
                    setType++;
                    if(!StringUtil.isEmpty(personalDataDraft.getWorkAddrProvinceId())){
                        setType++;
                        if(!StringUtil.isEmpty(personalDataDraft.getExistsChildren())){
                            setType++;
                            if(!StringUtil.isEmpty(personalDataDraft.getWantChildren())){
                                setType++;
                                if(!StringUtil.isEmpty(personalDataDraft.getDoDrink())){
                                    setType++;
                                    if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                                        dismiss();
                                        return;
                                    }else{
                                        setType = TYPE_DOSMAKE;
                                    }
                                }else{
                                    setType = TYPE_DODRINK;
                                }
                            }else{
                                setType = TYPE_WANTCHILDREN;
                            }
                        }else{
                            setType = TYPE_CHILDREN;
                        }
                    }else{
                        setType = TYPE_WORKA_DDRESS;
                    }
                }else{
                    setType = TYPE_BODY_TYPE;
                }
                break;
            case TYPE_BODY_TYPE:
                if(!StringUtil.isEmpty(personalDataDraft.getWorkAddrProvinceId())){
                    setType++;
                    if(!StringUtil.isEmpty(personalDataDraft.getExistsChildren())){
                        setType++;
                        if(!StringUtil.isEmpty(personalDataDraft.getWantChildren())){
                            setType++;
                            if(!StringUtil.isEmpty(personalDataDraft.getDoDrink())){
                                setType++;
                                if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                                    dismiss();
                                    return;
                                }else{
                                    setType = TYPE_DOSMAKE;
                                }
                            }else{
                                setType = TYPE_DODRINK;
                            }
                        }else{
                            setType = TYPE_WANTCHILDREN;
                        }
                    }else{
                        setType = TYPE_CHILDREN;
                    }
                }else{
                    setType = TYPE_WORKA_DDRESS;
                }
                break;
            // From work address, children is the first value checked.
            case TYPE_WORKA_DDRESS:
                if(!StringUtil.isEmpty(personalDataDraft.getExistsChildren())){
                        setType++;
                    if(!StringUtil.isEmpty(personalDataDraft.getWantChildren())){
                        setType++;
                        if(!StringUtil.isEmpty(personalDataDraft.getDoDrink())){
                            setType++;
                            if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                                dismiss();
                                return;
                            }else{
                                setType = TYPE_DOSMAKE;
                            }
                        }else{
                            setType = TYPE_DODRINK;
                        }
                    }else{
                        setType = TYPE_WANTCHILDREN;
                    }
                }else{
                    setType = TYPE_CHILDREN;
                }
                break;
            case TYPE_CHILDREN:
                if(!StringUtil.isEmpty(personalDataDraft.getWantChildren())){
                    setType++;
                    if(!StringUtil.isEmpty(personalDataDraft.getDoDrink())){
                        setType++;
                        if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                            dismiss();
                            return;
                        }else{
                            setType = TYPE_DOSMAKE;
                        }
                    }else{
                        setType = TYPE_DODRINK;
                    }
                }else{
                    setType = TYPE_WANTCHILDREN;
                }
                break;
            case TYPE_WANTCHILDREN:
                if(!StringUtil.isEmpty(personalDataDraft.getDoDrink())){
                    setType++;
                    if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                        dismiss();
                        return;
                    }else{
                        setType = TYPE_DOSMAKE;
                    }
                }else{
                    setType = TYPE_DODRINK;
                }
                break;
            // From drinking only smoking remains. It is shown when empty; otherwise the dialog
            // closes with setType still TYPE_DODRINK.
            case TYPE_DODRINK:
                if(!StringUtil.isEmpty(personalDataDraft.getDoSmake())){
                    dismiss();
                    return;
                }else{
                    setType = TYPE_DOSMAKE;
                }
                break;
        }
        LogUtil.e(" setType 切换到  " + setType);
    }

    /**
     * Renders the criterion in setType. It reports the criterion through onSelectItem, resets the
     * columns, defaults to the wheel layout with Confirm visible, then sets the title and calls
     * the matching show* method. The list criteria's show* methods switch to recyclerView and hide
     * Confirm themselves, so the visibility lines in their cases are overridden; TYPE_PHOTO and
     * other values match no case and keep the previous title.
     */
    public void showData(){
        if (itemOnClickListenter != null) itemOnClickListenter.onSelectItem(setType);
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        recyclerView.setVisibility(View.GONE);
        addlayout.setVisibility(View.VISIBLE);
        tv_confirm.setVisibility(View.VISIBLE);
        switch (setType){
            case TYPE_AGE:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.age));
                showAge();
                break;
            case TYPE_HEIGHT:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.height));
                showHeight();
                break;
            case TYPE_INCOME:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.income));
                showIncome();
                break;
            case TYPE_EDUCATION:
                recyclerView.setVisibility(View.VISIBLE);
                addlayout.setVisibility(View.GONE);
                tv_title.setText(getString(R.string.education));
                showEducation();
                break;
            case TYPE_MARRIAGE:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.marriage));
                showMarriage();
                break;
            case TYPE_BODY_TYPE:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.body_type));
                showShape();
                break;
            case TYPE_WORKA_DDRESS:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.work_add));
                showWorkAddress();
                break;
            case TYPE_CHILDREN:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.children));
                showChildren();
                break;
            case TYPE_WANTCHILDREN:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.wantChildren));
                showWantChildren();
                break;
            case TYPE_DOSMAKE:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.doSmake));
                showDoSmake();
                break;
            case TYPE_DODRINK:
                recyclerView.setVisibility(View.GONE);
                addlayout.setVisibility(View.VISIBLE);
                tv_title.setText(getString(R.string.doDrink));
                showDoDrink();
                break;
        }
        LogUtil.e(" setType =  " + setType);
    }
    //年龄
    private void showAge() {
        // Builds the two-column age range. Column one is "不限" followed by 18岁 to 99岁, 83 entries.
        // After "不限" the second column offers "不限" and every age; after a minimum a it offers "不限"
        // and a to 99, so the maximum is never below the minimum.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        List<ProvinceBean.CityBean> list1 = new ArrayList<>();
        int age;
        ProvinceBean.CityBean cityBean1 = new ProvinceBean.CityBean();
        cityBean1.shortName = "不限";
        list1.add(cityBean1);
        ArrayList<String> list2 = new ArrayList<>();
        list2.add("不限");
        for (age = 18; age < 100; age++) {
            ProvinceBean.CityBean cityBean = new ProvinceBean.CityBean();
            cityBean.shortName = age + "岁";
            list1.add(cityBean);
            list2.add(age + "岁");
        }
        options2Items.add(list2);
        options1Items.add(new ProvinceBean(0,"不限",0,"",list1));

        for (age = 18; age < 100; age++) {
            List<ProvinceBean.CityBean> lis1 = new ArrayList<>();
            ProvinceBean.CityBean cityBean3 = new ProvinceBean.CityBean();
            cityBean3.shortName = "不限";
            cityBean3.id = -1;
            lis1.add(cityBean3);

            ArrayList<String> list = new ArrayList<>();
            list.add("不限");
            for (int j = age; j < 100; j++) {
                ProvinceBean.CityBean cityBean = new ProvinceBean.CityBean();
                cityBean.shortName = j + "岁";
                lis1.add(cityBean);
                list.add(j + "岁");
            }
            // Each minimum's children repeat its second-column strings, so the preselection search
            // below can walk beans instead of strings.
            options1Items.add(new ProvinceBean(age,age+"岁",age,""+age,lis1));
            options2Items.add(list);
        }
        // Preselects by prefix match on the stored numbers, and the first entry whose text begins
        // with the number wins. A minimum of "25" finds "25岁" at index 8; a maximum of "30" then
        // finds index 6 in that entry's list of 不限, 25岁, 26岁 and so on.
        int opts1 = 0;
        int opts2 = 0;
        LogUtil.e("+++++" + personalDataDraft.getAgeMin() + " -- " + personalDataDraft.getAgeMax());
        for (int i = 0; i < options1Items.size(); i ++) {
            if(!StringUtil.isEmpty(personalDataDraft.getAgeMin())){
                if(options1Items.get(i).shortName.startsWith(personalDataDraft.getAgeMin())){
                    opts1 = i;
                    for (int j = 0; j < options1Items.get(i).children.size(); j ++) {
                        if(!StringUtil.isEmpty(personalDataDraft.getAgeMax())){
                            if(options1Items.get(i).children.get(j).shortName.startsWith(personalDataDraft.getAgeMax())){
                                opts2 = j;
                                break;
                            }
                        }
                    }
                    break;
                }
            }else{
                // With no minimum, only index 0 (不限) is examined before the loop stops. A maximum
                // of "30" then selects index 13 of 不限, 18岁 … 99岁, and no maximum leaves both
                // wheels at 0.
                LogUtil.e("+++++1 , " + options1Items.get(i).children.size() + " -- " + options1Items.get(i).shortName + " -- " + personalDataDraft.getAgeMax());
                for (int j = 0; j < options1Items.get(i).children.size() && !StringUtil.isEmpty(personalDataDraft.getAgeMax()); j ++) {
                    LogUtil.e("+++++2 , " + options1Items.get(i).children.get(j).shortName + " -- " + personalDataDraft.getAgeMax());
                    if(options1Items.get(i).children.get(j).shortName.startsWith(personalDataDraft.getAgeMax())){
                        opts2 = j;
                        break;
                    }
                }
                break;
            }
        }
        // Nothing is shown while the first column is empty; otherwise the columns are set, the
        // wheels are positioned, and the picker is attached to addlayout.
        if(pvOptions != null && options1Items.size() > 0){
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.setSelectOptions(opts1,opts2);
            pvOptions.show();
        }
    }
    //身高
    private void showHeight() {
        // Same layout as showAge, over 120cm to 219cm, giving 101 first-column entries.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        List<ProvinceBean.CityBean> list1 = new ArrayList<>();
        int height;
        ProvinceBean.CityBean cityBean1 = new ProvinceBean.CityBean();
        cityBean1.shortName = "不限";
        list1.add(cityBean1);
        ArrayList<String> list2 = new ArrayList<>();
        list2.add("不限");
        for (height = 120; height < 220; height++) {
            ProvinceBean.CityBean cityBean = new ProvinceBean.CityBean();
            cityBean.shortName = height + "cm";
            list1.add(cityBean);
            list2.add(height + "cm");
        }
        options2Items.add(list2);
        options1Items.add(new ProvinceBean(-1,"不限",0,"0",list1));

        for (height = 120; height < 220; height++) {
            List<ProvinceBean.CityBean> lis1 = new ArrayList<>();
            ProvinceBean.CityBean cityBean3 = new ProvinceBean.CityBean();
            cityBean3.shortName = "不限";
            lis1.add(cityBean3);

            ArrayList<String> list = new ArrayList<>();
            list.add("不限");
            for (int j = height; j < 220; j++) {
                ProvinceBean.CityBean cityBean = new ProvinceBean.CityBean();
                cityBean.shortName = j + "cm";
                lis1.add(cityBean);
                list.add(j + "cm");
            }
            options1Items.add(new ProvinceBean(height,height+"cm",height,""+height,lis1));
            options2Items.add(list);
        }
        // Preselection works as in showAge: a minimum of "170" is index 51, and a maximum of "180"
        // is index 11 of 不限, 170cm … 219cm.
        int opts1 = 0;
        int opts2 = 0;
        LogUtil.e("+++++" + personalDataDraft.getHeightMin() + " -- " + personalDataDraft.getHeightMin());
        for (int i = 0; i < options1Items.size(); i ++) {
            if(!StringUtil.isEmpty(personalDataDraft.getHeightMin())){
                if(options1Items.get(i).shortName.startsWith(personalDataDraft.getHeightMin())){
                    opts1 = i;
                    for (int j = 0; j < options1Items.get(i).children.size(); j ++) {
                        if(!StringUtil.isEmpty(personalDataDraft.getHeightMax())){
                            if(options1Items.get(i).children.get(j).shortName.startsWith(personalDataDraft.getHeightMax())){
                                opts2 = j;
                                break;
                            }
                        }
                    }
                    break;
                }
            }else{
                LogUtil.e("+++++1 , " + options1Items.get(i).children.size() + " -- " + options1Items.get(i).shortName + " -- " + personalDataDraft.getHeightMax());
                for (int j = 0; j < options1Items.get(i).children.size() && !StringUtil.isEmpty(personalDataDraft.getHeightMax()); j ++) {
                    LogUtil.e("+++++2 , " + options1Items.get(i).children.get(j).shortName + " -- " + personalDataDraft.getHeightMax());
                    if(options1Items.get(i).children.get(j).shortName.startsWith(personalDataDraft.getHeightMax())){
                        opts2 = j;
                        break;
                    }
                }
                break;
            }
        }
        if(pvOptions != null && options1Items.size() > 0){
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.setSelectOptions(opts1,opts2);
            pvOptions.show();
        }
    }
    //工作地址
    private void showWorkAddress() {
        // Copies the tree from setAddressData into column one and flattens it into string columns:
        // city names per province and district names per city. Any level with no entries gets "",
        // so all three columns keep matching lengths. Nothing is shown if setAddressData has
        // supplied no provinces.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items.addAll(workAddressItems);
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            if (options1Items.get(i).children == null || options1Items.get(i).children.size() == 0) {
                cityList.add("");
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.add("");
                province_AreaList.add(city_AreaList);//添加城市所有地区数据
            } else {
                for (int c = 0; c < options1Items.get(i).children.size(); c++) {//遍历该省份的所有城市
                    String cityName = options1Items.get(i).children.get(c).shortName;
                    cityList.add(cityName);//添加城市
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                    if (options1Items.get(i).children.get(c).children == null || options1Items.get(i).children.get(c).children.size() == 0) {
                        city_AreaList.add("");
                    } else {
                        for (int d = 0; d < options1Items.get(i).children.get(c).children.size(); d++) {//该城市对应地区所有数据
                            String AreaName = options1Items.get(i).children.get(c).children.get(d).shortName;
                            city_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // Preselects by comparing each level's id, as text, with the stored ids. It stops at the
        // first level with no match and leaves that level and the ones below it at 0.
        int opts1 = 0,opts2 = 0,opts3 = 0;
        LogUtil.e("+++++" + personalDataDraft.getWorkAddrProvinceId() + " -- " + personalDataDraft.getWorkAddrCityId() + " -- " + personalDataDraft.getWorkAddrDistrictId());
        for (int i = 0; i < options1Items.size(); i++) {
            if(!StringUtil.isEmpty(personalDataDraft.getWorkAddrProvinceId())){
                if((options1Items.get(i).id+"").equals(personalDataDraft.getWorkAddrProvinceId())){
                     opts1 = i;
                    for (int j = 0; j < options1Items.get(i).children.size(); j ++) {
                        if(!StringUtil.isEmpty(personalDataDraft.getWorkAddrCityId())){
                            if((options1Items.get(i).children.get(j).id+"").equals(personalDataDraft.getWorkAddrCityId())){
                                opts2 = j;
                                for (int k = 0; k < options1Items.get(i).children.get(j).children.size(); k ++) {
                                    if(!StringUtil.isEmpty(personalDataDraft.getWorkAddrDistrictId())){
                                        if((options1Items.get(i).children.get(j).children.get(k).id+"").equals(personalDataDraft.getWorkAddrDistrictId())){
                                            opts3 = k;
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
        if(pvOptions != null && options1Items.size() > 0){
            // The three-column setPicker form takes the city and district columns from
            // options2Items and options3Items by index.
            pvOptions.setPicker(options1Items, options2Items,options3Items);
            pvOptions.setSelectOptions(opts1,opts2,opts3);
            pvOptions.show();
        }
    }
    //体型
    private void showShape() {
        // Fills a single column from the body-type menus, using the male set when the current
        // user's own sex is "1". Each bean carries the menu id and name, and the stored shape is
        // matched against the id as text, with index 0 as the default.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        int opt1 = 0;
        if(UserData.getUser().getSex().equals("1")){
            for (int i = 0; i < MenuConfig.getShapeMaleMenus().size(); i++) {
                MenuBean item = MenuConfig.getShapeMaleMenus().get(i);
                options1Items.add(new ProvinceBean(item.id,item.name,i,""+i,null));
            }
        }else {
            for (int i = 0; i < MenuConfig.getShapeMenus().size(); i++) {
                MenuBean item = MenuConfig.getShapeMenus().get(i);
                options1Items.add(new ProvinceBean(item.id,item.name,i,""+i,null));
            }
        }
        for (int i = 0; i < options1Items.size(); i++) {
            if(!StringUtil.isEmpty(personalDataDraft.getShape())){
                if((options1Items.get(i).id+"").equals(personalDataDraft.getShape())){
                    opt1 = i;
                    break;
                }
            }
        }
        if(pvOptions != null && options1Items.size() > 0){
            pvOptions.setPicker(options1Items);
            pvOptions.setSelectOptions(opt1);
            pvOptions.show();
        }
    }
    //学历
    private void showEducation() {
        // Switches to the list layout and marks as selected only the item whose id text equals the
        // stored education; when nothing is stored, no item is marked. The isSel flags are set on
        // the objects MenuConfig returns, and that list is then handed to the adapter.
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        List<MenuBean> list = MenuConfig.getEducationMenus();
        for (MenuBean item : list) {
            if(!TextUtils.isEmpty(personalDataDraft.getEducation())){
                if((item.id+"").equals(personalDataDraft.getEducation())){
                    item.isSel = true;
                }else {
                    item.isSel = false;
                }
            }else {
                item.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);
    }
    //月收入
    private void showIncome() {
        // Builds the range from the income menu names with "元" appended. Column one is "不限"
        // followed by each name. For the k-th name, column two is "不限" plus only the names after
        // it, so the maximum must be strictly higher, unlike age and height; the last name's list
        // holds just "不限".
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        List<ProvinceBean.CityBean> list1 = new ArrayList<>();
        int income;
        ProvinceBean.CityBean cityBean1 = new ProvinceBean.CityBean();
        cityBean1.shortName = "不限";
        list1.add(cityBean1);
        ArrayList<String> list2 = new ArrayList<>();
        list2.add("不限");
        for (income = 0; income < MenuConfig.getIncomeMenus().size(); income++) {
            MenuBean  menuBean = MenuConfig.getIncomeMenus().get(income);
            ProvinceBean.CityBean cityBean = new ProvinceBean.CityBean();
            cityBean.shortName = menuBean.name + "元";
            list1.add(cityBean);
            list2.add(menuBean.name + "元");
        }
        options2Items.add(list2);
        options1Items.add(new ProvinceBean(-1,"不限",0,"0",list1));

        for (income = 0; income < MenuConfig.getIncomeMenus().size(); income++) {
            MenuBean menuBean0 = MenuConfig.getIncomeMenus().get(income);
            List<ProvinceBean.CityBean> lis1 = new ArrayList<>();
            ProvinceBean.CityBean cityBean3 = new ProvinceBean.CityBean();
            cityBean3.shortName = "不限";
            lis1.add(cityBean3);

            ArrayList<String> list = new ArrayList<>();
            list.add("不限");
            // Starting at income+1 leaves the minimum itself out of the maximum column.
            for (int j = income+1; j < MenuConfig.getIncomeMenus().size(); j++) {
                MenuBean item = MenuConfig.getIncomeMenus().get(j);
                ProvinceBean.CityBean cityBean = new ProvinceBean.CityBean();
                cityBean.shortName = item.name + "元";
                lis1.add(cityBean);
                list.add(item.name + "元");
            }
            // The bean id here is the menu index, not the menu id.
            options1Items.add(new ProvinceBean(income,menuBean0.name + "元",income,""+income,lis1));
            options2Items.add(list);
        }
        // Preselection follows showAge, matching the stored values as prefixes of the suffixed
        // names.
        int opts1 = 0;
        int opts2 = 0;
        LogUtil.e("+++++" + personalDataDraft.getMonthIncomeMin() + " -- " + personalDataDraft.getMonthIncomeMax());
        for (int i = 0; i < options1Items.size(); i ++) {
            if(!StringUtil.isEmpty(personalDataDraft.getMonthIncomeMin())){
                if((options1Items.get(i).shortName+"").startsWith(personalDataDraft.getMonthIncomeMin())){
                    opts1 = i;
                    for (int j = 0; j < options1Items.get(i).children.size(); j ++) {
                        if(!StringUtil.isEmpty(personalDataDraft.getMonthIncomeMax())){
                            if((options1Items.get(i).children.get(j).shortName+"").startsWith(personalDataDraft.getMonthIncomeMax())){
                                opts2 = j;
                                break;
                            }
                        }
                    }
                    break;
                }
            }else{
                LogUtil.e("+++++1 , " + options1Items.get(i).children.size() + " -- " + options1Items.get(i).shortName + " -- " + personalDataDraft.getMonthIncomeMax());
                for (int j = 0; j < options1Items.get(i).children.size() && !StringUtil.isEmpty(personalDataDraft.getMonthIncomeMax()); j ++) {
                    LogUtil.e("+++++2 , " + options1Items.get(i).children.get(j).shortName + " -- " + personalDataDraft.getMonthIncomeMax());
                    if(options1Items.get(i).children.get(j).shortName.startsWith(personalDataDraft.getMonthIncomeMax())){
                        opts2 = j;
                        break;
                    }
                }
                break;
            }
        }
        if(pvOptions != null && options1Items.size() > 0){
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions.setSelectOptions(opts1,opts2);
            pvOptions.show();
        }

    }
    //是否已婚
    private void showMarriage() {
        // Same list pattern as showEducation, keyed by the stored marital status.
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        List<MenuBean> list = MenuConfig.getMaritalMenus();
        for (MenuBean item : list) {
            if(!TextUtils.isEmpty(personalDataDraft.getMaritalStatus())){
                if((item.id+"").equals(personalDataDraft.getMaritalStatus())){
                    item.isSel = true;
                }else {
                    item.isSel = false;
                }
            }else {
                item.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);
    }
    //有无子女
    private void showChildren() {
        // Same list pattern as showEducation, keyed by whether the person has children.
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        List<MenuBean> list = MenuConfig.getExistsChildrenMenus();
        for (MenuBean item : list) {
            if(!TextUtils.isEmpty(personalDataDraft.getExistsChildren())){
                if((item.id+"").equals(personalDataDraft.getExistsChildren())){
                    item.isSel = true;
                }else {
                    item.isSel = false;
                }
            }else {
                item.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);
    }
    //是否要小孩
    private void showWantChildren() {
        // Same list pattern as showEducation, keyed by wanting children.
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        List<MenuBean> list = MenuConfig.getWantChildrenMenus();
        for (MenuBean item : list) {
            if(!TextUtils.isEmpty(personalDataDraft.getWantChildren())){
                if((item.id+"").equals(personalDataDraft.getWantChildren())){
                    item.isSel = true;
                }else {
                    item.isSel = false;
                }
            }else {
                item.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);
    }
    //是否抽烟
    private void showDoSmake() {
        // Same list pattern as showEducation, keyed by the stored smoking value.
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        List<MenuBean> list = MenuConfig.getDoSmakeMenus();
        for (MenuBean item : list) {
            if(!TextUtils.isEmpty(personalDataDraft.getDoSmake())){
                if((item.id+"").equals(personalDataDraft.getDoSmake())){
                    item.isSel = true;
                }else {
                    item.isSel = false;
                }
            }else {
                item.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);
    }
    //是否喝酒
    private void showDoDrink() {
        // Same list pattern as showEducation, keyed by the stored drinking value.
        recyclerView.setVisibility(View.VISIBLE);
        addlayout.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        List<MenuBean> list = MenuConfig.getDoDrinkMenus();
        for (MenuBean item : list) {
            if(!TextUtils.isEmpty(personalDataDraft.getDoDrink())){
                if((item.id+"").equals(personalDataDraft.getDoDrink())){
                    item.isSel = true;
                }else {
                    item.isSel = false;
                }
            }else {
                item.isSel = false;
            }
        }
        basicConditionsSetAdapter.upDatas(list);
    }

    /**
     * Stores the criterion before showing because onCreateView's showData reads setType; the
     * FragmentManager comes from createInstance, and the tag is fixed.
     */
    public void show(int setType) {
        this.setType = setType;
        show(fragmentManager,"SelectionConditionsSetFragment");
    }

    //动态设置工作地址
    public void setAddressData(ArrayList<ProvinceBean> shengList) {
        // Rebuilds workAddressItems from shengList and adds 不限 choices. First comes an all-regions
        // province holding one blank city with one blank district. A province whose first city
        // name differs from the province name gets a 不限 city at the front, holding one blank
        // district. Each city that has districts and whose name differs from its province's gets a
        // 不限 district at the front. Every province and city must have a non-null children list,
        // because sizes are read without checks.
        workAddressItems.clear();
        List<ProvinceBean> listPV = new ArrayList<>();
        for (int i = 0; i < shengList.size(); i++) {
            ProvinceBean pv = shengList.get(i);
            List<ProvinceBean.CityBean> listCityBean = new ArrayList<>();
            for (int j = 0; j < pv.children.size(); j++) {
                ProvinceBean.CityBean cityBean = pv.children.get(j);
                List<ProvinceBean.CityBean.AreaBean> listAreaBean = new ArrayList<>();
                for (int k = 0; k < cityBean.children.size(); k++) {
                    ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(k);
                    // Example: province P with cities P and Q, each with districts, gets no 不限
                    // city; P's districts stay as given, and Q's districts are led by 不限.
                    if(k == 0 && !pv.shortName.equals(cityBean.shortName)){
                        listAreaBean.add(0, new ProvinceBean.CityBean.AreaBean(0,"不限",0,"0"));
                    }
                    listAreaBean.add(new ProvinceBean.CityBean.AreaBean(areaBean.id,areaBean.shortName,areaBean.parentId,areaBean.levelType));
                }
                // Inserted when the first city is reached, so it lands at index 0; its blank
                // district keeps the third column aligned.
                if(j == 0 && !pv.shortName.equals(cityBean.shortName)){
                    List<ProvinceBean.CityBean.AreaBean> listAreaBean2 = new ArrayList<>();
                    listAreaBean2.add(0, new ProvinceBean.CityBean.AreaBean(0,"",0,"0"));
                    listCityBean.add(0,new ProvinceBean.CityBean(0,"不限",0,"0",listAreaBean2));
                }
                listCityBean.add(new ProvinceBean.CityBean(cityBean.id,cityBean.shortName,cityBean.parentId,cityBean.levelType,listAreaBean));
            }
            // New beans are built at every level, so the objects in shengList are not changed.
            listPV.add(new ProvinceBean(pv.id,pv.shortName,pv.parentId,pv.levelType,listCityBean));
        }
        List<ProvinceBean.CityBean.AreaBean> listAreaBean2 = new ArrayList<>();
        listAreaBean2.add(0, new ProvinceBean.CityBean.AreaBean(0,"",0,"0"));
        List<ProvinceBean.CityBean> listCityBean2 = new ArrayList<>();
        listCityBean2.add(0,new ProvinceBean.CityBean(0,"",0,"0",listAreaBean2));
        // The all-regions entry has id 0, as do its city and district, so a stored province id of
        // "0" preselects it.
        listPV.add(0, new ProvinceBean(0,"不限",0,"0",listCityBean2));
        workAddressItems.addAll(listPV);
    }

    /**
     * Replaces the work-type list with the given items; the argument must be non-null.
     */
    public void setWorkTypeData(ArrayList<WorkTypeBean> workT) {
        workTypeItems.clear();
        workTypeItems.addAll(workT);
    }

    /**
     * Logs the key code and returns false, leaving the key unconsumed for default handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        LogUtil.e("keyCode = " + keyCode);
        return false;
    }

    /**
     * Callbacks to the host. onResult gets setType and a display label after each pick, onConfirm
     * fires on each dismissal and from onConfirmSucess, and onSelectItem gets setType whenever
     * showData renders a criterion.
     */
    public interface ItemOnClickListenter{
        void onResult(int setType,String text);

        void onConfirm();

        void onSelectItem(int setType);
    }



}
