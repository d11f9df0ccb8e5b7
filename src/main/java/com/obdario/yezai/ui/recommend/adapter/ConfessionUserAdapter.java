/*
 * Fills a RecyclerView with avatars of the members in a confession's assist list, showing at most
 * three of them. updataDatas replaces the backing list and redraws. Each ItemViewHolder chooses
 * between the member's own avatar and a default boy or girl head.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.weight.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ConfessionUserAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Backing list given to the constructor. It is cleared and refilled in place, so it must not
     * be null and the caller's list changes along with it.
     */
    private ArrayList<UserConfessionBean.AssistBean> datas = null;
    private OnSelectItemListener onSelectItemListener;

    public ConfessionUserAdapter(ArrayList<UserConfessionBean.AssistBean> datas) {
        this.datas = datas;
    }

    public void updataDatas(List<UserConfessionBean.AssistBean> menuBeans) {
        datas.clear();
        // A null argument empties the list instead of failing.
        if (menuBeans != null) datas.addAll(menuBeans);
        notifyDataSetChanged();
    }

    public void setSelectItemListener(OnSelectItemListener itemOnClickList) {
        this.onSelectItemListener = itemOnClickList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_confession_user_view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        UserConfessionBean.AssistBean bean = datas.get(position);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(bean, position);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three: 5 assists show 3 rows, 2 assists show 2.
        return datas.size() <= 3 ? datas.size() : 3;
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.img_head)
        CircleImageView img_head;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(final UserConfessionBean.AssistBean item, int postion) {
            LogUtil.e("AssistBean = " + item.toString());
            // Without an avatar, a default head is picked. If the member's sex is empty, the
            // current user's sex decides: "0" gives the girl head and anything else the boy head.
            // If the member's sex is set, "0" gives the boy head and anything else the girl head.
            if (MainApplication.isAvatarEmpty(item.getMemberAvatar())) {
                LogUtil.e("无头像 = " + item.getMemberAvatar());
                if (StringUtil.isEmpty(item.getMemberSex())) {
                    // Reads the sex of the user returned by UserData.getUser, so a user with a sex
                    // value must be present.
                    if (UserData.getUser().getSex().equals("0")) {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                    } else {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                    }
                } else {
                    if (item.getMemberSex().equals("0")) {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                    } else {
                        GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                    }
                }
            } else {
                String head = item.getMemberAvatar();
                // Removes the leading slash from "/prod/" paths: "/prod/a.jpg" becomes
                // "prod/a.jpg" before it is passed to GlideUtils.
                if (head.startsWith("/prod/")) {
                    head = head.replace("/prod/", "prod/");
                }
                LogUtil.e("有头像 = " + head);
                GlideUtils.displayAvatar(img_head.getContext(), head, img_head);
            }
        }
    }

    public interface OnSelectItemListener {
        void selectItem(UserConfessionBean.AssistBean item, int position);
    }
}
