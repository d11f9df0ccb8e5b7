/*
 * Shows one of four paged lists of like or comment records, chosen by channelID, in a
 * pull-to-refresh RecyclerView, with an empty-state panel when there is nothing to show. Dagger
 * injects two presenters. initPresenter binds them and onDestroy unbinds them. MePresenter sends
 * the list and delete requests and reports back through onSuccess or ErrorMsg. Each request
 * carries a result code: 0 for refresh, 1 for load more, and 2 or 3 for delete. The callbacks
 * switch on that code to replace, append or remove adapter data. pageNum is state shared by
 * loadData and both callbacks.
 */
package com.obdario.yezai.ui.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.activity.DynamicDetailActivity;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.ui.me.adapter.LikeAndCommentsAdapter;
import com.obdario.yezai.ui.personaldata.PersonalDataPresenter;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 谁赞了我
 * 我赞过谁
 */
public class LikeAndCommentsFragment extends BaseFragment implements BaseView {

    /**
     * Injected by initModules. In this class it is only bound and unbound, and no request goes
     * through it.
     */
    @Inject
    PersonalDataPresenter personalDataPresenter;
    /**
     * Sends every list and delete request here. Results come back in onSuccess or ErrorMsg, tagged
     * with the code passed as the request's last argument.
     */
    @Inject
    MePresenter mePresenter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Empty-state panel, shown in place of recyclerView when there are no records or the first
     * load fails.
     */
    @BindView(R.id.empty_layout)
    View empty_layout;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Both its label and its action in onClick depend on channelID.
     */
    @BindView(R.id.tv_empty_btn)
    TextView tv_empty_btn;
    /**
     * createInstance sets this and also puts it in the fragment arguments, from which initView
     * restores it after recreation. initView, loadData and onClick all switch on it, so it must be
     * non-null before the view is built.
     */
    AppConfig.ChannelID channelID;
    /**
     * One-based index of the last page requested. A refresh resets it to 1, a load-more raises it
     * before sending, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Fixed number of records asked for per page, sent with every list request.
     */
    private int pageSize = 20;
    /**
     * Created in initView. Both callbacks assume it already exists.
     */
    private LikeAndCommentsAdapter likeAndCommentsAdapter;

