/*
 * Lists AuthUsersBean records as rows showing a name, an avatar and up to three tag labels. A tap
 * on a row's item_layout is passed to ItemOnClickListenter along with that bean. onBindViewHolder
 * calls bind to fill the row and then sets the click listener. The list given to the constructor
 * is changed in place by upDatas and addDatas, which then redraw all rows; no sorting is done
 * here.
 */
package com.obdario.yezai.ui.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.AuthUsersBean;
import com.obdario.yezai.utils.GlideUtils;

import java.util.List;

public class RealNameAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Kept by reference and changed in place. It must not be null, because getItemCount reads its
     * size.
     */
    private List<AuthUsersBean> dynamicBeans = null;
    private ItemOnClickListenter itemOnClickListenter;


    public interface ItemOnClickListenter {
        void OnItemClick(AuthUsersBean item);


    }


    public RealNameAdapter(List<AuthUsersBean> dynamicBeans, ItemOnClickListenter itemOnClickListenter) {
        this.dynamicBeans = dynamicBeans;
        this.itemOnClickListenter = itemOnClickListenter;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_realname);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        final AuthUsersBean item = dynamicBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bind(item, position);
            // The listener is set on every bind, so a recycled holder reports the bean now at its
            // position.
            viewHolder.item_layout.setOnClickListener(view -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.OnItemClick(item);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return dynamicBeans.size();
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        View item_layout;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.flag_layout)
        FlexboxLayout flag_layout;
        @BindView(R.id.tv_falg1)
        TextView tv_falg1;
        @BindView(R.id.tv_falg2)
        TextView tv_falg2;
        @BindView(R.id.tv_falg3)
        TextView tv_falg3;
        @BindView(R.id.tv_browse)
        TextView tv_browse;


        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * tv_browse shows the same fixed verification caption on every row. With no avatar, the
         * default image follows the signed-in user's sex: "0" gives ic_head_girl and any other
         * value gives ic_head_boy.
         */
        public void bind(AuthUsersBean item, int position) {
            tv_name.setText(item.getUserName());
            tv_browse.setText("已通过身份证+视频认证");
            if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                if (UserData.getUser().getSex().equals("0")) //女生
                {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                } else {
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                }
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), item.getAvatar(), img_head);
            }
            // An unset age reads 0 and hides the label; otherwise the label is the age plus 岁,
            // for example 28 gives 28岁.
            if (item.getAge() > 0) {
                tv_falg1.setText(item.getAge() + "岁");
                tv_falg1.setVisibility(View.VISIBLE);
            } else {
                tv_falg1.setVisibility(View.GONE);
            }

            // A label is hidden with GONE when its text is null or empty, so the FlexboxLayout
            // flows only the labels that are shown. Visibility is set in both branches so a
            // recycled row does not keep a label from an earlier bean.
            if (!TextUtils.isEmpty(item.getWorkAddrCityName())) {
                tv_falg2.setText(item.getWorkAddrCityName());
                tv_falg2.setVisibility(View.VISIBLE);
            } else {
                tv_falg2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getOccBigCategory())) {
                tv_falg3.setText(item.getOccBigCategory());
                tv_falg3.setVisibility(View.VISIBLE);
            } else {
                tv_falg3.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 更新全部数据
     */
    public void upDatas(List<AuthUsersBean> friend) {
        // Clears and refills the same list object rather than swapping the reference, so the
        // caller's list stays in step with the adapter.
        dynamicBeans.clear();
        if (dynamicBeans != null) {
            dynamicBeans.addAll(friend);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加全部数据
     */
    public void addDatas(List<AuthUsersBean> friend) {
        // Appends after the existing rows. notifyDataSetChanged redraws everything rather than
        // only the added range.
        dynamicBeans.addAll(friend);
        notifyDataSetChanged();
    }


}
