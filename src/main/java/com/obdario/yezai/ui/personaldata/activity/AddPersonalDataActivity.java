/*
 * Walks the user through one profile question per screen: the "type" extra picks the question, and
 * initData fills either the menu list adapter or the embedded wheel picker with options. The
 * options come from MenuConfig, from generated ranges, from JSON assets, or from the server. A
 * list tap or the picker's confirm writes the answer into a PersonalDataDraft and sends it through
 * the presenter's updatePersonalData with request type 0. When that succeeds, isIntegralMaterial
 * checks the stored user for still-empty fields. If any remain, it opens a new instance of this
 * activity on one of them at random and finishes; otherwise toMain runs. Every picker question
 * shares the options1Items/options2Items/options3Items lists, which each show method clears and
 * refills before calling setPicker.
 */
package com.obdario.yezai.ui.personaldata.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.ProvinceBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.WorkTypeBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.personaldata.DaggerPersonalDataModule;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.personaldata.adapter.AddDataAdapter;
import com.obdario.yezai.utils.AssetUtils;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * 完善资料
 */
public class AddPersonalDataActivity extends BaseActivity implements BaseView {

    /**
     * initData shows img_base_bg for every question except marital status (1104), which hides it
     * and shows img_base_bg1 instead.
     */
    @BindView(R.id.img_base_bg)
    ImageView img_base_bg;
    @BindView(R.id.img_base_bg1)
    ImageView img_base_bg1;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Hosts the single-choice menu questions; initData makes it visible only for those types and
     * hides optionsView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Container the wheel picker is decorated into (setDecorView in initOptionsPicker), shown only
     * for picker questions.
     */
    @BindView(R.id.optionsView)
    LinearLayout optionsView;

    /**
     * Read once in initView, falling back to 1100 when the intent has no "type" extra; both the
     * list callback and the picker callback switch on it when an answer arrives to decide which
     * draft setter to call.
     */
    private int setType = 0;                            //设置类型：1100：身高、1101：月收入、1102：工作地区、1103：文化程度、1104：婚姻状况、1105：是否有小孩、1106：想不想要小孩、1107：工作行业、1108：有无房子、1109：车子、1110：籍贯、1111：体重、1112：体型、1113：吸烟、1114：喝酒、1115：星座、1116：民族、1117：结婚时间
    /**
     * Created empty in initView and not filled from UserData here, so only the setters called by
     * this screen's callbacks touch it before it is sent.
     */
    private PersonalDataDraft personalDataDraft;        //个人资料草稿
    private AddDataAdapter addDataAdapter;

    /**
     * Built once in initOptionsPicker; the show methods reload its columns with setPicker and call
     * show only when it is non-null.
     */
    private OptionsPickerView pvOptions;
    /**
     * Rebuilt by initAddressData on every call from showWorkAddress or showNativeAddress; holds
     * the province tree with the inserted 不限 entries.
     */
    private ArrayList<ProvinceBean> workAddressItems = null;           //省列表（顶级）
    /**
     * Stays null until onSuccess type 1 stores the children of the first work type returned by the
     * server; showJob does nothing while it is null.
     */
    private ArrayList<WorkTypeBean> workTypeItems = null;               //职业列表数据

