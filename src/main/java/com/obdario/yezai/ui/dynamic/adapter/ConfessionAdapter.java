/*
 * Shows a list of UserConfessionBean entries in a RecyclerView, one ItemViewHolder per entry, each
 * with two avatars, a headline, the content text, a horizontal row of supporters and a
 * FightingItemView toggle. onBindViewHolder passes the bean to ItemViewHolder.bind, which picks a
 * layout by the bean's member sex and result. It also wires the toggle so that a tap stores the
 * position and holder and reports the bean id to the ItemOnClickListenter. A later
 * upDataConfession call reads that stored pair, flips the toggle and writes the new count, flag
 * and supporter list back into the bean before redrawing that row. upDatas and addDatas change the
 * backing list in place.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.UserConfessionBean;
import com.obdario.yezai.ui.recommend.adapter.ConfessionUserAdapter;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.weight.CircleImageView;
import com.obdario.yezai.weight.FightingItemView;

import java.util.ArrayList;
import java.util.List;

public class ConfessionAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The list passed to the constructor, kept by reference; upDatas, addDatas and
     * upDataConfession change it in place, so the caller's list changes with it.
     */
    private List<UserConfessionBean> recommendInforBeans = null;
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * currPostion and mViewHolder are written only when a toggle tap reaches a non-null listener,
     * and upDataConfession reads them.
     */
    private int currPostion = 0;
    private ItemViewHolder mViewHolder = null;

    public ConfessionAdapter(List<UserConfessionBean> recommendInforBean, ItemOnClickListenter itemOnClickListenter) {
        this.recommendInforBeans = recommendInforBean;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    /**
     * Returns the holder of the last toggle tap that reached the listener, or null if none has
     * yet.
     */
    public ItemViewHolder getViewHolder() {
        return mViewHolder;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses item_confession and viewType is ignored, so there is a single row type.
        return new ItemViewHolder(parent, R.layout.item_confession);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        UserConfessionBean recommendInforBean = recommendInforBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(recommendInforBean, position);
            // The listener is replaced on every bind, so a recycled holder reports the bean and
            // position it now shows instead of those of its earlier row.
            itemViewHolder.fightingView.setOnClickListener((isSelected, isShowFighting) -> {
                if (itemOnClickListenter != null) {
                    // Position and holder are stored before the callout, so an upDataConfession
                    // call made from inside ItemOnClick already sees them.
                    currPostion = position;
                    mViewHolder = (ItemViewHolder) holder;
                    itemOnClickListenter.ItemOnClick(recommendInforBean.getId(), isSelected, isShowFighting);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return recommendInforBeans.size();
    }

    public void upDatas(List<UserConfessionBean> recommendInforBeans) {
        // Empties the backing list and copies in the given entries, then notifyDataSetChanged
        // redraws every row.
        this.recommendInforBeans.clear();
        if (this.recommendInforBeans != null) {
            this.recommendInforBeans.addAll(recommendInforBeans);
        }

        notifyDataSetChanged();
    }

    public void addDatas(List<UserConfessionBean> recommendInforBeans) {
        // Appends to the backing list; the whole set is still redrawn rather than only the new
        // range.
        if (this.recommendInforBeans != null) {
            this.recommendInforBeans.addAll(recommendInforBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Applies the last toggle tap. It does nothing if no tap was recorded or if the stored holder
     * now shows another row, for example after scrolling recycled it, because getAdapterPosition
     * then differs from currPostion. selectSwitch runs first, so the getNum and isSelected calls
     * below read the switched state.
     */
    public void upDataConfession() {
        if (mViewHolder != null && mViewHolder.getAdapterPosition() == currPostion) {
            mViewHolder.fightingView.selectSwitch();
            if (recommendInforBeans != null && recommendInforBeans.size() > 0 && currPostion < recommendInforBeans.size()) {
                // The bean keeps the count as text and the flag as "1" or "0", matching what
                // toBoyExpress and toGirlExpress parse and compare when the row is bound again.
                recommendInforBeans.get(currPostion).setAssistCount("" + mViewHolder.fightingView.getNum());
                recommendInforBeans.get(currPostion).setIsAssist(mViewHolder.fightingView.isSelected() ? "1" : "0");
                // Builds a supporter entry for the current user from UserData; it is used only in
                // the selected branch.
                UserConfessionBean.AssistBean assistBean = new UserConfessionBean.AssistBean();
                assistBean.setMemberId(UserData.getUserID());
                assistBean.setMemberAvatar(UserData.getUser().getAvatar());
                assistBean.setMemberNickName(UserData.getUser().getNickName());
                assistBean.setMemberSex(UserData.getUser().getSex());

                // On deselect, the loop removes the first supporter whose memberId equals the
                // current user id, and break stops it after that one removal. On select, the new
                // entry goes in at index 0, so the user appears first in the supporter row, and
                // the listener is asked to animate.
                if (!mViewHolder.fightingView.isSelected()) {
                    for (int i = 0; i < recommendInforBeans.get(currPostion).getAssistVOList().size(); i++) {
                        if (UserData.getUserID().equals(recommendInforBeans.get(currPostion).getAssistVOList().get(i).getMemberId())) {
                            recommendInforBeans.get(currPostion).getAssistVOList().remove(i);
                            break;
                        }
                    }
                } else {
                    recommendInforBeans.get(currPostion).getAssistVOList().add(0, assistBean);
                    if (itemOnClickListenter != null)
                        itemOnClickListenter.playAnimation(mViewHolder.fightingView.isShowFighting());
                }
                // Rebinds only this row, so bind redraws the count text, toggle and supporter row
                // from the updated bean.
                notifyItemChanged(currPostion);
            }
        }

    }


    /**
     * ItemOnClick receives the bean id and the toggle state passed by the FightingItemView
     * callback. playAnimation is called only from upDataConfession, after a select.
     */
    public interface ItemOnClickListenter {
        void ItemOnClick(String id, boolean isSelected, boolean isShowFighting);

        void playAnimation(boolean isShowFighting);
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout item_layout;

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

        /**
         * Public because the adapter reads and wires this toggle directly.
         */
        @BindView(R.id.fightingView)
        public FightingItemView fightingView;

        private ConfessionUserAdapter confessionUserAdapter;

        /**
         * A null value means this holder has never overridden that margin. Each value is stored
         * the first time a branch changes the margin, so a later bind can restore the layout's own
         * value.
         */
        private Integer defaultBottomMargin = null;
        private Integer defaultHeadLeftMargin = null;

        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Margins are reset before the content is drawn. Only the last row, for example position 9
         * of 10 items, gets a 20dp bottom margin; other rows get the saved margin back only if
         * this holder once changed it. The right avatar's left margin is restored on every bind,
         * because only the success layout pulls it left.
         */
        public void bind(UserConfessionBean matchPartnerBean, int postion) {

            if (postion == getItemCount() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
                if (defaultBottomMargin == null) defaultBottomMargin = layoutParams.bottomMargin;
                layoutParams.bottomMargin = DisplayUtil.dip2px(item_layout.getContext(), 20);
                item_layout.setLayoutParams(layoutParams);
                item_layout.requestFocus();
            } else if (defaultBottomMargin != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item_layout.getLayoutParams();
                layoutParams.bottomMargin = defaultBottomMargin;
                item_layout.setLayoutParams(layoutParams);
            }
            if (defaultHeadLeftMargin != null) {
                LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) img_right_head.getLayoutParams();
                headParams.leftMargin = defaultHeadLeftMargin;
                img_right_head.setLayoutParams(headParams);
            }
            // A fresh horizontal layout manager and an empty ConfessionUserAdapter are made on
            // each bind. The supporter row is filled only when the bean has supporters.
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView_express.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView_express.setLayoutManager(layoutManager);
             confessionUserAdapter = new ConfessionUserAdapter(new ArrayList<>());
            recyclerView_express.setAdapter(confessionUserAdapter);
            // A member sex of "0" selects toGirlExpress. Any other value, or one
            // StringUtil.isEmpty reports as empty, selects toBoyExpress.
            if (!StringUtil.isEmpty(matchPartnerBean.getMemberSex()) && (matchPartnerBean.getMemberSex().equals("0"))) {
                toGirlExpress(matchPartnerBean);
            } else {
                toBoyExpress(matchPartnerBean);
            }


        }

        /**
         * A result of "2" selects the success layout (type 2); any other result gives type 1. Type
         * 1 puts the member on the left with the ic_head_girl fallback and the target on the right
         * with ic_head_boy, and it plays express/girl.json. Type 2 swaps the two avatars, hides
         * the animation and overlaps the right avatar 12dp onto the left one.
         */
        private void toBoyExpress(UserConfessionBean matchPartnerBean) {
            Integer type = 0;
            if(matchPartnerBean.getResult().equals("2")){
                type = 2;
            }else{
                type = 1;
            }
            if (type == 1) {  //表白
                String ff = "<b><font color='#444444'><size>" + matchPartnerBean.getMemberNickName() + "</size></font></b>";
                tv_express_from.setText(Html.fromHtml(ff + "向他表白了"));
                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_FF8489));

                if (MainApplication.isAvatarEmpty(matchPartnerBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_girl, img_left_head);
                } else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), matchPartnerBean.getMemberAvatar(), img_left_head);
                }
                an_express.setVisibility(View.VISIBLE);
                an_express.setAnimation("express/girl.json");//性别区分动画

                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(matchPartnerBean.getTargetMemberAvatar())) {
                    GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_head_boy, img_right_head);
                } else {
                    GlideUtils.displayAvatar(img_right_head.getContext(), matchPartnerBean.getTargetMemberAvatar(), img_right_head);
                }

                tv_express_who.setText("他的公开表白");

                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(matchPartnerBean.getContent());

                // With supporters, the toggle starts from the bean's flag and count. With an empty
                // or null list, it starts at unselected and 0 whatever the bean holds, and the
                // count text is hidden.
                if (matchPartnerBean.getAssistVOList() != null && matchPartnerBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(matchPartnerBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    // The first initView argument is true in the type 1 layout and false in the
                    // success layout. The count must be integer text, because it goes through
                    // Integer.parseInt.
                    fightingView.initView(true, matchPartnerBean.getIsAssist().equals("1"), Integer.parseInt("" + matchPartnerBean.getAssistCount()));
                }else{
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(true, false, 0);
                }

                // The count text is set even when it is hidden. A count above 3 gets the "等"
                // prefix: "5" gives "等5人助威", while "3" gives "3人助威".
                tv_express_count.setText((Integer.parseInt("" + matchPartnerBean.getAssistCount()) > 3 ? "等" : "") + matchPartnerBean.getAssistCount() + "人助威");
                fightingView.setVisibility(View.VISIBLE);

            } else if (type == 2) {//表白成功
                String ff = "<b><font color='#444444'><size>" + matchPartnerBean.getMemberNickName() + "</size></font></b>";
                tv_express_from.setText(Html.fromHtml(ff + "向他<font color='#FD686E'>表白成功</font>"));
                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_C2DCFF));

                if (MainApplication.isAvatarEmpty(matchPartnerBean.getTargetMemberAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_boy, img_left_head);
                } else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), matchPartnerBean.getTargetMemberAvatar(), img_left_head);
                }
                an_express.setVisibility(View.GONE);

                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(matchPartnerBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_head_girl, img_right_head);
                } else {
                    GlideUtils.displayAvatar(img_right_head.getContext(), matchPartnerBean.getMemberAvatar(), img_right_head);
                }

                // Store the layout's own margin once before overriding it, so bind can undo the
                // negative margin when this holder later shows a non-success row.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_right_head.getLayoutParams();
                if (defaultHeadLeftMargin == null) defaultHeadLeftMargin = layoutParams.leftMargin;
                // A negative left margin of 12dp draws the right avatar partly over the left one.
                layoutParams.leftMargin = -DisplayUtil.dip2px(img_right_head.getContext(), 12);
                img_right_head.setLayoutParams(layoutParams);


                tv_express_who.setText("他的公开表白");

                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(matchPartnerBean.getContent());
                if (matchPartnerBean.getAssistVOList() != null && matchPartnerBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(matchPartnerBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    fightingView.initView(false, matchPartnerBean.getIsAssist().equals("1"), Integer.parseInt("" + matchPartnerBean.getAssistCount()));
                }else{
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(false, false, 0);
                }
                // Same rule as the type 1 count text, but with the "人祝福" suffix: "4" gives
                // "等4人祝福".
                tv_express_count.setText((Integer.parseInt("" + matchPartnerBean.getAssistCount()) > 3 ? "等" : "") + matchPartnerBean.getAssistCount() + "人祝福");
                fightingView.setVisibility(View.VISIBLE);

            }

        }

        /**
         * Mirrors toBoyExpress with the roles swapped. In type 1 the member's fallback is
         * ic_head_boy and the target's is ic_head_girl, the border colours are swapped, and
         * express/boy.json plays. In type 2 the target sits on the left with ic_head_girl and the
         * member on the right with ic_head_boy.
         */
        private void toGirlExpress(UserConfessionBean matchPartnerBean) {
            Integer type = 0;
            if(matchPartnerBean.getResult().equals("2")){
                type = 2;
            }else{
                type = 1;
            }
            if (type == 1) {  //表白
                String ff = "<b><font color='#444444'><size>" + matchPartnerBean.getMemberNickName() + "</size></font></b>";
                tv_express_from.setText(Html.fromHtml(ff + "向她表白了"));
                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_C2DCFF));

                if (MainApplication.isAvatarEmpty(matchPartnerBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_boy, img_left_head);
                } else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), matchPartnerBean.getMemberAvatar(), img_left_head);
                }
                an_express.setVisibility(View.VISIBLE);
                an_express.setAnimation("express/boy.json");//性别区分动画

                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_FF8489));
                if (MainApplication.isAvatarEmpty(matchPartnerBean.getTargetMemberAvatar())) {
                    GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_head_girl, img_right_head);
                } else {
                    GlideUtils.displayAvatar(img_right_head.getContext(), matchPartnerBean.getTargetMemberAvatar(), img_right_head);
                }

                tv_express_who.setText("她的公开表白");

                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(matchPartnerBean.getContent());

                if (matchPartnerBean.getAssistVOList() != null && matchPartnerBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(matchPartnerBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    fightingView.initView(true, matchPartnerBean.getIsAssist().equals("1"), Integer.parseInt("" + matchPartnerBean.getAssistCount()));
                }else{
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(true, false, 0);
                }

                tv_express_count.setText((Integer.parseInt("" + matchPartnerBean.getAssistCount()) > 3 ? "等" : "") + matchPartnerBean.getAssistCount() + "人助威");
                fightingView.setVisibility(View.VISIBLE);

            } else if (type == 2) {//表白成功
                String ff = "<b><font color='#444444'><size>" + matchPartnerBean.getMemberNickName() + "</size></font></b>";
                tv_express_from.setText(Html.fromHtml(ff + "向她<font color='#FD686E'>表白成功</font>"));
                img_left_head.setBorderColor(img_left_head.getContext().getResources().getColor(R.color.color_FF8489));

                if (MainApplication.isAvatarEmpty(matchPartnerBean.getTargetMemberAvatar())) {
                    GlideUtils.displayAvatar(img_left_head.getContext(), R.mipmap.ic_head_girl, img_left_head);
                } else {
                    GlideUtils.displayAvatar(img_left_head.getContext(), matchPartnerBean.getTargetMemberAvatar(), img_left_head);
                }
                an_express.setVisibility(View.GONE);

                img_right_head.setBorderColor(img_right_head.getContext().getResources().getColor(R.color.color_C2DCFF));
                if (MainApplication.isAvatarEmpty(matchPartnerBean.getMemberAvatar())) {
                    GlideUtils.displayAvatar(img_right_head.getContext(), R.mipmap.ic_head_boy, img_right_head);
                } else {
                    GlideUtils.displayAvatar(img_right_head.getContext(), matchPartnerBean.getMemberAvatar(), img_right_head);
                }

                // As in toBoyExpress, the default margin is stored only on the first override, and
                // bind restores it on the next non-success bind.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_right_head.getLayoutParams();
                if (defaultHeadLeftMargin == null) defaultHeadLeftMargin = layoutParams.leftMargin;
                layoutParams.leftMargin = -DisplayUtil.dip2px(img_right_head.getContext(), 12);
                img_right_head.setLayoutParams(layoutParams);


                tv_express_who.setText("她的公开表白");

                tv_express_content.setVisibility(View.VISIBLE);
                tv_express_content.setText(matchPartnerBean.getContent());
                if (matchPartnerBean.getAssistVOList() != null && matchPartnerBean.getAssistVOList().size() > 0) {
                    confessionUserAdapter.updataDatas(matchPartnerBean.getAssistVOList());
                    recyclerView_express.setVisibility(View.VISIBLE);
                    tv_express_count.setVisibility(View.VISIBLE);
                    fightingView.initView(false, matchPartnerBean.getIsAssist().equals("1"), Integer.parseInt("" + matchPartnerBean.getAssistCount()));
                }else{
                    recyclerView_express.setVisibility(View.GONE);
                    tv_express_count.setVisibility(View.GONE);
                    fightingView.initView(false, false, 0);
                }
                tv_express_count.setText((Integer.parseInt("" + matchPartnerBean.getAssistCount()) > 3 ? "等" : "") + matchPartnerBean.getAssistCount() + "人祝福");
                fightingView.setVisibility(View.VISIBLE);

            }

        }

    }

}
