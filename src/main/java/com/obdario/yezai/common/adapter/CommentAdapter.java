/*
 * Draws a video's comment thread: an optional head row, then one row per comment with its loaded
 * replies inflated inside it. headCount converts between row positions and list indexes in both
 * directions: from row to index in onBindViewHolder, and from index to row in upDataComment. The
 * rows do no work of their own. Every tap goes to the ItemOnClickListenter with the comment's list
 * index, and the caller edits the list and then asks for a rebind.
 */
package com.obdario.yezai.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.StringUtil;

import java.util.List;

/**
 * Comments of one video, each with its loaded replies below it. With isShowHead, row 0 shows the
 * video's author, text and comment count, and comment i sits at row i + 1. The caller's list is
 * kept, not copied: the caller changes it and then calls upDataComment or upDataComments.
 * Positions handed to the listener are indexes into that list.
 */
public class CommentAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type values; TYPE_Head is used only for row 0, and only when isShowHead is set.
     */
    public final static int TYPE_Head = 0;
    public final static int TYPE_Comment = 1;

    /**
     * Fixed at construction; every comment row sits one position lower when it is true.
     */
    private boolean isShowHead;
    private VideoBean videoBean;
    /**
     * May be null, which counts as no comments.
     */
    private List<LikeDataBean.LikeBean> commentLists;
    private ItemOnClickListenter itemOnClickListenter;

    public CommentAdapter(boolean isShowHead, VideoBean videoBean, List<LikeDataBean.LikeBean> commentLists, ItemOnClickListenter itemOnClickListenter) {
        this.isShowHead = isShowHead;
        this.videoBean = videoBean;
        this.commentLists = commentLists;
        this.itemOnClickListenter = itemOnClickListenter;
    }

    /**
     * The offset between rows and indexes: 1 with a head row, otherwise 0.
     */
    private int headCount() {
        return isShowHead ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a head row, every row is a comment.
        return (isShowHead && position == 0) ? TYPE_Head : TYPE_Comment;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_Head) {
            return new HeadViewHolder(parent, R.layout.item_comment_head);
        }
        return new ItemViewHolder(parent, R.layout.item_comment);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).bind(videoBean);
        } else if (holder instanceof ItemViewHolder) {
            // Row to index: with a head row, row 3 is comment 2; without one, row 3 is comment 3.
            int index = position - headCount();
            ((ItemViewHolder) holder).bind(commentLists.get(index), index);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 comments with a head row give 5 rows, and a null list with a head row
        // gives 1.
        return (commentLists == null ? 0 : commentLists.size()) + headCount();
    }

    /**
     * Rebinds the comment at index postion of the caller's list, with its replies.
     */
    public void upDataComment(int postion) {
        // Index to row: with a head row, comment 2 is row 3. An index outside the list, for
        // example after the caller removed the last comment, falls back to a full rebind.
        if (commentLists != null && postion >= 0 && postion < commentLists.size()) {
            notifyItemChanged(postion + headCount());
        } else {
            notifyDataSetChanged();
        }
    }

    public void upDataComments() {
        // Needed after an insert or a removal, because every row below the change moves and must
        // recapture its index.
        notifyDataSetChanged();
    }

    /**
     * Takes the video with its new comment count and rebinds the head row.
     */
    public void upDataVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
        // Without a head row, the new bean is stored but nothing is redrawn.
        if (isShowHead) {
            notifyItemChanged(0);
        }
    }

    public interface ItemOnClickListenter {
        void onPersonal(String memberid, int postion);

        void onReply(LikeDataBean.LikeBean likeBean, int postion);

        /**
         * likeBean is the comment, twoLikeBean the reply that is answered.
         */
        void onTwoReply(LikeDataBean.LikeBean likeBean, LikeDataBean.LikeBean twoLikeBean, int postion);

        /**
         * twoPostion is -1 for a comment, else the index of the reply in the comment's replies.
         */
        void onDelete(String commontid, int postion, int twoPostion);

        /**
         * Asks for page offset of the replies of the comment id.
         */
        void onTwoMore(int postion, String id, int offset);

        void onRetract(int postion);
    }

    /**
     * Default avatar for a member without one: "0" is a man, anything else a woman.
     */
    public static void displayAvatar(ImageView imageView, String avatar, String sex) {
        // An empty avatar gets a default picture; a null sex counts as a woman.
        if (MainApplication.isAvatarEmpty(avatar)) {
            GlideUtils.displayAvatar(imageView.getContext(), "0".equals(sex) ? R.mipmap.ic_head_boy : R.mipmap.ic_head_girl, imageView);
        } else {
            GlideUtils.displayAvatar(imageView.getContext(), avatar, imageView);
        }
    }

    class HeadViewHolder extends BaseViewHolder {

        ImageView img_head;
        TextView tv_name;
        TextView tv_time;
        TextView tv_content;
        TextView tv_comment_num;

        public HeadViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
        }

        public void bind(VideoBean item) {
            // A null video returns early, so the row keeps whatever it showed before.
            if (item == null) {
                return;
            }
            displayAvatar(img_head, item.getAvatar(), item.getSex());
            tv_name.setText(StringUtil.isEmpty(item.getNickname()) ? "" : item.getNickname());
            tv_time.setText(DateUtil.getTime(item.getCreateTime()));
            tv_content.setText(StringUtil.isEmpty(item.getPubContent()) ? "" : item.getPubContent());
            // The count comes from the bean, so upDataVideoBean must be called for it to change.
            tv_comment_num.setText("评论 " + item.getCommentNum());
            img_head.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    // -1 marks the head row, which has no comment index.
                    itemOnClickListenter.onPersonal(item.getMemberId(), -1);
                }
            });
        }
    }

    class ItemViewHolder extends BaseViewHolder {

        View item_layout;
        ImageView img_head;
        TextView tv_name;
        TextView tv_time;
        TextView tv_content;
        LinearLayout reply_layout;
        TextView tv_more;

        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            item_layout = itemView.findViewById(R.id.item_layout);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            reply_layout = itemView.findViewById(R.id.reply_layout);
            tv_more = itemView.findViewById(R.id.tv_more);
        }

        /**
         * The listeners capture postion at bind time, so they report the right index only while
         * the rows have been rebound since the last change to the list.
         */
        public void bind(LikeDataBean.LikeBean item, int postion) {
            displayAvatar(img_head, item.getAvatar(), item.getSex());
            tv_name.setText(StringUtil.isEmpty(item.getNickName()) ? "" : item.getNickName());
            tv_time.setText(DateUtil.getTime(item.getCreateTime()));
            tv_content.setText(StringUtil.isEmpty(item.getPubContent()) ? "" : item.getPubContent());

            img_head.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onPersonal(item.getMemberId(), postion);
                }
            });
            tv_name.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onPersonal(item.getMemberId(), postion);
                }
            });
            // A tap on one's own comment offers to delete it; on anyone else's it starts a reply.
            tv_content.setOnClickListener(v -> {
                if (itemOnClickListenter == null) {
                    return;
                }
                if (MainApplication.isSelf(item.getMemberId())) {
                    itemOnClickListenter.onDelete(item.getId(), postion, -1);
                } else {
                    itemOnClickListenter.onReply(item, postion);
                }
            });

            // Replies are rebuilt on every bind, so a rebind also picks up newly loaded replies.
            bindReplies(item, postion);
        }

        /**
         * One row per loaded reply. The footer offers the next page while fewer replies are
         * loaded than replyNum, and folds them up once all are loaded.
         */
        private void bindReplies(LikeDataBean.LikeBean item, int postion) {
            // Holders are recycled, so the old reply views must be removed first; otherwise a row
            // would still show another comment's replies.
            reply_layout.removeAllViews();
            List<LikeDataBean.LikeBean> replies = item.getDatas();
            // A null reply list counts as zero loaded.
            int loaded = replies == null ? 0 : replies.size();
            for (int j = 0; j < loaded; j++) {
                LikeDataBean.LikeBean reply = replies.get(j);
                // A final copy of j for the lambda, passed to onDelete as the reply's index.
                final int twoPostion = j;
                View view = LayoutInflater.from(reply_layout.getContext()).inflate(R.layout.item_comment_reply, reply_layout, false);
                TextView tv_reply_name = view.findViewById(R.id.tv_reply_name);
                TextView tv_reply_content = view.findViewById(R.id.tv_reply_content);
                TextView tv_reply_time = view.findViewById(R.id.tv_reply_time);
                String name = StringUtil.isEmpty(reply.getNickName()) ? "" : reply.getNickName();
                // For example, a reply from Alice to Bob shows "Alice 回复 Bob"; without pnickName,
                // only the replier's name is shown.
                if (!StringUtil.isEmpty(reply.getPnickName())) {
                    name = name + " 回复 " + reply.getPnickName();
                }
                tv_reply_name.setText(name);
                tv_reply_content.setText(StringUtil.isEmpty(reply.getPubContent()) ? "" : reply.getPubContent());
                tv_reply_time.setText(DateUtil.getTime(reply.getCreateTime()));
                view.setOnClickListener(v -> {
                    if (itemOnClickListenter == null) {
                        return;
                    }
                    // The same rule as for a comment: one's own reply offers deletion with its
                    // index, and anyone else's starts a reply to it.
                    if (MainApplication.isSelf(reply.getMemberId())) {
                        itemOnClickListenter.onDelete(reply.getId(), postion, twoPostion);
                    } else {
                        itemOnClickListenter.onTwoReply(item, reply, postion);
                    }
                });
                reply_layout.addView(view);
            }
            reply_layout.setVisibility(loaded > 0 ? View.VISIBLE : View.GONE);

            // For example, with replyNum 5 and 2 loaded, the footer reads "展开3条回复", and a tap
            // passes the comment's pageNum as the offset.
            if (item.getReplyNum() > loaded) {
                tv_more.setVisibility(View.VISIBLE);
                tv_more.setText("展开" + (item.getReplyNum() - loaded) + "条回复");
                tv_more.setOnClickListener(v -> {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onTwoMore(postion, item.getId(), item.getPageNum());
                    }
                });
            } else if (loaded > 0) {
                // Once the loaded count reaches or passes replyNum, the footer becomes a fold
                // button.
                tv_more.setVisibility(View.VISIBLE);
                tv_more.setText("收起");
                tv_more.setOnClickListener(v -> {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onRetract(postion);
                    }
                });
            } else {
                // With no replies at all, the footer is hidden and its listener cleared, so a
                // recycled row keeps no stale tap.
                tv_more.setVisibility(View.GONE);
                tv_more.setOnClickListener(null);
            }
        }
    }
}