    /**
     * First picker column for every picker question. Height, weight, constellation, nation and job
     * also reuse ProvinceBean: the confirm callback reads shortName as the chosen text and id or
     * levelType as the stored value.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Entry i lists the second-column names under first-column item i; it must stay index-aligned
     * with options1Items because the confirm callback indexes both with the same option1.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Entry [i][j] lists the third-column names under city j of province i; only the two address
     * pickers fill it.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Inject
    PersonalDataPresenter personalDataPresenter;


    @Override
    protected void initModules() {
        // Builds the Dagger component and injects personalDataPresenter; initPresenter and every
        // later presenter call dereference that field, so injection has to happen first.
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
        // Paired with unBindView in onDestroy, so presenter results only reach this view while the
        // activity is alive.
        personalDataPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_personal_data;
    }

    /**
     * The show methods called from initData skip the picker while pvOptions is null, so the picker
     * built in initOptionsPicker must exist by the time initData runs.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        setType = getIntent().getIntExtra("type", 1100);
        LogUtil.e("setType = " + setType);
        // A fresh draft per screen: each request carries only the answer given on this screen.
        personalDataDraft = new PersonalDataDraft();
        initRecyclerView();
        initOptionsPicker();
    }

    @Override
    protected void initData() {
        UserBean userBean = UserData.getUser();
        if (userBean != null) LogUtil.e("" + userBean.toString1());

        img_base_bg.setVisibility(View.VISIBLE);
        img_base_bg1.setVisibility(View.GONE);
        // Picker questions hide recyclerView and show optionsView; list questions do the opposite.
        // A type outside 1100–1117 matches no case, so no text is set and no options are loaded.
        switch (setType) {
            case 1100: {
                tv_type.setText("你的身高是多少？");
                recyclerView.setVisibility(View.GONE);
                optionsView.setVisibility(View.VISIBLE);
                showHeight();
                break;
            }
            case 1101: {
                tv_type.setText("你的月收入是多少？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showIncome();
                break;
            }
            case 1102: {
                tv_type.setText("你的工作地区在哪？");
                recyclerView.setVisibility(View.GONE);
                optionsView.setVisibility(View.VISIBLE);
                showWorkAddress();
                break;
            }
            case 1103: {
                tv_type.setText("你是什么学历？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showEducation();
                break;
            }
            case 1104: {
                tv_type.setText("你的婚姻状况是什么？");
                img_base_bg.setVisibility(View.GONE);
                img_base_bg1.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showMarriage();
                break;
            }
            case 1105: {
                tv_type.setText("你有孩子吗？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showChildren();
                break;
            }
            case 1106: {
                tv_type.setText("你想要孩子吗？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showWantChriend();
                break;
            }
            case 1107: {
                tv_type.setText("你的职业是什么？");
                recyclerView.setVisibility(View.GONE);
                optionsView.setVisibility(View.VISIBLE);
                // Job categories come from the server; the picker stays empty until onSuccess
                // receives type 1, stores the list and calls showJob.
                personalDataPresenter.getWorkType(1);
                break;
            }
            case 1108: {
                tv_type.setText("你有房吗？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showHouse();
                break;
            }
            case 1109: {
                tv_type.setText("你有车吗？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showCar();
                break;
            }
            case 1110: {
                tv_type.setText("你的籍贯在哪？");
                recyclerView.setVisibility(View.GONE);
                optionsView.setVisibility(View.VISIBLE);
                showNativeAddress();
                break;
            }
            case 1111: {
                tv_type.setText("你的体重是多少？");
                recyclerView.setVisibility(View.GONE);
                optionsView.setVisibility(View.VISIBLE);
                showWeight();
                break;
            }
            case 1112: {
                tv_type.setText("你是什么体型？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showShape();
                break;
            }
            case 1113: {
                tv_type.setText("你吸烟吗？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showSmake();
                break;
            }
            case 1114: {
                tv_type.setText("你喝酒吗？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showDrink();
                break;
            }
            case 1115: {
                tv_type.setText("你是什么星座？");
                recyclerView.setVisibility(View.GONE);
                optionsView.setVisibility(View.VISIBLE);
                showConstellatory();
                break;
            }
            case 1116: {
                tv_type.setText("你属于哪个民族？");
                recyclerView.setVisibility(View.GONE);
                optionsView.setVisibility(View.VISIBLE);
                showNation();
                break;
            }
            case 1117: {
                tv_type.setText("你打算什么时候结婚？");
                recyclerView.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);
                showMarriageTime();
                break;
            }
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each tap converts the chosen MenuBean id to a string and stores it in the draft field
        // that matches setType.
        addDataAdapter = new AddDataAdapter(bean -> {
            LogUtil.e(bean.toString());
            switch (setType) {
                case 1101:
                    personalDataDraft.setMonthIncome(bean.id + "");
                    break;
                case 1103:
                    personalDataDraft.setEducation(bean.id + "");
                    break;
                case 1104:
                    personalDataDraft.setMaritalStatus(bean.id + "");
                    break;
                case 1105:
                    personalDataDraft.setExistsChildren(bean.id + "");
                    break;
                case 1106:
                    personalDataDraft.setWantChildren(bean.id + "");
                    break;
                case 1108:
                    personalDataDraft.setHouseStatus(bean.id + "");
                    break;
                case 1109:
                    personalDataDraft.setBuyCarStatus(bean.id + "");
                    break;
                case 1112:
                    personalDataDraft.setShape(bean.id + "");
                    break;
                case 1113:
                    personalDataDraft.setDoSmake(bean.id + "");
                    break;
                case 1114:
                    personalDataDraft.setDoDrink(bean.id + "");
                    break;
                case 1117:
                    personalDataDraft.setMarriedTime(bean.id + "");
                    break;
            }
            // There is no separate confirm step for list questions; every tap sends the update at
            // once, and its outcome arrives as type 0 in onSuccess or ErrorMsg.
            personalDataPresenter.updatePersonalData(personalDataDraft, 0);
        });
        recyclerView.setAdapter(addDataAdapter);
    }


    /**
     * 初始化选择器
     */
    private void initOptionsPicker() {
        // The listener receives the selected index in each wheel column; columns the picker does
        // not show are still passed in, so each case reads only the levels it loaded.
        pvOptions = new OptionsPickerBuilder(this, (option1, options2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            if (null != options1Items && option1 >= options1Items.size())
                return;
            // The text of the chosen first-column item, e.g. "165cm" for height or a province name
            // for the address pickers.
            String opt1str = options1Items.get(option1).shortName;
            switch (setType) {
                // Stores the category name and the name from the second column. A category without
                // children has a single "" entry (see showJob), so its small category is stored as
                // the empty string.
                case 1107: {
                    String opt2str = options2Items.get(option1).get(options2);
                    if (TextUtils.isEmpty(opt2str)) {
                        personalDataDraft.setOccBigCategory(opt1str + "");
                        personalDataDraft.setOccSmallCategory(opt2str);
                    } else {
                        personalDataDraft.setOccBigCategory(opt1str + "");
                        personalDataDraft.setOccSmallCategory(opt2str);
                    }
                }
                break;
                // Turns the three chosen names back into ids. The province id comes straight from
                // the bean, while the city and district ids are found by matching shortName among
                // the children and stay 0 when nothing matches.
                case 1102: {
                    String opt2str = options2Items.get(option1).get(options2);
                    String opt3str = options3Items.get(option1).get(options2).get(option3);
                    int id = options1Items.get(option1).id;
                    // Blanking cascades downward: an unrestricted province clears all three names,
                    // an unrestricted city clears city and district, and an unrestricted district
                    // clears only the district.
                    if (opt1str.equals("不限")) {
                        opt1str = "";
                        opt2str = "";
                        opt3str = "";
                    } else if (opt2str.equals("不限")) {
                        opt2str = "";
                        opt3str = "";
                    } else if (opt3str.equals("不限")) {
                        opt3str = "";
                    }
                    int cityId = 0;
                    int cotyId = 0;
                    ProvinceBean provinceBean = options1Items.get(option1);
                    // Example: choosing the top-level 不限 gives id -1, and the blank names then
                    // match that entry's single "" city and "" district, so all three ids become
                    // -1. Choosing a province's 不限 city searches for a child named "", which the
                    // 不限 city (named "不限") does not provide.
                    for (int i = 0; i < provinceBean.children.size(); i++) {
                        ProvinceBean.CityBean cityBean = provinceBean.children.get(i);
                        if (opt2str.equals(cityBean.shortName)) {
                            cityId = cityBean.id;
                            for (int j = 0; j < cityBean.children.size(); j++) {
                                ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(j);
                                if (opt3str.equals(areaBean.shortName)) {
                                    cotyId = areaBean.id;
                                    LogUtil.e("areaBean = " + areaBean.toString());
                                    break;
                                }
                            }
                            LogUtil.e("cityBean = " + cityBean.toString());
                            // The search stops at the first matching city even when no district
                            // matched, leaving the district id 0.
                            break;
                        }
                    }
                    personalDataDraft.setWorkAddrProvinceName(opt1str);
                    personalDataDraft.setWorkAddrCityName(opt2str);
                    personalDataDraft.setWorkAddrDistrictName(opt3str);

                    personalDataDraft.setWorkAddrProvinceId("" + id);
                    personalDataDraft.setWorkAddrCityId("" + cityId);
                    personalDataDraft.setWorkAddrDistrictId("" + cotyId);

                    // Built only for the log line; when province and city names are equal, only
                    // city and district are joined.
                    String workAddress = opt1str + " " + opt2str + " " + opt3str;
                    if (opt1str.equals(opt2str)) {
                        workAddress = opt2str + " " + opt3str;
                    }
                    LogUtil.e("address = " + workAddress);
                }
                break;
                // The same name-to-id mapping as the work address case, written to the native
                // place fields instead.
                case 1110: {
                    String opt2str = options2Items.get(option1).get(options2);
                    String opt3str = options3Items.get(option1).get(options2).get(option3);
                    int id = options1Items.get(option1).id;
                    if (opt1str.equals("不限")) {
                        opt1str = "";
                        opt2str = "";
                        opt3str = "";
                    } else if (opt2str.equals("不限")) {
                        opt2str = "";
                        opt3str = "";
                    } else if (opt3str.equals("不限")) {
                        opt3str = "";
                    }
                    int cityId = 0;
                    int cotyId = 0;
                    ProvinceBean provinceBean = options1Items.get(option1);
                    for (int i = 0; i < provinceBean.children.size(); i++) {
                        ProvinceBean.CityBean cityBean = provinceBean.children.get(i);
                        if (opt2str.equals(cityBean.shortName)) {
                            cityId = cityBean.id;
                            for (int j = 0; j < cityBean.children.size(); j++) {
                                ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(j);
                                if (opt3str.equals(areaBean.shortName)) {
                                    cotyId = areaBean.id;
                                    LogUtil.e("areaBean = " + areaBean.toString());
                                    break;
                                }
                            }
                            LogUtil.e("cityBean = " + cityBean.toString());
                            break;
                        }
                    }
                    personalDataDraft.setNativePlaceProvinceName(opt1str);
                    personalDataDraft.setNativePlaceCityName(opt2str);
                    personalDataDraft.setNativePlaceDistrictName(opt3str);

                    personalDataDraft.setNativePlaceProvinceId("" + id);
                    personalDataDraft.setNativePlaceCityId("" + cityId);
                    personalDataDraft.setNativePlaceDistrictId("" + cotyId);

                    String nativeAddress = opt1str + " " + opt2str + " " + opt3str;
                    if (opt1str.equals(opt2str)) {
                        nativeAddress = opt2str + " " + opt3str;
                    }
                    LogUtil.e("address = " + nativeAddress);
                }
                break;
                case 1100:
                    // Stores levelType, the number without the unit, e.g. "165" for the 165cm
                    // entry.
                    personalDataDraft.setHeight(options1Items.get(option1).levelType);
                    break;
                case 1111:
                    // Stores levelType, so the two boundary entries from showWeight save "29" and
                    // "131".
                    personalDataDraft.setWeight(options1Items.get(option1).levelType);
                    break;
                case 1115: {
                    // Stores the MenuBean id that showConstellatory copied into the bean; an id of
                    // -1 is saved as the empty string.
                    if (options1Items.get(option1).id != -1)
                        personalDataDraft.setConstellatory(options1Items.get(option1).id + "");
                    else
                        personalDataDraft.setConstellatory("");
                }
                break;
                case 1116: {
                    // Saves the nation name itself, not its index in the asset list.
                    personalDataDraft.setNation(options1Items.get(option1).shortName + "");
                }
                break;
            }
            LogUtil.e("保存数据 - " + personalDataDraft.toString());
            // Every confirm sends the draft through the same type-0 update as a list tap.
            personalDataPresenter.updatePersonalData(personalDataDraft, 0);
        }).setDecorView(optionsView).setLayoutRes(R.layout.pickerview_add_options, v -> {
            final TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(view -> pvOptions.returnData());
        }).setOutSideColor(0xFFFFFFFF)
                .setContentTextSize(18)
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.color_B2B3B5))
                .setLineSpacingMultiplier(3.0f)
                .setDividerType(WheelView.DividerType.WRAP).setDividerColor(getResources().getColor(R.color.transparent))
                .setItemVisibleCount(5).isDialog(false).setOutSideCancelable(false)
                .isAlphaGradient(true).build();
    }

    /**
     * Skipping leaves without sending anything and goes through the same random routing as toMain.
     */
    @OnClick({R.id.tv_skip})
    public void OnViewJump(View view) {
        toMain();
    }


    /**
     * 解析三级数据
     */
    public void initAddressData() {
        // Parses json/city.json into a province, city and district tree and copies each level into
        // new beans. While copying, it inserts 不限 entries so every level can be left unrestricted.
        String mCityJson = AssetUtils.getJson("json/city.json", this);
        ArrayList<ProvinceBean> data = new Gson().fromJson(mCityJson, new TypeToken<List<ProvinceBean>>() {
        }.getType());

        workAddressItems = new ArrayList<>();
        ArrayList<ProvinceBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ProvinceBean provinceBean = data.get(i);
            List<ProvinceBean.CityBean> cityList = new ArrayList<>();
            for (int j = 0; j < provinceBean.children.size(); j++) {
                //连接数据
                ProvinceBean.CityBean cityBean = provinceBean.children.get(j);
                List<ProvinceBean.CityBean.AreaBean> areaList = new ArrayList<>();
                for (int k = 0; k < cityBean.children.size(); k++) {
                    //连接数据
                    ProvinceBean.CityBean.AreaBean areaBean = cityBean.children.get(k);
                    // Checked once per city before its first district is copied: a 不限 district is
                    // put first unless the city has the province's own name. A city with no
                    // districts gets none, because this loop body never runs.
                    if (k == 0) {        //判断此省下面是否有数据
                        if (!provinceBean.shortName.equals(cityBean.shortName))
                            areaList.add(0, new ProvinceBean.CityBean.AreaBean(-1, "不限", 0, "0"));
                    }
                    //最终区的实体
                    ProvinceBean.CityBean.AreaBean realAreaBean = new ProvinceBean.CityBean.AreaBean(areaBean.id, areaBean.shortName, areaBean.parentId, areaBean.levelType);
                    areaList.add(realAreaBean);
                }
                // Checked on the first city only: unless that city has the province's name, a 不限
                // city is put at the front with one district named "", so the third column is not
                // empty beneath it.
                if (j == 0) {        //判断此省下面是否有数据
                    if (!provinceBean.shortName.equals(cityBean.shortName)) {
                        List<ProvinceBean.CityBean.AreaBean> areaList2 = new ArrayList<>();
                        //添加三级不限选项
                        areaList2.add(0, new ProvinceBean.CityBean.AreaBean(-1, "", 0, "0"));
                        //添加二级不限选项
                        cityList.add(0, new ProvinceBean.CityBean(-1, "不限", 0, "0", areaList2));
                    }
                }
                //添加二级
                ProvinceBean.CityBean realCityBean = new ProvinceBean.CityBean(cityBean.id, cityBean.shortName, cityBean.parentId, cityBean.levelType, areaList);
                cityList.add(realCityBean);
            }
            //添加一级
            ProvinceBean realProvinceBean = new ProvinceBean(provinceBean.id, provinceBean.shortName, provinceBean.parentId, provinceBean.levelType, cityList);
            list.add(realProvinceBean);
        }

        // The top-level 不限 province has id -1 and one city and one district, both named "" with id
        // -1. The confirm callback relies on these blank names when it resolves ids.
        List<ProvinceBean.CityBean.AreaBean> areaList2 = new ArrayList<>();
        List<ProvinceBean.CityBean> cityList2 = new ArrayList<>();
        //添加三级不限选项
        areaList2.add(0, new ProvinceBean.CityBean.AreaBean(-1, "", 0, "0"));
        //添加二级不限选项
        cityList2.add(0, new ProvinceBean.CityBean(-1, "", 0, "0", areaList2));
        //添加一级不限选项
        list.add(0, new ProvinceBean(-1, "不限", 0, "0", cityList2));
        // The list always starts with this 不限 province, so index 0 of the address pickers means
        // unrestricted.
        workAddressItems.addAll(list);
    }

    /**
     * 身高数据
     */
    private void showHeight() {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // Generates 101 entries from 120cm to 220cm inclusive; id, parentId and levelType all
        // carry the centimetre value.
        for (int i = 120; i < 221; i++)
            options1Items.add(new ProvinceBean(i, i + "cm", i, i + "", null));

        int height = 165; //（默认165身高）
        int position = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            // Selects the draft's height if set, else 165. Example: 165 matches at index 45 (165 -
            // 120); if no entry matches, position stays 0, the 120cm entry.
            if (!TextUtils.isEmpty(personalDataDraft.getHeight())  ? options1Items.get(i).levelType.equals(personalDataDraft.getHeight()) : options1Items.get(i).levelType.equals("" + height)) {
                position = i;
                break;
            }
        }

        if (pvOptions != null && options1Items.size() > 0) {
            pvOptions.setPicker(options1Items);     //设置选项
            // 设置默认选中项
            pvOptions.setSelectOptions(position);
            pvOptions.show();
        }
    }

    /**
     * 月收入
     */
    private void showIncome() {
        // Drops the first menu entry and clears every remaining isSel flag, so no entry is passed
        // to the adapter as selected. The other list questions below follow the same pattern.
        List<MenuBean> menuBeanList = MenuConfig.getIncomeIntervalMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 工作区域
     */
    private void showWorkAddress() {
        // Rebuilds the tree on each call, then flattens it into the three string columns. A
        // province without cities gets one "" city with one "" district, and a city without
        // districts gets one "" district, so no column is ever empty.
        initAddressData();
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items.addAll(workAddressItems);
        for (int i = 0; i < options1Items.size(); i++) {     //遍历省
            ArrayList<String> options2Items01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();
            if (options1Items.get(i).children == null || options1Items.get(i).children.size() == 0) {
                options2Items01.add("");
                ArrayList<String> options3Items01_01 = new ArrayList<>();
                options3Items01_01.add("");
                options3Items01.add(options3Items01_01);
            } else {
                for (int j = 0; j < options1Items.get(i).children.size(); j++) {  //遍历市
                    String cityName = options1Items.get(i).children.get(j).shortName;
                    options2Items01.add(cityName);
                    ArrayList<String> options3Items01_01 = new ArrayList<>();
                    if (options1Items.get(i).children.get(j).children == null || options1Items.get(i).children.get(j).children.size() == 0) {
                        options3Items01_01.add("");
                    } else {
                        for (int k = 0; k < options1Items.get(i).children.get(j).children.size(); k++) {  //遍历区
                            String areaName = options1Items.get(i).children.get(j).children.get(k).shortName;
                            options3Items01_01.add(areaName);
                        }
                    }
                    options3Items01.add(options3Items01_01);
                }
            }
            /**
             * 添加地区数据
             */
            options2Items.add(options2Items01);
            options3Items.add(options3Items01);
        }


        int provincePosition = 0;
        int cityPosition = 0;
        int areaPosition = 0;
        //默认当前城市
        for (int i = 0; i < options1Items.size(); i++) {
            if (!TextUtils.isEmpty(UserData.getProvinceName())) {
                if (options1Items.get(i).shortName.equals(UserData.getProvinceName())) {
                    provincePosition = i;
                    if (i < options1Items.size()) {
                        for (int k = 0; k < options1Items.get(i).children.size(); k++) {
                            if (!TextUtils.isEmpty(UserData.getCityName())) {
                                if (options1Items.get(i).children.get(k).shortName.equals(UserData.getCityName())) {
                                    cityPosition = k;
                                    if (k < options1Items.get(i).children.size()) {
                                        for (int l = 0; l < options1Items.get(i).children.get(k).children.size(); l++) {
                                            if (!TextUtils.isEmpty(UserData.getDistrictName())) {
                                                if (options1Items.get(i).children.get(k).children.get(l).shortName.equals(UserData.getDistrictName())) {
                                                    areaPosition = l;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }

                                    }
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    break;
                }
            } else {
                break;
            }
        }

        if (pvOptions != null && options1Items.size() > 0) {
            // Index 0 in the first column is the inserted 不限 province, so the picker opens there
            // when the stored province is empty.
            pvOptions.setPicker(options1Items, options2Items, options3Items);     //设置选项
            // 设置默认选中的三级项目
            pvOptions.setSelectOptions(provincePosition, cityPosition, areaPosition);
            pvOptions.show();
        }
    }

    /**
     * 教育
     */
    private void showEducation() {
        List<MenuBean> menuBeanList = MenuConfig.getEducationMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }


    /**
     * 婚姻
     */
    private void showMarriage() {
        List<MenuBean> menuBeanList = MenuConfig.getMaritalMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 有无小孩
     */
    private void showChildren() {
        List<MenuBean> menuBeanList = MenuConfig.getExistsChildrenMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 想不想要小孩
     */
    private void showWantChriend() {
        List<MenuBean> menuBeanList = MenuConfig.getWantChildrenMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 行业
     */
    private void showJob() {
        // A two-level picker; options3Items stays empty here, which is why the 1107 confirm case
        // never reads a third column.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        if (workTypeItems != null) {
            for (int i = 0; i < workTypeItems.size(); i++) {
                WorkTypeBean bigWorkTypeBean = workTypeItems.get(i);
                List<ProvinceBean.CityBean> cityList = new ArrayList<>();
                ArrayList<String> options2Items01 = new ArrayList<>();
                LogUtil.e(bigWorkTypeBean.toString());
                // A category without children gets a single "" entry so the second column always
                // has something to select.
                if (bigWorkTypeBean.getChildren() != null && bigWorkTypeBean.getChildren().size() > 0) {
                    //添加二级
                    for (int k = 0; k < bigWorkTypeBean.getChildren().size(); k++) {
                        WorkTypeBean workTypeBean01 = bigWorkTypeBean.getChildren().get(k);
                        ProvinceBean.CityBean realCityBean = new ProvinceBean.CityBean();
                        realCityBean.shortName = workTypeBean01.getDictValue();
                        cityList.add(realCityBean);
                        options2Items01.add(workTypeBean01.getDictValue());
                    }
                } else {
                    ProvinceBean.CityBean realCityBean = new ProvinceBean.CityBean();
                    realCityBean.shortName = "";
                    cityList.add(realCityBean);
                    options2Items01.add("");
                }

                // Uses the loop index as id and parentId and carries the server id as a string in
                // levelType; the confirm callback stores only the displayed names.
                ProvinceBean realProvinceBean = new ProvinceBean(i, bigWorkTypeBean.getDictValue(), i, bigWorkTypeBean.getId() + "", cityList);
                options1Items.add(realProvinceBean);
                options2Items.add(options2Items01);
            }

            if (pvOptions != null && options1Items.size() > 0) {
                // Shows the two category columns and opens on the first category and its first
                // child.
                pvOptions.setPicker(options1Items, options2Items);     //设置选项
                // 设置默认选中的二级项目
                pvOptions.setSelectOptions(0, 0);
                pvOptions.show();
            }
        }
    }

    /**
     * 有无房子
     */
    private void showHouse() {
        List<MenuBean> menuBeanList = MenuConfig.getHouseMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 买不买车
     */
    private void showCar() {
        List<MenuBean> menuBeanList = MenuConfig.getBuyCatMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 籍贯
     */
    private void showNativeAddress() {
        // Same construction and default selection as showWorkAddress, also based on the user's
        // stored province, city and district names; only the confirm case that reads it differs.
        initAddressData();
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items.addAll(workAddressItems);
        for (int i = 0; i < options1Items.size(); i++) {     //遍历省
            ArrayList<String> options2Items01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();
            if (options1Items.get(i).children == null || options1Items.get(i).children.size() == 0) {
                options2Items01.add("");
                ArrayList<String> options3Items01_01 = new ArrayList<>();
                options3Items01_01.add("");
                options3Items01.add(options3Items01_01);
            } else {
                for (int j = 0; j < options1Items.get(i).children.size(); j++) {  //遍历市
                    String cityName = options1Items.get(i).children.get(j).shortName;
                    options2Items01.add(cityName);
                    ArrayList<String> options3Items01_01 = new ArrayList<>();
                    if (options1Items.get(i).children.get(j).children == null || options1Items.get(i).children.get(j).children.size() == 0) {
                        options3Items01_01.add("");
                    } else {
                        for (int k = 0; k < options1Items.get(i).children.get(j).children.size(); k++) {  //遍历区
                            String areaName = options1Items.get(i).children.get(j).children.get(k).shortName;
                            options3Items01_01.add(areaName);
                        }
                    }
                    options3Items01.add(options3Items01_01);
                }
            }
            /**
             * 添加地区数据
             */
            options2Items.add(options2Items01);
            options3Items.add(options3Items01);
        }

        int provincePosition = 0;
        int cityPosition = 0;
        int areaPosition = 0;
        //默认当前城市
        for (int i = 0; i < options1Items.size(); i++) {
            if (!TextUtils.isEmpty(UserData.getProvinceName())) {
                if (options1Items.get(i).shortName.equals(UserData.getProvinceName())) {
                    provincePosition = i;
                    if (i < options1Items.size()) {
                        for (int k = 0; k < options1Items.get(i).children.size(); k++) {
                            if (!TextUtils.isEmpty(UserData.getCityName())) {
                                if (options1Items.get(i).children.get(k).shortName.equals(UserData.getCityName())) {
                                    cityPosition = k;
                                    if (k < options1Items.get(i).children.size()) {
                                        for (int l = 0; l < options1Items.get(i).children.get(k).children.size(); l++) {
                                            if (!TextUtils.isEmpty(UserData.getDistrictName())) {
                                                if (options1Items.get(i).children.get(k).children.get(l).shortName.equals(UserData.getDistrictName())) {
                                                    areaPosition = l;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }

                                    }
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    break;
                }
            } else {
                break;
            }
        }

        if (pvOptions != null && options1Items.size() > 0) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);     //设置选项
            // 设置默认选中的三级项目
            pvOptions.setSelectOptions(provincePosition, cityPosition, areaPosition);
            pvOptions.show();
        }
    }

    /**
     * 体重
     */
    private void showWeight() {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // 102 entries in all: index 0 is the below-30 entry (value 29), indices 1..100 hold
        // 30..129 kg, so the value at index n is n + 29, and index 101 is the above-130 entry
        // (value 131).
        options1Items.add(new ProvinceBean(29, 30 + "kg以下", 29, 29 + "", null));
        int position = 0;
        for (int i = 30; i < 130; i++) {
            options1Items.add(new ProvinceBean(i, i + "kg", i, i + "", null));
            // position is set to 61 - 30 = 31 and handed unchanged to setSelectOptions.
            if (i == 61) {
                position = i - 30;
            }
        }
        options1Items.add(new ProvinceBean(131, 130 + "kg以上", 131, 131 + "", null));

        if (pvOptions != null && options1Items.size() > 0) {
            pvOptions.setPicker(options1Items);     //设置选项
            // 设置默认选中项
            pvOptions.setSelectOptions(position);
            pvOptions.show();
        }
    }

    /**
     * 体型
     */
    private void showShape() {
        List<MenuBean> menuBeanList;
        // Uses getShapeMaleMenus only when a user exists and its sex is exactly "0"; any other
        // value, an empty sex or no user falls back to getShapeMenus.
        if (UserData.getUser() != null && !StringUtil.isEmpty(UserData.getUser().getSex()) && UserData.getUser().getSex().equals("0"))
            menuBeanList = MenuConfig.getShapeMaleMenus();
        else
            menuBeanList = MenuConfig.getShapeMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 吸烟
     */
    private void showSmake() {
        List<MenuBean> menuBeanList = MenuConfig.getDoSmakeMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 喝酒
     */
    private void showDrink() {
        List<MenuBean> menuBeanList = MenuConfig.getDoDrinkMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 星座
     */
    private void showConstellatory() {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        List<MenuBean> menuBeanList = MenuConfig.getConstellatoryMenus();
        // Drops the first menu entry and wraps the rest, copying each menu id into the bean id
        // that the confirm callback stores.
        menuBeanList.remove(0);
        for (int i = 0; i < menuBeanList.size(); i++) {
            MenuBean bigWorkTypeBean = menuBeanList.get(i);
            ProvinceBean realProvinceBean = new ProvinceBean(bigWorkTypeBean.id, bigWorkTypeBean.name, i, i + "", null);
            options1Items.add(realProvinceBean);
        }

        if (pvOptions != null && options1Items.size() > 0) {
            pvOptions.setPicker(options1Items);     //设置选项
            // 设置默认选中项
            pvOptions.setSelectOptions(0);
            pvOptions.show();
        }
    }

    /**
     * 民族
     */
    private void showNation() {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        // Reads json/nation.json as a plain list of names; each becomes a one-column entry whose
        // id is its index, and the picker opens on the first one.
        String mCityJSon = AssetUtils.getJson("json/nation.json", MainApplication.getInstance());
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        ArrayList<String> nationList = new Gson().fromJson(mCityJSon, listType);
        for (int i = 0; i < nationList.size(); i++) {
            ProvinceBean provinceBean = new ProvinceBean(i, nationList.get(i), i, i + "", null);
            options1Items.add(provinceBean);
        }

        if (pvOptions != null && options1Items.size() > 0) {
            pvOptions.setPicker(options1Items);     //设置选项
            // 设置默认选中项
            pvOptions.setSelectOptions(0);
            pvOptions.show();
        }
    }

    /**
     * 结婚时间
     */
    private void showMarriageTime() {
        List<MenuBean> menuBeanList = MenuConfig.getMarriedTimeMenus();
        menuBeanList.remove(0);
        for (MenuBean menuBean : menuBeanList) {
            menuBean.isSel = false;
        }
        addDataAdapter.addDatas(menuBeanList);
    }

    /**
     * 去首页
     */
    private void toMain() {
        // With a stored user whose avatar is not empty, skinType stays 0 and the user always goes
        // to MainActivity.
        int skinType = 0;
        UserBean userBean = UserData.getUser();
        if (userBean != null) {
            if (MainApplication.isAvatarEmpty(userBean.getAvatar()))
                skinType = new Random().nextInt(100);
        } else {
            skinType = new Random().nextInt(100);
        }
        // nextInt(100) yields 0..99, so values 51..99 (49 of 100) open PersonalHeadActivity with
        // isHandOn false, and 0..50 open MainActivity.
        if (skinType > 50) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isHandOn", false);
            startInActivity(bundle, PersonalHeadActivity.class);
        } else {
            startInActivity(MainActivity.class);
        }
    }

    /**
     * Type 0 is the answer of the profile update, type 1 the work-type list requested for question
     * 1107.
     */
    @Override
    public void onSuccess(Object restultObj, int type) {
        switch (type) {
            case 0://更新个人资料
            {
                // Checks the user held by UserData, not the draft; when fields remain empty,
                // isIntegralMaterial has already opened the next question and finished this
                // screen.
                if (isIntegralMaterial()) {     //是否必填项全部填完
                    toMain();
                }
            }
            break;
            case 1://获取工作类型
            {
                workTypeItems = new ArrayList<>();
                // Keeps only the children of the first element of the result as the top-level
                // categories.
                workTypeItems.addAll(((ArrayList<WorkTypeBean>) restultObj).get(0).getChildren());
                showJob();
            }
            break;
        }
    }

    /**
     * A failed profile update still moves on through toMain; a failed work-type request matches no
     * case, so the job picker stays empty.
     */
    @Override
    public void ErrorMsg(String msg, int type) {
        switch (type) {
            case 0: //更新个人资料 -- 跳过
                toMain();
                break;
        }
    }

    /**
     * 判断完善资料的必填项，是否填完
     *
     * @return
     */
    private boolean isIntegralMaterial() {
        // Collects the codes of every question whose answer is still empty on the stored user.
        List<Integer> integers = new ArrayList<>();
        UserBean userBean = UserData.getUser();
        if (userBean != null) {
            // "身高",
            if (StringUtil.isEmpty(userBean.getHeight() + "") || userBean.getHeight() < 50) {
                integers.add(1100);
            }
            // "月收入"
            if (StringUtil.isEmpty(userBean.getMonthIncome())) {
                integers.add(1101);
            }
            // "工作区域",
            if (StringUtil.isEmpty(userBean.getWorkAddrProvinceName()) && StringUtil.isEmpty(userBean.getWorkAddrCityName())) {
                integers.add(1102);
            }
            // "教育",
            if (StringUtil.isEmpty(userBean.getEducation())) {
                integers.add(1103);
            }
            // "婚姻状况",
            if (StringUtil.isEmpty(userBean.getMaritalStatus())) {
                integers.add(1104);
            }
            // "有无小孩",
            if (StringUtil.isEmpty(userBean.getExistsChildren())) {
                integers.add(1105);
            }
            // "想要小孩",
            if (StringUtil.isEmpty(userBean.getWantChildren())) {
                integers.add(1106);
            }
            // "职业"
            if (StringUtil.isEmpty(userBean.getOccBigCategory()) && StringUtil.isEmpty(userBean.getOccSmallCategory())) {
                integers.add(1107);
            }
            // "房产",
            if (StringUtil.isEmpty(userBean.getHouseStatus())) {
                integers.add(1108);
            }
            // "车产",
            if (StringUtil.isEmpty(userBean.getBuyCarStatus())) {
                integers.add(1109);
            }
            // "籍贯"
            if (StringUtil.isEmpty(userBean.getNativePlaceProvinceName()) && StringUtil.isEmpty(userBean.getNativePlaceCityName())) {
                integers.add(1110);
            }
            // "体重"
            if (StringUtil.isEmpty(userBean.getWeight() + "") || userBean.getWeight() < 10) {
                integers.add(1111);
            }
            // "体型"
            if (StringUtil.isEmpty(userBean.getShape())) {
                integers.add(1112);
            }
            // "抽烟"
            if (StringUtil.isEmpty(userBean.getDoSmake())) {
                integers.add(1113);
            }
            //  喝酒
            if (StringUtil.isEmpty(userBean.getDoDrink())) {
                integers.add(1114);
            }
            // 星座
            if (StringUtil.isEmpty(userBean.getConstellatory())) {
                integers.add(1115);
            }
            // 民族
            if (StringUtil.isEmpty(userBean.getNation())) {
                integers.add(1116);
            }
            // 结婚时间
            if (StringUtil.isEmpty(userBean.getMarriedTime())) {
                integers.add(1117);
            }
        } else {
            // With no stored user, all 18 codes 1100 to 1117 are candidates.
            integers.add(1100);
            integers.add(1101);
            integers.add(1102);
            integers.add(1103);
            integers.add(1104);
            integers.add(1105);
            integers.add(1106);
            integers.add(1107);
            integers.add(1108);
            integers.add(1109);
            integers.add(1110);
            integers.add(1111);
            integers.add(1112);
            integers.add(1113);
            integers.add(1114);
            integers.add(1115);
            integers.add(1116);
            integers.add(1117);
        }
        if (integers.size() > 0) {
            // Picks uniformly at random; e.g. with three empty fields, each has a 1/3 chance. The
            // question just answered can be picked again if the stored user still lacks it.
            int index = new Random().nextInt(integers.size());
            Bundle bundle = new Bundle();
            bundle.putInt("type", integers.get(index));
            // Opens a new instance of this activity for the chosen question and finishes the
            // current one; the false return keeps onSuccess from also calling toMain.
            startInActivity(bundle, AddPersonalDataActivity.class);
            finishActivity();
            return false;
        }
        return true;
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        // No event types are handled; every message falls through to default.
        switch (eventMsg.getEventType()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter no longer holds this destroyed activity.
        personalDataPresenter.unBindView();
    }
}
