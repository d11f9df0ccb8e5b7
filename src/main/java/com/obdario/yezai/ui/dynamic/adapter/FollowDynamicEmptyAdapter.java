/*
 * Lists UserDataBean entries as user cells with avatar, nickname, city and age, each with a
 * selection toggle. The members list keeps the ids of selected users. upDatas(List) replaces the
 * data and marks every incoming user as selected. Tapping a toggle adds or removes that user's id,
 * and getMemberIds joins the current ids with commas. Taps on the avatar, name or city/age line go
 * to an optional listener with the UserBean and the position from bind time.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.obdario.yezai.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowDynamicEmptyAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Ids in the order they were selected. getMemberIds joins them in this order, and bind checks
     * this list to set each toggle.
     */
    private List<String> members = null;
    /**
     * Held by reference. It is the same list that upDatas(List) clears and refills, so the list
     * passed in must be mutable and not null.
     */
    private List<UserDataBean> dynamicBeans = null;

    private ItemOnClickListenter itemOnClickListenter;
    public FollowDynamicEmptyAdapter (List<UserDataBean> datas,ItemOnClickListenter itemOnClickListenter) {
        dynamicBeans = datas;
        members = new ArrayList<>();
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_follow_dynamic_empty);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        UserDataBean item = dynamicBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(item, position);
            ((ItemViewHolder) holder).img_select.setOnClickListener(v->{
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // The new state is the inverse of what the view shows now. members is updated
                // before the view, so the two agree after the tap.
                boolean is_select = !viewHolder.img_select.isSelected();
                upDatas(is_select, position,item.getUser().getMemberId());
                viewHolder.img_select.setSelected(is_select);
            });

            ((ItemViewHolder) holder).img_head.setOnClickListener(v->{
                if (itemOnClickListenter != null) {

                    itemOnClickListenter.ItemOnClick(item.getUser(), position);
                }
            });
            ((ItemViewHolder) holder).tv_name.setOnClickListener(v->{

                if (itemOnClickListenter != null) {

                    itemOnClickListenter.ItemOnClick(item.getUser(), position);
                }
            });
            ((ItemViewHolder) holder).tv_flag.setOnClickListener(v->{
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.ItemOnClick(item.getUser(), position);
                }
            });
        }
    }

    /**
     * On deselect, the loop only checks that memberId is present; members.remove(Object) then
     * drops its first occurrence. On select, the id is appended without a check. The comma-joined
     * string built below is only logged.
     */
    private void upDatas(boolean isselect, int position,String memberId) {
        if (!isselect) {
            for (int i=0; i<members.size(); i++) {
                if (members.get(i).equals(memberId)) {
                    members.remove(memberId);
                    break;
                }
            }
        } else {
            members.add(memberId);
        }
        StringBuffer memberIds = new StringBuffer();
        for(int i=0; i<members.size(); i++) {
            if (i == 0) {
                memberIds.append(members.get(i));
            } else {
                memberIds.append(",").append(members.get(i));
            }
        }
        LogUtil.e(isselect+" ,  members = " + memberIds.toString());
    }

    @Override
    public int getItemCount() {
        return dynamicBeans.size();
    }

    public interface ItemOnClickListenter {
        void ItemOnClick(UserBean item, int position);
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_flag)
        TextView tv_flag;
        @BindView(R.id.img_select)
        ImageView img_select;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent,layout);

            // The cast only succeeds when item_layout's params are RecyclerView.LayoutParams. The
            // cell then gets 15dp side margins, converted to pixels, and no top or bottom margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
            params.setMargins(DisplayUtil.dip2px(item_layout.getContext(), 15),
                    0,
                    DisplayUtil.dip2px(item_layout.getContext(), 15),
                    0);
            item_layout.setLayoutParams(params);
            item_layout.requestLayout();
        }

        public void bind(UserDataBean item, int postion) {

            // A null item or a null user leaves the cell showing whatever the recycled holder
            // showed before.
            if (item != null && item.getUser() != null) {
                // When MainApplication.isSelf accepts the member id, the avatar and the sex come
                // from UserData.getUser(), not from the list entry.
                if (MainApplication.isSelf(item.getUser().getMemberId())){
                    if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                        // With no avatar in this branch, sex "0" gives ic_head_boy and any other
                        // value gives ic_head_girl. getSex must not be null here.
                        if (UserData.getUser().getSex().equals("0")) {
                            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                        } else {
                            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                        }
                    } else {
                        GlideUtils.displayAvatar(img_head.getContext(), UserData.getUser().getAvatar(), img_head);
                    }

                }else {
                    if (MainApplication.isAvatarEmpty(item.getUser().getAvatar())) {
                        // Here the defaults are the other way round: sex "0" from
                        // UserData.getUser() gives ic_head_girl and other values give ic_head_boy.
                        // The sex read is UserData's, not the listed user's.
                        if (UserData.getUser().getSex().equals("0")) {
                            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                        } else {
                            GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                        }
                    } else {
                        GlideUtils.displayAvatar(img_head.getContext(), item.getUser().getAvatar(), img_head);
                    }
                }

                tv_name.setText(TextUtils.isEmpty(item.getUser().getNickName())?"":item.getUser().getNickName());
                // Example: city "Shanghai" and age "25" give "Shanghai | 25岁". With no age only
                // the city shows, and with no city the text starts with " | 25岁".
                tv_flag.setText((TextUtils.isEmpty(item.getUser().getWorkAddrCityName())?"":item.getUser().getWorkAddrCityName())+
                        (!TextUtils.isEmpty(item.getUser().getAge())?" | "+item.getUser().getAge()+"岁":""));
                // members no longer lines up with positions once an entry has been deselected
                img_select.setSelected(members.contains(item.getUser().getMemberId()));
            }

        }
    }

    /**
     * Resets the selection to every incoming user, in list order. datas must not be null and each
     * entry needs a non-null user, or the loop throws before the data is added.
     */
    public void upDatas(List<UserDataBean> datas) {
        dynamicBeans.clear();
        members.clear();
        for (int i=0; i<datas.size(); i++) {
            members.add(datas.get(i).getUser().getMemberId());
        }
        dynamicBeans.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Example: members [a, b, c] gives "a,b,c", and an empty list gives an empty string. Ids
     * appear in selection order, so with a toggled off and then on again the result is "b,c,a".
     */
    public String getMemberIds() {
        StringBuffer memberIds = new StringBuffer();
        for(int i=0; i<members.size(); i++) {
            if (i == 0) {
                memberIds.append(members.get(i));
            } else {
                memberIds.append(",").append(members.get(i));
            }
        }
        return memberIds.toString();
    }
}
