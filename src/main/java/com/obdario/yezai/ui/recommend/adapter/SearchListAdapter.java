/*
 * Renders search results as rows and reports row taps to a listener supplied by the caller. The
 * adapter keeps a reference to the caller's list. onBindViewHolder takes the record at the
 * position and passes it to ItemViewHolder.bind, which sets the name, badges, avatar, four tag
 * views and a one-line summary. The summary is the record's own introduction when present.
 * Otherwise getMatesStr builds a sentence from the record's preference fields, and if none are
 * set, getBaseInforStr builds one from its location and an age range derived from its own age.
 * upDatas and addDatas change the shared list and redraw every row.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.SearchInforBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表界面
 */
public class SearchListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Holds the same list object the constructor received, since assignment stores the reference.
     * upDatas and addDatas therefore also change the caller's list.
     */
    private List<SearchInforBean.RecordsBean> recommendInforBeans = null;
    /**
     * May be null; taps are then ignored.
     */
    private ItemOnClickListenter itemOnClickListenter;

    public SearchListAdapter(List<SearchInforBean.RecordsBean> recommendInforBeans,ItemOnClickListenter itemOnClickListenter) {
        this.recommendInforBeans = recommendInforBeans;
        this.itemOnClickListenter = itemOnClickListenter;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is not consulted.
        return new ItemViewHolder(parent,R.layout.item_search_list);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The record and position are captured by the click lambda below, so a tap reports the
        // values from the last bind of this row.
        SearchInforBean.RecordsBean bean = recommendInforBeans.get(position);
        if(holder instanceof ItemViewHolder){
            ItemViewHolder baseViewHolder = (ItemViewHolder) holder;
            baseViewHolder.bind(bean,position);
            // The listener is set on every bind, replacing the one from the row's previous record,
            // so a recycled row reports the record it now shows.
            baseViewHolder.item_layout.setOnClickListener(v -> {
                if(itemOnClickListenter != null ){
                    itemOnClickListenter.ItemOnClick(bean,position);
                }
            });
        }


    }



    @Override
    public int getItemCount() {
        return recommendInforBeans.size();
    }




    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.img_vip)
        ImageView img_vip;

        @BindView(R.id.img_certification)
        ImageView img_certification;

        @BindView(R.id.flag_layout)
        FlexboxLayout flag_layout;

        @BindView(R.id.tv_falg1)
        TextView tv_falg1;
        @BindView(R.id.tv_falg2)
        TextView tv_falg2;
        @BindView(R.id.tv_falg3)
        TextView tv_falg3;
        @BindView(R.id.tv_falg4)
        TextView tv_falg4;

        @BindView(R.id.tv_basemsg)
        TextView tv_basemsg;

        public ItemViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        /**
         * postion is not used. Each badge and tag is set both visible and gone, because a recycled
         * row may still show state from an earlier record.
         */
        public void bind(SearchInforBean.RecordsBean item,int postion){
            tv_name.setText(item.getNickName());

            // The badge shows only when the value is exactly "1"; null, empty or any other string
            // hides it.
            if(!StringUtil.isEmpty(item.getIsVipMember()) && item.getIsVipMember().equals("1")){
                img_vip.setVisibility(View.VISIBLE);
            }else{
                img_vip.setVisibility(View.GONE);
            }

            // Follows the same pattern, with "2" deciding whether the certification badge shows.
            if(!StringUtil.isEmpty(item.getRealAuthStatus()) && item.getRealAuthStatus().equals("2")){
                img_certification.setVisibility(View.VISIBLE);
            }else{
                img_certification.setVisibility(View.GONE);;
            }
            // When no avatar is usable, a bundled head image is chosen by sex: "0" gives
            // ic_head_boy, and any other value gives ic_head_girl.
            if(MainApplication.isAvatarEmpty(item.getAvatar())){
                if(item.getSex().equals("0")){
                    GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
                }else{
                    GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_girl,img_head);
                }
            }else{
                GlideUtils.displayAvatar(img_head.getContext(), item.getAvatar(),img_head);
            }

            if(!StringUtil.isEmpty(item.getIntroduce())){
                tv_basemsg.setText(""+item.getIntroduce());
            }else{
                // Without an introduction, the summary falls back to the generated preference
                // sentence.
                tv_basemsg.setText(getMatesStr(item));
            }

            DisplayUtil.getScreenWidth(flag_layout.getContext());
            DisplayUtil.dip2px(flag_layout.getContext(),130);
            // The age tag appears only for ages of 18 and up, so 0 and smaller values hide it; for
            // example, 25 shows "25岁".
            if(item.getAge() > 17){
                tv_falg1.setText(item.getAge()+"岁");
                tv_falg1.setVisibility(View.VISIBLE);
            }else{
                tv_falg1.setVisibility(View.GONE);
            }
            if(!StringUtil.isEmpty(item.getWorkAddrCityName())){
                tv_falg2.setText(item.getWorkAddrCityName());
                tv_falg2.setVisibility(View.VISIBLE);
            }else{
                tv_falg2.setVisibility(View.GONE);
            }

            if(!StringUtil.isEmpty(item.getOccBigCategory())){
                tv_falg3.setText(item.getOccBigCategory());
                tv_falg3.setVisibility(View.VISIBLE);
            }else{
                tv_falg3.setVisibility(View.GONE);
            }
            if(!StringUtil.isEmpty(item.getEducation())){
                // The education code is mapped through MenuConfig.getEducation and its name is
                // shown, not the raw code.
                tv_falg4.setText(MenuConfig.getEducation(item.getEducation()).name);
                tv_falg4.setVisibility(View.VISIBLE);
            }else{
                tv_falg4.setVisibility(View.GONE);
            }
        }

        /**
         * Builds "我正在寻找" followed by comma-joined preference clauses and the wanted sex. If no
         * clause applies, it delegates to getBaseInforStr with the same record.
         */
        private String getMatesStr(SearchInforBean.RecordsBean mateSelectionBean){
            String wantMate = "我正在寻找";
            ArrayList<String> values = new ArrayList<>();
            if(mateSelectionBean != null){

                // Location clause: province and city are concatenated unless they are equal, in
                // which case only the city is used. Either one alone is used as is, and with
                // neither no clause is added.
                if(!StringUtil.isEmpty(mateSelectionBean.getMsWorkAddrProvinceName())){
                    if(!StringUtil.isEmpty(mateSelectionBean.getMsWorkAddrCityName())){
                        if(mateSelectionBean.getMsWorkAddrProvinceName().equals(mateSelectionBean.getMsWorkAddrCityName())){
                            values.add(""+mateSelectionBean.getMsWorkAddrCityName());
                        }else{
                            values.add(mateSelectionBean.getMsWorkAddrProvinceName()+mateSelectionBean.getMsWorkAddrCityName());
                        }
                    }else{
                        values.add(""+mateSelectionBean.getMsWorkAddrProvinceName());
                    }

                }else{
                    if(!StringUtil.isEmpty(mateSelectionBean.getMsWorkAddrCityName())){
                        values.add(""+mateSelectionBean.getMsWorkAddrCityName());
                    }
                }

                // Each range below follows one pattern. Only a max gives max plus R.string.belive,
                // and only a min gives min plus R.string.above. Both give "min - max" with the
                // unit after each number, so 20 and 30 become "20岁 - 30岁". Neither leaves the
                // string empty, and no clause is added.
                String age = "";
                if(StringUtil.isEmpty(mateSelectionBean.getMsAgeMin())){
                    if(!StringUtil.isEmpty(mateSelectionBean.getMsAgeMax())){
                        age = mateSelectionBean.getMsAgeMax()+itemView.getResources().getString(R.string.belive);
                    }
                }else{
                    if(StringUtil.isEmpty(mateSelectionBean.getMsAgeMax())){
                        age = mateSelectionBean.getMsAgeMin()+itemView.getResources().getString(R.string.above);
                    }else{
                        age = mateSelectionBean.getMsAgeMin()+"岁 - "+ mateSelectionBean.getMsAgeMax()+"岁";
                    }
                }
                if(!StringUtil.isEmpty(age)){
                    values.add("年龄在"+age);
                }

                if(!StringUtil.isEmpty(mateSelectionBean.getMseducation())){
                    values.add("学历为"+MenuConfig.getEducation(mateSelectionBean.getMseducation()).name);
                }

                String height = "";
                if(StringUtil.isEmpty(mateSelectionBean.getMsHeightMin())){
                    if(!StringUtil.isEmpty(mateSelectionBean.getMsHeightMax())){
                        height = mateSelectionBean.getMsHeightMax()+itemView.getResources().getString(R.string.belive);
                    }
                }else{
                    if(StringUtil.isEmpty(mateSelectionBean.getMsHeightMax())){
                        height = mateSelectionBean.getMsHeightMin()+itemView.getResources().getString(R.string.above);
                    }else{
                        height = mateSelectionBean.getMsHeightMin()+"cm - "+ mateSelectionBean.getMsHeightMax()+"cm";
                    }
                }
                if(!StringUtil.isEmpty(height)){
                    values.add("身高为"+height);
                }

                String maxIncome = "";
                if(StringUtil.isEmpty(mateSelectionBean.getMsMonthIncomeMin())){
                    if(!StringUtil.isEmpty(mateSelectionBean.getMsMonthIncomeMax())){
                        maxIncome = mateSelectionBean.getMsMonthIncomeMax()+itemView.getResources().getString(R.string.belive);
                    }
                }else{
                    if(StringUtil.isEmpty(mateSelectionBean.getMsMonthIncomeMax())){
                        maxIncome = mateSelectionBean.getMsMonthIncomeMin()+itemView.getResources().getString(R.string.above);
                    }else{
                        maxIncome = mateSelectionBean.getMsMonthIncomeMin()+"元 - "+ mateSelectionBean.getMsMonthIncomeMax()+"元";
                    }
                }
                if(!StringUtil.isEmpty(maxIncome)){
                    values.add("月收入为"+maxIncome);
                }

            }
            // Example: values ["X", "年龄在20岁 - 30岁"] with msSex "0" yields "我正在寻找X，年龄在20岁 -
            // 30岁的男性". Every value except the last gets a trailing "，".
            StringBuffer mates = new StringBuffer();
            if(values.size() > 0){
                mates.append(wantMate);
                for(int i = 0;i<values.size();i++){
                    if(i == values.size() -1){
                        mates.append(values.get(i));
                    }else{
                        mates.append(values.get(i)+"，");
                    }

                }
                // Any msSex other than "0" gives 女性.
                mates.append("的"+(mateSelectionBean.getMsSex().equals("0")?"男性":"女性"));
            }else{
                // Also reached when the record is null, because values then stays empty and
                // getBaseInforStr falls through to its fixed text.
                mates.append(getBaseInforStr(mateSelectionBean));
            }

            return mates.toString();
        }

        /**
         * Builds the same sentence shape as getMatesStr, but from the record's own work location
         * and a range around its own age. The appended sex is the opposite of the record's own.
         */
        private String getBaseInforStr(SearchInforBean.RecordsBean userBean){
            String wantMate = "我正在寻找";
            ArrayList<String> values = new ArrayList<>();
            if(userBean != null){

                if(!StringUtil.isEmpty(userBean.getWorkAddrProvinceName())){
                    if(!StringUtil.isEmpty(userBean.getWorkAddrCityName())){
                        if(userBean.getWorkAddrProvinceName().equals(userBean.getWorkAddrCityName())){
                            values.add(""+userBean.getWorkAddrCityName());
                        }else{
                            values.add(userBean.getWorkAddrProvinceName()+userBean.getWorkAddrCityName());
                        }
                    }else{
                        values.add(""+userBean.getWorkAddrProvinceName());
                    }

                }else{
                    if(!StringUtil.isEmpty(userBean.getWorkAddrCityName())){
                        values.add(""+userBean.getWorkAddrCityName());
                    }
                }

                // Example: age 25 with sex "0" gives 18 to 28, while age 20 with any other sex
                // gives 17 to 27, which is raised to 18 to 27. Both bounds are clamped into
                // 18..99.
                if(userBean.getAge() > 0){
                    int age = Integer.parseInt(userBean.getAge() + "");
                    int minAge = 0;
                    int maxAge = 0;
                    if(userBean.getSex().equals("0")){
                        minAge = age - 7;
                        maxAge = age + 3;
                    }else{
                        minAge = age - 3;
                        maxAge = age + 7;
                    }
                    if(minAge < 18){
                        minAge = 18;
                    }
                    if(maxAge > 99){
                        maxAge = 99;
                    }

                    String ageStr = minAge+"岁 - "+maxAge+"岁";
                    if(!StringUtil.isEmpty(ageStr)){
                        values.add("年龄在"+ageStr);
                    }
                }

            }
            StringBuffer mates = new StringBuffer();
            if(values.size() > 0){
                mates.append(wantMate);
                for(int i = 0;i<values.size();i++){
                    if(i == values.size() -1){
                        mates.append(values.get(i));
                    }else{
                        mates.append(values.get(i)+"，");
                    }
                }
                // Here "0" gives 女性 and any other value gives 男性, the reverse of the mapping in
                // getMatesStr.
                mates.append("的"+(userBean.getSex().equals("0")?"女性":"男性"));
            }else{
                // With no clauses, the pronoun in the fixed text follows the logged-in user's sex
                // from UserData, not the record's: "0" gives the 她 form.
                if(UserData.getUser().getSex().equals("0")){
                    mates.append("她很懒，什么都没写……");
                }else{
                    mates.append("他很懒，什么都没写……");
                }
            }
            return mates.toString();
        }

    }

    /**
     * Replaces the contents of the shared list with the given items, then redraws all rows.
     */
    public void upDatas(List<SearchInforBean.RecordsBean> recommendInforBeans){
        this.recommendInforBeans.clear();
        if(this.recommendInforBeans != null){
            this.recommendInforBeans.addAll(recommendInforBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list; notifyDataSetChanged redraws every row, not only the new ones.
     */
    public void addDatas(List<SearchInforBean.RecordsBean> recommendInforBeans){
        if(this.recommendInforBeans != null){
            this.recommendInforBeans.addAll(recommendInforBeans);
        }
        notifyDataSetChanged();
    }


    /**
     * Receives the tapped record and the position it had when its row was last bound.
     */
    public interface ItemOnClickListenter{
        void ItemOnClick(SearchInforBean.RecordsBean item,int postion);
    }


}
