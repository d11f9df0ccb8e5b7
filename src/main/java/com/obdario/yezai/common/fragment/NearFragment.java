/*
 * Shows a centered dialog card for one nearby member. createInstance stores the member and a click
 * listener. onCreateView inflates and binds the layout, then fills it from the member. The two
 * buttons report to the listener and then close the dialog. Avatar, name, distance and the tag
 * labels come straight from the member. The longer text is the member's self-introduction; failing
 * that, a sentence built from the member's partner preferences; failing that, a sentence built
 * from the member's own place and age.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.NearMemberBean;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的人信息
 */
public class NearFragment extends DialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so these fields are null before the view is
     * created.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.flag_layout)
    FlexboxLayout flag_layout;

    /**
     * Tag labels for age, work city and education, each shown or hidden per member in initData;
     * the third is always hidden.
     */
    @BindView(R.id.tv_falg1)
    TextView tv_falg1;
    @BindView(R.id.tv_falg2)
    TextView tv_falg2;
    @BindView(R.id.tv_falg3)
    TextView tv_falg3;
    @BindView(R.id.tv_falg4)
    TextView tv_falg4;
    @BindView(R.id.tv_infor)
    TextView tv_infor;

    private View mParent;
    /**
     * Member shown by the card; initData reads it, so it must be set through createInstance before
     * the view is created.
     */
    private NearMemberBean memberBean;

    /**
     * May be null; both button branches check it before calling.
     */
    private ItemOnClickListenter itemOnClickListenter;


    /**
     * Fields are assigned directly rather than passed as arguments, so use this factory instead of
     * the bare constructor.
     */
    public static NearFragment createInstance(NearMemberBean memberBean, ItemOnClickListenter itemOnClickListenter) {
        NearFragment fragment = new NearFragment();
        fragment.itemOnClickListenter = itemOnClickListenter;
        fragment.memberBean = memberBean;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // Set in onCreate, before the dialog is built, so the untitled MyDialog style takes
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        setCancelable(true);


    }


    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The dialog takes 80% of the screen width and 70% of its height; a 1080 x 2340 screen
        // gives an 864 x 1638 dialog.
        lp.width = (int) (DisplayUtil.getScreenWidth(getContext())/10*8);
        lp.height = (int) (DisplayUtil.getScreenHeight(getContext())/10*7);
        dialogWindow.setAttributes(lp);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_near, container, false);
        // Binding must come before initData, which writes into the bound views.
        ButterKnife.bind(this, mParent);

        initData();

        return mParent;
    }

    private void initData() {
        // With no usable avatar, a default picture is chosen by sex: "0" gets the boy image and
        // any other value the girl image.
        if (MainApplication.isAvatarEmpty(memberBean.getAvatar())) {
            if (memberBean.getSex().equals("0")) {
                GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
            } else {
                GlideUtils.displayAvatar(getContext(),R.mipmap.ic_head_girl,img_head);
            }
        } else {
            GlideUtils.displayAvatar(img_head.getContext(),memberBean.getAvatar(), img_head);
        }

        tv_name.setText(memberBean.getNickname());
        tv_distance.setText(memberBean.getDistance());

        if (!StringUtil.isEmpty(memberBean.getAge() + "")) {
            // An age of 25 shows as "25岁".
            tv_falg1.setText(memberBean.getAge() + "岁");
            tv_falg1.setVisibility(View.VISIBLE);
        } else {
            tv_falg1.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(memberBean.getWorkAddrCityName())) {
            tv_falg2.setText(memberBean.getWorkAddrCityName());
            tv_falg2.setVisibility(View.VISIBLE);
        } else {
            tv_falg2.setVisibility(View.GONE);
        }

        tv_falg3.setVisibility(View.GONE);

        if (!StringUtil.isEmpty(memberBean.getEducation())) {
            // The education value is looked up through MenuConfig for its display name.
            tv_falg4.setText(MenuConfig.getEducation(memberBean.getEducation()).name);
            tv_falg4.setVisibility(View.VISIBLE);
        } else {
            tv_falg4.setVisibility(View.GONE);
        }

        // Between the introduction and the two helper sentences, tv_infor always gets text,
        // because getBaseInforStr always appends something.
        String inforStr = memberBean.getIntroduce();
        if (StringUtil.isEmpty(inforStr)) {
            //没有自我介绍信息，则用择偶信息顶替
            inforStr = getMatesStr(memberBean);
        }
        tv_infor.setText(inforStr);

    }


    /**
     * Every click that passes the fast-repeat check ends in dismiss, whichever button it was; a
     * click KeyboardUtil reports as a fast repeat returns early and leaves the dialog open.
     */
    @OnClick({R.id.tv_tochat, R.id.tv_nofeel})
    public void OnViewClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_tochat://去聊天
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onToChatClick();
                }
                break;
            case R.id.tv_nofeel:
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onNoFeelClick();
                }
                break;
            default:
                break;
        }
        dismiss();

    }

    public void show(FragmentManager fm) {
        // The fixed tag is the name under which the FragmentManager records this dialog.
        show(fm, "NearFragment");
    }


    /**
     * Builds one sentence from the member's preference object. It collects a place, then age,
     * education, height and monthly income items, each only when it has data. The items are joined
     * with full-width commas between "我正在寻找" and "的" plus a sex word. For example, with only
     * ageMin 20 and ageMax 30 set, the result is "我正在寻找年龄在20岁 - 30岁的" followed by the sex word. If
     * nothing is added, including when the preference object is null, it returns getBaseInforStr
     * instead.
     */
    private String getMatesStr(NearMemberBean bean){
        List<String> ll = new ArrayList<>();
        UserMateSelectionBean umb = bean.getMateSelection();
        if(umb!=null){
            //常驻地
            if (StringUtil.isEmpty(umb.getWorkAddrProvinceName())) {
                // Place rule: the city alone, or the province alone; when both are present they
                // are joined with no separator, unless they are equal, in which case the city is
                // used once.
                if (!StringUtil.isEmpty(umb.getWorkAddrCityName())) {
                    ll.add(umb.getWorkAddrCityName() + "");
                }
            } else {
                if (!StringUtil.isEmpty(umb.getWorkAddrCityName())) {
                    if (umb.getWorkAddrProvinceName().equals(umb.getWorkAddrCityName())) {
                        ll.add(umb.getWorkAddrCityName() + "");
                    } else {
                        ll.add(umb.getWorkAddrProvinceName() + umb.getWorkAddrCityName());
                    }

                } else {
                    ll.add(umb.getWorkAddrProvinceName() + "");
                }
            }

            //年龄
            String ageStr = "";
            // Range rule, shared by height and income below: with both bounds the result is "min
            // unit - max unit"; with one bound the R.string.above or R.string.belive text follows
            // that bound; with neither bound the result is empty and nothing is added.
            if (StringUtil.isEmpty(umb.getAgeMin())) {
                if (!StringUtil.isEmpty(umb.getAgeMax())) {
                    ageStr = umb.getAgeMax() + getResources().getString(R.string.belive);
                }
            } else {
                if (StringUtil.isEmpty(umb.getAgeMax())) {
                    ageStr = umb.getAgeMin() + getResources().getString(R.string.above);
                } else {
                    ageStr = umb.getAgeMin() + "岁 - " + umb.getAgeMax() + "岁";
                }
            }

            if (!StringUtil.isEmpty(ageStr)) {
                ll.add("年龄在" + ageStr);
            }

            //学历
            if (!StringUtil.isEmpty(umb.getEducation())) {
                ll.add("学历为" + MenuConfig.getEducation(umb.getEducation()).name);
            }

            //身高
            String heightStr = "";

            if (StringUtil.isEmpty(umb.getHeightMin())) {
                if (!StringUtil.isEmpty(umb.getHeightMax())) {
                    heightStr = umb.getHeightMax() + getResources().getString(R.string.belive);
                }
            } else {
                if (StringUtil.isEmpty(umb.getHeightMax())) {
                    heightStr = umb.getHeightMin() + getResources().getString(R.string.above);
                } else {
                    heightStr = umb.getHeightMin() + "cm - " + umb.getHeightMax() + "cm";
                }
            }

            if (!StringUtil.isEmpty(heightStr)) {
                ll.add("身高为" + heightStr);
            }

            //收入
            String incomeStr = "";
            if (StringUtil.isEmpty(umb.getMonthIncomeMin())) {
                if (!StringUtil.isEmpty(umb.getMonthIncomeMax())) {
                    incomeStr = umb.getMonthIncomeMax() + getResources().getString(R.string.belive);
                }
            } else {
                if (StringUtil.isEmpty(umb.getMonthIncomeMax())) {
                    incomeStr = umb.getMonthIncomeMin() + getResources().getString(R.string.above);
                } else {
                    incomeStr = umb.getMonthIncomeMin() + "元 - " + umb.getMonthIncomeMax() + "元";
                }
            }

            if (!StringUtil.isEmpty(incomeStr)) {
                ll.add("月收入为" + incomeStr);
            }

        }

        StringBuffer content = new StringBuffer();
        // The list can only be non-empty when umb was non-null, so umb is non-null inside this
        // branch.
        if(ll.size()>0){
            content.append("我正在寻找");
            //拼接
            for(int i =0;i<ll.size();i++){
                if (i == ll.size() - 1) {
                    content.append(ll.get(i) + "");
                } else {
                    content.append(ll.get(i) + "，");
                }
            }

            //结尾
            String currentSex = "";
            // The sex word follows the preference's sex: "0" gives 男性 and anything else gives 女性.
            if (umb.getSex().equals("0")) {
                currentSex = "男性";
            } else {
                currentSex = "女性";
            }
            content.append("的" + currentSex);
        }else{
            content.append(getBaseInforStr(bean));
        }

        return content.toString();
    }

    /**
     * Fallback sentence built from the member's own data. It has the place, by the same rule as
     * getMatesStr, plus an age range around the member's age, wrapped in the same opening and
     * ending.
     */
    private String getBaseInforStr(NearMemberBean bean){
        List<String> ll = new ArrayList<>();
        if(bean!=null){
            //常驻地
            if (StringUtil.isEmpty(bean.getWorkAddrProvinceName())) {
                if (!StringUtil.isEmpty(bean.getWorkAddrCityName())) {
                    ll.add(bean.getWorkAddrCityName() + "");
                }
            } else {
                if (!StringUtil.isEmpty(bean.getWorkAddrCityName())) {
                    if (bean.getWorkAddrProvinceName().equals(bean.getWorkAddrCityName())) {
                        ll.add(bean.getWorkAddrCityName() + "");
                    } else {
                        ll.add(bean.getWorkAddrProvinceName() + bean.getWorkAddrCityName());
                    }

                } else {
                    ll.add(bean.getWorkAddrProvinceName() + "");
                }
            }

            //年龄
            String ageStr = "";
            if (!StringUtil.isEmpty(bean.getAge())) {
                // Example: sex "0" at age 22 gives 15 to 25, and 15 is raised to 18, so "18岁 -
                // 25岁". Another sex at age 95 gives 92 to 102, and 102 is capped to 99.
                int age = Integer.parseInt(bean.getAge());
                int min = 0, max = 0;
                if (bean.getSex().equals("0")) {
                    min = age - 7;
                    max = age + 3;
                } else {
                    min = age - 3;
                    max = age + 7;
                }
                min = min < 18 ? 18 : min;
                max = max > 99 ? 99 : max;
                ageStr = min + "岁 - " + max + "岁";
            }

            if (!StringUtil.isEmpty(ageStr)) {
                ll.add("年龄在" + ageStr);
            }

        }

        StringBuffer content = new StringBuffer();
        if(ll.size()>0){
            content.append("我正在寻找");
            //拼接
            for(int i =0;i<ll.size();i++){
                if (i == ll.size() - 1) {
                    content.append(ll.get(i) + "");
                } else {
                    content.append(ll.get(i) + "，");
                }
            }

            //结尾
            String currentSex = "";
            // Here the sex word is chosen from the member's own sex: "0" gives 女性 and other values
            // give 男性.
            if (bean.getSex().equals("0")) {
                currentSex = "女性";
            } else {
                currentSex = "男性";
            }
            content.append("的" + currentSex);
        }else{
            // With nothing to say, the placeholder pronoun follows the signed-in user's sex from
            // UserData, not the member's; "0" selects the 她 text.
            if(UserData.getUser().getSex().equals("0")){
                content.append("她很懒，什么都没写……");
            }else{
                content.append("他很懒，什么都没写……");
            }
        }
        return content.toString();
    }

    /**
     * Button callbacks; each runs just before the dialog dismisses.
     */
    public interface ItemOnClickListenter {
        void onToChatClick();

        void onNoFeelClick();
    }


}
