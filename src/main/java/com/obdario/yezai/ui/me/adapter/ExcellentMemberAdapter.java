/*
 * Shows a list of excellent members in a RecyclerView, one row per ExcellentMemberBean.
 * onBindViewHolder takes the bean at the position and passes it to ItemViewHolder.bind, which
 * fills the name, the icons, the avatar, a joined summary line and four tag chips. It then wires
 * two clicks to one listener. A row tap reports the row position, and the meet button reports -1.
 * upDatas and addDatas change the shared list in place, then redraw every row.
 */
package com.obdario.yezai.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.obdario.yezai.common.entity.ExcellentMemberBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;

import java.util.List;

public class ExcellentMemberAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * Holds the caller's own list, not a copy, so edits made by upDatas and addDatas also show in
     * the list the caller passed in.
     */
    private List<ExcellentMemberBean> dynamicBeans = null;

    public ExcellentMemberAdapter(List<ExcellentMemberBean> datas, ItemOnClickListenter itemOnClickListenter) {
        dynamicBeans = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses a single view type, so viewType is ignored.
        return new ItemViewHolder(parent, R.layout.item_excellent_member);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int pos) {
        // The bean is read before the type check, and the click lambdas below capture this bean
        // and position.
        ExcellentMemberBean item = dynamicBeans.get(pos);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(item, pos);
            // Listeners are set again on every bind, so a recycled holder always reports its
            // current bean.
            holder1.item_layout.setOnClickListener(view -> {
                if (itemOnClickListenter!=null){
                    itemOnClickListenter.ItemOnClick(item,pos);
                }
            });
            // The meet button reuses ItemOnClick, but with -1 in place of a position, so the
            // listener tells the two actions apart by pos.
            holder1.btn_meet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListenter!=null){
                        itemOnClickListenter.ItemOnClick(item,-1);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dynamicBeans.size();
    }

    /**
     * 更新数据
     */
    public void upDatas(List<ExcellentMemberBean> datas) {
        dynamicBeans.clear();
        if (dynamicBeans != null) {
            dynamicBeans.addAll(datas);
        }
        // Carries no range information, so RecyclerView rebinds every visible row.
        notifyDataSetChanged();

    }

    /**
     * 添加数据
     */
    public void addDatas(List<ExcellentMemberBean> datas) {
        // Appends after the current items. A null datas argument would make addAll throw.
        dynamicBeans.addAll(datas);
        notifyDataSetChanged();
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
        @BindView(R.id.tv_flag)
        TextView tv_flag;
        @BindView(R.id.btn_meet)
        Button btn_meet;
        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);

        }

        /**
         * The summary joins city, age and education with " | ", and skips empty parts. The
         * separator before age checks only the city. The one before education checks city and age
         * together. Example: city empty, age "25", education set gives "25岁 | " plus the education
         * name. City "A" with age and education empty gives just "A".
         */
        public void bind(final ExcellentMemberBean item, int postion) {
            tv_name.setText(item.getNickName());
            // equals is called on the flag, so a null isVipMember throws. The VIP icon shows for
            // "1"; the certification icon shows for real-name status "2", else it collapses.
            img_vip.setVisibility(item.getIsVipMember().equals("1") ? View.VISIBLE : View.GONE);
            img_certification.setVisibility("2".equals(item.getRealAuthStatus()) ? View.VISIBLE : View.GONE);
            // An empty avatar falls back to a bundled default head. The default is chosen from
            // UserData.getUser().getSex(), the signed-in user, not from the bean.
            if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                if (UserData.getUser().getSex().equals("0")) {//0表示女，其余显示男头像
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                } else {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                }
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), item.getAvatar(), img_head);
            }
            //工作城市 年龄 学历
            tv_flag.setText((StringUtil.isEmpty(item.getWorkAddrCityName()) ? "" : item.getWorkAddrCityName()) + (StringUtil.isEmpty(item.getAge()) ? "" : (StringUtil.isEmpty(item.getWorkAddrCityName()) ? "" : " | ") + item.getAge() + "岁")
                    + (StringUtil.isEmpty(item.getEducation()) ? "" : (StringUtil.isEmpty(item.getWorkAddrCityName()) && StringUtil.isEmpty(item.getAge()) ? "" : " | ") + MenuConfig.getEducation(item.getEducation()).name));

            // Alongside the joined summary, each part also gets its own chip. Each chip is hidden
            // with GONE when its value is empty, so the FlexboxLayout closes the gap.
            if (!StringUtil.isEmpty(item.getAge())) {
                tv_falg1.setText(item.getAge()+"岁");
                tv_falg1.setVisibility(View.VISIBLE);
            } else {
                tv_falg1.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(item.getWorkAddrCityName())) {
                tv_falg2.setText(item.getWorkAddrCityName());
                tv_falg2.setVisibility(View.VISIBLE);
            } else {
                tv_falg2.setVisibility(View.GONE);
            }
            // This chip shows the raw realAuthStatus string as stored, not a mapped label.
            if (!StringUtil.isEmpty(item.getRealAuthStatus())) {
                tv_falg3.setText(item.getRealAuthStatus());
                tv_falg3.setVisibility(View.VISIBLE);
            } else {
                tv_falg3.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(item.getEducation())) {
                // The education code is mapped to a display name through MenuConfig, using the
                // same lookup as in the summary line.
                tv_falg4.setText(MenuConfig.getEducation(item.getEducation()).name);
                tv_falg4.setVisibility(View.VISIBLE);
            } else {
                tv_falg4.setVisibility(View.GONE);
            }
        }


    }


    /**
     * pos is the adapter position for a row tap, and -1 when the meet button was pressed.
     */
    public interface ItemOnClickListenter {
        void ItemOnClick(ExcellentMemberBean item, int pos);
    }


}