    /**
     * Stores the channel both in the field and in the arguments Bundle under "channelID". That key
     * must match the one initView reads back.
     */
    public static LikeAndCommentsFragment createInstance(AppConfig.ChannelID channelID) {
        LikeAndCommentsFragment mFragment = new LikeAndCommentsFragment();
        mFragment.channelID = channelID;
        Bundle args = new Bundle();
        args.putSerializable("channelID", channelID);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_follow;
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the Me component with the host activity cast to BaseActivity, so a host of any other
     * type fails with ClassCastException. Injecting here fills both presenter fields, which
     * initPresenter then uses.
     */
    @Override
    public void initModules() {
        DaggerMeModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Binding lets the presenters call back into onSuccess and ErrorMsg on this fragment.
     */
    @Override
    public void initPresenter() {
        personalDataPresenter.bindView(this);
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {
        if (channelID == null && getArguments() != null) {
            channelID = (AppConfig.ChannelID) getArguments().getSerializable("channelID");
        }
        // Pulling down reloads from page 1. Pulling up fetches the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter's callback uses position -1 to ask for item to be deleted after
        // confirmation. Any other position opens the item.
        likeAndCommentsAdapter = new LikeAndCommentsAdapter(channelID, new ArrayList<LikeDataBean.LikeBean>(), (item, position) -> {
            if (position == -1) {
                new ConfirmDialog(getActivity(), "你确定要删除这条记录吗？", "", "取消", "确定", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        // Likes are deleted with code 2 and comments with code 3. onSuccess treats
                        // any code above 1 as a removal.
                        switch (channelID) {
                            case channelID_LikeMe:
                            case channelID_MeLike:
                                mePresenter.deleteLike(item.getId(), 2);
                                break;
                            case channelID_CommentsMe:
                            case channelID_MeComments:
                                mePresenter.deleteComment(item.getId(), 3);
                                break;
                        }
                    }

                    @Override
                    public void onCancle() {

                    }
                }).show();
            } else {
                Bundle bundle = new Bundle();
                // Both branches pass dynamicId, memberId, memberName and isComment. Likes take the
                // member from the liked fields, and comments take it from the p-prefixed fields.
                switch (channelID) {
                    case channelID_LikeMe:
                    case channelID_MeLike:
                        bundle.putString("dynamicId", "" + item.getObjId());
                        bundle.putString("memberId", "" + item.getLikeMemberId());
                        bundle.putString("memberName", "" + item.getLikedNickName());
                        bundle.putBoolean("isComment", false);
                        LogUtil.e("item.getObjType() = " + item.getObjType());
                        // For likes, objType "4" opens the video player with videoId set to the
                        // object ID. Every other type opens the dynamic detail screen.
                        switch (item.getObjType()) {
                            case "4":
                                bundle.putString("videoId", "" + item.getObjId());
                                startInActivity(bundle, VideoPlayerActivity.class);
                                break;
                            default:
                                startInActivity(bundle, DynamicDetailActivity.class);
                                break;
                        }

                        break;
                    case channelID_CommentsMe:
                    case channelID_MeComments:
                        bundle.putString("dynamicId", "" + item.getObjId());
                        bundle.putString("memberId", "" + item.getpMemberId());
                        bundle.putString("memberName", "" + item.getPnickName());
                        bundle.putBoolean("isComment", true);
                        LogUtil.e("item.getObjType() = " + item.getObjType());
                        // For comments, "0" opens the dynamic detail screen and "1" opens the
                        // video player. Any other objType leaves the tap with no effect.
                        switch (item.getObjType()) {
                            case "0":
                                startInActivity(bundle, DynamicDetailActivity.class);
                                break;
                            case "1"://视频信息
                                bundle.putString("videoId", "" + item.getObjId());
                                startInActivity(bundle, VideoPlayerActivity.class);
                                break;
                        }
                        break;
                }

            }
        });

        recyclerView.setAdapter(likeAndCommentsAdapter);
        // Sets the empty-state image, message and button per channel. Only channelID_LikeMe and
        // channelID_CommentsMe turn on the adapter's header view.
        switch (channelID) {
            case channelID_LikeMe:
                img_empty.setImageResource(R.mipmap.ic_empty_like);
                tv_empty.setText("暂时还没有人赞过你\n发布动态，提高你的展示机会");
                tv_empty_btn.setText("发布动态");
                likeAndCommentsAdapter.showHeadView(true);
                break;
            case channelID_MeLike:
                img_empty.setImageResource(R.mipmap.ic_empty_like);
                tv_empty.setText("你还没有赞过任何人呢\n赞的越多，脱单的概率才越高");
                tv_empty_btn.setText("查看热门动态");
                break;
            case channelID_CommentsMe:
                img_empty.setImageResource(R.mipmap.ic_empty_follow);
                tv_empty.setText("暂时还没有人评论你\n发布动态，提高你的展示机会");
                tv_empty_btn.setText("发布动态");
                likeAndCommentsAdapter.showHeadView(true);
                break;
            case channelID_MeComments:
                img_empty.setImageResource(R.mipmap.ic_empty_follow);
                tv_empty.setText("暂时还没有评论\n去看看动态吧");
                tv_empty_btn.setText("查看热门动态");
                break;
        }

        // Fires the refresh listener, so page 1 loads as soon as the view is built.
        refreshLayout.autoRefresh();
    }

    /**
     * Supplied by the host. Only the empty button of channelID_MeLike and channelID_MeComments
     * forwards to it, and nothing happens if it was never set.
     */
    private View.OnClickListener clickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * isMore true asks for page pageNum+1 with code 1, and false resets to page 1 with code 0. The
     * channel decides which argument slot the current user ID fills. Example: after the first load
     * pageNum is 1, so a pull-up sets it to 2 and asks for page 2 of 20 records.
     */
    private void loadData(boolean isMore) {
        if (isMore) {
            pageNum++;
            switch (channelID) {
                case channelID_LikeMe:
                    mePresenter.likeLists(UserData.getUserID() + "", null, pageNum, pageSize, 1);
                    break;
                case channelID_MeLike:
                    mePresenter.likeLists(null, UserData.getUserID() + "", pageNum, pageSize, 1);
                    break;
                case channelID_CommentsMe:
                    mePresenter.commentsLists(UserData.getUserID() + "", null, null, pageNum, pageSize, 1);
                    break;
                case channelID_MeComments:
                    mePresenter.commentsLists(null, UserData.getUserID() + "", null, pageNum, pageSize, 1);
                    break;
            }
        } else {
            pageNum = 1;
            switch (channelID) {
                case channelID_LikeMe:
                    mePresenter.likeLists(UserData.getUserID() + "", "", pageNum, pageSize, 0);
                    break;
                case channelID_MeLike:
                    mePresenter.likeLists("", UserData.getUserID() + "", pageNum, pageSize, 0);
                    break;
                case channelID_CommentsMe:
                    mePresenter.commentsLists(UserData.getUserID() + "", null, null, pageNum, pageSize, 0);
                    break;
                case channelID_MeComments:
                    mePresenter.commentsLists(null, UserData.getUserID() + "", null, pageNum, pageSize, 0);
                    break;
            }
        }

    }

    /**
     * Taps that come too fast after the last one are dropped. channelID_LikeMe and
     * channelID_CommentsMe open the current user's own dynamics, reading nickname and avatar from
     * UserData.getUser(), so a user must be loaded. The other two channels hand the tap to
     * clickListener.
     */
    @OnClick({R.id.tv_empty_btn})
    public void onClick(View v) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (channelID) {
            case channelID_LikeMe:
            case channelID_CommentsMe:
                tv_empty_btn.setText("发布动态");
                bundle.putString("memberId", "" + UserData.getUserID());
                bundle.putString("memberName", "" + UserData.getUser().getNickName());
                bundle.putString("memberAvatar", "" + UserData.getUser().getAvatar());
                startInActivity(bundle, MemberDynamicActivity.class);
                break;
            case channelID_MeLike:
            case channelID_MeComments:
                tv_empty_btn.setText("查看热门动态");
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Codes above 1 come from deletes. The adapter drops the item, and the empty panel appears
        // only if no items are left. The refresh controls are left alone on this path.
        if (resultCode > 1) {
            likeAndCommentsAdapter.reMoveItem();
            if (likeAndCommentsAdapter.getItemCount() > 0) {
                empty_layout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                empty_layout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            return;
        }
        // For codes 0 and 1 the result must be a LikeDataBean, or this cast throws.
        LikeDataBean likeDataBean = (LikeDataBean) restultObj;
        switch (resultCode) {
            case 0:
                // Visibility follows the server's total rather than the size of the records list.
                // The records replace the adapter contents, and the total is passed to the header.
                if (likeDataBean.getTotal() > 0) {
                    empty_layout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    empty_layout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                likeAndCommentsAdapter.upDatas(likeDataBean.getRecords());
                likeAndCommentsAdapter.upDataHead(likeDataBean.getTotal());
                break;
            case 1:
                likeAndCommentsAdapter.addDatas(likeDataBean.getRecords());
                break;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: with getPages() = 3, loading page 3 leaves pageNum at 3, so load-more is closed
        // with the no-more-data state. On page 2 it stays enabled. A refresh that returns 0 pages
        // also closes it, since 1 >= 0.
        if (pageNum >= likeDataBean.getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Code 0 marks the refresh as failed and shows the empty panel. Code 1 undoes loadData's
     * increment, so the next pull-up asks for the same page again. Delete failures and any other
     * codes only show the message.
     */
    @Override
    public void ErrorMsg(String msg, int resultCode) {
        switch (resultCode) {
            case 0:
                refreshLayout.finishRefresh(false);
                empty_layout.setVisibility(View.VISIBLE);
                break;
            case 1:
                pageNum--;
                refreshLayout.finishLoadMore(false);
                break;
            default:
                ToastUtil.showToast(msg);
                break;
        }
    }

    /**
     * Undoes the binding made in initPresenter once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        personalDataPresenter.unBindView();
        mePresenter.unBindView();
    }
}
