/*
 * Shows a list of other members for the channel the adapter was built with, plus an optional
 * header row that carries a total count. Row binding covers four channel values: two about profile
 * views and two about follows. The adapter keeps the FollowBean list it was given and maps
 * RecyclerView positions to list indices, subtracting one when the header is shown. Each row
 * holder fills its views from a bean according to channelID. Clicks go to an ItemOnClickListenter;
 * hi, message and delete clicks also remember the bean, so removeDataChanged can drop it later.
 */
package com.obdario.yezai.ui.me.adapter;

import android.text.Html;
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
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.FollowBean;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;

import java.util.List;

public class LookAndFollowAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type codes from getItemViewType. TYPE_HEADER is only produced for position 0 while
     * isHeadView is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    /**
     * When true, position 0 is the header and every list entry moves down one position.
     * getItemCount, getItemViewType, onCreateViewHolder and getRealPosition all read this flag.
     */
    private boolean isHeadView;
    private AppConfig.ChannelID channelID;
    /**
     * This is the caller's list itself, not a copy. upDatas, addDatas and removeDataChanged change
     * it in place, so the caller sees those changes too.
     */
    private List<FollowBean> dynamicBeans = null;
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * Bean of the last row whose hi, message or delete control was clicked. Only removeDataChanged
     * reads it, and clicks on the row body do not set it.
     */
    private FollowBean followBean;
    /**
     * Count shown in the header. upDataHead sets it; it is 0 until then.
     */
    private int mTotal = 0;

    /**
     * Keeps references to the caller's list and listener. The listener may be null, because every
     * click callback below is guarded by a null check.
     */
    public LookAndFollowAdapter(AppConfig.ChannelID channelID, List<FollowBean> datas, ItemOnClickListenter itemOnClickListenter) {
        this.channelID = channelID;
        this.dynamicBeans = datas;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    /**
     * Only flips the flag and sends no change notification. The list sees the changed item count
     * and view types after the next notify call or when the adapter is attached.
     */
    public void showHeadView(boolean b) {
        isHeadView = b;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header, every row is a normal item, so position 0 is the first list entry.
        if (!isHeadView) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // isHeadView is checked again so the header layout is only inflated while the header is
        // enabled. Any other view type gets the row layout.
        if (isHeadView && viewType == TYPE_HEADER)
            return new HeadViewHolder(parent, R.layout.item_look_follow_header);
        return new ItemViewHolder(parent, R.layout.item_look_follow);
    }


    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // The type is recomputed from the position instead of read from the holder. The instanceof
        // checks guard the casts if a holder of the other kind is passed in.
        if (getItemViewType(position) == TYPE_HEADER) {
            if (holder instanceof HeadViewHolder) {
                HeadViewHolder headVIewHolder = (HeadViewHolder) holder;
                headVIewHolder.bind();
            }
        } else {
            // The index comes from the holder's layout position, not from the position parameter.
            // With the header shown, layout position 3 maps to list index 2.
            int realPosition = getRealPosition(holder);
            FollowBean bean = dynamicBeans.get(realPosition);
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                viewHolder.bind(bean, position);
                // Listeners are set again on every bind and replace the ones from the holder's
                // previous bean. Each lambda captures this bind's bean, so a click reports the
                // bean the row shows now.
                viewHolder.item_layout.setOnClickListener(v -> {
                    if (itemOnClickListenter != null) {itemOnClickListenter.OnItemClick(bean);}
                });
                viewHolder.hi_layout.setOnClickListener(v -> {
                    // The bean is recorded before the callback, so removeDataChanged can find this
                    // entry whether it is called inside OnHiClick or afterwards.
                    followBean = bean;
                    if (itemOnClickListenter != null) {itemOnClickListenter.OnHiClick(bean);}
                });
                viewHolder.msg_layout.setOnClickListener(v -> {
                    followBean = bean;
                    if (itemOnClickListenter != null) {itemOnClickListenter.OnMsgClick(bean);}
                });

                // Delete is wired for every channel, but the follow channels set img_delete to
                // INVISIBLE.
                viewHolder.img_delete.setOnClickListener(v -> {
                    followBean = bean;
                    if (itemOnClickListenter != null) {itemOnClickListenter.OnDeleteClick(bean);}
                });
            }
        }
    }

    public int getRealPosition(BaseViewHolder holder) {
        int layoutPosition = holder.getLayoutPosition();
        // Without a header, layout position 0 is index 0. With the header, layout position 1 is
        // index 0.
        return isHeadView ? layoutPosition - 1 : layoutPosition;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: 5 beans with the header shown give a count of 6.
        return isHeadView ? dynamicBeans.size() + 1 : dynamicBeans.size();
    }


    /**
     * Clears and refills the list passed to the constructor instead of swapping the reference,
     * then redraws every row. Passing the adapter's own list object here would empty it before the
     * copy.
     */
    public void upDatas(List<FollowBean> datas) {
        dynamicBeans.clear();
        if (dynamicBeans != null) dynamicBeans.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current entries and then redraws the whole list, not only the inserted
     * range.
     */
    public void addDatas(List<FollowBean> datas) {
        dynamicBeans.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Stores the total for HeadViewHolder.bind and refreshes position 0. Position 0 is the header
     * only while showHeadView(true) is in effect; otherwise the first row is rebound.
     */
    public void upDataHead(int total) {
        mTotal = total;
        notifyItemChanged(0);
    }

    /**
     * Removes the bean recorded by the last hi, message or delete click, using
     * List.remove(Object), so the bean's equals decides which entry goes. With nothing recorded,
     * this only redraws. followBean keeps its value after removal, so a second call removes
     * nothing unless an equal entry remains.
     */
    public void removeDataChanged() {
        if (followBean != null) dynamicBeans.remove(followBean);
        notifyDataSetChanged();
    }

    /**
     * Callbacks for the four clickable areas of a row. Each one receives the bean bound to that
     * row.
     */
    public interface ItemOnClickListenter {
        void OnItemClick(FollowBean followBean);
        void OnHiClick(FollowBean followBean);
        void OnMsgClick(FollowBean followBean);
        void OnDeleteClick(FollowBean followBean);
    }


    /**
     * Row holder. LookAndFollowAdapter$ItemViewHolder_ViewBinding fills its fields, and bind
     * writes one bean into them according to the adapter's channelID.
     */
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

        @BindView(R.id.tv_browse)
        TextView tv_browse;
        @BindView(R.id.hiMsg_layout)
        View hiMsg_layout;
        @BindView(R.id.tv_hi)
        TextView tv_hi;
        @BindView(R.id.img_hi)
        ImageView img_hi;
        @BindView(R.id.hi_layout)
        View hi_layout;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.img_msg)
        ImageView img_msg;
        @BindView(R.id.msg_layout)
        View msg_layout;
        @BindView(R.id.img_delete)
        ImageView img_delete;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        /**
         * Each case sets the name, both badges, the avatar, the browse line, the four tags, the hi
         * icon, and the visibility of the hi/message block and the delete icon. That way a
         * recycled row keeps nothing from an earlier bean. The browse channels read the Browse*
         * getters and getObjId; the follow channels read the plain getters and getMemberId.
         */
        public void bind(FollowBean item, int postion) {
            switch (channelID) {
                // The VIP badge shows only for "1" and the real-name badge only for status "2".
                // Any other value, empty included, hides them.
                case channelID_LookMe://浏览我的
                    tv_name.setText(item.getBrowseNickName());
                    //VIP
                    img_vip.setVisibility(item.getBrowseIsVipMember().equals("1") ? View.VISIBLE : View.GONE);
                    //实名
                    img_certification.setVisibility(item.getBrowseRealAuthStatus().equals("2") ? View.VISIBLE : View.GONE);
                    //头像
                    if (MainApplication.isAvatarEmpty(item.getBrowseAvatar())) {
                        // When the record has no avatar and no sex code, the placeholder follows
                        // the current user's sex code instead: "0" picks the girl image and
                        // anything else the boy image.
                        if (StringUtil.isEmpty(item.getBrowseSex())) {
                            if (UserData.getUser().getSex().equals("0")){//男
                                GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_girl,img_head);
                            }else {
                                GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
                            }
                        }else {
                            // When the record has a sex code, "0" picks the boy image and any
                            // other value the girl image.
                            if (item.getBrowseSex().equals("0")){
                                GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
                            }else{
                                GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_girl,img_head);
                            }
                        }

                    }else {
                        GlideUtils.displayAvatar(img_head.getContext(),item.getBrowseAvatar(),img_head);
                    }

                    //浏览与被浏览
                    String time = DateUtil.getDateToString(item.getLastBrowseTime());
                    LogUtil.e("time = " + time);
                    // The toolbar color is formatted as uppercase hex and its first two digits,
                    // the alpha, are dropped. For example, an opaque 0xFF3366CC gives "FF3366CC"
                    // and then "3366CC", which becomes the font color.
                    String ff = String.format("%X", tv_browse.getContext().getResources().getColor(R.color.toolbar)).substring(2);
                    String count = String.format("<font color=\"#%s\">" + item.getBrowseCount() + "</font>", ff);
                    // Html.fromHtml renders the font tag, so only the view count is colored inside
                    // the sentence that says this member viewed the profile for the Nth time and
                    // when they last visited.
                    tv_browse.setText(Html.fromHtml("第" + count + "次查看你的资料·" + time + "访问过你"));

                    //标签
                    //年龄
                    if (!StringUtil.isEmpty("" + item.getBrowseAge())) {
                        tv_falg1.setText(item.getBrowseAge() + "岁");
                        tv_falg1.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg1.setVisibility(View.GONE);
                    }
                    //地址
                    if (!StringUtil.isEmpty(item.getBrowseWorkAddrCityName())) {
                        tv_falg2.setText(item.getBrowseWorkAddrCityName());
                        tv_falg2.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg2.setVisibility(View.GONE);
                    }
                    //职业
                    if (!StringUtil.isEmpty(item.getBrowseOccBigCategory())) {
                        tv_falg3.setText(item.getBrowseOccBigCategory());
                        tv_falg3.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg3.setVisibility(View.GONE);
                    }
                    //学历
                    if (!StringUtil.isEmpty(item.getBrowseEducation())) {
                        // The stored education value is looked up in MenuConfig, and its name is
                        // shown instead of the raw value.
                        tv_falg4.setText(MenuConfig.getEducation(item.getBrowseEducation()).name);
                        tv_falg4.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg4.setVisibility(View.GONE);
                    }
                    // The ic_look_hi_ image is used when SystemData.isSayHi is true for this row's
                    // getObjId; otherwise the ic_look_hi image is used.
                    if (SystemData.isSayHi(item.getObjId())) {
                        img_hi.setImageResource(R.mipmap.ic_look_hi_);
                    } else {
                        img_hi.setImageResource(R.mipmap.ic_look_hi);
                    }
                    hiMsg_layout.setVisibility(View.VISIBLE);
                    // The browse channels show the delete icon; the follow channels below make it
                    // INVISIBLE.
                    img_delete.setVisibility(View.VISIBLE);
                    break;
                // Same as the case above, except the browse line shows only the last visit time
                // followed by 访问, with no colored count.
                case channelID_MeLook://我的浏览
                    tv_name.setText(item.getBrowseNickName());
                    //VIP
                    img_vip.setVisibility(item.getBrowseIsVipMember().equals("1") ? View.VISIBLE : View.GONE);
                    //实名
                    img_certification.setVisibility(item.getBrowseRealAuthStatus().equals("2") ? View.VISIBLE : View.GONE);
                    //头像
                    if (MainApplication.isAvatarEmpty(item.getBrowseAvatar())) {
                        if (StringUtil.isEmpty(item.getBrowseSex())) {
                            if (UserData.getUser().getSex().equals("0")){//男
                                GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_girl,img_head);
                            }else {
                                GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
                            }
                        }else {
                            if (item.getBrowseSex().equals("0")){
                                GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
                            }else{
                                GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_girl,img_head);
                            }
                        }

                    }else {
                        GlideUtils.displayAvatar(img_head.getContext(),item.getBrowseAvatar(),img_head);
                    }

                    //浏览与被浏览
                    String time1 = DateUtil.getDateToString(item.getLastBrowseTime());
                    LogUtil.e("time = " + time1);
                    tv_browse.setText(time1 + "访问");

                    //标签
                    //年龄
                    if (!StringUtil.isEmpty("" + item.getBrowseAge())) {
                        tv_falg1.setText(item.getBrowseAge() + "岁");
                        tv_falg1.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg1.setVisibility(View.GONE);
                    }
                    //地址
                    if (!StringUtil.isEmpty(item.getBrowseWorkAddrCityName())) {
                        tv_falg2.setText(item.getBrowseWorkAddrCityName());
                        tv_falg2.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg2.setVisibility(View.GONE);
                    }
                    //职业
                    if (!StringUtil.isEmpty(item.getBrowseOccBigCategory())) {
                        tv_falg3.setText(item.getBrowseOccBigCategory());
                        tv_falg3.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg3.setVisibility(View.GONE);
                    }
                    //学历
                    if (!StringUtil.isEmpty(item.getBrowseEducation())) {
                        tv_falg4.setText(MenuConfig.getEducation(item.getBrowseEducation()).name);
                        tv_falg4.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg4.setVisibility(View.GONE);
                    }
                    if (SystemData.isSayHi(item.getObjId())) {
                        img_hi.setImageResource(R.mipmap.ic_look_hi_);
                    } else {
                        img_hi.setImageResource(R.mipmap.ic_look_hi);
                    }
                    hiMsg_layout.setVisibility(View.VISIBLE);
                    img_delete.setVisibility(View.VISIBLE);
                    break;
                // Both follow channels share this branch. They read the non-Browse getters, and
                // the date shown comes from getCreateTime.
                case channelID_MeFollow://我的关注
                case channelID_FollowMe://关注我的
                    tv_name.setText(item.getNickName());
                    //VIP
                    img_vip.setVisibility(item.getIsVipMember().equals("1") ? View.VISIBLE : View.GONE);
                    //实名
                    img_certification.setVisibility(item.getRealAuthStatus().equals("2") ? View.VISIBLE : View.GONE);
                    //浏览与被浏览
                    String time2 = DateUtil.getDateToString(item.getCreateTime());
                    // Only here do the two follow channels differ: in the wording of the browse
                    // line and, for FollowMe, in how the avatar is drawn.
                    if(channelID==AppConfig.ChannelID.channelID_FollowMe){//关注我
                        tv_browse.setText(time2 + "关注了你");
                        //头像
                        if (UserData.isVip()) {
                            if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                                if (StringUtil.isEmpty(item.getSex())) {
                                    if (UserData.getUser().getSex().equals("0")){//男
                                        GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_girl,img_head);
                                    }else {
                                        GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
                                    }
                                }else {
                                    if (item.getSex().equals("0")){
                                        GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
                                    }else{
                                        GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_girl,img_head);
                                    }
                                }

                            }else {
                                GlideUtils.displayAvatar(img_head.getContext(),item.getAvatar(),img_head);
                            }
                        }else {
                            // A non-VIP current user gets every avatar through
                            // displayAvatarForTransform with 10 and 2. The placeholder depends
                            // only on the current user's sex code, never on the follower's.
                            if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                                if (UserData.getUser().getSex().equals("0")){//男
                                    GlideUtils.displayAvatarForTransform(img_head.getContext(),R.mipmap.ic_head_girl,img_head,10, 2);
                                }else {
                                    GlideUtils.displayAvatarForTransform(img_head.getContext(),R.mipmap.ic_head_boy,img_head,10, 2);
                                }

                            }else {
                                GlideUtils.displayAvatarForTransform(img_head.getContext(),item.getAvatar(),img_head,10, 2);
                            }
                        }

                    }else {
                        tv_browse.setText("于" + time2 + "关注");
                        //头像
                        if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                            if (StringUtil.isEmpty(item.getSex())) {
                                if (UserData.getUser().getSex().equals("0")){//男
                                    GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_girl,img_head);
                                }else {
                                    GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
                                }
                            }else {
                                if (item.getSex().equals("0")){
                                    GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_boy,img_head);
                                }else{
                                    GlideUtils.displayAvatar(img_head.getContext(),R.mipmap.ic_head_girl,img_head);
                                }
                            }

                        }else {
                            GlideUtils.displayAvatar(img_head.getContext(),item.getAvatar(),img_head);
                        }
                    }


                    //标签
                    //年龄
                    if (item.getAge() > 0) {
                        tv_falg1.setText(item.getAge() + "岁");
                        tv_falg1.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg1.setVisibility(View.GONE);
                    }
                    //地址
                    if (!StringUtil.isEmpty(item.getWorkAddrCityName())) {
                        tv_falg2.setText(item.getWorkAddrCityName());
                        tv_falg2.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg2.setVisibility(View.GONE);
                    }
                    //职业
                    if (!StringUtil.isEmpty(item.getOccBigCategory())) {
                        tv_falg3.setText(item.getOccBigCategory());
                        tv_falg3.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg3.setVisibility(View.GONE);
                    }
                    //学历
                    if (!StringUtil.isEmpty(item.getEducation())) {
                        tv_falg4.setText(MenuConfig.getEducation(item.getEducation()).name);
                        tv_falg4.setVisibility(View.VISIBLE);
                    } else {
                        tv_falg4.setVisibility(View.GONE);
                    }
                    // In these channels the hi state is looked up by getMemberId instead of
                    // getObjId.
                    if (SystemData.isSayHi(item.getMemberId())) {
                        img_hi.setImageResource(R.mipmap.ic_look_hi_);
                    } else {
                        img_hi.setImageResource(R.mipmap.ic_look_hi);
                    }
                    hiMsg_layout.setVisibility(View.VISIBLE);
                    // INVISIBLE hides the delete icon but keeps its space in the row, unlike GONE.
                    img_delete.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }


    /**
     * Header holder. LookAndFollowAdapter$HeadViewHolder_ViewBinding fills its fields.
     */
    class HeadViewHolder extends BaseViewHolder {
        @BindView(R.id.head_layout)
        View head_layout;
        @BindView(R.id.tv_num1)
        TextView tv_num1;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_num2)
        TextView tv_num2;

        public HeadViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);

        }

        /**
         * Reads the adapter's mTotal at bind time, so a new total reaches the screen only through
         * a rebind such as upDataHead's notifyItemChanged(0). The number in tv_num sits between
         * the tv_num1 prefix and the tv_num2 suffix.
         */
        public void bind() {
            switch (channelID) {
                case channelID_MeLook:
                case channelID_LookMe:
                    tv_num.setText("" + mTotal);
                    // For both browse channels, the line reads 今日被 N 人浏览 around the total.
                    tv_num1.setText("今日被");
                    tv_num2.setText("人浏览");
                    break;
                case channelID_FollowMe:
                case channelID_MeFollow:
                    tv_num.setText("" + mTotal);
                    // The follow channels have no prefix, so the line reads N 人关注了我.
                    tv_num1.setText("");
                    tv_num2.setText("人关注了我");
                    break;

            }
        }
    }

}
