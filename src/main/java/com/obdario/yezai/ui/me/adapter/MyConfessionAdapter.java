/*
 * Shows UserConfessionBean records as a RecyclerView list and reports taps to one
 * ItemOnClickListenter. onBindViewHolder takes the bean at the position and hands it to
 * ItemViewHolder.bind, which lays out the row. It then wires four tap targets, and each one calls
 * OnItemClick with a string code. The channelID given at construction decides whose nickname and
 * avatar a row shows. The list passed in is changed in place by upDatas, addDatas,
 * upDataUserConfession and reMoveUserConfession; each of these re-sorts the list and redraws every
 * row. reMoveUserConfession removes the bean stored by the most recent delete tap.
 */
package com.obdario.yezai.ui.me.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.weight.CircleImageView;

import java.util.Collections;
import java.util.List;

public class MyConfessionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Kept by reference and changed in place, so the caller's list sees every change made here. It
     * must not be null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<UserConfessionBean> userConfessionBeans = null;
    /**
     * Only the delete tap sets this field, and nothing here clears it, so it keeps the bean from
     * the most recent delete tap.
     */
    private UserConfessionBean userConfessionBean;//删除对象使用
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * Fixed for the adapter's life. channelID_ConfessionMe shows the member's name and avatar.
     * channelID_MeConfession shows the target member's. Any other value gives a blank header in
     * the accepted and pending states and leaves head empty.
     */
    private AppConfig.ChannelID channelID;


    /**
     * The second argument says what was tapped: "-2" is the avatar, "-1" is delete, "2" is accept
     * and "0" is refuse. The accept and refuse codes are the same strings that bind reads from
     * getResult() as accepted and refused.
     */
    public interface ItemOnClickListenter {
        void OnItemClick(UserConfessionBean item, String position);
    }


    public MyConfessionAdapter(AppConfig.ChannelID channelID, List<UserConfessionBean> userConfessionBeans, ItemOnClickListenter itemOnClickListenter) {
        this.channelID = channelID;
        this.userConfessionBeans = userConfessionBeans;
        this.itemOnClickListenter = itemOnClickListenter;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_myconfession);
    }

    /**
     * Listeners are set again on every bind, so a recycled holder calls back with the bean now at
     * its position, not the one it showed before. Each listener does nothing when no listener was
     * supplied.
     */
    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        final UserConfessionBean bean = userConfessionBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bind(bean, position);
            //点击头像
            viewHolder.img_express_head.setOnClickListener(view -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.OnItemClick(bean, "-2");
                }
            });
            //点击删除
            viewHolder.img_delete.setOnClickListener(view -> {
                if (itemOnClickListenter != null) {
                    // The bean is stored before the callback runs, so a call to
                    // reMoveUserConfession made from inside OnItemClick already finds it.
                    userConfessionBean = bean;
                    itemOnClickListenter.OnItemClick(bean, "-1");
                }
            });
            //接受表白
            viewHolder.tv_express_accept.setOnClickListener(view -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.OnItemClick(bean, "2");
                }
            });
            //拒绝表白
            viewHolder.tv_express_refuse.setOnClickListener(view -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.OnItemClick(bean, "0");
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return userConfessionBeans.size();
    }

    /**
     * Its view fields are filled from the row view by
     * MyConfessionAdapter$ItemViewHolder_ViewBinding, using ids from item_myconfession.
     */
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.img_express_head)
        CircleImageView img_express_head;
        @BindView(R.id.img_express_head_bg)
        ImageView img_express_head_bg;
        @BindView(R.id.tv_express_from)
        TextView tv_express_from;
        @BindView(R.id.express_layout)
        RelativeLayout express_layout;
        @BindView(R.id.tv_express_content)
        TextView tv_express_content;
        @BindView(R.id.express_layout_sucess)
        RelativeLayout express_layout_sucess;
        @BindView(R.id.tv_express_content1)
        TextView tv_express_content1;
        @BindView(R.id.tv_express_status)
        ImageView tv_express_status;
        @BindView(R.id.tv_express_refuse)
        TextView tv_express_refuse;
        @BindView(R.id.tv_express_accept)
        TextView tv_express_accept;
        @BindView(R.id.img_delete)
        ImageView img_delete;


        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Picks one of three states from item.getResult(), which must not be null: "2" is
         * accepted, "0" is refused, and any other value is pending. The header is HTML put through
         * Html.fromHtml: a bold grey nickname, then a status phrase. For example, result "0" on
         * channelID_MeConfession gives the target's nickname followed by 拒绝了你. Every state sets
         * the visibility of both content layouts, so a recycled row does not keep the layout of an
         * earlier state.
         */
        public void bind(UserConfessionBean item, int position) {
            String head = "";
            if (item.getResult().equals("2")) {//表白成功
                img_express_head_bg.setVisibility(View.VISIBLE);
                switch (channelID) {
                    case channelID_ConfessionMe:
                        String to = "<b><font color='#444444'><size>" + item.getMemberNickName() + "</size></font></b> ";
                        String formtTo = "<font color='#FD686E'>表白成功</font>";
                        tv_express_from.setText(Html.fromHtml(to + formtTo));
                        break;
                    case channelID_MeConfession:
                        String from = "<b><font color='#444444'><size>" + item.getTargetMemberNickName() + "</size></font></b> ";
                        String formtFrom = "<font color='#FD686E'>接受了你</font>";
                        tv_express_from.setText(Html.fromHtml(from + formtFrom));
                        break;
                    default:
                        tv_express_from.setText(Html.fromHtml(" "));
                        break;
                }
                // Accepted rows show only express_layout_sucess. Its tv_express_content1 receives
                // the same text as tv_express_content, so either layout shows the content.
                express_layout.setVisibility(View.GONE);
                express_layout_sucess.setVisibility(View.VISIBLE);
                img_delete.setVisibility(View.INVISIBLE);
            } else if (item.getResult().equals("0")) { //拒绝不可回复表白
                img_express_head_bg.setVisibility(View.GONE);
                express_layout.setVisibility(View.VISIBLE);
                express_layout_sucess.setVisibility(View.GONE);
                // This switch has no default branch, so for any other channelID the refused state
                // leaves tv_express_from with whatever text the holder last had.
                switch (channelID) {
                    case channelID_ConfessionMe:
                        String to = "<b><font color='#444444'><size>" + item.getMemberNickName() + "</size></font></b> ";
                        String formtTo = "被你拒绝";
                        tv_express_from.setText(Html.fromHtml(to + formtTo));
                        break;
                    case channelID_MeConfession:
                        String from = "<b><font color='#444444'><size>" + item.getTargetMemberNickName() + "</size></font></b> ";
                        String formtFrom = "拒绝了你";
                        tv_express_from.setText(Html.fromHtml(from + formtFrom));
                        break;
                }
                // UserData.isConfessionSucess() takes no row data, so every row in the list
                // switches card background and status icon together.
                if (UserData.isConfessionSucess()) {
                    express_layout.setBackgroundResource(R.drawable.confession_shap_bg2);
                    tv_express_status.setImageResource(R.mipmap.ic_express_fail2);
                } else {
                    express_layout.setBackgroundResource(R.drawable.confession_shap_bg3);
                    tv_express_status.setImageResource(R.mipmap.ic_express_fail1);
                }
                tv_express_refuse.setVisibility(View.GONE);
                tv_express_accept.setVisibility(View.GONE);
                img_delete.setVisibility(View.VISIBLE);
            } else {
                //待回复表白
                img_express_head_bg.setVisibility(View.GONE);
                express_layout.setVisibility(View.VISIBLE);
                express_layout_sucess.setVisibility(View.GONE);
                // In the pending state, only channelID_ConfessionMe shows the accept and refuse
                // buttons. channelID_MeConfession hides them, because the other side has not
                // answered yet.
                switch (channelID) {
                    case channelID_ConfessionMe:
                        String to = "<b><font color='#444444'><size>" + item.getMemberNickName() + "</size></font></b> ";
                        tv_express_refuse.setVisibility(View.VISIBLE);
                        tv_express_accept.setVisibility(View.VISIBLE);
                        String formtTo = "向你表白";
                        // When the flag is true, the buttons stay visible but are disabled and the
                        // phrase is drawn in a dark colour. Otherwise they are enabled and the
                        // phrase is drawn in red-pink.
                        if (UserData.isConfessionSucess()) {
                            express_layout.setBackgroundResource(R.drawable.confession_shap_bg2);
                            tv_express_status.setImageResource(R.mipmap.ic_express_cupid2);
                            formtTo = "<font color='#444400'>" + formtTo + "</font>";
                            tv_express_refuse.setEnabled(false);
                            tv_express_accept.setEnabled(false);
                        } else {
                            express_layout.setBackgroundResource(R.drawable.confession_shap_bg3);
                            tv_express_status.setImageResource(R.mipmap.ic_express_cupid1);
                            formtTo = "<font color='#FD686E'>" + formtTo + "</font>";
                            // Enabled state is set in both branches because holders are recycled.
                            // If one branch left it out, a row could inherit a disabled button
                            // from another row.
                            tv_express_refuse.setEnabled(true);
                            tv_express_accept.setEnabled(true);
                        }
                        tv_express_from.setText(Html.fromHtml(to + formtTo));
                        break;
                    case channelID_MeConfession:
                        tv_express_refuse.setVisibility(View.GONE);
                        tv_express_accept.setVisibility(View.GONE);
                        String from = "<b><font color='#444444'><size>" + item.getTargetMemberNickName() + "</size></font></b> ";
                        String formtFrom = "正在考虑";
                        if (UserData.isConfessionSucess()) {
                            express_layout.setBackgroundResource(R.drawable.confession_shap_bg2);
                            tv_express_status.setImageResource(R.mipmap.ic_express_fail2);
                            formtFrom = "<font color='#444444'>" + formtFrom + "</font>";
                        } else {
                            express_layout.setBackgroundResource(R.drawable.confession_shap_bg3);
                            tv_express_status.setImageResource(R.mipmap.ic_express_cupid1);
                            formtFrom = "<font color='#FD686E'>" + formtFrom + "</font>";
                        }
                        tv_express_from.setText(Html.fromHtml(from + formtFrom));
                        break;
                    default:
                        tv_express_from.setText(Html.fromHtml(" "));
                        break;
                }
            }

            // head stays the empty string for any channelID other than the two handled here.
            switch (channelID) {
                case channelID_ConfessionMe:
                    head = item.getMemberAvatar();
                    break;
                case channelID_MeConfession:
                    head = item.getTargetMemberAvatar();
                    break;
                default:
                    break;
            }

            // The default avatar follows the signed-in user's sex from UserData, not the shown
            // member's. "0" gives ic_head_girl and any other value gives ic_head_boy; a non-empty
            // head URL is loaded in both cases.
            if (UserData.getUser().getSex().equals("0")) {
                if (MainApplication.isAvatarEmpty(head)) {
                    GlideUtils.displayAvatar(img_express_head.getContext(), R.mipmap.ic_head_girl, img_express_head);
                } else {
                    GlideUtils.displayAvatar(img_express_head.getContext(), head, img_express_head);
                }
            } else {
                if (MainApplication.isAvatarEmpty(head)) {
                    GlideUtils.displayAvatar(img_express_head.getContext(), R.mipmap.ic_head_boy, img_express_head);
                } else {
                    GlideUtils.displayAvatar(img_express_head.getContext(), head, img_express_head);
                }
            }
            tv_express_content.setText(item.getContent());
            tv_express_content1.setText(item.getContent());
            img_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新全部数据
     */
    public void upDatas(List<UserConfessionBean> friend) {
        // Empties the held list and refills it from friend, so the adapter and its caller keep
        // sharing the same list object.
        userConfessionBeans.clear();
        if (userConfessionBeans != null) {
            userConfessionBeans.addAll(friend);
        }
        // Sorting uses UserConfessionBean's own ordering, so positions can shift after any change.
        // notifyDataSetChanged then redraws every row rather than animating single moves.
        Collections.sort(userConfessionBeans);
        notifyDataSetChanged();
    }

    /**
     * 添加全部数据
     */
    public void addDatas(List<UserConfessionBean> friend) {
        userConfessionBeans.addAll(friend);
        Collections.sort(userConfessionBeans);
        notifyDataSetChanged();
    }

    /**
     * 根据id更新单条数据
     */
    public void upDataUserConfession(UserConfessionBean userFeedback) {
        // Matches on getId() and replaces only the first match. The list size stays the same, and
        // if no id matches, the list is only re-sorted.
        for (int i = 0; i < userConfessionBeans.size(); i++) {
            if (userConfessionBeans.get(i).getId() == userFeedback.getId()) {
                userConfessionBeans.set(i, userFeedback);
                break;
            }
        }
        Collections.sort(userConfessionBeans);
        notifyDataSetChanged();
    }


    /*
     * 删除选中的表白,仅列表移除
     */
    public void reMoveUserConfession() {
        // List.remove finds the stored bean by equality. Before any delete tap the field is null,
        // and the call only re-sorts and refreshes.
        if (userConfessionBean != null) {
            userConfessionBeans.remove(userConfessionBean);
        }
        Collections.sort(userConfessionBeans);
        notifyDataSetChanged();
    }


}
