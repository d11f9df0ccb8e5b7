/*
 * Shows AuthUsersBean entries as avatar items and reports avatar taps, with the bean and position,
 * to a listener. onCreateViewHolder inflates item_new_member, and onBindViewHolder fills the
 * avatar through ItemViewHolder.bind and sets the click handler. The constructor's list is kept
 * and changed in place by upDatas and addDatas.
 */
package com.obdario.yezai.ui.dynamic.adapter;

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
import com.obdario.yezai.common.entity.AuthUsersBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;

import java.util.List;

public class NewMemberAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Caller-owned list read by getItemCount and onBindViewHolder. It must be non-null and
     * mutable, and its elements must be non-null because bind reads them without a check.
     */
    private List<AuthUsersBean> AuthUsersBeans = null;
    private ItemOnClickListenter itemOnClickListenter;

    public NewMemberAdapter(List<AuthUsersBean> dynamicBeans, ItemOnClickListenter itemOnClickListenter) {
        this.AuthUsersBeans = dynamicBeans;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_new_member);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final AuthUsersBean bean = AuthUsersBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(bean,position);
            // Only the avatar is clickable. The handler replaces the one from the holder's
            // previous bind and reports the position captured at bind time.
            itemHolder.img_head.setOnClickListener(view -> {
                if (itemOnClickListenter != null) itemOnClickListenter.ItemOnClick(bean,position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return AuthUsersBeans.size();
    }

    public void upDatas(List<AuthUsersBean> datas) {
        AuthUsersBeans.clear();
        // A null argument leaves the list empty before the redraw.
        if (datas != null) AuthUsersBeans.addAll(datas);
        notifyDataSetChanged();
    }

    public void addDatas(List<AuthUsersBean> datas) {
        // Appends with no null check, so datas must be non-null; every row is then redrawn.
        AuthUsersBeans.addAll(datas);
        notifyDataSetChanged();
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;

        @BindView(R.id.img_head)
        ImageView img_head;

        @BindView(R.id.tv_head_stutas)
        TextView tv_head_stutas;


        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        public void bind(AuthUsersBean item,int postion) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
            // Every item gets a 10dp right margin and no other margin, reapplied on each bind. The
            // cast needs item_layout's params to be RecyclerView.LayoutParams.
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(item_layout.getContext(), 10), 0);
            item_layout.setLayoutParams(layoutParams);
            item_layout.requestLayout();
            // When isAvatarEmpty holds, the placeholder follows the signed-in user's sex: "0"
            // shows the girl icon and anything else shows the boy icon.
            if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                if (UserData.getUser().getSex().equals("0"))
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                else
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), item.getAvatar(), img_head);
            }
        }
    }

    public interface ItemOnClickListenter {
        void ItemOnClick(AuthUsersBean bean, int postion);
    }
}
