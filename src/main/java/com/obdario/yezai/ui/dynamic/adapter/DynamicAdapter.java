/*
 * Turns a list of dynamics, plus whatever the active head needs, into feed rows. getItemViewType
 * and onCreateViewHolder pick the holder, onBindViewHolder shifts the row by headCount to find the
 * dynamic, and each holder reads the adapter's fields at bind time. The setters replace head data
 * and refresh only row 0, while the notifyItem methods patch matching beans in place after
 * app-wide events and refresh the rows concerned. Taps leave through ItemOnClickListenter; follow,
 * like and comment taps first record their holder in viewHolder, which upDatas and
 * notifyItemRemoved reset because positions change.
 */
package com.obdario.yezai.ui.dynamic.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.adapter.CommentAdapter;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.CommentEventBean;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.HelperDynamicBean;
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.common.entity.TopicBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.weight.FollowItemView;
import com.obdario.yezai.weight.LikeAndCommentItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The dynamics feed. showHeader picks an optional head row (row 0): the followed members (Follow),
 * the member whose page this is (His), the current user (My), the entries, hot topics and helper
 * (Hot), or the nearby-members entry (Near). Dynamic i sits at row i + 1 with a head, at row i
 * without. Whenever a row asks the listener to follow, like or comment, that row's holder is kept
 * and getViewHolder returns it, so the caller can animate it once the server agrees; for the
 * Follow head, headerIndex is the tapped member in the head's own list.
 */
