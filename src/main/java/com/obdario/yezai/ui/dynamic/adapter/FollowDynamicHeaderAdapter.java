/*
 * Displays UserDataBean entries as rows with an avatar, a nickname, a city-and-age line and a
 * follow toggle, and forwards taps to a listener the caller supplies. onCreateViewHolder inflates
 * item_follow_dynamic_header. onBindViewHolder fills the row through ItemViewHolder.bind, then
 * installs click handlers that capture that row's bean and position. The adapter keeps the very
 * list it was given and changes it in place through upDatas and addDatas, so the caller's list and
 * the displayed rows are one object.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.weight.FollowItemView;

import java.util.List;

public class FollowDynamicHeaderAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Holds the caller's list by reference. getItemCount and onBindViewHolder read it, and upDatas
     * and addDatas mutate it, so it must be non-null and mutable.
     */
    private List<UserDataBean> dynamicBeans = null;
    private ItemOnClickListenter itemOnClickListenter;

    public FollowDynamicHeaderAdapter(List<UserDataBean> dynamicBeans, ItemOnClickListenter itemOnClickListenter) {
        this.dynamicBeans = dynamicBeans;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_follow_dynamic_header);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final UserDataBean bean = dynamicBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(bean,position);
            // Handlers are set again on every bind and replace those left from the holder's
            // previous position. The follow callback is skipped when the bean or its user is null;
            // otherwise it sends the member id, the flag from the follow view and the bound
            // position.
            itemHolder.followview.setOnFollowClickListener(flag -> {
                if (itemOnClickListenter != null && bean != null && bean.getUser() != null) itemOnClickListenter.ItemOnClick(bean.getUser().getMemberId(), flag, position);
            });
            itemHolder.img_head.setOnClickListener(view -> {
                // The avatar, the name and the city line all report the same OnPersionClick. The
                // user passed is null when the bean has none.
                if (itemOnClickListenter != null) itemOnClickListenter.OnPersionClick(bean.getUser(), position);
            });
            itemHolder.tv_name.setOnClickListener(view -> {
                if (itemOnClickListenter != null) itemOnClickListenter.OnPersionClick(bean.getUser(), position);
            });
            itemHolder.tv_flag.setOnClickListener(view -> {
                if (itemOnClickListenter != null) itemOnClickListenter.OnPersionClick(bean.getUser(), position);
            });

        }
    }

    @Override
    public int getItemCount() {
        return dynamicBeans.size();
    }

    /**
     * A null or empty argument leaves the list empty, and then every row is redrawn.
     */
    public void upDatas(List<UserDataBean> datas) {
        dynamicBeans.clear();
        if (datas != null && datas.size() > 0) {
            dynamicBeans.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without a null check, so datas must be non-null. notifyDataSetChanged redraws every
     * row, not only the appended ones.
     */
    public void addDatas(List<UserDataBean> datas) {
        dynamicBeans.addAll(datas);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;

        @BindView(R.id.img_head)
        ImageView img_head;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_flag)
        TextView tv_flag;

        @BindView(R.id.followview)
        public FollowItemView followview;


        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        public void bind(UserDataBean item,int postion) {
            // Margins are reset on every bind because holders are recycled; otherwise a holder
            // first bound at position 0 would keep its 15dp left margin at other positions.
            // Position 0 gets 15dp left, 15dp right and 12dp bottom, and every other position gets
            // 0 left, 15dp right and 12dp bottom. The cast needs item_layout's params to be
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
            if (postion == 0) {
                layoutParams.setMargins(DisplayUtil.dip2px(item_layout.getContext(), 15), 0, DisplayUtil.dip2px(item_layout.getContext(), 15), DisplayUtil.dip2px(item_layout.getContext(), 12));
            } else {
                layoutParams.setMargins(0, 0, DisplayUtil.dip2px(item_layout.getContext(), 15), DisplayUtil.dip2px(item_layout.getContext(), 12));
            }
            item_layout.setLayoutParams(layoutParams);
            item_layout.requestLayout();
            // With a null bean or user, only the margins are updated, so the avatar, texts and
            // follow state stay as the holder last showed them.
            if(item!=null&&item.getUser()!=null) {
                // For the signed-in member, the avatar and sex come from UserData's current user,
                // not from the bean. When that avatar is empty, sex "0" picks the boy icon and any
                // other value picks the girl icon.
                if (MainApplication.isSelf(item.getUser().getMemberId())) {
                    if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                        if (UserData.getUser().getSex().equals("0"))
                            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                        else
                            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                    } else {
                        GlideUtils.displayAvatar(img_head.getContext(), UserData.getUser().getAvatar(), img_head);
                    }
                } else {
                    if (MainApplication.isAvatarEmpty(item.getUser().getAvatar())) {
                        // unknown sex: assume the opposite of the current user's
                        if (StringUtil.isEmpty(item.getUser().getSex())) {
                            if (UserData.getUser().getSex().equals("0"))
                                GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                            else
                                GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                        } else {
                            if (item.getUser().getSex().equals("0"))
                                GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                            else
                                GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                        }
                    } else {
                        GlideUtils.displayAvatar(img_head.getContext(), item.getUser().getAvatar(), img_head);
                    }
                }
                tv_name.setText(TextUtils.isEmpty(item.getUser().getNickName()) ? "" : item.getUser().getNickName());
                // Example: city "Hangzhou" and age "25" give "Hangzhou | 25岁". An empty city gives
                // "25岁", and an empty age gives "Hangzhou | ".
                tv_flag.setText((TextUtils.isEmpty(item.getUser().getWorkAddrCityName()) ? "" : item.getUser().getWorkAddrCityName() + " | ")
                        + (!TextUtils.isEmpty(item.getUser().getAge()) ? (item.getUser().getAge() + "岁") : ""));
                // The toggle is set as followed only when isFollow equals "0"; a null, empty or
                // other value passes false.
                followview.setIsFollow(!TextUtils.isEmpty(item.getIsFollow()) ? item.getIsFollow().equals("0") : false);
            }
        }
    }

    /**
     * ItemOnClick carries the member id, the follow view's flag and the position. OnPersionClick
     * carries the tapped row's user and its position.
     */
    public interface ItemOnClickListenter {
        void ItemOnClick(String resource_id, boolean flag, int postion);

        void OnPersionClick(UserBean userBean, int postion);
    }


}
