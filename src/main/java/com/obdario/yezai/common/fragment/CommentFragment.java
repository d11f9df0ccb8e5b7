/*
 * Shows a video's comments in a bottom dialog, with nested replies, a text box and an emoji panel,
 * and leaves all network work to the host through ItemOnClickListenter. The host sends results
 * back through setCommontData, removeCommontData and hideKeyboard. The single commentStatus field,
 * together with commontPostion and twoCommontPostion, records which request is pending so that the
 * answer lands in the right place: a page appended, a new comment put on top, a reply put under
 * its parent, a reply list filled, or an item removed. commentBody is the pending post; the reply
 * callbacks point it at a target and hideKeyboard points it back at the video. createInstance must
 * build the dialog, because initView and initData read videoBean as soon as the view is created.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.adapter.CommentAdapter;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.LikeDataBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.easeim.EaseEmojicon;
import com.obdario.yezai.easeim.EaseEmojiconMenu;
import com.obdario.yezai.easeim.EaseSmileUtils;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A DialogFragment, so it is shown with show(FragmentManager) and closed with dismiss(); the host
 * keeps the instance to push results back into it.
 */
public class CommentFragment extends DialogFragment {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ed_msg)
    EditText ed_msg;
    @BindView(R.id.easeEmoji_menu)
    EaseEmojiconMenu emojiconMenu;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;
    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;
    @BindView(R.id.iv_jianpan)
    ImageView iv_jianpan;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.chat_layout)
    View chat_layout;
    
    /**
     * Root view inflated in onCreateView; ButterKnife binds the fields above against it.
     */
    private View mParent;
    private ItemOnClickListenter itemOnClickListenter;
    /**
     * When true, the count header starts invisible and the scroll listener shows it only after the
     * first row leaves the screen; when false it stays visible.
     */
    private boolean isShowHead;

    private CommentAdapter commentAdapter;

    /**
     * Also passed to the adapter and updated in place; its comment count is raised and lowered
     * here as posts succeed or are removed.
     */
    private VideoBean videoBean = null;
    /**
     * Post being composed; objId, pid and pmemberId decide whether a send is a top-level comment
     * (pid null) or a reply.
     */
    private CommentBody commentBody = null;
    /**
     * Same list the adapter draws from: it is changed here and then upDataComments or
     * upDataComment redraws it.
     */
    private List<LikeDataBean.LikeBean> commentLists = null;

    /**
     * pageNum is the last top-level page requested and pageTotal is the page count from the latest
     * page answer; together they decide when load-more stops.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private long pageTotal = 1;

    /**
     * Index of the top-level comment and of the reply inside it that the pending request targets;
     * they are read when the host's answer arrives.
     */
    private int commontPostion = 0;
    private int twoCommontPostion = 0;

    /**
     * Every status is a kind of pending request; setCommontData and removeCommontData read it to
     * decide how to apply an answer.
     */
    private final int STATUS_NORMAL = 0;
    private final int STATUS_COMMONT = 1;
    private final int STATUS_REPLY = 2;
    private final int STATUS_REPLY_TWO = 3;
    private final int STATUS_DELETE = 4;
    private final int STATUS_DELETE_TWO = 5;
    private final int STATUS_MORE = 6;
    private final int STATUS_MORE_TWO = 7;
    private final int STATUS_RETRACT = 8;

    private int commentStatus = STATUS_NORMAL;

    /**
     * Fields are set directly on the new object, not through an arguments Bundle, so they exist
     * only on this instance.
     */
    public static CommentFragment createInstance(boolean isShowHead, VideoBean videoBean, ItemOnClickListenter itemOnClickListenter) {
        CommentFragment commentFragment = new CommentFragment();
        commentFragment.itemOnClickListenter = itemOnClickListenter;
        commentFragment.isShowHead = isShowHead;
        commentFragment.videoBean = videoBean;
        return commentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DownShowInputDialog);
        setCancelable(true);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog sits at the bottom, full width, 70% of the screen height
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Division comes first, so a 2340-pixel screen gives 2340 / 10 = 234, then 234 * 7 = 1638
        // pixels.
        params.height = DisplayUtil.getScreenHeight(getContext()) / 10 * 7;

        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initView uses them, and initView creates
        // commentLists and the adapter before initData's loadData can cause answers to arrive.
        mParent = inflater.inflate(R.layout.fragment_commont, container, false);
        ButterKnife.bind(this, mParent);
        initView();
        initEmojiconMenu();
        initData();
        return mParent;
    }

    private void initView() {

        if (isShowHead) {
            tv_commentNum.setVisibility(View.INVISIBLE);
        } else {
            tv_commentNum.setVisibility(View.VISIBLE);
        }
        // Header text is a fixed label followed by the video's current comment count;
        // setCommontData and removeCommontData rewrite it the same way.
        tv_commentNum.setText("\u8bc4\u8bba " + videoBean.getCommentNum());

        // Each load-more gesture asks for the next top-level page; setCommontData ends the loading
        // state once the page arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadData(true);
        });

        // Only load-more is used; the list is never refreshed by pulling down.
        refreshLayout.setEnableRefresh(false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(200);

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(pool);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Created empty here and filled only by host answers in setCommontData.
        commentLists = new ArrayList<>();
        commentAdapter = new CommentAdapter(isShowHead, videoBean, commentLists, new CommentAdapter.ItemOnClickListenter() {
            @Override
            public void onPersonal(String memberid, int postion) {
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.onPersonal(memberid);
                }
            }

            @Override
            public void onReply(LikeDataBean.LikeBean likeBean, int postion) {
                // Targets a top-level comment: the post stays on the video (objId) with pid set to
                // that comment, which later tells hideKeyboard to fetch a reply.
                commentStatus = STATUS_REPLY;
                commontPostion = postion;
                // commentBody is null after dismiss, so a tap then only changes the status and
                // position.
                if (commentBody != null) {
                    commentBody.setObjId(videoBean.getId());
                    commentBody.setPid(likeBean.getId());
                    commentBody.setPmemberId(likeBean.getMemberId());
                    ed_msg.setHint("\u56de\u590d" + likeBean.getNickName());
                    ed_msg.setText("");
                    showJianpan();
                }
            }

            @Override
            public void onTwoReply(LikeDataBean.LikeBean likeBean, LikeDataBean.LikeBean twoLikeBean, int postion) {
                // For a reply to a reply, objId becomes the top-level comment's id rather than the
                // video's, and pid and pmemberId name the reply being answered.
                commentStatus = STATUS_REPLY_TWO;
                commontPostion = postion;
                if (commentBody != null) {
                    commentBody.setObjId(likeBean.getId());
                    commentBody.setPid(twoLikeBean.getId());
                    commentBody.setPmemberId(twoLikeBean.getMemberId());
                    ed_msg.setHint("\u56de\u590d" + twoLikeBean.getNickName());
                    ed_msg.setText("");
                    showJianpan();
                }
            }

            @Override
            public void onDelete(String commontid, int postion, int twoPostion) {
                // twoPostion == -1 means a top-level comment
                if (twoPostion == -1) {
                    commentStatus = STATUS_DELETE;
                } else {
                    commentStatus = STATUS_DELETE_TWO;
                }
                // Positions are stored only on confirm; the host is then expected to call
                // removeCommontData, which reads them.
                new ConfirmDialog(getActivity(), "\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u6761\u8bc4\u8bba\u5417\uff1f", "", "\u53d6\u6d88", "\u786e\u5b9a", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        commontPostion = postion;
                        twoCommontPostion = twoPostion;
                        if (itemOnClickListenter != null) {
                            itemOnClickListenter.deleteComment(commontid);
                        }
                    }

                    @Override
                    public void onCancle() {

                    }
                }).show();
            }

            @Override
            public void onTwoMore(int postion, String id, int offset) {
                // Asks for a page of replies (kind "2") under comment id, using offset as the page
                // number and 10 as the size; the STATUS_MORE_TWO branch of setCommontData adds the
                // answer.
                commentStatus = STATUS_MORE_TWO;
                commontPostion = postion;
                if (itemOnClickListenter != null) {
                    itemOnClickListenter.loadMore("2", id, null, offset, 10);
                }
            }

            @Override
            public void onRetract(int postion) {
                // Collapses a comment's replies locally with no request: loaded replies are
                // cleared and the reply page resets to 1, so the next expand starts from the first
                // page again.
                commentStatus = STATUS_RETRACT;
                commontPostion = postion;
                if (commontPostion < commentLists.size() && commentLists.get(postion) != null) {
                    commentLists.get(postion).getDatas().clear();
                    commentLists.get(postion).setPageNum(1);
                }
                commentAdapter.upDataComment(postion);
                commentStatus = STATUS_NORMAL;
            }
        });
        recyclerView.setAdapter(commentAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With the header row at position 0, the count bar appears only once that row has
                // scrolled off, e.g. first visible position 1 shows it and 0 hides it.
                if (isShowHead) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                        tv_commentNum.setVisibility(View.VISIBLE);
                    } else {
                        tv_commentNum.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initEmojiconMenu() {
        emojiconMenu.init();
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenu.EmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Object emojicon) {
                if (emojicon instanceof EaseEmojicon) {
                    EaseEmojicon easeEmojicon = (EaseEmojicon) emojicon;
                    // The emoji text becomes a span drawn as an image, and it is appended to the
                    // end of the text rather than at the cursor.
                    Spannable span = EaseSmileUtils.getSmiledText(getActivity(), easeEmojicon.getEmojiText());
                    LogUtil.e("easeEmojicon = " + easeEmojicon);
                    ed_msg.append(span);
                }
            }

            @Override
            public void onDeleteImageClicked() {
                // A synthetic ACTION_DOWN of the delete key, dispatched to the box, removes what
                // sits before the cursor just as the keyboard's backspace would.
                KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6);
                ed_msg.dispatchKeyEvent(event);
            }
        });

        // Layout shrinking means the soft keyboard came up: hide the emoji menu
        chat_layout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {

            // Zero bottoms are skipped because a first layout has no earlier size; e.g. a bottom
            // of 1600 dropping to 900 is treated as the keyboard opening.
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > 0) {
                emojiconMenu.setVisibility(View.GONE);
                iv_emoji.setVisibility(View.VISIBLE);
                iv_jianpan.setVisibility(View.INVISIBLE);
                emojiconMenu.requestLayout();
                chat_layout.requestLayout();
            }
        });
    }

    private void initData() {
        // Sets the post to a top-level comment on the video and asks for the first page; loadData
        // then switches the status to STATUS_MORE.
        commentStatus = STATUS_NORMAL;
        commentBody = new CommentBody();
        commentBody.setObjId(videoBean.getId());
        commentBody.setPid(null);
        ed_msg.setHint("\u8bf4\u70b9\u4ec0\u4e48...");
        ed_msg.setText("");
        loadData(false);
    }

    @OnClick(R.id.iv_close)
    public void OnCloseClick(View view) {
        // Taps that come too soon after the previous one are ignored.
        if (KeyboardUtil.isFastDoubleClick()) return;
        dismiss();
    }

    @OnClick(R.id.btn_send)
    public void OnSendClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) return;
        // Reply states are kept so the text goes to the chosen parent, and a page still on its way
        // keeps its status so its answer is applied as a page. Every other state becomes a
        // top-level comment.
        switch (commentStatus) {
            case STATUS_NORMAL:
                commentStatus = STATUS_COMMONT;
                break;
            case STATUS_COMMONT:
                break;
            case STATUS_REPLY:
                break;
            case STATUS_REPLY_TWO:
                break;
            case STATUS_MORE:
            case STATUS_MORE_TWO:
                break;
            case STATUS_DELETE:
            case STATUS_DELETE_TWO:
            case STATUS_RETRACT:
                commentStatus = STATUS_COMMONT;
                break;
        }
        // Only the text is filled in here; the target fields were set earlier by initData, the
        // reply callbacks or hideKeyboard.
        if (itemOnClickListenter != null && commentBody != null) {
            commentBody.setPubContent(ed_msg.getText().toString());
            itemOnClickListenter.comment(commentBody);
        }
    }


    @OnTextChanged(value = R.id.ed_msg, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable s) {
        // The send button shows only when the text has something other than whitespace; e.g. "  "
        // hides and disables it.
        if (s.toString().trim().length() > 0) {
            btn_send.setVisibility(View.VISIBLE);
            btn_send.setEnabled(true);
        } else {
            btn_send.setEnabled(false);
            btn_send.setVisibility(View.GONE);
        }
        if (emojiconMenu != null) {
            // The emoji panel's delete key state follows whether the trimmed text contains an
            // emoji key.
            emojiconMenu.setDeleteStatus(EaseSmileUtils.containsKey(s.toString().trim()));
        }
    }

    @OnFocusChange(R.id.ed_msg)
    public void onMsgFocusChange(View v, boolean hasFocus) {
        // Gaining focus opens the keyboard panel, and losing it closes the soft keyboard.
        if (hasFocus) {
            showJianpan();
        } else {
            KeyboardUtil.hideKeyboard(ed_msg);
        }
    }

    @OnClick(R.id.ed_msg)
    public void onMsgClick(View v) {
        showJianpan();
    }

    @OnClick({R.id.iv_emoji, R.id.iv_jianpan})
    public void OnEmojiClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) return;

        switch (view.getId()) {
            case R.id.iv_emoji:
                showEmoji();
                break;
            case R.id.iv_jianpan:
                showJianpan();
                break;

        }
    }

    /**
     * Shows the emoji panel and hides the soft keyboard, swapping which of the two toggle icons is
     * visible.
     */
    private void showEmoji() {
        emojiconMenu.setVisibility(View.VISIBLE);
        iv_emoji.setVisibility(View.INVISIBLE);
        iv_jianpan.setVisibility(View.VISIBLE);
        emojiconMenu.requestLayout();
        chat_layout.requestLayout();
        KeyboardUtil.hideKeyboard(ed_msg);
    }

    /**
     * Hides the emoji panel, makes the box focusable and focused, then opens the soft keyboard;
     * the reply callbacks use it to start typing right away.
     */
    private void showJianpan() {
        emojiconMenu.setVisibility(View.GONE);
        iv_emoji.setVisibility(View.VISIBLE);
        iv_jianpan.setVisibility(View.INVISIBLE);
        ed_msg.setFocusableInTouchMode(true);
        ed_msg.setFocusable(true);
        ed_msg.setCursorVisible(true);
        ed_msg.requestFocus();
        emojiconMenu.requestLayout();
        chat_layout.requestLayout();
        KeyboardUtil.showSoftInput(getActivity(), ed_msg);
    }

    public void show(FragmentManager fragmentManager) {
        // A fixed tag, so the FragmentManager finds this dialog under the same name each time.
        show(fragmentManager, "CommontFragment");
    }

    @Override
    public void dismiss() {
        // The fields are released after the dialog closes, so the host must not push results
        // afterwards: setCommontData, removeCommontData and hideKeyboard all read videoBean and
        // commentLists.
        super.dismiss();

        videoBean = null;
        commentBody = null;
        commentLists.clear();
        commentLists = null;
    }

    private void loadData(boolean isMore) {
        // Any page request marks the status as STATUS_MORE, so the answer is appended as a page.
        commentStatus = STATUS_MORE;
        if (itemOnClickListenter != null) {
            if (isMore) {
                // The page number rises before the call, e.g. from 1 to 2, so it always names the
                // page just requested.
                itemOnClickListenter.loadMore("1", "", null, ++pageNum, pageSize);
            } else {
                pageNum = 1;
                itemOnClickListenter.loadMore("1", "", null, 1, pageSize);
            }
        }
    }

    public void setCommontData(LikeDataBean data) {
        LogUtil.e("commentStatus = " + commentStatus + " , commontPostion = " + commontPostion + " , twoCommontPostion = " + twoCommontPostion);
        // A null answer skips every branch, but the header, the adapter's video and the reset
        // status below still run.
        if (data != null && data.getRecords() != null) {
            switch (commentStatus) {
                case STATUS_COMMONT:
                    // The single newest comment goes on top with an empty reply list, on reply
                    // page 1, and with its reply count as the number of replies to page through.
                    commentAdapter.upDataComments();
                    if (data.getRecords().size() > 0) {
                        LikeDataBean.LikeBean likeBean = data.getRecords().get(0);
                        likeBean.setDatas(new ArrayList<>());
                        likeBean.setPageNum(1);
                        likeBean.setPageTotal(likeBean.getReplyNum());
                        commentLists.add(0, likeBean);
                    }
                    commentAdapter.upDataComments();
                    // Uses pageTotal from the last page answer; a post does not change it.
                    if (pageNum >= pageTotal) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        refreshLayout.setEnableLoadMore(true);
                    }
                    videoBean.setCommentNum(videoBean.getCommentNum() + 1);
                    break;
                case STATUS_REPLY:
                case STATUS_REPLY_TWO:
                    // The parent's reply count rises by one and the new reply goes first in its
                    // visible list; an index that no longer fits skips the list but still counts
                    // the post.
                    if (commontPostion < commentLists.size() && commentLists.get(commontPostion) != null) {
                        commentLists.get(commontPostion).setReplyNum(commentLists.get(commontPostion).getReplyNum() + 1);
                        if (data.getRecords().size() > 0) {
                            LikeDataBean.LikeBean likeBean = data.getRecords().get(0);
                            commentLists.get(commontPostion).getDatas().add(0, likeBean);
                        }
                        commentAdapter.upDataComment(commontPostion);
                    }
                    videoBean.setCommentNum(videoBean.getCommentNum() + 1);
                    break;

                case STATUS_MORE:
                    LogUtil.e("\u4e00\u7ea7\u8bc4\u8bba" + data.getRecords().size());
                    for (int i = 0; i < data.getRecords().size(); i++) {
                        LikeDataBean.LikeBean likeBean = data.getRecords().get(i);
                        likeBean.setDatas(new ArrayList<>());
                        likeBean.setPageNum(1);
                        likeBean.setPageTotal(likeBean.getReplyNum());
                        commentLists.add(likeBean);
                    }
                    commentAdapter.upDataComments();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // pageTotal comes from the answer, so with 3 pages and pageNum at 3 load-more
                    // is ended with no more data.
                    pageTotal = data.getPages();
                    if (pageNum >= pageTotal) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // The empty notice follows the list size after each page.
                    if (commentLists.size() > 0) {
                        tv_empty.setVisibility(View.GONE);
                    } else {
                        tv_empty.setVisibility(View.VISIBLE);
                    }
                    break;
                case STATUS_MORE_TWO:
                    LogUtil.e("\u4e8c\u7ea7\u8bc4\u8bba" + data.getRecords().size());
                    if (commontPostion < commentLists.size() && commentLists.get(commontPostion) != null) {
                        // A reply list holding exactly one item is emptied first, so the fetched
                        // page replaces that entry instead of being added after it.
                        if (commentLists.get(commontPostion).getDatas() != null
                                && commentLists.get(commontPostion).getDatas().size() == 1) {
                            commentLists.get(commontPostion).getDatas().clear();
                        }
                        commentLists.get(commontPostion).getDatas().addAll(data.getRecords());
                        // Each reply page received raises that comment's reply page number by one.
                        commentLists.get(commontPostion).setPageNum(commentLists.get(commontPostion).getPageNum() + 1);
                    }
                    commentAdapter.upDataComment(commontPostion);
                    break;
            }
        }
        // Runs in every case, including a null answer, so the header and adapter always get the
        // current count.
        tv_commentNum.setText("\u8bc4\u8bba " + videoBean.getCommentNum());
        commentAdapter.upDataVideoBean(videoBean);
        commentStatus = STATUS_NORMAL;
    }

    public void removeCommontData() {
        LogUtil.e("commentStatus = " + commentStatus + " , commontPostion = " + commontPostion + " , twoCommontPostion = " + twoCommontPostion);
        switch (commentStatus) {
            case STATUS_DELETE:
                // A top-level delete removes the whole row and then updates the empty notice.
                if (commontPostion >= 0 && commontPostion < commentLists.size()) {
                    commentLists.remove(commontPostion);
                    commentAdapter.upDataComments();
                }
                if (commentLists.size() > 0) {
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }
                break;
            case STATUS_DELETE_TWO:
                // A reply delete removes the stored reply and lowers its parent's reply count by
                // one.
                if (commontPostion >= 0 && commontPostion < commentLists.size()
                        && twoCommontPostion < commentLists.get(commontPostion).getDatas().size()) {
                    commentLists.get(commontPostion).getDatas().remove(twoCommontPostion);
                    commentLists.get(commontPostion).setReplyNum(commentLists.get(commontPostion).getReplyNum() - 1);
                }
                commentAdapter.upDataComment(commontPostion);
                break;
        }
        // The video's count drops by one whatever the status was.
        videoBean.setCommentNum(videoBean.getCommentNum() - 1);
        tv_commentNum.setText("\u8bc4\u8bba " + videoBean.getCommentNum());
        commentAdapter.upDataVideoBean(videoBean);
        commentStatus = STATUS_NORMAL;
    }

    public void hideKeyboard() {
        LogUtil.e("commentStatus = " + commentStatus + " , commontPostion = " + commontPostion + " , twoCommontPostion = " + twoCommontPostion);
        // The fetch follows what was sent: a load after the send may have replaced the status.
        commentStatus = commentBody.getPid() == null ? STATUS_COMMONT : STATUS_REPLY;
        switch (commentStatus) {
            case STATUS_COMMONT:
                if (itemOnClickListenter != null) {
                    // Kind "1" with this user's id, page 1 and size 1 fetches just the newest own
                    // comment, which the STATUS_COMMONT branch then puts on top.
                    itemOnClickListenter.loadMore("1", "", UserData.getUserID(), 1, 1);
                }
                break;
            case STATUS_REPLY:
            case STATUS_REPLY_TWO:
                if (itemOnClickListenter != null) {
                    // Fetches the newest own reply under the comment at commontPostion; the
                    // STATUS_REPLY branch inserts it there.
                    itemOnClickListenter.loadMore("2", commentLists.get(commontPostion).getId(), UserData.getUserID(), 1, 1);
                }
                break;
        }
        // Resets the post to a top-level comment on the video and closes the input, so the next
        // send is not a reply.
        commentBody.setPid(null);
        commentBody.setObjId(videoBean.getId());
        commentBody.setPmemberId(null);
        ed_msg.setHint("\u8bf4\u70b9\u4ec0\u4e48...");
        ed_msg.setText("");
        emojiconMenu.setVisibility(View.GONE);
        iv_emoji.setVisibility(View.VISIBLE);
        iv_jianpan.setVisibility(View.INVISIBLE);
        KeyboardUtil.hideKeyboard(ed_msg);
    }


    /**
     * Kind "1" asks for top-level comments on the video and kind "2" for replies under the given
     * comment id; memberId is null for ordinary pages and the user's id when fetching one's own
     * latest post.
     */
    public interface ItemOnClickListenter {
        void onPersonal(String memberid);

        void comment(CommentBody commentBody);

        void loadMore(String kind, String id, String memberId, int page, int size);

        void deleteComment(String commontid);
    }
}