public class DynamicAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View types from getItemViewType. A head type is returned only for row 0.
     */
    public final static int TYPE_Item = 0;
    public final static int TYPE_Head_Follow = 1;
    public final static int TYPE_Head_His = 2;
    public final static int TYPE_Head_My = 3;
    public final static int TYPE_Head_Hot = 4;
    public final static int TYPE_Head_Near = 5;

    /**
     * Selects at most one head. HeadType_None means row 0 is an ordinary dynamic.
     */
    public enum HeadType {
        HeadType_None,
        HeadType_Follow,
        HeadType_His,
        HeadType_My,
        HeadType_Hot,
        HeadType_Near
    }

    /**
     * The constructor keeps the caller's list itself, and upDatas, addDatas and notifyItemRemoved
     * change it in place, so the caller sees those changes. It must not be null, because
     * getItemCount reads its size directly.
     */
    private List<DynamicBean> dynamicBeans = null;
    private ItemOnClickListenter itemOnClickListenter;
    private HeadType headType = HeadType.HeadType_None;

    /**
     * The holder of the row that last asked for a follow, like or comment.
     */
    private BaseViewHolder viewHolder = null;
    /**
     * In the Follow head, the position of the member whose follow button was tapped.
     */
    public int headerIndex = 0;

    /**
     * These lists are never replaced, only cleared and refilled, so a holder or sub-adapter
     * holding the same list keeps seeing current data.
     */
    private List<UserDataBean> followDatas = new ArrayList<>();
    private List<TopicBean> topicDatas = new ArrayList<>();
    private HelperDynamicBean helperDynamicBean = null;
    /**
     * The member shown in the His head.
     */
    private DynamicBean headInfo = null;
    /**
     * Shown by the His and My heads. notifyItemRemoved lowers dynamicNum but never below zero.
     */
    private int dynamicNum = 0;
    private int videoNum = 0;

    public DynamicAdapter(List<DynamicBean> dynamicBeans, ItemOnClickListenter itemOnClickListenter) {
        this.dynamicBeans = dynamicBeans;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    /**
     * A null argument means no head. Every row is rebound because adding or dropping row 0 shifts
     * all dynamics by one. Returns this for chaining.
     */
    public DynamicAdapter showHeader(HeadType headType) {
        this.headType = headType == null ? HeadType.HeadType_None : headType;
        notifyDataSetChanged();
        return this;
    }

    /**
     * The offset between a dynamic's index and its row.
     */
    private int headCount() {
        return headType == HeadType.HeadType_None ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 can be a head. With HeadType_None the switch falls through and row 0 is a
        // dynamic.
        if (position == 0) {
            switch (headType) {
                case HeadType_Follow:
                    return TYPE_Head_Follow;
                case HeadType_His:
                    return TYPE_Head_His;
                case HeadType_My:
                    return TYPE_Head_My;
                case HeadType_Hot:
                    return TYPE_Head_Hot;
                case HeadType_Near:
                    return TYPE_Head_Near;
                default:
                    break;
            }
        }
        return TYPE_Item;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The His and My heads share one layout and differ only in their holders.
        switch (viewType) {
            case TYPE_Head_Follow:
                return new FollowHeadHolder(parent, R.layout.item_dynamic_head_follow);
            case TYPE_Head_His:
                return new HisHeadHolder(parent, R.layout.item_dynamic_head_member);
            case TYPE_Head_My:
                return new MyHeadHolder(parent, R.layout.item_dynamic_head_member);
            case TYPE_Head_Hot:
                return new HotHeadHolder(parent, R.layout.item_dynamic_head_hot);
            case TYPE_Head_Near:
                return new NearHeadHolder(parent, R.layout.item_dynamic_head_near);
            default:
                return new ItemViewHolder(parent, R.layout.item_dynamic);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // NearHeadHolder has no branch because it fills itself in its constructor. The head
        // holders take no argument and read the adapter's fields.
        if (holder instanceof ItemViewHolder) {
            // With a head, row 3 shows dynamic 2; without one, row 3 shows dynamic 3. The index,
            // not the row, is what the listeners later receive as postion.
            int index = position - headCount();
            ((ItemViewHolder) holder).bind(dynamicBeans.get(index), index);
        } else if (holder instanceof FollowHeadHolder) {
            ((FollowHeadHolder) holder).bind();
        } else if (holder instanceof HisHeadHolder) {
            ((HisHeadHolder) holder).bind();
        } else if (holder instanceof MyHeadHolder) {
            ((MyHeadHolder) holder).bind();
        } else if (holder instanceof HotHeadHolder) {
            ((HotHeadHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 dynamics with a head give 11 rows.
        return dynamicBeans.size() + headCount();
    }

    /**
     * Null after upDatas or notifyItemRemoved until a follow, like or comment tap is made again.
     */
    public BaseViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Replaces all dynamics. A null list leaves the feed empty.
     */
    public void upDatas(List<DynamicBean> datas) {
        // The list is emptied before the new items are added, so the old dynamics are dropped even
        // when datas is null.
        dynamicBeans.clear();
        if (datas != null) {
            dynamicBeans.addAll(datas);
        }
        // After a full refresh the recorded row may show another dynamic, so it is forgotten.
        viewHolder = null;
        notifyDataSetChanged();
    }

    /**
     * Replaces all dynamics and takes headInfo as the member shown in the His head.
     */
    public void upDatas(DynamicBean headInfo, List<DynamicBean> datas) {
        // headInfo may be null, in which case HisHeadHolder blanks the name and flag.
        this.headInfo = headInfo;
        upDatas(datas);
    }

    /**
     * Appends a page after the existing dynamics. Unlike upDatas, it keeps viewHolder, because the
     * existing rows keep their positions.
     */
    public void addDatas(List<DynamicBean> datas) {
        if (datas != null) {
            dynamicBeans.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * The counts for the His and My heads.
     */
    public void setDynaminAndVideNum(int dynamicNum, int videoNum) {
        this.dynamicNum = dynamicNum;
        this.videoNum = videoNum;
        // Only row 0 shows the counts, so nothing is refreshed when there is no head.
        if (headCount() > 0) {
            notifyItemChanged(0);
        }
    }

    public void setFollowData(List<UserDataBean> datas) {
        // Row 0 is refreshed only for the Follow head, the only holder that reads followDatas.
        followDatas.clear();
        if (datas != null) {
            followDatas.addAll(datas);
        }
        if (headType == HeadType.HeadType_Follow) {
            notifyItemChanged(0);
        }
    }

    /**
     * Stores the follow state the Follow head's tapped card now shows, so a later rebind keeps
     * it. The card itself is not rebound, which would cut its animation short.
     */
    public void updataFollowData() {
        // This acts only when the last follow tap came from the Follow head and headerIndex still
        // lies inside followDatas.
        if (viewHolder instanceof FollowHeadHolder && headerIndex >= 0 && headerIndex < followDatas.size()) {
            // findViewHolderForLayoutPosition returns null when the card is not laid out, and in
            // that case nothing is stored.
            RecyclerView.ViewHolder holder = ((FollowHeadHolder) viewHolder).recyclerView.findViewHolderForLayoutPosition(headerIndex);
            if (holder instanceof FollowDynamicHeaderAdapter.ItemViewHolder) {
                // The tapped card already shows its new state. A card showing followed stores "0",
                // otherwise "1", which matches the "0 means followed" rule used when binding.
                followDatas.get(headerIndex).setIsFollow(((FollowDynamicHeaderAdapter.ItemViewHolder) holder).followview.isFollow() ? "0" : "1");
            }
        }
    }

    public void setTopicData(List<TopicBean> datas) {
        // DynamicTopicItemAdapter holds this same list, so refilling it in place is enough.
        // HotHeadHolder.bind then only has to call notifyDataSetChanged.
        topicDatas.clear();
        if (datas != null) {
            topicDatas.addAll(datas);
        }
        if (headType == HeadType.HeadType_Hot) {
            notifyItemChanged(0);
        }
    }

    public void showHelper(HelperDynamicBean helperDynamicBean) {
        // A null bean hides the helper entry at the next bind.
        this.helperDynamicBean = helperDynamicBean;
        if (headType == HeadType.HeadType_Hot) {
            notifyItemChanged(0);
        }
    }

    /**
     * Applies a follow made anywhere in the app to every dynamic of that member, to the His head
     * and to the Follow head.
     */
    public void notifyItemFollow(FollowEventBean bean) {
        // Without a member id there is nothing to match, so the event is dropped.
        if (bean == null || bean.getMemberId() == null) {
            return;
        }
        // One member can author many dynamics, so every match is updated and not just the first.
        for (DynamicBean dynamicBean : dynamicBeans) {
            if (bean.getMemberId().equals(dynamicBean.getMemberId())) {
                dynamicBean.setIsFollow(bean.getIsFollow());
            }
        }
        if (headInfo != null && bean.getMemberId().equals(headInfo.getMemberId())) {
            headInfo.setIsFollow(bean.getIsFollow());
        }
        for (UserDataBean userDataBean : followDatas) {
            // Entries without a UserBean cannot be matched and are skipped.
            if (userDataBean.getUser() != null && bean.getMemberId().equals(userDataBean.getUser().getMemberId())) {
                userDataBean.setIsFollow(bean.getIsFollow());
            }
        }
        // Any row and both head kinds may have changed, so everything is rebound, while viewHolder
        // is kept.
        notifyDataSetChanged();
    }

    public void notifyItemLike(LikeEventBean bean) {
        if (bean == null || bean.getObjId() == null) {
            return;
        }
        // The row for dynamic i is i + headCount(); for example, dynamic 4 under a head refreshes
        // row 5. Only matching rows are rebound.
        for (int i = 0; i < dynamicBeans.size(); i++) {
            DynamicBean dynamicBean = dynamicBeans.get(i);
            if (bean.getObjId().equals(dynamicBean.getId())) {
                dynamicBean.setIsLike(bean.getIsLike());
                dynamicBean.setLikeNum(bean.getLikeNum());
                notifyItemChanged(i + headCount());
            }
        }
    }

    public void notifyItemComment(CommentEventBean bean) {
        if (bean == null || bean.getObjId() == null) {
            return;
        }
        for (int i = 0; i < dynamicBeans.size(); i++) {
            DynamicBean dynamicBean = dynamicBeans.get(i);
            if (bean.getObjId().equals(dynamicBean.getId())) {
                // Only the count is copied; the like state is left untouched.
                dynamicBean.setCommentNum(bean.getCommentNum());
                notifyItemChanged(i + headCount());
            }
        }
    }

    /**
     * Takes out the dynamic with this id, for example after it was deleted, and lowers the
     * dynamic count of the head.
     */
    public void notifyItemRemoved(String dynamicId) {
        if (dynamicId == null) {
            return;
        }
        // The loop walks backwards so that a removal does not skip the element that slides into
        // place. For example, removing a from [a, b, a] takes out index 2 and then index 0, and a
        // dynamicNum of 5 becomes 3.
        for (int i = dynamicBeans.size() - 1; i >= 0; i--) {
            if (dynamicId.equals(dynamicBeans.get(i).getId())) {
                dynamicBeans.remove(i);
                if (dynamicNum > 0) {
                    dynamicNum--;
                }
            }
        }
        // Rows after a removed dynamic move up, so the recorded holder may no longer match, and
        // the whole list is rebound.
        viewHolder = null;
        notifyDataSetChanged();
    }

    /**
     * In ItemOnClick, postion is the dynamic's index in the list and not its row. It is -1 when
     * the tap comes from the His head or the helper entry, and the card's index when it comes from
     * the Follow head.
     */
    public interface ItemOnClickListenter {
        /**
         * type: 0 the dynamic's detail, 1 the author's profile, 3 say hi to the author, 4 the
         * helper's page (dynamicBean is null then).
         */
        void ItemOnClick(DynamicBean dynamicBean, int postion, int type);

        /**
         * Called by the Hot head's entries with their grid position, and by the Near head with
         * position 0.
         */
        void ItemHeaderOnClick(MenuBean menuBean, int postion);

        /**
         * postion -1 asks for the list of all topics (topicBean is null then).
         */
        void ItemTopicOnClick(TopicBean topicBean, int postion);

        /**
         * isFollow is the state the button shows when tapped.
         */
        void followview(String memberId, boolean isFollow);

        /**
         * isLike is the state the button shows when tapped.
         */
        void like(String memberId, String dynamicId, boolean isLike);

        /**
         * objId is the dynamic's id.
         */
        void comment(String memberId, String objId);

        /**
         * postion is the index of the tapped picture within photoList.
         */
        void onShowImgs(DynamicBean dynamicBean, ArrayList<UserAlbumsBean> photoList, int postion);

        /**
         * postion is the dynamic's index in the list.
         */
        void onPlayVideo(DynamicBean dynamicBean, int postion);
    }

    /**
     * "city · 28岁 · 170cm · occupation", leaving out what is missing.
     */
    private static String getFlag(DynamicBean item) {
        // Each part is added only if present, and " · " goes in only after earlier text, so no
        // separator leads. For example, no city, age "28", height 0, and occupations "X" and "Y"
        // give "28岁 · Y". The occupation appears only when the big category is set, and the small
        // one is preferred.
        StringBuilder sb = new StringBuilder();
        if (!StringUtil.isEmpty(item.getWorkAddrCityName())) {
            sb.append(item.getWorkAddrCityName());
        }
        if (!StringUtil.isEmpty(item.getAge())) {
            if (sb.length() > 0) sb.append(" · ");
            sb.append(item.getAge()).append("岁");
        }
        if (item.getHeight() > 0) {
            if (sb.length() > 0) sb.append(" · ");
            sb.append(item.getHeight()).append("cm");
        }
        if (!StringUtil.isEmpty(item.getOccBigCategory())) {
            if (sb.length() > 0) sb.append(" · ");
            sb.append(!StringUtil.isEmpty(item.getOccSmallCategory()) ? item.getOccSmallCategory() : item.getOccBigCategory());
        }
        return sb.toString();
    }

    /**
     * Listeners are attached once in the constructor and read item and postion, which bind
     * overwrites each time the holder is reused.
     */
    public class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        ImageView img_head;
        TextView tv_name;
        ImageView img_vip;
        ImageView img_auth;
        TextView tv_flag;
        TextView tv_hi;
        public FollowItemView followview;
        TextView tv_dynamic_text;
        RecyclerView recyclerViewImg;
        View pic_layout;
        ImageView img_pic;
        TextView tv_play;
        TextView tv_topic;
        TextView tv_time;
        TextView tv_address;
        public LikeAndCommentItemView likeview;

        private DynamicImageAdapter dynamicImageAdapter;
        private DynamicBean item;
        private int postion;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_vip = itemView.findViewById(R.id.img_vip);
            img_auth = itemView.findViewById(R.id.img_auth);
            tv_flag = itemView.findViewById(R.id.tv_flag);
            tv_hi = itemView.findViewById(R.id.tv_hi);
            followview = itemView.findViewById(R.id.followview);
            tv_dynamic_text = itemView.findViewById(R.id.tv_dynamic_text);
            recyclerViewImg = itemView.findViewById(R.id.recyclerViewImg);
            pic_layout = itemView.findViewById(R.id.pic_layout);
            img_pic = itemView.findViewById(R.id.img_pic);
            tv_play = itemView.findViewById(R.id.tv_play);
            tv_topic = itemView.findViewById(R.id.tv_topic);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_address = itemView.findViewById(R.id.tv_address);
            likeview = itemView.findViewById(R.id.likeview);

            // A three-column grid whose own scrolling is off, so the feed scrolls as one.
            recyclerViewImg.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
            recyclerViewImg.setNestedScrollingEnabled(false);
            // One image adapter per holder, refilled in bind. A tap passes the dynamic's full
            // picture list together with the tapped index.
            dynamicImageAdapter = new DynamicImageAdapter(new ArrayList<>(), (image, position) -> {
                if (itemOnClickListenter != null && item != null) {
                    itemOnClickListenter.onShowImgs(item, getImages(item), position);
                }
            });
            recyclerViewImg.setAdapter(dynamicImageAdapter);

            // The listeners read the dynamic bound last, so they are set once here.
            item_layout.setOnClickListener(v -> {
                if (itemOnClickListenter != null && item != null) itemOnClickListenter.ItemOnClick(item, postion, 0);
            });
            tv_dynamic_text.setOnClickListener(v -> {
                if (itemOnClickListenter != null && item != null) itemOnClickListenter.ItemOnClick(item, postion, 0);
            });
            img_head.setOnClickListener(v -> {
                if (itemOnClickListenter != null && item != null) itemOnClickListenter.ItemOnClick(item, postion, 1);
            });
            tv_name.setOnClickListener(v -> {
                if (itemOnClickListenter != null && item != null) itemOnClickListenter.ItemOnClick(item, postion, 1);
            });
            tv_hi.setOnClickListener(v -> {
                if (itemOnClickListenter != null && item != null) itemOnClickListenter.ItemOnClick(item, postion, 3);
            });
            tv_topic.setOnClickListener(v -> {
                // The label appears whenever a topic title exists, but a tap only acts when
                // topicId is above 0. The TopicBean carries just this dynamic's topic id and
                // title.
                if (itemOnClickListenter != null && item != null && item.getTopicId() > 0) {
                    TopicBean topicBean = new TopicBean();
                    topicBean.setId("" + item.getTopicId());
                    topicBean.setTitle(item.getTopicTitle());
                    itemOnClickListenter.ItemTopicOnClick(topicBean, postion);
                }
            });
            img_pic.setOnClickListener(v -> {
                if (itemOnClickListenter == null || item == null) {
                    return;
                }
                // pubType "1" opens the video. Any other type shown in img_pic opens pubImg as a
                // single picture with id "0".
                if ("1".equals(item.getPubType())) {
                    itemOnClickListenter.onPlayVideo(item, postion);
                } else {
                    ArrayList<UserAlbumsBean> images = new ArrayList<>();
                    images.add(new UserAlbumsBean("0", item.getPubImg()));
                    itemOnClickListenter.onShowImgs(item, images, 0);
                }
            });
            followview.setOnFollowClickListener(isFollow -> {
                if (itemOnClickListenter != null && item != null) {
                    // The holder is recorded before the listener runs, so the caller can fetch it
                    // with getViewHolder when the server replies.
                    viewHolder = ItemViewHolder.this;
                    itemOnClickListenter.followview(item.getMemberId(), isFollow);
                }
            });
            likeview.setOnLikeClickListener(new LikeAndCommentItemView.OnItemClickListener() {
                @Override
                public void OnClickLike(boolean isLike) {
                    if (itemOnClickListenter != null && item != null) {
                        viewHolder = ItemViewHolder.this;
                        itemOnClickListenter.like(item.getMemberId(), item.getId(), isLike);
                    }
                }

                @Override
                public void OnClickComment() {
                    if (itemOnClickListenter != null && item != null) {
                        viewHolder = ItemViewHolder.this;
                        itemOnClickListenter.comment(item.getMemberId(), item.getId());
                    }
                }
            });
        }

        /**
         * pubImg is a comma-separated URL list; each picture gets its index as id.
         */
        private ArrayList<UserAlbumsBean> getImages(DynamicBean item) {
            ArrayList<UserAlbumsBean> list = new ArrayList<>();
            if (!StringUtil.isEmpty(item.getPubImg())) {
                // For example, "a.jpg,b.jpg" gives ids "0" and "1". An empty pubImg gives an empty
                // list, which keeps the grid hidden.
                String[] images = item.getPubImg().split(",");
                for (int i = 0; i < images.length; i++) {
                    list.add(new UserAlbumsBean(i + "", images[i]));
                }
            }
            return list;
        }

        private void setTopicIcon(int resId) {
            Drawable drawable = tv_topic.getResources().getDrawable(resId);
            // setCompoundDrawables draws nothing without bounds, so the drawable's own size is set
            // first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_topic.setCompoundDrawables(drawable, null, null, null);
        }

        public void bind(DynamicBean item, int postion) {
            this.item = item;
            this.postion = postion;
            // Every view is set on each bind because the holder is reused for other dynamics.
            CommentAdapter.displayAvatar(img_head, item.getAvatar(), item.getSex());
            tv_name.setText(StringUtil.isEmpty(item.getNickName()) ? "" : item.getNickName());
            img_vip.setImageResource(R.mipmap.ic_me_vip);
            img_vip.setVisibility("1".equals(item.getIsVipMember()) ? View.VISIBLE : View.GONE);
            img_auth.setImageResource(R.mipmap.ic_me_auth);
            img_auth.setVisibility("2".equals(item.getRealAuthStatus()) ? View.VISIBLE : View.GONE);
            tv_flag.setText(getFlag(item));

            // One cannot follow or greet oneself.
            if (MainApplication.isSelf(item.getMemberId())) {
                // The follow button and the greeting are hidden together for one's own dynamics.
                followview.setVisibility(View.GONE);
                tv_hi.setVisibility(View.GONE);
            } else {
                followview.setVisibility(View.VISIBLE);
                tv_hi.setVisibility(View.VISIBLE);
                // "0" means followed.
                followview.setIsFollow("0".equals(item.getIsFollow()));
            }

            tv_dynamic_text.setText(StringUtil.isEmpty(item.getPubText()) ? "" : item.getPubText());
            // All media views are hidden first, and the switch then shows only what this pubType
            // needs, so a reused row does not keep another dynamic's pictures.
            recyclerViewImg.setVisibility(View.GONE);
            pic_layout.setVisibility(View.GONE);
            tv_play.setVisibility(View.GONE);
            if (StringUtil.isEmpty(item.getTopicTitle())) {
                tv_topic.setVisibility(View.GONE);
            } else {
                tv_topic.setVisibility(View.VISIBLE);
                tv_topic.setText(item.getTopicTitle());
            }
            // An empty pubType becomes "7", which has no case of its own and takes the default
            // branch.
            String pubType = StringUtil.isEmpty(item.getPubType()) ? "7" : item.getPubType();
            switch (pubType) {
                case "1":
                    // A video: pubImg holds its cover.
                    pic_layout.setVisibility(View.VISIBLE);
                    // A video keeps its topic label, shown with the plain topic icon.
                    tv_play.setVisibility(View.VISIBLE);
                    GlideUtils.displayDynamicVideoCover(img_pic.getContext(), item.getPubImg(), img_pic);
                    setTopicIcon(R.mipmap.ic_dynamic_topic);
                    break;
                case "0":
                    // A new avatar.
                    tv_topic.setVisibility(View.GONE);
                    // For types "0" and "6" the topic label is hidden and fixed text replaces
                    // pubText.
                    tv_dynamic_text.setText("上传了头像");
                    pic_layout.setVisibility(View.VISIBLE);
                    GlideUtils.displayDynamicAvatar(img_pic.getContext(), item.getPubImg(), img_pic);
                    break;
                case "6":
                    // A passed face check.
                    tv_topic.setVisibility(View.GONE);
                    tv_dynamic_text.setText("已完成人脸认证");
                    pic_layout.setVisibility(View.VISIBLE);
                    GlideUtils.displayDynamicRealnameImage(img_pic.getContext(), R.mipmap.ic_dynamic_realname, img_pic);
                    break;
                default:
                    // The grid is shown only when pubImg yields at least one URL.
                    ArrayList<UserAlbumsBean> images = getImages(item);
                    if (images.size() > 0) {
                        recyclerViewImg.setVisibility(View.VISIBLE);
                        dynamicImageAdapter.upDatas(images);
                    }
                    // "2", "3" and "4" have their own icons; every other type, "7" included, gets
                    // the topic icon.
                    if ("2".equals(pubType)) {
                        setTopicIcon(R.mipmap.ic_dynamic_hobby);
                    } else if ("3".equals(pubType)) {
                        setTopicIcon(R.mipmap.ic_dynamic_point);
                    } else if ("4".equals(pubType)) {
                        setTopicIcon(R.mipmap.ic_dynamic_introduce);
                    } else {
                        setTopicIcon(R.mipmap.ic_dynamic_topic);
                    }
                    break;
            }
            // This is checked after the switch because cases "0" and "6" replace the text.
            tv_dynamic_text.setVisibility(StringUtil.isEmpty(tv_dynamic_text.getText().toString()) ? View.GONE : View.VISIBLE);

            tv_time.setText(DateUtil.getTime(item.getCreateTime()));
            if (StringUtil.isEmpty(item.getPubAddr())) {
                tv_address.setVisibility(View.GONE);
            } else {
                tv_address.setVisibility(View.VISIBLE);
                tv_address.setText(item.getPubAddr());
            }
            // As with following, "0" means liked.
            likeview.setLike("0".equals(item.getIsLike()), item.getLikeNum());
            likeview.setComment(item.getCommentNum());
        }
    }

    /**
     * Shows the followed members as a horizontal strip. The strip's adapter is created once and
     * refilled from followDatas on each bind.
     */
    public class FollowHeadHolder extends BaseViewHolder {

        public RecyclerView recyclerView;
        private FollowDynamicHeaderAdapter followDynamicHeaderAdapter;

        public FollowHeadHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            followDynamicHeaderAdapter = new FollowDynamicHeaderAdapter(new ArrayList<>(), new FollowDynamicHeaderAdapter.ItemOnClickListenter() {
                @Override
                public void ItemOnClick(String resource_id, boolean flag, int postion) {
                    // Both values are recorded before the listener runs so that updataFollowData
                    // can later find the tapped card.
                    headerIndex = postion;
                    viewHolder = FollowHeadHolder.this;
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.followview(resource_id, flag);
                    }
                }

                @Override
                public void OnPersionClick(UserBean userBean, int postion) {
                    if (itemOnClickListenter != null && userBean != null) {
                        // The profile is opened the same way as from a dynamic's author.
                        DynamicBean dynamicBean = new DynamicBean();
                        // Only id, name and avatar are copied, with type 1, so the profile opens
                        // the same way as from a dynamic's author.
                        dynamicBean.setMemberId(userBean.getMemberId());
                        dynamicBean.setNickName(userBean.getNickName());
                        dynamicBean.setAvatar(userBean.getAvatar());
                        itemOnClickListenter.ItemOnClick(dynamicBean, postion, 1);
                    }
                }
            });
            recyclerView.setAdapter(followDynamicHeaderAdapter);
        }

        public void bind() {
            // The strip is hidden when nobody is followed.
            recyclerView.setVisibility(followDatas.size() > 0 ? View.VISIBLE : View.GONE);
            followDynamicHeaderAdapter.upDatas(followDatas);
        }
    }

    /**
     * The head for another member's page. It reads headInfo for the member and dynamicNum and
     * videoNum for the counts.
     */
    public class HisHeadHolder extends BaseViewHolder {

        ImageView img_head;
        TextView tv_name;
        TextView tv_flag;
        TextView tv_num;
        public FollowItemView followview;

        public HisHeadHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_flag = itemView.findViewById(R.id.tv_flag);
            tv_num = itemView.findViewById(R.id.tv_num);
            followview = itemView.findViewById(R.id.followview);
            // This follows the member in headInfo and records this holder for getViewHolder.
            followview.setOnFollowClickListener(isFollow -> {
                if (itemOnClickListenter != null && headInfo != null) {
                    viewHolder = HisHeadHolder.this;
                    itemOnClickListenter.followview(headInfo.getMemberId(), isFollow);
                }
            });
            img_head.setOnClickListener(v -> {
                if (itemOnClickListenter != null && headInfo != null) {
                    // postion -1 marks a tap from the head rather than from a dynamic.
                    itemOnClickListenter.ItemOnClick(headInfo, -1, 1);
                }
            });
        }

        public void bind() {
            // Without headInfo the avatar keeps whatever it showed before, while the counts below
            // are still written.
            if (headInfo == null) {
                tv_name.setText("");
                tv_flag.setText("");
                followview.setVisibility(View.GONE);
            } else {
                CommentAdapter.displayAvatar(img_head, headInfo.getAvatar(), headInfo.getSex());
                tv_name.setText(StringUtil.isEmpty(headInfo.getNickName()) ? "" : headInfo.getNickName());
                tv_flag.setText(getFlag(headInfo));
                if (MainApplication.isSelf(headInfo.getMemberId())) {
                    followview.setVisibility(View.GONE);
                } else {
                    followview.setVisibility(View.VISIBLE);
                    followview.setIsFollow("0".equals(headInfo.getIsFollow()));
                }
            }
            // For example, 12 dynamics and 3 videos give "动态 12 · 视频 3".
            tv_num.setText("动态 " + dynamicNum + " · 视频 " + videoNum);
        }
    }

    public class MyHeadHolder extends BaseViewHolder {

        ImageView img_head;
        TextView tv_name;
        TextView tv_flag;
        TextView tv_num;
        FollowItemView followview;

        public MyHeadHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_flag = itemView.findViewById(R.id.tv_flag);
            tv_num = itemView.findViewById(R.id.tv_num);
            followview = itemView.findViewById(R.id.followview);
            // One's own page has nobody to follow.
            followview.setVisibility(View.GONE);
        }

        public void bind() {
            // The My head reads the signed-in user from UserData on each bind and ignores
            // headInfo. If there is no user, the old texts stay and only the count is updated.
            UserBean user = UserData.getUser();
            if (user != null) {
                CommentAdapter.displayAvatar(img_head, user.getAvatar(), user.getSex());
                tv_name.setText(StringUtil.isEmpty(user.getNickName()) ? "" : user.getNickName());
                tv_flag.setText(StringUtil.isEmpty(user.getWorkAddrCityName()) ? "" : user.getWorkAddrCityName());
            }
            tv_num.setText("动态 " + dynamicNum);
        }
    }

    public class HotHeadHolder extends BaseViewHolder {

        RecyclerView recyclerView_menu;
        RecyclerView recyclerView_topic;
        TextView tv_topic_more;
        View helper_layout;
        ImageView img_helper_head;
        TextView tv_helper_name;
        TextView tv_helper_text;
        private DynamicTopicItemAdapter dynamicTopicItemAdapter;

        public HotHeadHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            recyclerView_menu = itemView.findViewById(R.id.recyclerView_menu);
            recyclerView_topic = itemView.findViewById(R.id.recyclerView_topic);
            tv_topic_more = itemView.findViewById(R.id.tv_topic_more);
            helper_layout = itemView.findViewById(R.id.helper_layout);
            img_helper_head = itemView.findViewById(R.id.img_helper_head);
            tv_helper_name = itemView.findViewById(R.id.tv_helper_name);
            tv_helper_text = itemView.findViewById(R.id.tv_helper_text);

            // The entries are fixed when the holder is created and laid out in three columns.
            List<MenuBean> menus = MenuConfig.getHotDynamicHeadMenus();
            recyclerView_menu.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
            recyclerView_menu.setNestedScrollingEnabled(false);
            recyclerView_menu.setAdapter(new HeadMenuAdapter(menus));

            recyclerView_topic.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The topic adapter gets the adapter's own topicDatas list and the outer listener, so
            // topic taps go straight to the caller.
            dynamicTopicItemAdapter = new DynamicTopicItemAdapter(topicDatas, itemOnClickListenter);
            recyclerView_topic.setAdapter(dynamicTopicItemAdapter);

            tv_topic_more.setOnClickListener(v -> {
                // A null topic with -1 asks for the full topic list.
                if (itemOnClickListenter != null) itemOnClickListenter.ItemTopicOnClick(null, -1);
            });
            helper_layout.setOnClickListener(v -> {
                // Type 4 with a null dynamic opens the helper.
                if (itemOnClickListenter != null) itemOnClickListenter.ItemOnClick(null, -1, 4);
            });
        }

        public void bind() {
            // topicDatas was refilled in place, so telling the topic adapter is enough.
            dynamicTopicItemAdapter.notifyDataSetChanged();
            if (helperDynamicBean == null) {
                helper_layout.setVisibility(View.GONE);
            } else {
                helper_layout.setVisibility(View.VISIBLE);
                // The built-in helper icon is used when the helper has no avatar.
                if (MainApplication.isAvatarEmpty(helperDynamicBean.getAvatar())) {
                    img_helper_head.setImageResource(R.mipmap.ic_chat_helper);
                } else {
                    GlideUtils.displayAvatar(img_helper_head.getContext(), helperDynamicBean.getAvatar(), img_helper_head);
                }
                tv_helper_name.setText(StringUtil.isEmpty(helperDynamicBean.getNickName()) ? "" : helperDynamicBean.getNickName());
                tv_helper_text.setText(StringUtil.isEmpty(helperDynamicBean.getPubText()) ? "" : helperDynamicBean.getPubText());
            }
        }
    }

    /**
     * Never bound: the image and click target are set once in the constructor.
     */
    public class NearHeadHolder extends BaseViewHolder {

        View near_layout;
        ImageView img_near;

        public NearHeadHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            near_layout = itemView.findViewById(R.id.near_layout);
            img_near = itemView.findViewById(R.id.img_near);
            img_near.setImageResource(R.mipmap.ic_dynamic_near);
            // The same entry as "附近的人" among the hot-tab entries: content "6".
            near_layout.setOnClickListener(v -> {
                // Position 0 is always passed, because this entry stands alone.
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.ItemHeaderOnClick(new MenuBean(R.mipmap.ic_dynamic_near, "附近的人", "6", false), 0);
                }
            });
        }
    }

    /**
     * The entry icons of the Hot head: MenuBean.id is the icon, name the label and content the
     * entry's code, which the listener routes on.
     */
    private class HeadMenuAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        private List<MenuBean> menus;

        HeadMenuAdapter(List<MenuBean> menus) {
            this.menus = menus;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MenuViewHolder(parent, R.layout.item_dynamic_head_menu);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // The listener is set on each bind so that it captures the entry and position
            // currently shown.
            MenuBean menuBean = menus.get(position);
            if (holder instanceof MenuViewHolder) {
                MenuViewHolder holder1 = (MenuViewHolder) holder;
                holder1.img_menu.setImageResource(menuBean.id);
                holder1.tv_menu.setText(menuBean.name);
                holder1.itemView.setOnClickListener(v -> {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.ItemHeaderOnClick(menuBean, position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return menus.size();
        }
    }

    /**
     * Holds the icon and label of one Hot-head entry for HeadMenuAdapter.
     */
    class MenuViewHolder extends BaseViewHolder {

        ImageView img_menu;
        TextView tv_menu;

        public MenuViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            img_menu = itemView.findViewById(R.id.img_menu);
            tv_menu = itemView.findViewById(R.id.tv_menu);
        }
    }
}
