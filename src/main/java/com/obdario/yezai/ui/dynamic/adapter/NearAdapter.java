/*
 * Renders NearMemberBean entries as rows with an avatar, a nickname, VIP and verification badges,
 * tag labels, a distance and a say-hi control, and forwards row and hi taps to a listener.
 * onCreateViewHolder inflates item_near. onBindViewHolder calls ItemViewHolder.bind and then
 * installs click handlers that capture the bean. The list handed to the constructor is the backing
 * store, and upDatas and addDatas change it in place.
 */
package com.obdario.yezai.ui.dynamic.adapter;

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
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.NearMemberBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;

import java.util.List;

public class NearAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Held by reference and mutated in place, so it must be non-null and mutable. bind
     * dereferences each element without a check, so entries must be non-null.
     */
    private List<NearMemberBean> dynamicBeans = null;
    private ItemOnClickListenter itemOnClickListenter;

    public NearAdapter(List<NearMemberBean> dynamicBeans, ItemOnClickListenter itemOnClickListenter) {
        this.dynamicBeans = dynamicBeans;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_near);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final NearMemberBean bean = dynamicBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(bean,position);
            // Handlers are replaced on each bind. A tap on the whole row goes to OnItemClick and a
            // tap on tv_hi goes to OnHiClick, both with the row's bean.
            itemHolder.item_layout.setOnClickListener(view -> {
                if (itemOnClickListenter != null) itemOnClickListenter.OnItemClick(bean);
            });
            itemHolder.tv_hi.setOnClickListener(view -> {
                if (itemOnClickListenter != null) itemOnClickListenter.OnHiClick(bean);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dynamicBeans.size();
    }

    public void upDatas(List<NearMemberBean> datas) {
        dynamicBeans.clear();
        // A null argument only clears the rows; the list is then redrawn in full.
        if (datas != null) dynamicBeans.addAll(datas);
        notifyDataSetChanged();
    }

    public void addDatas(List<NearMemberBean> datas) {
        // datas must be non-null, because addAll is called on it directly.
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

        @BindView(R.id.tv_distance)
        TextView tv_distance;

        @BindView(R.id.tv_hi)
        TextView tv_hi;

        @BindView(R.id.img_hi)
        ImageView img_hi;

        @BindView(R.id.hi_layout)
        View hi_layout;


        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        public void bind(NearMemberBean item,int postion) {
            tv_name.setText(StringUtil.isEmpty(item.getNickname()) ? "" : item.getNickname());
            // Badges show only for exact codes: isVipMember "1" shows img_vip, and faceAuthStatus
            // "2" shows img_certification. A null, empty or other value hides them.
            img_vip.setVisibility(StringUtil.isEmpty(item.getIsVipMember()) || !item.getIsVipMember().equals("1") ? View.GONE : View.VISIBLE);
            img_certification.setVisibility(StringUtil.isEmpty(item.getFaceAuthStatus()) || !item.getFaceAuthStatus().equals("2") ? View.GONE : View.VISIBLE);
            // When isAvatarEmpty holds, the placeholder follows the signed-in user's sex, not the
            // member's. "0" gives the girl icon and any other value gives the boy icon.
            if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                if (UserData.getUser().getSex().equals("0"))
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                else
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), item.getAvatar(), img_head);
            }

            tv_distance.setText(StringUtil.isEmpty(item.getDistance()) ? "" : item.getDistance());
            // The hi icon switches to the ic_look_hi_ variant when SystemData.isSayHi reports this
            // member id, so it reflects state kept outside the bean.
            if(SystemData.isSayHi(item.getMemberId())){
                img_hi.setImageResource(R.mipmap.ic_look_hi_);
            }else {
                img_hi.setImageResource(R.mipmap.ic_look_hi);
            }


            if (!StringUtil.isEmpty(item.getAge() + "")) {
                tv_falg1.setText(item.getAge() + "岁");
                tv_falg1.setVisibility(View.VISIBLE);
            } else {
                tv_falg1.setVisibility(View.GONE);
            }

            // Each tag label has its visibility set on every bind, in both branches, so a recycled
            // holder keeps no label from another row.
            if (!StringUtil.isEmpty(item.getWorkAddrCityName())) {
                tv_falg2.setText(item.getWorkAddrCityName());
                tv_falg2.setVisibility(View.VISIBLE);
            } else {
                tv_falg2.setVisibility(View.GONE);
            }

            // tv_falg3 is hidden for every row.
            tv_falg3.setVisibility(View.GONE);

            if (!StringUtil.isEmpty(item.getEducation())) {
                // The education code is mapped to its display name through
                // MenuConfig.getEducation.
                tv_falg4.setText(MenuConfig.getEducation(item.getEducation()).name);
                tv_falg4.setVisibility(View.VISIBLE);
            } else {
                tv_falg4.setVisibility(View.GONE);
            }

        }
    }

    public interface ItemOnClickListenter {
        void OnItemClick(NearMemberBean bean);

        void OnHiClick(NearMemberBean bean);
    }
}
