/*
 * Lets the user view and edit five profile hobby answers: four are free text and the fifth is a
 * set of short tags. initView builds three lists from the cached user and MenuConfig: the
 * read-only rows, the tag editor and the preset tag grid. Tapping a row switches the shared edit
 * panel into text or tag mode and sets isEdit. Saving builds a PersonalDataDraft through getedMsg,
 * which also puts the value being compared and saved into edMsg, and sends the draft through
 * PersonalDataPresenter. onSuccess then copies edMsg into the row list and the cached user, and
 * toNoEdit returns to the list and clears the tag state, so each edit session starts empty.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.adapter.DefHobbiesAdapter;
import com.obdario.yezai.ui.me.adapter.EditHobbiesAdapter;
import com.obdario.yezai.ui.me.adapter.MyHobbiesAdapter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyHobbiesActivity extends BaseActivity implements BaseView {

    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.iv_back_btn)
    ImageView iv_back_btn;
    @BindView(R.id.tv_bar_title)
    TextView tv_bar_title;
    @BindView(R.id.tv_bar_publish)
    TextView tv_bar_publish;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_layout)
    View edit_layout;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_content)
    EditText ed_content;

    @BindView(R.id.likedo_layout)
    View likedo_layout;
    @BindView(R.id.recyclerViewDo)
    RecyclerView recyclerViewDo;
    @BindView(R.id.tv_tag_num)
    TextView tv_tag_num;
    @BindView(R.id.recyclerViewDef)
    RecyclerView recyclerViewDef;

    /**
     * Row currently being edited. It is null until a row is tapped, so the save button returns
     * early without it.
     */
    private MenuBean menuBean = null;
    /**
     * The five read-only rows in fixed order, so the row with id n sits at index n-1; onSuccess
     * relies on that mapping.
     */
    private List<MenuBean> menuBeans;
    /**
     * Cap on the number of tags. The counter texts and the preset grid's add check both measure
     * against it.
     */
    private final int maxBobbies = 8;
    private  MyHobbiesAdapter myHobbiesAdapter;
    private EditHobbiesAdapter editHobbiesAdapter;;
    /**
     * Tags shown in the editor, followed by one trailing empty-name entry used as the input slot.
     * While editing, the real tag count is size()-1 and new tags are inserted just before the last
     * element.
     */
    private List<MenuBean> hobbiesBeans;
    /**
     * Preset tags. isSel marks those whose name is currently among hobbiesBeans.
     */
    private List<MenuBean> defBeans;
    private DefHobbiesAdapter defHobbiesAdapter;
    /**
     * True while the edit panel is showing. It makes the back button leave editing instead of
     * closing the screen.
     */
    private boolean isEdit = false;

    @Inject
    MePresenter mePresenter;
    @Inject
    PersonalDataPresenter personalDataPresenter;

    @Override
    protected void initModules() {
        // Fills mePresenter and personalDataPresenter, which initPresenter dereferences, so
        // injection has to happen before presenters are bound.
        DaggerMeModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        // Binds both presenters to this activity as their BaseView.
        mePresenter.bindView(this);
        personalDataPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_hobbies;
    }

    @Override
    protected void initView() {
        // With a translucent status bar the content starts at the top of the screen, so the title
        // bar gets a top margin equal to the status bar height to avoid being drawn under it.
        StatusBarUtil.setTranslucentStatus(this);
        int top = StatusBarUtil.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        layoutParams.topMargin = top;
        title_bar.setLayoutParams(layoutParams);

        //我的爱好
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        UserBean userBean = UserData.getUser();
        menuBeans = new ArrayList<>();
        // Missing fields become empty strings, so every row has non-null content. With no cached
        // user, all five rows start empty.
        if(userBean!=null){
            menuBeans.add(new MenuBean(1,"喜欢的一道菜",
                    TextUtils.isEmpty(userBean.getFavoriteDishes())?"":userBean.getFavoriteDishes(),true));
            menuBeans.add(new MenuBean(2,"欣赏的一个名人",
                    TextUtils.isEmpty(userBean.getFavoriteCelebrities())?"":userBean.getFavoriteCelebrities(),true));
            menuBeans.add(new MenuBean(3,"喜欢的一本书",
                    TextUtils.isEmpty(userBean.getFavoriteBooks())?"":userBean.getFavoriteBooks(),true));
            menuBeans.add(new MenuBean(4,"喜欢的一首歌",
                    TextUtils.isEmpty(userBean.getFavoriteSongs())?"":userBean.getFavoriteSongs(),true));
            menuBeans.add(new MenuBean(5,"喜欢做的事",
                    TextUtils.isEmpty(userBean.getLikeDoing())?"":userBean.getLikeDoing().replace(",","，").replace("，","，"),true));
        }else {
            menuBeans.add(new MenuBean(1,"喜欢的一道菜","",true));
            menuBeans.add(new MenuBean(2,"欣赏的一个名人","",true));
            menuBeans.add(new MenuBean(3,"喜欢的一本书","",true));
            menuBeans.add(new MenuBean(4,"喜欢的一首歌","",true));
            menuBeans.add(new MenuBean(5,"喜欢做的事","",true));
        }
        myHobbiesAdapter = new MyHobbiesAdapter(menuBeans, new MyHobbiesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MenuBean bean) {
                menuBean = bean;
                edit_layout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // Row 5 opens the tag editor. Every other id opens the single-line text editor.
                if (menuBean.id == 5) {
                    tv_bar_title.setText(menuBean.name);
                    likedo_layout.setVisibility(View.VISIBLE);
                    ed_content.setText(TextUtils.isEmpty(menuBean.content)? "": menuBean.content);
                    // Caps typed entry at 8 characters in tag mode, against 20 for the text rows.
                    ed_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});//限制长度
                    if(!TextUtils.isEmpty(menuBean.content)){
                        // Assumes hobbiesBeans is empty, which toNoEdit ensures on leaving edit
                        // mode; otherwise old tags would be duplicated. For "跑步，读书" two tags are
                        // added and the counter reads 还可以添加6个 (8 − 2), computed before the input
                        // slot is appended.
                        String[] likeDoing =  menuBean.content.split("，");
                        for (int i = 0; i < likeDoing.length; i++) {
                            hobbiesBeans.add(new MenuBean(0,likeDoing[i],false));
                        }
                        tv_tag_num.setText("还可以添加" + (maxBobbies-(hobbiesBeans.size())) + "个");
                    }else {
                        tv_tag_num.setText("最多可添加"+maxBobbies+"个");
                    }
                    // The input slot is appended after counting, so it is always the last element
                    // when the editor first shows.
                    hobbiesBeans.add(new MenuBean(0,"",false));
                    editHobbiesAdapter.notifyDataSetChanged();
                    // Marks each preset whose name matches an existing tag so the grid shows it
                    // selected. Each tag stops at its first matching preset.
                    for (int i = 0; i < hobbiesBeans.size(); i++) {
                        for (int j = 0; j < defBeans.size(); j++) {
                            if (hobbiesBeans.get(i).name.equals(defBeans.get(j).name)) {
                                defBeans.get(j).isSel = true;
                                break;
                            }
                        }
                    }
                    defHobbiesAdapter.notifyDataSetChanged();
                } else {
                    // Text mode: the badge shows the row id, and the hint and title use the row
                    // name.
                    tv_num.setText(menuBean.id + "");
                    tv_title.setText(menuBean.name);
                    ed_content.setHint("请输入" + menuBean.name);
                    ed_content.setText(!TextUtils.isEmpty(menuBean.content)? menuBean.content: "");
                    ed_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//限制长度
                    likedo_layout.setVisibility(View.GONE);
                }
                tv_bar_publish.setVisibility(View.VISIBLE);
                tv_bar_publish.setText(getString(R.string.set_pw_save));
                // From here the back button asks about unsaved changes instead of closing.
                isEdit = true;
            }
        });
        recyclerView.setAdapter(myHobbiesAdapter);

        //添加自己的爱好
        hobbiesBeans = new ArrayList<>();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        recyclerViewDo.setLayoutManager(flexboxLayoutManager);
        // The editor adapter gets the cap and the same hobbiesBeans list, so changes made in the
        // callbacks below are what it displays after notifyDataSetChanged.
        editHobbiesAdapter = new EditHobbiesAdapter(maxBobbies, hobbiesBeans
                , new EditHobbiesAdapter.OnItemClickListener() {
            @Override
            public void removeItem(MenuBean bean) {
                // The counter subtracts the input slot. Three tags plus the slot is size 4;
                // removing one gives size 3, so 8 − (3 − 1) = 6 left. The matching preset is then
                // deselected so it can be picked again.
                hobbiesBeans.remove(bean);
                tv_tag_num.setText("还可以添加" + (maxBobbies-(hobbiesBeans.size()-1)) + "个");
                editHobbiesAdapter.notifyDataSetChanged();
                for (int i = 0; i < defBeans.size(); i++) {
                    if(defBeans.get(i).name.equals(bean.name)){
                        defBeans.get(i).isSel = false;
                        defHobbiesAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void addItem(String name) {
                // Inserting at size()-1 keeps the input slot last. Two tags plus the slot becomes
                // size 4, so the counter shows 8 − 3 = 5; a preset with the same name is marked
                // selected.
                hobbiesBeans.add(hobbiesBeans.size()-1,new MenuBean(0, name, false));
                tv_tag_num.setText("还可以添加" + (maxBobbies-(hobbiesBeans.size()-1)) + "个");
                editHobbiesAdapter.notifyDataSetChanged();
                for (int i = 0; i < defBeans.size(); i++) {
                    if(defBeans.get(i).name.equals(name)){
                        defBeans.get(i).isSel = true;
                        defHobbiesAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
        recyclerViewDo.setAdapter(editHobbiesAdapter);

        //默认选项
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(this);
        flexboxLayoutManager1.setFlexDirection(0);
        flexboxLayoutManager1.setFlexWrap(1);
        flexboxLayoutManager1.setJustifyContent(0);
        recyclerViewDef.setLayoutManager(flexboxLayoutManager1);
        // defBeans is assigned here, before any tap can reach the row listener's loop that reads
        // it.
        defBeans = MenuConfig.getLikeDos();
        defHobbiesAdapter = new DefHobbiesAdapter(defBeans,(bean) -> {
            // Toggles the tapped preset. Turning it off removes the first tag with that name;
            // turning it on adds it unless the editor is full.
            bean.isSel = !bean.isSel;
            if(!bean.isSel){
                for (int i = 0; i < hobbiesBeans.size(); i++) {
                    if(bean.name.equals(hobbiesBeans.get(i).name)){
                        hobbiesBeans.remove(hobbiesBeans.get(i));
                        tv_tag_num.setText("还可以添加" + (maxBobbies-(hobbiesBeans.size()-1)) + "个");
                        editHobbiesAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }else if(hobbiesBeans.size()>maxBobbies){
                bean.isSel = false;
            }else {
                // Inserted before the input slot, like addItem, so the slot stays last.
                hobbiesBeans.add(hobbiesBeans.size()-1,new MenuBean(0, bean.name, false));
                tv_tag_num.setText("还可以添加" + (maxBobbies-(hobbiesBeans.size()-1)) + "个");
                editHobbiesAdapter.notifyDataSetChanged();
            }
            // Writes the bean back at position bean.id, so this uses each preset's id as its index
            // in defBeans.
            defBeans.set(bean.id,bean);
            defHobbiesAdapter.notifyDataSetChanged();
        } );
        recyclerViewDef.setAdapter(defHobbiesAdapter);

    }

    /**
     * Leaves edit mode: hides the keyboard and panel, restores the title, hides the save button,
     * empties hobbiesBeans and deselects every preset. menuBean and edMsg are left untouched, so
     * onSuccess can still read them after calling this.
     */
    private void toNoEdit() {
        KeyboardUtil.hideSoftInput(this,getWindow());
        edit_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tv_bar_title.setText(getString(R.string.me_profile_myhobbies));
        tv_bar_publish.setText("");
        tv_bar_publish.setVisibility(View.INVISIBLE);
        isEdit = false;
        hobbiesBeans.clear();
        for (int i = 0; i < defBeans.size(); i++) {
            if(defBeans.get(i).isSel){
                defBeans.get(i).isSel = false;
            }
        }
        defHobbiesAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // The screen starts in list mode with empty tag state.
        toNoEdit();
    }

    @OnClick({R.id.iv_back_btn, R.id.tv_bar_publish})
    public void onBarClick(View view) {
        // Ignores a tap that follows the previous one too quickly.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back_btn:
                if(isEdit){
                    // getedMsg must run before the comparison because it refreshes edMsg. An
                    // unchanged value just leaves editing, with no dialog.
                    PersonalDataDraft personalDataDraft = getedMsg();
                    if (edMsg.equals(menuBean.content)) {
                        toNoEdit();
                        return;
                    }
                    // A changed value asks whether to save. Confirm sends the draft exactly as the
                    // save button does, while cancel drops the changes and leaves editing.
                    ConfirmDialog discardDialog = new ConfirmDialog(this ,
                            "是否保存更改？", ""
                            , "取消", "保存",
                            new ConfirmDialog.OnclickViewListener() {
                                @Override
                                public void onConfirm() {//保存
                                    showProgress();
                                    KeyboardUtil.hideSoftInput(MyHobbiesActivity.this,getWindow());
                                    // The result arrives in onSuccess or ErrorMsg. The request
                                    // code passed is 0.
                                    personalDataPresenter.updateCheckForUserInfor(personalDataDraft,0);
                                }

                                @Override
                                public void onCancle() {//取消
                                    toNoEdit();
                                }
                            });
                    discardDialog.show();
                }else {
                    // Not editing, so back closes the screen.
                    finishActivity();
                }
                break;
            case R.id.tv_bar_publish:
                if (menuBean == null)
                    return;
                PersonalDataDraft personalDataDraft = getedMsg();
                // Uses the same unchanged check as the back button. An unchanged value shows a
                // toast and stays in edit mode.
                if(edMsg.equals(menuBean.content)){
                    ToastUtil.showToast("没有任何修改！");
                }else {
                    showProgress();
                    KeyboardUtil.hideSoftInput(MyHobbiesActivity.this,getWindow());
                    personalDataPresenter.updateCheckForUserInfor(personalDataDraft,0);
                }
                break;
        }
    }

    /**
     * Last value built by getedMsg. onSuccess stores it into the row and the cached user, then
     * resets it to empty.
     */
    private String edMsg = "";
    /**
     * Builds a draft with only the field for menuBean's id set, and stores the same value in
     * edMsg. It needs menuBean to be non-null.
     */
    private PersonalDataDraft getedMsg() {
        PersonalDataDraft personalDataDraft = new PersonalDataDraft();
        edMsg = getString(ed_content);
        switch (menuBean.id) {
            case 1:
                personalDataDraft.setFavoriteDishes(getString(ed_content));
                break;
            case 2:
                personalDataDraft.setFavoriteCelebrities(getString(ed_content));
                break;
            case 3:
                personalDataDraft.setFavoriteBooks(getString(ed_content));
                break;
            case 4:
                personalDataDraft.setFavoriteSongs(getString(ed_content));
                break;
            case 5:
                // Joins the tags with full-width commas, skipping the trailing slot. For example,
                // [跑步, 读书, slot] gives "跑步，读书"; with no tags the result is an empty string.
                StringBuffer likeDoing = new StringBuffer();
                for (int i = 0; i < hobbiesBeans.size()-1; i++) {
                    if (i > 0){
                        likeDoing.append("，");
                    }
                    likeDoing.append(hobbiesBeans.get(i).name);
                }
                // Replaces the editor text read above, because in tag mode the tags are what gets
                // saved, not the text field.
                edMsg = likeDoing.toString();
                personalDataDraft.setLikeDoing(likeDoing.toString());
                break;
        }
        return personalDataDraft;
    }

    @Override
    public void onSuccess(Object resultObj, int what) {
        hideProgress();
        // Leaves edit mode first. menuBean still points to the edited row for the switch below.
        toNoEdit();
        if(menuBean!=null){
            UserBean userBean = UserData.getUser();
            LogUtil.e("content = "+ edMsg);
            // Row id n maps to index n-1 in menuBeans, matching the build order in initView.
            switch (menuBean.id) {
                case 1:
                    menuBeans.get(0).content = edMsg;
                    userBean.setFavoriteDishes(edMsg);
                    break;
                case 2:
                    menuBeans.get(1).content = edMsg;
                    userBean.setFavoriteCelebrities(edMsg);
                    break;
                case 3:
                    menuBeans.get(2).content = edMsg;
                    userBean.setFavoriteBooks(edMsg);
                    break;
                case 4:
                    menuBeans.get(3).content = edMsg;
                    userBean.setFavoriteSongs(edMsg);
                    break;
                case 5:
                    menuBeans.get(4).content = edMsg;
                    userBean.setLikeDoing(edMsg);
                    break;
            }
            // Stores the updated user and redraws the row list so the new value shows.
            UserData.setUser(userBean);
            myHobbiesAdapter.notifyDataSetChanged();
        }
        ToastUtil.showToast("保存成功");
        edMsg = "";
    }

    @Override
    public void ErrorMsg(String msg, int what) {
        // Unlike onSuccess, this stays in edit mode with the input intact, so the user can retry.
        hideProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        // Only chat message events are handled; they show the unread-message dialog.
        switch (msg.getEventType()) {
            case EVENT_TYPE_CHAT_MSG://即时消息
                showUnreadMsgDialog(this ,msg.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both presenters from this view after the base teardown.
        personalDataPresenter.unBindView();
        mePresenter.unBindView();
    }
}
