/*
 * Shows one public confession card per UserConfessionBean in a RecyclerView, drawing from a list
 * that callers hand in and that the adapter then changes in place. setMemberInfor supplies the
 * profile member's sex and avatar: the sex picks which of the two layout branches each bind uses,
 * and the avatar fills one of the two heads. Tapping a card's FightingItemView records that row's
 * position and holder and reports the bean id to ItemOnClickListenter.ItemOnClick. Later,
 * upDataConfession toggles that view and writes the new count, flag and supporter list back into
 * the bean, so it needs a recorded click first. Member info should be set before rows are bound.
 */
package com.obdario.yezai.ui.recommend.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.FightingItemView;

import java.util.ArrayList;
import java.util.List;

public class PublicConfessionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * This is the caller's own list reference, so upDatas, addDatas and upDataConfession also
     * change the caller's list.
     */
    private List<UserConfessionBean> recommendInforBeans = null;
    private String memberId;
    private String memberName;
    private String memberAvatar;
    private String memberSex;

    /**
     * currPostion and mViewHolder hold the row and holder of the last fighting-view tap. Only the
     * click lambda writes them, and upDataConfession reads them.
     */
    private int currPostion=0;
    private ItemViewHolder mViewHolder = null;
    private ItemOnClickListenter itemOnClickListenter;

    public PublicConfessionAdapter(List<UserConfessionBean> datas, ItemOnClickListenter itemOnClickListenter) {
        this.recommendInforBeans = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }


    /**
     * Returns the holder of the last tapped row, or null before any tap.
     */
    public ItemViewHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * Rows that are already bound keep their old content until they are rebound, because nothing
     * here notifies the adapter.
     */
    public void setMemberInfor(String memberId, String memberName, String memberAvatar, String memberSex) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberAvatar = memberAvatar;
        this.memberSex = memberSex;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        return new ItemViewHolder(parent, R.layout.recommend_confession_view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        final UserConfessionBean bean = recommendInforBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(bean,position);
            // The listener is replaced on each bind. The lambda captures this bind's position and
            // bean, so a tap reports the item the row last showed.
            holder1.fightingView.setOnClickListener((isFighting,isAssist)->{
                if (itemOnClickListenter != null) {
                    // Position and holder are recorded only when a listener exists, so with no
                    // listener upDataConfession never has a row to update.
                    currPostion = position;
                    mViewHolder = (ItemViewHolder) holder;
                    itemOnClickListenter.ItemOnClick(bean.getId(),isFighting,isAssist);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return recommendInforBeans.size();
    }

    /**
     * Empties the shared list, appends the new items and redraws every row.
     */
    public void upDatas(List<UserConfessionBean> datas) {
        recommendInforBeans.clear();
        if (recommendInforBeans != null) {
            recommendInforBeans.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list but refreshes all rows rather than only the inserted range.
     */
    public void addDatas(List<UserConfessionBean> datas) {
        if (recommendInforBeans != null) {
            recommendInforBeans.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 表白点赞的动态样式
     */
    public void upDataConfession() {
        // Skips the update when the recorded holder has since been recycled. For example, tap row
        // 4 and scroll so the holder now shows row 9: getAdapterPosition gives 9, which is not 4,
        // so nothing changes.
        if (mViewHolder != null && mViewHolder.getAdapterPosition() == currPostion) {
            // The toggle runs first, and the bean then takes its count and selection from the
            // view, so the view decides the new values.
            mViewHolder.fightingView.selectSwitch();
            if(recommendInforBeans!=null&&recommendInforBeans.size()>0&&currPostion<recommendInforBeans.size()){
                // Both values are stored as strings: the count in decimal, and the flag as "1" or
                // "0".
                recommendInforBeans.get(currPostion).setAssistCount(""+mViewHolder.fightingView.getNum());
                recommendInforBeans.get(currPostion).setIsAssist(mViewHolder.fightingView.isSelected()?"1":"0");
                // This entry describes the current user and is used only in the selected branch.
                UserConfessionBean.AssistBean assistBean = new UserConfessionBean.AssistBean();
                assistBean.setMemberId(UserData.getUserID());
                assistBean.setMemberAvatar(UserData.getUser().getAvatar());
                assistBean.setMemberNickName(UserData.getUser().getNickName());
                assistBean.setMemberSex(UserData.getUser().getSex());
                // When deselected, the first supporter whose member id matches the current user is
                // removed; the break stops after that one removal.
                if(!mViewHolder.fightingView.isSelected()){//点赞取消了需要移除
                    for (int i = 0; i < recommendInforBeans.get(currPostion).getAssistVOList().size(); i++) {
                        if(UserData.getUserID().equals(recommendInforBeans.get(currPostion).getAssistVOList().get(i).getMemberId())){
                            recommendInforBeans.get(currPostion).getAssistVOList().remove(i);
                            break;
                        }
                    }
                }else {
                    // Inserting at index 0 puts the current user first in the supporter strip.
                    recommendInforBeans.get(currPostion).getAssistVOList().add(0,assistBean);
                    if (itemOnClickListenter != null) {
                        // The animation callback runs only when a support is added, never when one
                        // is removed.
                        itemOnClickListenter.playAnimation(mViewHolder.fightingView.isShowFighting());
                    }
                }
                // Rebinds the row from the updated bean, which rebuilds its supporter strip and
                // counter.
                notifyItemChanged(currPostion);
            }
        }
    }

    public class ItemViewHolder extends BaseViewHolder {

        /**
         * These fields are filled by the generated binding class, which looks each one up by the
         * id in its annotation.
         */
        @BindView(R.id.confession_view)
        View confession_view;
        @BindView(R.id.title_layout)
        View title_layout;
        @BindView(R.id.tv_express_from)
        TextView tv_express_from;
        @BindView(R.id.tv_express_who)
        TextView tv_express_who;
        @BindView(R.id.tv_express_content)
        TextView tv_express_content;
        @BindView(R.id.img_left_head)
        CircleImageView img_left_head;
        @BindView(R.id.img_right_head)
        CircleImageView img_right_head;
        @BindView(R.id.an_express)
        LottieAnimationView an_express;
        @BindView(R.id.recyclerView_express)
        RecyclerView recyclerView_express;
        @BindView(R.id.tv_express_count)
        TextView tv_express_count;
        @BindView(R.id.fightingView)
        public FightingItemView fightingView;
        @BindView(R.id.tv_express_all)
        TextView tv_express_all;
        /**
         * A new instance is created on every bind, so a recycled row never shows the previous
         * item's supporters.
         */
        private ConfessionUserAdapter confessionUserAdapter;
        // Left margin of the right head as first laid out, before any success overlap.
        private Integer rightHeadLeftMargin = null;

        // holder内容绑定
        public void bind(UserConfessionBean item, int postion) {
            // The title is always hidden and the card shown, whatever the holder showed before.
            title_layout.setVisibility(View.GONE);
            confession_view.setVisibility(View.VISIBLE);
            // The "all" label is GONE on every row but the last, which gets INVISIBLE and keeps
            // its space. For example, with 5 items, positions 0 to 3 are GONE and position 4 is
            // INVISIBLE.
            if(postion<getItemCount()-1){
                tv_express_all.setVisibility(View.GONE);
            }else {
                tv_express_all.setVisibility(View.INVISIBLE);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView_express.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            recyclerView_express.setLayoutManager(linearLayoutManager);

            confessionUserAdapter = new ConfessionUserAdapter(new ArrayList<>());

            recyclerView_express.setAdapter(confessionUserAdapter);

            // The success branches set a negative left margin on the right head, and holders are
            // reused. The first bind records the layout's own margin, and every bind restores it,
            // so a success row recycled into a pending row loses the overlap.
            LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) img_right_head.getLayoutParams();
            if (rightHeadLeftMargin == null) {
                rightHeadLeftMargin = headParams.leftMargin;
            }
            headParams.leftMargin = rightHeadLeftMargin;
            img_right_head.setLayoutParams(headParams);

            // Only "0" chooses toBoyExpress; an empty memberSex or any other value chooses
            // toGirlExpress.
            if(StringUtil.isEmpty(memberSex)){
                toGirlExpress(item);
            }else if(memberSex.equals("0")){
                //Boy表达
                toBoyExpress(item);
            }else {
                //Girl表达
                toGirlExpress(item);
            }
        }

        /**
         * Girl表达
         *
         * @param userConfessionBean
         */
        private void toGirlExpress(UserConfessionBean userConfessionBean) {
            // A result of "2" selects the success layout, and any other value selects the pending
            // layout.
            Integer resultType = 0;
            if (userConfessionBean.getResult().equals("2")) {//表白成功
                resultType = 2;
            } else {//表白中的表白失败的
                resultType = 1;
            }
            if (resultType == 1) {
                // The nickname is wrapped in bold grey HTML so that Html.fromHtml renders it
                // styled before the plain suffix.
                String memberNickName = "<b><font color='#444444'><size>" + userConfessionBean.getMemberNickName() + "</size></font></b>";
                String fromStr = "向她表白了";
                String expressFrom = memberNickName + fromStr;
                tv_express_from.setText(Html.fromHtml(expressFrom));

                // In the pending layout the confessing member is on the left, with a default head
                // drawable when the avatar is empty, and the profile member is on the right.
                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(userConfessionBean.getMemberAvatar())){
                    GlideUtils.displayAvatar(img_left_head.getContext(),R.mipmap.ic_head_boy,img_left_head);
                }else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), userConfessionBean.getMemberAvatar(), img_left_head);
                }
                an_express.setVisibility(View.VISIBLE);
                // The Lottie animation between the heads shows only in the pending layout.
                an_express.setAnimation("express/boy.json");
                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(memberAvatar)){
                    GlideUtils.displayAvatar(img_right_head.getContext(),R.mipmap.ic_head_girl,img_right_head);
                }else {
                GlideUtils.displayAvatar(img_right_head.getContext(), memberAvatar, img_right_head);
                }
                tv_express_who.setText("她的公开表白");
                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(userConfessionBean.getContent());
                // With supporters, the strip and counter are shown and the fighting view starts
                // from the bean's flag and count. Without supporters, both are hidden and it
                // starts unselected at 0.
                if(userConfessionBean.getAssistVOList()!=null&&userConfessionBean.getAssistVOList().size()>0){
                    confessionUserAdapter.updataDatas(userConfessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    // The first argument is true in the pending branches and false in the success
                    // branches. The count must parse as an integer, or Integer.parseInt throws
                    // NumberFormatException.
                    fightingView.initView(true,userConfessionBean.getIsAssist().equals("1"),Integer.parseInt(""+userConfessionBean.getAssistCount()));
                }else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(true,false,0);
                }
                // Counts above 3 get the "等" prefix. For example, "5" gives "等5人助威" and "2" gives
                // "2人助威". The text is set even when the counter is hidden.
                tv_express_count.setText((Integer.parseInt("" + userConfessionBean.getAssistCount()) > 3 ? "等" : "") + userConfessionBean.getAssistCount() + "人助威");

                fightingView.setVisibility(View.VISIBLE);
            } else if (resultType == 2) {
                String memberNickName = "<b><font color='#444444'><size>" + userConfessionBean.getMemberNickName() + "</size></font></b>";
                String fromStr = "向她<font color='#FD686E'>表白成功</font>";
                String expressFrom = memberNickName + fromStr;
                tv_express_from.setText(Html.fromHtml(expressFrom));
                // The success layout swaps the sides: the profile member is on the left and the
                // confessor on the right, with the border colours swapped to match.
                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(memberAvatar)){
                    GlideUtils.displayAvatar(img_left_head.getContext(),R.mipmap.ic_head_girl,img_left_head);
                }else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), memberAvatar, img_left_head);
                }
                // The success layout has no animation, and the two heads overlap instead.
                an_express.setVisibility(View.GONE);
                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(userConfessionBean.getMemberAvatar())){
                    GlideUtils.displayAvatar(img_right_head.getContext(),R.mipmap.ic_head_boy,img_right_head);
                }else {
                GlideUtils.displayAvatar(img_right_head.getContext(), userConfessionBean.getMemberAvatar(), img_right_head);
                }
                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)img_right_head.getLayoutParams();
                // A left margin of minus 12dp pulls the right head over the left one. The next
                // bind restores the recorded margin.
                layoutParams.leftMargin =-DisplayUtil.dip2px(img_right_head.getContext(),12F);
                img_right_head.setLayoutParams(layoutParams);

                tv_express_who.setText("她的公开表白");
                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(userConfessionBean.getContent());
                if(userConfessionBean.getAssistVOList()!=null&&userConfessionBean.getAssistVOList().size()>0){
                    confessionUserAdapter.updataDatas(userConfessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    fightingView.initView(false,userConfessionBean.getIsAssist().equals("1"),Integer.parseInt(""+userConfessionBean.getAssistCount()));
                }else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(false,false,0);
                }
                // Same rule as the pending counter, but with the "人祝福" suffix.
                tv_express_count.setText((Integer.parseInt("" + userConfessionBean.getAssistCount()) > 3 ? "等" : "") + userConfessionBean.getAssistCount() + "人祝福");
                fightingView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Boy表达
         *
         * @param userConfessionBean
         */
        private void toBoyExpress(UserConfessionBean userConfessionBean) {
            // Mirrors toGirlExpress with the opposite pronoun, default heads, border colours and
            // animation file.
            Integer resultType = 0;
            if (userConfessionBean.getResult().equals("2")) {//表白成功
                resultType = 2;
            } else {//表白中的表白失败的
                resultType = 1;
            }
            if (resultType == 1) {
                String memberNickName = "<b><font color='#444444'><size>" + userConfessionBean.getMemberNickName() + "</size></font></b>";
                String fromStr = "向他表白了";
                String expressFrom = memberNickName + fromStr;
                tv_express_from.setText(Html.fromHtml(expressFrom));

                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(userConfessionBean.getMemberAvatar())){
                    GlideUtils.displayAvatar(img_left_head.getContext(),R.mipmap.ic_head_girl,img_left_head);
                }else {
                GlideUtils.displayAvatar(img_left_head.getContext(), userConfessionBean.getMemberAvatar(), img_left_head);
                }
                an_express.setVisibility(View.VISIBLE);
                // The pending layout here plays the girl animation, the reverse of toGirlExpress.
                an_express.setAnimation("express/girl.json");
                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(memberAvatar)){
                    GlideUtils.displayAvatar(img_right_head.getContext(),R.mipmap.ic_head_boy,img_right_head);
                }else {
                 GlideUtils.displayAvatar(img_right_head.getContext(), memberAvatar, img_right_head);
                }
                tv_express_who.setText("他的公开表白");
                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(userConfessionBean.getContent());
                if(userConfessionBean.getAssistVOList()!=null&&userConfessionBean.getAssistVOList().size()>0){
                    confessionUserAdapter.updataDatas(userConfessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    fightingView.initView(true,userConfessionBean.getIsAssist().equals("1"),Integer.parseInt(""+userConfessionBean.getAssistCount()));
                }else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(true,false,0);
                }
                tv_express_count.setText((Integer.parseInt("" + userConfessionBean.getAssistCount()) > 3 ? "等" : "") + userConfessionBean.getAssistCount() + "人助威");
                fightingView.setVisibility(View.VISIBLE);
            } else if (resultType == 2) {
                String memberNickName = "<b><font color='#444444'><size>" + userConfessionBean.getMemberNickName() + "</size></font></b>";
                // The success text highlights its second part in colour through an inline font
                // tag.
                String fromStr = "向他<font color='#FD686E'>表白成功</font>";
                String expressFrom = memberNickName + fromStr;
                tv_express_from.setText(Html.fromHtml(expressFrom));
                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(memberAvatar)){
                    GlideUtils.displayAvatar(img_left_head.getContext(),R.mipmap.ic_head_boy,img_left_head);
                }else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), memberAvatar, img_left_head);
                }
                an_express.setVisibility(View.GONE);
                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(userConfessionBean.getMemberAvatar())){
                    GlideUtils.displayAvatar(img_right_head.getContext(),R.mipmap.ic_head_girl,img_right_head);
                }else {
                GlideUtils.displayAvatar(img_right_head.getContext(), userConfessionBean.getMemberAvatar(), img_right_head);
                }
                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)img_right_head.getLayoutParams();
                // Same minus 12dp overlap as in toGirlExpress, also undone by the margin reset in
                // bind.
                layoutParams.leftMargin =-DisplayUtil.dip2px(img_right_head.getContext(),12F);
                img_right_head.setLayoutParams(layoutParams);

                tv_express_who.setText("他的公开表白");
                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(userConfessionBean.getContent());
                if(userConfessionBean.getAssistVOList()!=null&&userConfessionBean.getAssistVOList().size()>0){
                    confessionUserAdapter.updataDatas(userConfessionBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    // As in the girl success branch, the first argument is false for success rows.
                    fightingView.initView(false,userConfessionBean.getIsAssist().equals("1"),Integer.parseInt(""+userConfessionBean.getAssistCount()));
                }else {
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(false,false,0);
                }
                // The success counter uses the same rule: "等" above 3, then the count and "人祝福".
                tv_express_count.setText((Integer.parseInt("" + userConfessionBean.getAssistCount()) > 3 ? "等" : "") + userConfessionBean.getAssistCount() + "人祝福");
                fightingView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The layout id comes from onCreateViewHolder.
         */
        public ItemViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }
    }


    /**
     * ItemOnClick receives the tapped bean's id and the two flags from the fighting view.
     * upDataConfession calls playAnimation only when a support is added.
     */
    public interface ItemOnClickListenter {
        void ItemOnClick(String articleId, boolean isFighting, boolean isAssist);

        void playAnimation(boolean showFighting);
    }
}
