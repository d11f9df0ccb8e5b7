/*
 * Shows PushHiBean users as rows with an avatar, a hidden name and a selection toggle, and reports
 * which users are ticked. The adapter keeps the list it is given rather than a copy, so upDatas
 * and upSelect change the caller's list too. upDatas loads at most nine users, all preselected. A
 * tap on the avatar, name or toggle flips that row through upSelect, which then redraws every row,
 * and getMemberIds collects the ids of the rows that are still selected.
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
import com.obdario.yezai.common.entity.PushHiBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PushHiAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<PushHiBean> userBeans = null;

    public PushHiAdapter(List<PushHiBean> datas) {
        userBeans = datas;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_push_hi);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        PushHiBean bean = userBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean, position);
            // Each bind attaches new listeners that hold the current position and replace the ones
            // from the holder's previous row, so a recycled holder toggles the row it now shows.
            holder1.img_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upSelect(position);
                }
            });

            holder1.img_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upSelect(position);
                }
            });
            holder1.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upSelect(position);
                }
            });
        }
    }

    /**
     * Flips the select flag of the row at position and then redraws all rows so each img_select
     * shows its new state; for example, a selected row 2 becomes unselected. A position outside
     * the list matches no index, so only the redraw happens.
     */
    private void upSelect(int position) {
        LogUtil.e("position = " + position);
        for (int i = 0; i < userBeans.size(); i++) {
            if (i == position) {
                boolean select = userBeans.get(i).isSelect();
                userBeans.get(i).setSelect(!select);
                break;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return userBeans.size();
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        View item_layout;

        @BindView(R.id.img_head)
        ImageView img_head;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.img_select)
        ImageView img_select;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            // item_layout is read as soon as super returns, so the base holder must already have
            // bound the fields. The margins 15, 20, 15 and 0 go through DisplayUtil.dip2px, and
            // requestLayout applies them.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
            layoutParams.setMargins(DisplayUtil.dip2px(item_layout.getContext(), 15.0F),
                    DisplayUtil.dip2px(item_layout.getContext(), 20.0F),
                    DisplayUtil.dip2px(item_layout.getContext(), 15.0F),
                    0);
            item_layout.setLayoutParams(layoutParams);
            item_layout.requestLayout();
        }

        public void bind(PushHiBean item, int postion) {
            if (item != null) {
                // When the avatar is empty, the default head follows the signed-in user's sex
                // value: ic_head_girl for "0" and ic_head_boy otherwise. A null item leaves the
                // holder as it was last drawn.
                if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                    if (UserData.getUser().getSex().equals("0")) {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                    } else {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                    }
                } else {
                    GlideUtils.displayAvatar(img_head.getContext(), item.getAvatar(), img_head);
                }

                tv_name.setText(TextUtils.isEmpty(item.getNickName()) ? "" : item.getNickName());

                // The name is filled in but its view is hidden, so only the avatar and the toggle
                // are visible.
                tv_name.setVisibility(View.GONE);

                img_select.setSelected(item.isSelect());
            }
        }
    }

    public void upDatas(List<PushHiBean> datas) {
        userBeans.clear();
        // Copies at most the first nine entries and marks each one selected; 12 incoming users
        // give 9 rows, all ticked.
        for (int i = 0; i < (datas.size() > 9 ? 9 : datas.size()); i++) {
            datas.get(i).setSelect(true);
            userBeans.add(datas.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * 获取勾选的用户id
     */
    public List<String> getMemberIds() {
        // Collects ids in list order, only for rows whose select flag is true, and returns an
        // empty list when nothing is ticked.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < userBeans.size(); i++) {
            if (userBeans.get(i).isSelect()) {
                list.add(userBeans.get(i).getId());
            }
        }
        return list;
    }
}
