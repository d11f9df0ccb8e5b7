/*
 * Plays a list of videos with one shared Aliyun render view, which is moved into the container of
 * whichever item is current. The host sets the current index with setCurrPosition and calls
 * startPlay for that index. The player's loading, info and completion listeners find the holder at
 * mCurrentPosition to show buffering percent, hide the overlay and play icon, or scroll on to the
 * next item. Taps on an item, its background or its play icon toggle pause through onPauseClick.
 * The mIsPause and mIsOnBackground flags decide whether a prepared video starts at once. Button
 * clicks inside an item are forwarded, with the VideoBean bound to that row, to an
 * ItemOnClickListenter.
 */
package com.obdario.yezai.ui.video.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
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
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.utils.FileUtils;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.VideoItemView;
import com.obdario.yezai.weight.aliplayer.AliyunRenderView;

import java.util.List;

public class MyVideoPlayerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The list passed to the constructor is kept as is. upDatas, addDatas, removeVideo and the
     * notify methods change it in place.
     */
    private List<VideoBean> videoBeans = null;

    private Context mContext = null;

    private boolean coverImgVisibility = true;

    private ItemOnClickListenter itemOnClickListenter;

    /**
     * Index whose holder the player callbacks update. startPlay does not set it, so callers must
     * also call setCurrPosition.
     */
    private int mCurrentPosition = 0;

    /**
     * Only stored and returned here, for the host's own bookkeeping.
     */
    private int mLastPosition = 0;

    private RecyclerView recyclerview;
    /**
     * A single render view serves every row, so at most one row shows video at a time.
     */
    private AliyunRenderView mAliyunRenderView;

    private boolean isEnd;
    /**
     * Set true by pausePlay, stopPlay and destroy, and false by startPlay and resumePlay. The
     * prepared callback reads it to decide whether to start playback.
     */
    private boolean mIsPause;
    /**
     * While true, startPlay loads no source and the prepared callback does not start playback.
     */
    private boolean mIsOnBackground;

    /**
     * The player and gesture detector are created here, before any row is bound. The recyclerview
     * passed in is used by every player callback to find the current row.
     */
    public MyVideoPlayerAdapter(Context context, RecyclerView recyclerview, List<VideoBean> list, ItemOnClickListenter itemOnClickListenter) {
        this.mContext = context;
        this.recyclerview = recyclerview;
        this.videoBeans = list;
        this.itemOnClickListenter = itemOnClickListenter;

        initListPlayer();
        initListPlayerView();
    }

    private void initListPlayer() {
        mAliyunRenderView = new AliyunRenderView(mContext);
        //设置为SurfaceView
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        //保持屏幕常量
        mAliyunRenderView.setKeepScreenOn(true);
        //设置循环播放
        mAliyunRenderView.setLoop(true);

        // Preparing does not start playback on its own. If the adapter is paused or in the
        // background, the video stays prepared until resumePlay calls start.
        mAliyunRenderView.setOnPreparedListener(() -> {
            LogUtil.e("准备就绪 = " + mAliyunRenderView.getMediaInfo().getTitle());
            //如果不在前台运行或者处于暂停状态，就暂时不播放
            if (!mIsPause && !mIsOnBackground) {
                mAliyunRenderView.start();
            }
        });

        mAliyunRenderView.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                //开始缓冲
                LogUtil.e("开始加载...");
                // Returns null when the row at mCurrentPosition is not laid out, hence the check.
                // The cast holds because onCreateViewHolder only creates ItemViewHolder.
                ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerview.
                        findViewHolderForLayoutPosition(mCurrentPosition);
                if (itemViewHolder != null) {
                    itemViewHolder.progress_layout.setVisibility(View.VISIBLE);
                }
                LogUtil.e("开始加载...");
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                // Shows the buffered percent as text; for example, 45 becomes "45%".
                LogUtil.e("加载..." + percent + "%");
                ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerview.
                        findViewHolderForLayoutPosition(mCurrentPosition);
                if (itemViewHolder != null) {
                    itemViewHolder.tv_progress.setText(percent + "%");
                }
            }

            @Override
            public void onLoadingEnd() {
                //缓冲完成
                ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerview.
                        findViewHolderForLayoutPosition(mCurrentPosition);
                // Both the buffering overlay and the play icon are hidden once buffering ends.
                if (itemViewHolder != null) {
                    itemViewHolder.progress_layout.setVisibility(View.GONE);
                    itemViewHolder.img_play.setVisibility(View.GONE);
                }
                LogUtil.e("加载完成...");
            }
        });

        // Player errors are only shown to the user as a toast with the code and message; the state
        // is not changed.
        mAliyunRenderView.setOnErrorListener(errorInfo -> {
            ToastUtil.showToast("视频出错(" + errorInfo.getCode() + "-" + errorInfo.getMsg() + ")");
        });

        mAliyunRenderView.setOnInfoListener(infoBean -> {
            // Once the reported position is above 0, the row gets the same hiding of overlay and
            // play icon as after loading ends.
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                LogUtil.d("当前进度 = " + infoBean.getExtraValue());
                if (infoBean.getExtraValue() > 0) {
                    ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerview.
                            findViewHolderForLayoutPosition(mCurrentPosition);
                    if (itemViewHolder != null) {
                        itemViewHolder.progress_layout.setVisibility(View.GONE);
                        itemViewHolder.img_play.setVisibility(View.GONE);
                    }
                }
            }
        });

        mAliyunRenderView.setOnCompletionListener(() -> {
            LogUtil.e("播放完成====" + videoBeans.get(mCurrentPosition).toString());
            // Scrolls only when there is a next item. For example, with 3 items, completion at
            // index 1 scrolls to 2, and at index 2 nothing happens. This callback does not itself
            // change mCurrentPosition or call startPlay.
            if (mCurrentPosition + 1 < videoBeans.size()) {
                //继续播放下一个
                recyclerview.scrollToPosition(mCurrentPosition + 1);
            }
        });
    }

    private GestureDetector mGestureDetector;//手势

    /**
     * A confirmed single tap toggles pause. onDown returns true so the detector keeps receiving
     * the rest of the touch sequence it needs to recognise the tap.
     */
    private void initListPlayerView() {
        //手势
        mGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {

            //单击
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                //播放/暂停
                onPauseClick();
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, whatever viewType is.
        return new ItemViewHolder(parent, R.layout.item_my_video_player);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseHolder, int position) {
        final VideoBean item = videoBeans.get(position);
        if (baseHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) baseHolder;

            itemViewHolder.bind(item, position);
            // The item layout's touch handling is fully delegated to the shared detector, and its
            // result is returned as consumed or not.
            itemViewHolder.item_layout.setOnTouchListener((v, event) -> mGestureDetector.onTouchEvent(event));
            itemViewHolder.bg_layout.setOnClickListener(v -> onPauseClick());
            itemViewHolder.item_video_view.setOnLikeClickListener(new VideoItemView.
                    OnItemClickListener() {
                @Override
                public void OnClickLike(boolean isLike) {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemLike(item, isLike);
                    }
                }

                @Override
                public void OnClickRecommend(boolean isRecommend) {
                    if (itemOnClickListenter != null) {
                        itemOnClickListenter.onItemRecommend(item, isRecommend);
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
                        // The comment button passes false, while tapping the description text
                        // passes true for the same callback.
                        itemOnClickListenter.onItemCommont(false, item);
                    }
                }

                @Override
                public void OnClickMenu() {
                    if (itemOnClickListenter != null) {
                        // The menu callback receives only the poster's member id, not the whole
                        // item.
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

            // The avatar, the name and the personal action inside VideoItemView all lead to
            // onItemPersonal.
            itemViewHolder.img_head.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemPersonal(item);
                }
            });

            itemViewHolder.tv_name.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemPersonal(item);
                }
            });

            itemViewHolder.img_play.setOnClickListener(v -> {
                onPauseClick();
            });

            itemViewHolder.tv_video_infor.setOnClickListener(v -> {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onItemCommont(true, item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return videoBeans.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        View item_layout;//自身

        @BindView(R.id.video_view)
        RelativeLayout videoView;//播放器的layout
        @BindView(R.id.img_play)
        ImageView img_play;//播放

        @BindView(R.id.bg_layout)
        RelativeLayout bg_layout;

        @BindView(R.id.progress_layout)
        View progress_layout;//加载进度调
        @BindView(R.id.img_progress)
        ProgressBar img_progress;
        @BindView(R.id.tv_progress)
        TextView tv_progress;

        @BindView(R.id.item_video_view)
        public VideoItemView item_video_view;

        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img_vip)
        ImageView img_vip;
        @BindView(R.id.img_auth_name)
        ImageView img_auth_name;
        @BindView(R.id.tv_flag)
        TextView tv_flag;
        @BindView(R.id.tv_video_infor)
        TextView tv_video_infor;

        public ItemViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        public void bind(VideoBean item, int index) {
            // Without an avatar, a placeholder is chosen by sex: "0" uses the boy image and any
            // other value the girl image.
            if (MainApplication.isAvatarEmpty(item.getAvatar())) {
                if (item.getSex().equals("0")) {
                    GlideUtils.displayAvatar(this.img_head.getContext(), R.mipmap.ic_head_boy, this.img_head);
                } else {
                    GlideUtils.displayAvatar(this.img_head.getContext(), R.mipmap.ic_head_girl, this.img_head);
                }
            } else {//有头像
                GlideUtils.displayAvatar(this.img_head.getContext(), item.getAvatar(), this.img_head);
            }

            this.tv_name.setText(StringUtil.isEmpty(item.getNickname()) ? "" : item.getNickname());

            // The VIP badge shows only when the field is exactly "1", and the auth badge below
            // only when it is exactly "2"; empty values hide them.
            if (StringUtil.isEmpty(item.getIsVipMember()) || !item.getIsVipMember().equals("1")) {//非会员
                this.img_vip.setVisibility(View.GONE);
            } else {
                this.img_vip.setVisibility(View.VISIBLE);
            }

            if (StringUtil.isEmpty(item.getRealAuthStatus()) || !item.getRealAuthStatus().equals("2")) {//未认证
                this.img_auth_name.setVisibility(View.GONE);
            } else {
                this.img_auth_name.setVisibility(View.VISIBLE);
            }

            // Example: city "A", age "28", education set gives "A | 28岁 | <education name>". With
            // no city it gives "28岁 | <education name>".
            this.tv_flag.setText(
                    ((StringUtil.isEmpty(item.getWorkAddrCityName()) ? "" : item.getWorkAddrCityName()) +
                            (StringUtil.isEmpty(item.getAge()) ? "" : (StringUtil.isEmpty(item.getWorkAddrCityName()) ? "" : " | ") + item.getAge() + "岁") +
                            (StringUtil.isEmpty(item.getEducation()) ? "" : (StringUtil.isEmpty(item.getWorkAddrCityName()) && StringUtil.isEmpty(item.getAge()) ? "" : " | ") + MenuConfig.getEducation(item.getEducation()).name)));

            // A null or empty description is shown as an empty string.
            this.tv_video_infor.setText(StringUtil.isEmpty(item.getPubContent()) ? "" : item.getPubContent());
            // Like, follow and recommend are passed as true only when the field equals "0", and as
            // false when it is empty or has any other value.
            this.item_video_view.setLike(StringUtil.isEmpty(item.getIsLike()) ? false : item.getIsLike().equals("0"), item.getLikeNum());

            this.item_video_view.setFollow(StringUtil.isEmpty(item.getIsFollow()) ? false : item.getIsFollow().equals("0"));
            this.item_video_view.setRecommend(StringUtil.isEmpty(item.getIsRecomm()) ? false : item.getIsRecomm().equals("0"), item.getRecommNum());
            this.item_video_view.setCommentNum(item.getCommentNum());

            // Called after setText so it works on the description just set, limiting it to 2 lines
            // with the given expand label.
            StringUtil.makeTextViewResizable(tv_video_infor, 2, "...  展开");
        }
    }

    /**
     * Replaces the whole contents of the shared list, then refreshes every row.
     */
    public void upDatas(List<VideoBean> videoBeans) {
        this.videoBeans.clear();
        this.videoBeans.addAll(videoBeans);
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the end of the list and refreshes every row, not only the new ones.
     */
    public void addDatas(List<VideoBean> videoBeans) {
        this.videoBeans.addAll(videoBeans);
        this.notifyDataSetChanged();
    }

    public List<VideoBean> getDatas() {
        return videoBeans;
    }

    public void setLastPosition(int lastPosition) {
        this.mLastPosition = lastPosition;
    }

    public int getLastPosition() {
        return mLastPosition;
    }

    public void setCurrPosition(int currPosition) {
        this.mCurrentPosition = currPosition;
    }

    public int getCurrPosition() {
        return mCurrentPosition;
    }

    /**
     * Throws IndexOutOfBoundsException when mCurrentPosition is outside the list, for example when
     * the list is empty.
     */
    public VideoBean getVideoBean() {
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

    public void setmIsOnBackground(boolean mIsOnBackground) {
        this.mIsOnBackground = mIsOnBackground;
    }

    /**
     * Removes the item at mCurrentPosition, so the following items shift down by one. For example,
     * removing index 2 of 5 makes the old index 3 the new index 2. The player is not touched.
     */
    public void removeVideo() {
        this.videoBeans.remove(mCurrentPosition);
        this.notifyDataSetChanged();
        LogUtil.e("移除后的videoBeans.size() = " + videoBeans.size());
    }

    /**
     * Updates every item by the same member, since one follow applies to all of that member's
     * videos. The whole list is then refreshed once, even if no item matched.
     */
    public void notifyItemFollow(FollowEventBean eventBean) {
        if (eventBean != null && videoBeans != null && videoBeans.size() > 0) {
            for (int i = 0; i < videoBeans.size(); i++) {
                if (eventBean.getMemberId().equals(videoBeans.get(i).getMemberId())) {
                    videoBeans.get(i).setIsFollow(eventBean.getIsFollow());
                }
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * A match needs both the member id and the object id, and only the first match is changed.
     */
    public void notifyItemLike(LikeEventBean eventBean) {
        if (eventBean != null && videoBeans != null && videoBeans.size() > 0) {
            for (int i = 0; i < videoBeans.size(); i++) {
                if (eventBean.getMemberId().equals(videoBeans.get(i).getMemberId()) &&
                        eventBean.getObjId().equals(videoBeans.get(i).getId())) {
                    videoBeans.get(i).setIsLike(eventBean.getIsLike());
                    videoBeans.get(i).setLikeNum(eventBean.getLikeNum());
                    break;
                }
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Indexes outside 0..size-1 are ignored without error. Otherwise the pause flag is cleared and
     * the shared view is moved to the target row.
     */
    public void startPlay(int currPosition) {
        if (currPosition >= 0 && currPosition < videoBeans.size()) {
            //修改状态
            mIsPause = false;

            //移除旧的布局
            ViewParent parent = mAliyunRenderView.getParent();
            // Detaches the render view from its previous row's container so it can be added to the
            // new one. A view can have only one parent.
            if (parent instanceof RelativeLayout) {
                RelativeLayout mSurfaceViewLayout = (RelativeLayout) parent;
                mSurfaceViewLayout.removeView(mAliyunRenderView);
            }

            //重新添加新的布局
            ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerview.
                    findViewHolderForLayoutPosition(currPosition);
            // If the target row is not laid out yet, the render view stays detached while the
            // source below still loads.
            if (itemViewHolder != null) {
                itemViewHolder.img_play.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.
                        LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                // Clears the container first so the render view is its only child, filling it via
                // MATCH_PARENT.
                itemViewHolder.videoView.removeAllViews();
                itemViewHolder.videoView.addView(mAliyunRenderView, layoutParams);
            }

            //如果没有在后台，就开始播放
            if (!mIsOnBackground) {
                // The playable URL is built from the item's pubVideoUrl by FileUtils and set as
                // the player source before prepare.
                String url = FileUtils.getOssVideoPathUrl(mContext, videoBeans.
                        get(currPosition).getPubVideoUrl());
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(url);
                mAliyunRenderView.setDataSource(urlSource);
                mAliyunRenderView.prepare();
            }
        }
    }

    /**
     * Toggles on mIsPause: a paused player resumes, otherwise it pauses.
     */
    public void onPauseClick() {
        if (mIsPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * Sets the flag before pausing so a prepare finishing afterwards will not start playback, then
     * shows the play icon on the current row if it is laid out.
     */
    private void pausePlay() {
        mIsPause = true;
        mAliyunRenderView.pause();
        ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(getCurrPosition());
        if (itemViewHolder != null) {
            itemViewHolder.img_play.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the flag, starts the player and hides the play icon on the current row, mirroring
     * pausePlay.
     */
    private void resumePlay() {
        mIsPause = false;
        mAliyunRenderView.start();
        ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(getCurrPosition());
        if (itemViewHolder != null) {
            itemViewHolder.img_play.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the adapter paused, detaches the render view from the current row if it is laid out,
     * then stops and releases the player.
     */
    public void destroy() {
        mIsPause = true;
        ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerview.findViewHolderForLayoutPosition(getCurrPosition());
        if (itemViewHolder != null) {
            itemViewHolder.videoView.removeView(mAliyunRenderView);
        }
        if (mAliyunRenderView != null) {
            mAliyunRenderView.stop();
            mAliyunRenderView.release();
        }
    }

    /**
     * Stops the player but leaves the render view attached. Setting mIsPause keeps a later
     * prepared callback from starting it.
     */
    public void stopPlay() {
        mIsPause = true;
        mAliyunRenderView.stop();
    }

    /**
     * Records the background state first, then pauses or resumes. The flag is therefore already
     * set when startPlay or the prepared callback read it.
     */
    public void setOnBackground(boolean isOnBackground) {
        mIsOnBackground = isOnBackground;
        if (isOnBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    /**
     * Receives user actions from the rows, each with the VideoBean bound to that row except
     * showMenu, which gets only the member id.
     */
    public interface ItemOnClickListenter {

        void showMenu(String memberId);

        void onItemRecommend(VideoBean videoBean, boolean isRecommend);

        void onItemFollow(VideoBean videoBean, boolean isFollow);

        void onItemLike(VideoBean videoBean, boolean isLike);

        void onItemPersonal(VideoBean videoBean);

        void onItemCommont(boolean isGoInto, VideoBean videoBean);

        void onCompletion(VideoBean videoBean);
    }

}
