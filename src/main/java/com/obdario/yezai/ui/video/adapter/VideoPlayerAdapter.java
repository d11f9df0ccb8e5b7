/*
 * A RecyclerView adapter for a paged video feed that plays through one shared AliyunRenderView.
 * startPlay gives the player a URL and prepares it, then moves the player view into the videoView
 * container of the holder at that position. The player callbacks look up the holder at
 * mCurrentPosition to show or hide the loading layout and play icon, so callers must keep
 * setCurrPosition in step with the position they pass to startPlay. The flags mIsPause and
 * mIsOnBackground are shared by those callbacks and the pause, resume and background methods, and
 * the prepared callback starts playback only when both are false. upDatas can insert a helper item
 * built by showHelper, and bind draws items whose memberId is "10000" in a separate helper layout.
 * Taps and item buttons are passed to an ItemOnClickListenter.
 */
package com.obdario.yezai.ui.video.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.HelperVideoBean;
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FileUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.VideoItemView;
import com.obdario.yezai.weight.aliplayer.AliyunRenderView;

import java.util.List;
import java.util.Random;

public class VideoPlayerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ItemOnClickListenter itemOnClickListenter;
    /**
     * This is the list passed to the constructor, and getDatas returns it, so upDatas, addDatas
     * and removeVideo change the caller's list in place.
     */
    private List<VideoBean> videoBeans = null;
    private GestureDetector mGestureDetector;
    private Context mContext;
    private RecyclerView recyclerview;
    private boolean isEnd;
    /**
     * The single player instance shared by every row; it is moved between holders rather than
     * created per item.
     */
    private AliyunRenderView currAliyunRender;
    /**
     * startPlay and resumePlay set this to false, while pausePlay, stopPlay and destroy set it to
     * true; the prepared callback reads it before auto-starting.
     */
    private boolean mIsPause;
    /**
     * Starts as true, so startPlay sets no source and prepares nothing until
     * setOnBackground(false) or setmIsOnBackground(false) is called.
     */
    private boolean mIsOnBackground = true;
    private boolean coverImgVisibility = true;
    /**
     * The position that all player callbacks and the pause and resume lookups refer to; only
     * setCurrPosition changes it, and startPlay leaves it alone.
     */
    private int mCurrentPosition = 0;
    private int mLastPosition = 0;
    /**
     * The helper item from showHelper; while it is null, upDatas inserts nothing extra.
     */
    private VideoBean videoBean;

    public VideoPlayerAdapter(Context mContext, RecyclerView recyclerview, List<VideoBean> datas, ItemOnClickListenter itemOnClickListenter) {
        this.mContext = mContext;
        this.recyclerview = recyclerview;
        this.videoBeans = datas;
        this.itemOnClickListenter = itemOnClickListenter;
        initListPlayer();   //阿里播放器初始化
        initGestureDetector();  //播放器点击手势
    }

    private void initListPlayer() {
        currAliyunRender = new AliyunRenderView(mContext);
        currAliyunRender.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
        currAliyunRender.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        currAliyunRender.setKeepScreenOn(true);
        currAliyunRender.setLoop(true);
        currAliyunRender.setOnPreparedListener(() -> {
            LogUtil.e("VideoPlayerAdapter 准备就绪 = " + currAliyunRender.getDuration() + " , " + currAliyunRender.getVolume() + " , " + mIsPause + ", 视频页是否不可见 = " + mIsOnBackground);
            // Portrait video, for example 720x1280, is fitted so the whole frame shows; landscape
            // or square video, for example 1280x720, is filled and cropped to cover the view.
            if (currAliyunRender.getAliPlayer().getVideoHeight() > currAliyunRender.getAliPlayer().getVideoWidth()) {
                currAliyunRender.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
            } else {
                currAliyunRender.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            }
            // A prepared video starts only if the user has not paused and the page is visible;
            // otherwise it waits, prepared, until resumePlay calls start.
            if (!mIsPause) {
                if (!mIsOnBackground) {
                    currAliyunRender.start();
                }
            }
        });

        currAliyunRender.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                LogUtil.e("VideoPlayerAdapter 开始加载...");
                // The holder is null when the current position is not laid out on screen, in which
                // case the overlay update is skipped; the cast holds because onCreateViewHolder
                // only ever creates ItemViewHolder.
                ItemViewHolder holder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(mCurrentPosition);
                if (holder != null) {
                    holder.progress_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadingProgress(int percent, float v) {
                LogUtil.e("VideoPlayerAdapter 加载..." + percent + "%");
                ItemViewHolder holder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(mCurrentPosition);
                if (holder != null) {
                    // The progress text is blanked on every tick; percent goes only to the log.
                    holder.tv_progress.setText("");
                }

            }

            @Override
            public void onLoadingEnd() {
                ItemViewHolder holder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(mCurrentPosition);
                if (holder != null) {
                    holder.progress_layout.setVisibility(View.GONE);
                    holder.img_play.setVisibility(View.GONE);
                }
                LogUtil.e("VideoPlayerAdapter 加载完成...");
            }
        });
        currAliyunRender.setOnErrorListener(info -> ToastUtil.showToast("视频出错(" + info.getCode() + ")"));

        currAliyunRender.setOnInfoListener(bean -> {
            // A CurrentPosition report with a value above zero means playback has actually moved,
            // so it also hides the spinner and play icon in case onLoadingEnd did not.
            if (bean.getCode() == InfoCode.CurrentPosition && bean.getExtraValue() > 0) {
                ItemViewHolder holder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(mCurrentPosition);
                if (holder != null) {
                    holder.progress_layout.setVisibility(View.GONE);
                    holder.img_play.setVisibility(View.GONE);
                }
            }
        });

        currAliyunRender.setOnCompletionListener(() -> {
            LogUtil.e("VideoPlayerAdapter 播放完成====" + videoBeans.get(mCurrentPosition).toString());
            // This moves to the next item only if one exists, so nothing happens on the last item;
            // scrollToPosition itself does not call startPlay.
            if (mCurrentPosition + 1 < videoBeans.size()) {
                recyclerview.scrollToPosition(mCurrentPosition + 1);
            }
        });
    }

    private void initGestureDetector() {
        mGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onPauseClick();
                return true;
            }
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses ItemViewHolder, which the casts in the player callbacks and control
        // methods depend on.
        return new ItemViewHolder(parent, R.layout.item_video_player);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Listeners are set again on every bind and capture this position's item, so a recycled
        // holder never reports the item it showed before.
        VideoBean item = videoBeans.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.bind(item, position);
            holder1.item_layout.setOnTouchListener((v, event) -> mGestureDetector.onTouchEvent(event));
            holder1.bg_layout.setOnClickListener(v -> onPauseClick());
            holder1.item_video_view.setOnLikeClickListener(new VideoItemView.OnItemClickListener() {
                @Override
                public void OnClickLike(boolean isLike) {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemLike(item, isLike);
                    }
                }

                @Override
                public void OnClickRecommend(boolean isPush) {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemPush(item, isPush);
                    }
                }

                @Override
                public void OnClickFollow(boolean isFollow) {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemFollow(item, isFollow);
                    }
                }

                @Override
                public void OnClickComment() {
                    if (itemOnClickListenter != null) {
                        // The comment button passes isInfo false, while tapping the description
                        // text passes true.
                        itemOnClickListenter.onItemCommont(false, item);
                    }
                }

                @Override
                public void OnClickMenu() {
                    if (itemOnClickListenter != null) {
                        // The menu gets only the member id, not the whole item.
                        itemOnClickListenter.showMenu(item.getMemberId());
                    }
                }

                @Override
                public void OnClickPersonal() {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemPersonal(item);
                    }
                }
            });
            holder1.img_helper_head.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemPersonal(item);
                }
            });
            holder1.tv_name.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemPersonal(item);
                }
            });
            holder1.img_play.setOnClickListener(v -> onPauseClick());
            holder1.tv_video_infor.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemCommont(true, item);
                }
            });
        }
    }

    public interface ItemOnClickListenter {
        void onItemLike(VideoBean videoBean, boolean isLike);

        void onItemPush(VideoBean videoBean, boolean isPush);

        void onItemFollow(VideoBean videoBean, boolean isFollow);

        void onItemCommont(boolean isInfo, VideoBean videoBean);

        void onItemPersonal(VideoBean videoBean);

        void showMenu(String memberId);
    }

    @Override
    public int getItemCount() {
        return videoBeans.size();
    }

    public void showHelper(HelperVideoBean helperVideoBean) {
        // This only builds the helper item; it joins the list at the next upDatas call, not the
        // current list. The memberId "10000" is what isHelper checks for.
        videoBean = new VideoBean();
        videoBean.setNickname(helperVideoBean.getNickName());
        videoBean.setAvatar(helperVideoBean.getAvatar());
        videoBean.setMemberId("10000");
        videoBean.setPubContent(helperVideoBean.getPubContent());
        videoBean.setPubVideoUrl(helperVideoBean.getPubVideoUrl());
    }

    public void upDatas(List<VideoBean> datas) {
        videoBeans.clear();
        Random random = new Random();
        // The insert index is random in [0, min(size, 4) - 1]: with 10 items nextInt(4) gives
        // 0..3, and with 2 items it gives 0..1. An empty list yields 0, but the loop never runs,
        // so no helper is added.
        int num = datas.isEmpty() ? 0 : random.nextInt(datas.size() <= 4 ? datas.size() : 4);
        for (int i = 0; i < datas.size(); i++) {
            // The helper is placed before datas[num], so the result has one more entry than datas.
            if (videoBean != null && i == num) {
                LogUtil.e("将小助手插入到" + i);
                videoBeans.add(videoBean);
            }
            videoBeans.add(datas.get(i));
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<VideoBean> datas) {
        // Appended pages never get a helper item.
        videoBeans.addAll(datas);
        notifyDataSetChanged();
    }

    public List<VideoBean> getDatas() {
        return videoBeans;
    }

    public void setLastPosition(int lastPosition) {
        mLastPosition = lastPosition;
    }

    public int getLastPosition() {
        return mLastPosition;
    }

    public void setCurrPosition(int currPosition) {
        mCurrentPosition = currPosition;
    }

    public int getCurrPosition() {
        return mCurrentPosition;
    }

    public VideoBean getVideoBean() {
        // List.get throws IndexOutOfBoundsException if the list is empty or mCurrentPosition is
        // out of range.
        return videoBeans.get(mCurrentPosition);
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean ismIsOnBackground() {
        return mIsOnBackground;
    }

    /**
     * Unlike setOnBackground, this only sets the flag and does not pause or resume the player.
     */
    public void setmIsOnBackground(boolean mIsOnBackground) {
        this.mIsOnBackground = mIsOnBackground;
    }

    public void removeVideo() {
        // mCurrentPosition is not changed, so afterwards it points to the item that followed, or
        // past the end if the last item was removed.
        videoBeans.remove(mCurrentPosition);
        notifyDataSetChanged();
        LogUtil.e("移除后的videoBeans.size() = " + videoBeans.size());
    }

    public void notifyItemFollow(FollowEventBean followEventBean) {
        if (followEventBean != null && videoBeans != null && videoBeans.size() > 0) {
            for (int i = 0; i < videoBeans.size(); i++) {
                // Follow state is per member, so every item by that member is updated, not just
                // the first; the event's memberId must not be null.
                if (followEventBean.getMemberId().equals(videoBeans.get(i).getMemberId())) {
                    videoBeans.get(i).setIsFollow(followEventBean.getIsFollow());
                }
            }
            notifyDataSetChanged();
        }
    }

    public void notifyItemLike(LikeEventBean likeEventBean) {
        if (likeEventBean != null && videoBeans != null && videoBeans.size() > 0) {
            for (int i = 0; i < videoBeans.size(); i++) {
                if (likeEventBean.getMemberId().equals(videoBeans.get(i).getMemberId())) {
                    // A like belongs to one video, so both the member and the object id must
                    // match, and the loop stops at the first match.
                    if (likeEventBean.getObjId().equals(videoBeans.get(i).getId())) {
                        videoBeans.get(i).setIsLike(likeEventBean.getIsLike());
                        videoBeans.get(i).setLikeNum(likeEventBean.getLikeNum());
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }



    /**
     * The annotated fields are assigned by the companion _ViewBinding class and are read directly
     * by the adapter's player callbacks and control methods.
     */
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;

        @BindView(R.id.video_view)
        RelativeLayout videoView;

        @BindView(R.id.img_play)
        ImageView img_play;

        @BindView(R.id.bg_layout)
        RelativeLayout bg_layout;

        @BindView(R.id.progress_layout)
        View progress_layout;

        @BindView(R.id.img_progress)
        ProgressBar img_progress;

        @BindView(R.id.tv_progress)
        TextView tv_progress;

        @BindView(R.id.item_video_view)
        public VideoItemView item_video_view;

        @BindView(R.id.img_helper_head)
        ImageView img_helper_head;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_helper)
        TextView tv_helper;

        @BindView(R.id.img_vip)
        ImageView img_vip;

        @BindView(R.id.img_auth_name)
        ImageView img_auth_name;

        @BindView(R.id.tv_flag)
        TextView tv_flag;

        @BindView(R.id.tv_video_infor)
        TextView tv_video_infor;


        public ItemViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        public void bind(VideoBean item, int postion) {
            LogUtil.e(item.getNickname() + " , " + item.getMemberId());

            tv_name.setText(StringUtil.isEmpty(item.getNickname()) ? "" : item.getNickname());

            // The helper layout hides the VIP, auth and tag badges and the side controls, uses an
            // 18dp right margin instead of 87dp, and lets the description collapse after 3 lines
            // instead of 2.
            if (isHelper(item.getMemberId())) {
                img_helper_head.setVisibility(View.VISIBLE);
                tv_helper.setVisibility(View.VISIBLE);
                img_auth_name.setVisibility(View.GONE);
                img_vip.setVisibility(View.GONE);
                tv_flag.setVisibility(View.GONE);
                item_video_view.hideAll();
                if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                    GlideUtils.displayAvatar(img_helper_head.getContext(), R.mipmap.ic_chat_helper, img_helper_head);
                } else {
                    GlideUtils.displayAvatar(img_helper_head.getContext(), item.getAvatar(), img_helper_head);
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_video_infor.getLayoutParams();
                layoutParams.setMargins(DisplayUtil.dip2px(tv_video_infor.getContext(), 18), DisplayUtil.dip2px(tv_video_infor.getContext(), 5),
                        DisplayUtil.dip2px(tv_video_infor.getContext(), 18), DisplayUtil.dip2px(tv_video_infor.getContext(), 25));
                tv_video_infor.setLayoutParams(layoutParams);
                tv_video_infor.setText(!StringUtil.isEmpty(item.getPubContent()) ? item.getPubContent() : "");
                StringUtil.makeTextViewResizable(tv_video_infor, 3, "...  展开");
            } else {
                img_helper_head.setVisibility(View.GONE);
                tv_helper.setVisibility(View.GONE);
                // A VIP value of exactly "1" shows the VIP badge, and an auth status of exactly
                // "2" shows the real-name badge; empty or other values hide them.
                if (!StringUtil.isEmpty(item.getIsVipMember()) && item.getIsVipMember().equals("1")) {
                    img_vip.setVisibility(View.VISIBLE);
                } else {
                    img_vip.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(item.getRealAuthStatus()) && item.getRealAuthStatus().equals("2")) {
                    img_auth_name.setVisibility(View.VISIBLE);
                } else {
                    img_auth_name.setVisibility(View.GONE);
                }
                tv_flag.setVisibility(View.VISIBLE);
                // Joins city, age and education with " | ". The age separator depends only on the
                // city, and the education separator appears if either city or age is present. For
                // example, an empty city with age 25 and an education set gives "25岁 | " followed
                // by the education name.
                tv_flag.setText(
                        (StringUtil.isEmpty(item.getWorkAddrCityName()) ? "" : item.getWorkAddrCityName()) +
                                (StringUtil.isEmpty(item.getAge()) ? "" : (StringUtil.isEmpty(item.getWorkAddrCityName()) ? "" : " | ") + item.getAge() + "岁") +
                                (StringUtil.isEmpty(item.getEducation()) ? "" : (StringUtil.isEmpty(item.getWorkAddrCityName()) && StringUtil.isEmpty(item.getAge()) ? "" : " | ") + MenuConfig.getEducation(item.getEducation()).name));
                item_video_view.showAll();

                if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                    // getSex must not be null here. "0" gets the boy placeholder, and any other
                    // value gets the girl one.
                    if (item.getSex().equals("0")) {
                        item_video_view.setHeadImg(R.mipmap.ic_head_boy);
                    } else {
                        item_video_view.setHeadImg(R.mipmap.ic_head_girl);
                    }
                } else {
                    item_video_view.setHeadImg(item.getAvatar());
                }

                // In these flags "0" means on (liked, followed or recommended); an empty value
                // counts as off.
                item_video_view.setLike(StringUtil.isEmpty(item.getIsLike()) ? false : item.getIsLike().equals("0"), item.getLikeNum());
                item_video_view.setFollow(StringUtil.isEmpty(item.getIsFollow()) ? false : item.getIsFollow().equals("0"));
                item_video_view.setRecommend(StringUtil.isEmpty(item.getIsRecomm()) ? false : item.getIsRecomm().equals("0"),item.getRecommNum());
                item_video_view.setCommentNum(item.getCommentNum());

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_video_infor.getLayoutParams();
                layoutParams.setMargins(DisplayUtil.dip2px(tv_video_infor.getContext(), 18), DisplayUtil.dip2px(tv_video_infor.getContext(), 5),
                        DisplayUtil.dip2px(tv_video_infor.getContext(), 87), DisplayUtil.dip2px(tv_video_infor.getContext(), 25));
                tv_video_infor.setLayoutParams(layoutParams);
                tv_video_infor.setText(!StringUtil.isEmpty(item.getPubContent()) ? item.getPubContent() : "");
                StringUtil.makeTextViewResizable(tv_video_infor, 2, "...  展开");
            }
        }

    }

    private boolean isHelper(String memberId) {
        boolean ishelper = false;
        // A null memberId gets past the identity check and then throws on equals.
        if (memberId == "10000" || memberId.equals("10000")) {
            ishelper = true;
        }
        LogUtil.e("*************" + memberId + " = " + ishelper);

        return ishelper;
    }


    public void startPlay(int postion) {
        if (postion < 0 || postion >= videoBeans.size()) {
            return;
        }
        // While in the background no source is set, but the pause flag is still cleared and the
        // player view is still attached to the holder below.
        if (!mIsOnBackground) {
            String ossVideoPathUrl = FileUtils.getOssVideoPathUrl(mContext, videoBeans.get(postion).getPubVideoUrl());
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(ossVideoPathUrl);
            currAliyunRender.setDataSource(urlSource);
            currAliyunRender.prepare();
        }
        mIsPause = false;
        // A view can have only one parent, so the shared player must be detached from the previous
        // row's container before addView, or addView would throw.
        ViewParent parent = currAliyunRender.getParent();
        if (parent instanceof RelativeLayout) {
            ((ViewGroup) parent).removeView(currAliyunRender);
        }

        // If the target row is not laid out yet, the player is not attached anywhere and stays
        // detached until a later startPlay.
        ItemViewHolder holder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(postion);
        if (holder != null) {
            holder.img_play.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The container is emptied first so it holds only the player.
            holder.videoView.removeAllViews();
            holder.videoView.addView(currAliyunRender, params);
        }
    }

    public void onPauseClick() {
        // Each call switches between pausing and resuming, based on the shared flag.
        if (mIsPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    private void pausePlay() {
        // Showing the play icon at the current position tells the user playback is paused.
        mIsPause = true;
        currAliyunRender.pause();
        ItemViewHolder holder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(getCurrPosition());
        if (holder != null) {
            holder.img_play.setVisibility(View.VISIBLE);
        }
    }

    private void resumePlay() {
        mIsPause = false;
        currAliyunRender.start();
        ItemViewHolder holder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(getCurrPosition());
        if (holder != null) {
            holder.img_play.setVisibility(View.GONE);
        }

    }

    /**
     * This removes the player from the current row's container, then stops and releases it;
     * nothing in this adapter creates a new player afterwards.
     */
    public void destroy() {
        mIsPause = true;
        ItemViewHolder holder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(getCurrPosition());
        if (holder != null) {
            holder.videoView.removeView(currAliyunRender);
        }
        if (currAliyunRender != null) {
            currAliyunRender.stop();
            currAliyunRender.release();
        }
    }

    public void stopPlay() {
        // Unlike pausePlay, this does not show the play icon.
        mIsPause = true;
        currAliyunRender.stop();
    }

    public void setOnBackground(boolean isBackground) {
        this.mIsOnBackground = isBackground;
        LogUtil.e("VideoPlayerAdapter 视频页是否不可见 = " + mIsOnBackground);
        // Coming back to the foreground always resumes and clears mIsPause, even if the user had
        // paused before the page was hidden.
        if (mIsOnBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

}
