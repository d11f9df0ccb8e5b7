/*
 * Shows one posted dynamic (a feed entry) with its author, text and images or video cover, and
 * lets the viewer follow the author, like the entry, comment on it or reply to a comment, and
 * delete it when the viewer is its owner. initModules injects the presenter, initPresenter binds
 * this view to it, initView wires widgets and tabs from the intent extras "dynamicId" and
 * "memberId", and initData asks for the entry. Each presenter request carries an integer result
 * code: 0 load, 1 follow, 2 like, 3 comment, 4 delete, 5 browse. onSuccess switches on that code
 * to update the screen and post EventMsg broadcasts, and onEventMsg applies follow and like
 * broadcasts that match this entry. dynamicBean stays null until result code 0 arrives, so
 * handlers that need it check for null first.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnPageChange;
import butterknife.OnTextChanged;

import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragmentAdapter;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.TaskCompelteDialog;
import com.obdario.yezai.common.entity.CommentBody;
import com.obdario.yezai.common.entity.CommentEventBean;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.FollowEventBean;
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.DeleteFragment;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.easeim.EaseEmojicon;
import com.obdario.yezai.easeim.EaseEmojiconMenu;
import com.obdario.yezai.easeim.EaseSmileUtils;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.dynamic.adapter.DynamicImageAdapter;
import com.obdario.yezai.ui.dynamic.fragment.DynamicCommentFragment;
import com.obdario.yezai.ui.dynamic.fragment.DynamicLikeFragment;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.utils.DateUtil;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.FullScreenInputWorkaround;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.FollowItemView;
import com.obdario.yezai.weight.LikeAndCommentItemView;
import com.obdario.yezai.weight.RoundedImageView;
import com.obdario.yezai.weight.WrapContentHeightViewPager;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for a single dynamic; acts as the presenter's BaseView, so every request result
 * comes back through onSuccess or ErrorMsg.
 */
public class DynamicDetailActivity extends BaseActivity implements BaseView {

    /**
     * Title bar fragment looked up in initView; it carries the title, the back icon and, for the
     * owner only, the menu icon that opens the delete prompt.
     */
    FragmentTitle fragmentTitle;
    /**
     * Filled by initModules, so it is null until that runs; bound in initPresenter and unbound in
     * onDestroy.
     */
    @Inject
    DynamicPresenter dynamicPresenter;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.img_auth_name)
    ImageView img_auth_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_pic)
    RoundedImageView img_pic;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.img_play)
    ImageView img_play;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.followview)
    FollowItemView followview;
    @BindView(R.id.tv_dynamic_text)
    TextView tv_dynamic_text;
    @BindView(R.id.recyclerViewImg)
    RecyclerView recyclerViewImg;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.likeview)
    LikeAndCommentItemView likeview;
    @BindView(R.id.ed_comment)
    EditText ed_comment;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.iv_emoji)
    ImageView iv_emoji;
    @BindView(R.id.iv_jianpan)
    ImageView iv_jianpan;
    @BindView(R.id.scroll_layout)
    NestedScrollView scroll_layout;
    @BindView(R.id.comment_layout)
    View comment_layout;
    @BindView(R.id.easeEmoji_menu)
    EaseEmojiconMenu emojiconMenu;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private BaseFragmentAdapter baseFragmentAdapter;
    /**
     * Tab titles kept in the same order as baseFragments; a size of 2 means the like tab exists at
     * index 0, and initView, OnClickComment and onPageSelected all branch on this size.
     */
    private ArrayList<String> mTabTitles;
    /**
     * Pages for the view pager: the like list first only when the viewer owns the entry, then the
     * comment list, which is always last.
     */
    private ArrayList<Fragment> baseFragments;
    private DynamicLikeFragment dynamicLikeFragment;
    private DynamicCommentFragment dynamicCommentFragment;
    private DynamicImageAdapter dynamicImageAdapter;
    /**
     * Request body reused for every comment sent here; a null pid makes the next send a top-level
     * comment, while a comment id in pid turns it into a reply to that comment.
     */
    private CommentBody commentBody;
    /**
     * Author of the entry as passed in the intent; it decides owner mode, is the member followed,
     * and is the member id put into follow, like and comment events.
     */
    private String memberId = "";
    /**
     * Id of the entry from the intent, used to load and delete it, to create both list fragments
     * and as the object id in like and comment events.
     */
    private String dynamicId = "";
    /**
     * The loaded entry; null before result code 0 arrives and also when that response carries no
     * entry.
     */
    private DynamicBean dynamicBean;
    /**
     * Most recent completion dialog created by showCompleteDialog.
     */
    TaskCompelteDialog taskCompelteDialog;

    @Override
    protected void initModules() {
        // Builds the Dagger component from all the modules it needs and injects the @Inject
        // fields; this must happen before initPresenter, which dereferences dynamicPresenter.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initPresenter() {
        // Registers this activity as the view, so presenter results are delivered to onSuccess and
        // ErrorMsg.
        dynamicPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        FullScreenInputWorkaround.assistActivity(this, (ViewGroup) findViewById(android.R.id.content));
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults of these fields.
        dynamicId = getIntent().getStringExtra("dynamicId");
        memberId = getIntent().getStringExtra("memberId");
        fragmentTitle.setTitle("详情", R.color.black);
        // The status bar is translucent, so the title bar is pushed down by the status bar height
        // to keep its contents out from under it.
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
        LogUtil.e("我的ID ：" + UserData.getUserID());
        LogUtil.e("memberId = " + memberId + "  ,  " + dynamicId);
        // Three-column grid for the entry's images; for example, five images lay out as one row of
        // three and one row of two.
        recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 3));
        // Tapping an image opens DynamicImageActivity with the entry, the adapter's full image
        // list and the tapped position, so the viewer opens at that image and can page through the
        // rest.
        dynamicImageAdapter = new DynamicImageAdapter(new ArrayList<>(), new DynamicImageAdapter.ItemOnClickListenter() {
            @Override
            public void ItemOnClick(UserAlbumsBean image, int postion) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamicBean", dynamicBean);
                bundle.putSerializable("images", (Serializable) dynamicImageAdapter.getDatas());
                bundle.putInt("postion", postion);
                startInActivity(bundle, DynamicImageActivity.class);
            }
        });
        recyclerViewImg.setAdapter(dynamicImageAdapter);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabTitles = new ArrayList<>();
        baseFragments = new ArrayList<>();
        // Owner mode: adds the delete menu and a like tab ahead of the comment tab.
        if (MainApplication.isSelf(memberId)) {
            fragmentTitle.setIcon(R.mipmap.ic_menu1);
            // Confirming the DeleteFragment prompt calls deleteDynamic with result code 4;
            // onSuccess then broadcasts the deletion and closes this screen.
            fragmentTitle.setOnClickListener(view -> DeleteFragment.createInstance(() -> {
                dynamicPresenter.deleteDynamic(dynamicId, 4);
            }).show(getSupportFragmentManager()));
            mTabTitles.add(" 赞 ");
            dynamicLikeFragment = DynamicLikeFragment.createInstance(memberId, dynamicId);
            baseFragments.add(dynamicLikeFragment);
        }
        mTabTitles.add("评论");
        commentBody = new CommentBody();
        // Called with a tapped comment. Replying to one's own comment is refused with a toast; VIP
        // and trial users enter reply mode (pid set to the comment id, hint names its author,
        // input cleared, keyboard opened); anyone else is sent to WXPayEntryActivity.
        dynamicCommentFragment = DynamicCommentFragment.createInstance(dynamicId, (bean, position) -> {
            if (MainApplication.isSelf(bean.getMemberId())) {
                ToastUtil.showToast("不能和自己互动");
            } else if (UserData.isVip()) {
                commentBody.setPid(bean.getId());
                ed_comment.setHint("回复" + bean.getNickName());
                ed_comment.setText("");
                showJianpan();
            } else if (UserData.isTryOn()) {
                commentBody.setPid(bean.getId());
                ed_comment.setHint("回复" + bean.getNickName());
                ed_comment.setText("");
                showJianpan();
            } else {
                startInActivity(WXPayEntryActivity.class);
            }
        });
        baseFragments.add(dynamicCommentFragment);
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), baseFragments, mTabTitles);
        viewPager.setAdapter(baseFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With one tab the comment list is page 0, so the input bar stays visible and the tab
        // indicator is removed; with two tabs page 0 is the like list, so the bar starts hidden,
        // and a true "isComment" extra switches straight to the comment page.
        switch (mTabTitles.size()) {
            case 1:
                comment_layout.setVisibility(View.VISIBLE);
                tabLayout.setSelectedTabIndicator(null);
                tabLayout.setTabIndicatorFullWidth(false);
                break;
            case 2:
                comment_layout.setVisibility(View.GONE);
                if (getIntent().hasExtra("isComment") && getIntent().getBooleanExtra("isComment", false)) {
                    viewPager.setCurrentItem(1);
                }
                break;
            default:
                break;
        }

        // Only asks the presenter (result code 1); the follow widget's animated switch runs later
        // in onSuccess, after the request succeeds.
        followview.setOnFollowClickListener(isFollow -> {
            dynamicPresenter.follow(memberId, isFollow, 1);
        });
        likeview.setOnLikeClickListener(new LikeAndCommentItemView.OnItemClickListener() {
            @Override
            public void OnClickLike(boolean isLike) {
                // The owner cannot like their own entry, and nothing is sent before the entry
                // loads because the author and entry ids come from dynamicBean; success returns as
                // result code 2.
                if (MainApplication.isSelf(memberId)) {
                    ToastUtil.showToast("不能和自己互动");
                } else if (dynamicBean != null) {
                    dynamicPresenter.like(dynamicBean.getMemberId(), dynamicBean.getId(), 1, isLike, 2);
                }
            }

            @Override
            public void OnClickComment() {
                // VIP and trial users get top-level comment mode: the pager moves to the comment
                // page when a like tab exists, pid is cleared so any earlier reply target is
                // dropped, the input is reset and the keyboard opened.
                if (UserData.isVip()) {
                    if (mTabTitles.size() > 1) {
                        viewPager.setCurrentItem(1);
                    }
                    commentBody.setPid(null);
                    ed_comment.setHint("评论");
                    ed_comment.setText("");
                    showJianpan();
                } else if (UserData.isTryOn()) {
                    if (mTabTitles.size() > 1) {
                        viewPager.setCurrentItem(1);
                    }
                    commentBody.setPid(null);
                    ed_comment.setHint("评论");
                    ed_comment.setText("");
                    showJianpan();
                } else {
                    startInActivity(WXPayEntryActivity.class);
                }
            }
        });

        // Emoji panel setup needs the bound views, so it runs last in initView.
        initEmojiconMenu();
    }

    @Override
    protected void initData() {
        // Loads the entry with result code 0; the views are filled later by setData, called from
        // onSuccess.
        dynamicPresenter.getDynamicInfor(dynamicId, 0);
    }

    private void initEmojiconMenu() {
        emojiconMenu.init();
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenu.EmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Object emojicon) {
                // Only EaseEmojicon items are handled; the emoji's text is turned into a spannable
                // and appended to the end of the input rather than inserted at the cursor.
                if (emojicon instanceof EaseEmojicon) {
                    EaseEmojicon easeEmojicon = (EaseEmojicon) emojicon;
                    Spannable spannable = EaseSmileUtils.getSmiledText(DynamicDetailActivity.this, easeEmojicon.getEmojiText());
                    LogUtil.e("easeEmojicon = " + easeEmojicon);
                    ed_comment.append(spannable);
                }
            }

            @Override
            public void onDeleteImageClicked() {
                //模拟删除
                KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6);
                // Sends a synthetic delete key event to the input, so the emoji panel's delete
                // button removes text the same way a backspace key press would.
                ed_comment.dispatchKeyEvent(event);
            }
        });

        // When the comment bar's bottom edge moves up, the emoji panel is closed and the emoji
        // button shown again. Zero values, as on a first layout, are ignored. Example: oldBottom
        // 1920 and bottom 1100 give 820 > 0, so the panel hides; moving from 1100 to 1920 gives a
        // negative difference and changes nothing.
        comment_layout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > 0)) {
                emojiconMenu.setVisibility(View.GONE);
                iv_emoji.setVisibility(View.VISIBLE);
                iv_jianpan.setVisibility(View.INVISIBLE);
                emojiconMenu.requestLayout();
                comment_layout.requestLayout();
            }
        });
    }

    /**
     * Fills every view from dynamicBean; only called from onSuccess once the entry is known to be
     * non-null.
     */
    private void setData() {
        // An entry whose nickname, id, avatar and type are all empty is shown as the empty state,
        // with the content and the input bar hidden.
        if (StringUtil.isEmpty(dynamicBean.getNickName()) &&
                StringUtil.isEmpty(dynamicBean.getId()) &&
                StringUtil.isEmpty(dynamicBean.getAvatar()) &&
                StringUtil.isEmpty(dynamicBean.getPubType())
        ) {
            content_layout.setVisibility(View.GONE);
            comment_layout.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            return;
        }
        // Without an avatar a default head is chosen by sex: "0" picks the boy image, any other
        // value the girl image.
        if (MainApplication.isAvatarEmpty(dynamicBean.getAvatar())) {
            if (dynamicBean.getSex().equals("0")) {
                GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
            } else {
                GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
            }
        } else {
            GlideUtils.displayAvatar(img_head.getContext(), dynamicBean.getAvatar(), img_head);
        }
        tv_name.setText(StringUtil.isEmpty(dynamicBean.getNickName()) ? "" : dynamicBean.getNickName());
        // The VIP badge shows only for "1" and the real-name badge only for "2"; an empty value
        // hides the badge.
        if (!StringUtil.isEmpty(dynamicBean.getIsVipMember()) && dynamicBean.getIsVipMember().equals("1")) {
            img_vip.setVisibility(View.VISIBLE);
        } else {
            img_vip.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(dynamicBean.getRealAuthStatus()) && dynamicBean.getRealAuthStatus().equals("2")) {
            img_auth_name.setVisibility(View.VISIBLE);
        } else {
            img_auth_name.setVisibility(View.GONE);
        }

        // The owner sees no follow button; for others the button starts followed when isFollow is
        // "0".
        if (MainApplication.isSelf(memberId)) {
            followview.setVisibility(View.GONE);
        } else {
            followview.setVisibility(View.VISIBLE);
            followview.setIsFollow(StringUtil.isEmpty(dynamicBean.getIsFollow()) ? false : dynamicBean.getIsFollow().equals("0"));
        }

        // Builds the profile line from city, age, height and occupation, joined by " · " only
        // between present parts. Example: city set, age "25", height 170 and a small category
        // gives city · 25岁 · 170cm · category; an empty city and height 0 with age "25" gives just
        // 25岁.
        StringBuilder sb = new StringBuilder();
        if (!StringUtil.isEmpty(dynamicBean.getWorkAddrCityName())) {
            sb.append(dynamicBean.getWorkAddrCityName());
        }
        if (!StringUtil.isEmpty(dynamicBean.getAge())) {
            if (sb.toString().length() > 0) sb.append(" · ");
            sb.append(dynamicBean.getAge() + "岁");
        }
        if (dynamicBean.getHeight() > 0) {
            if (sb.toString().length() > 0) sb.append(" · ");
            sb.append(dynamicBean.getHeight() + "cm");
        }

        // The occupation is shown only when the big category is set, and the small category is
        // preferred when both exist.
        if (!StringUtil.isEmpty(dynamicBean.getOccBigCategory())) {
            if (sb.toString().length() > 0) sb.append(" · ");
            if (!StringUtil.isEmpty(dynamicBean.getOccSmallCategory())) {
                sb.append(dynamicBean.getOccSmallCategory());
            } else {
                sb.append(dynamicBean.getOccBigCategory());
            }
        }
        tv_flag.setText(sb.toString());

        tv_dynamic_text.setText(StringUtil.isEmpty(dynamicBean.getPubText()) ? "" : dynamicBean.getPubText());
        // pubImg is a comma-separated list; "a.jpg,b.jpg" becomes two grid items with ids "0" and
        // "1".
        if (!StringUtil.isEmpty(dynamicBean.getPubImg())) {
            List<UserAlbumsBean> list = new ArrayList<>();
            String[] images = dynamicBean.getPubImg().split(",");
            for (int i = 0; i < images.length; i++) {
                list.add(new UserAlbumsBean(i + "", images[i]));
                LogUtil.e("image = " + images[i]);
            }
            dynamicImageAdapter.upDatas(list);
            recyclerViewImg.setVisibility(View.VISIBLE);
        } else {
            recyclerViewImg.setVisibility(View.GONE);
        }
        // The address row hides when no place is attached; the distance text is always cleared
        // here.
        if (StringUtil.isEmpty(dynamicBean.getPubAddr())) {
            tv_address.setVisibility(View.GONE);
        } else {
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText(dynamicBean.getPubAddr());
            tv_distance.setText("");
        }
        // createTime is turned into a string before it is passed to DateUtil.getTime.
        tv_time.setText(DateUtil.getTime(dynamicBean.getCreateTime() + ""));
        // Hidden by default; the type switch below shows them again for the types that use a
        // single picture.
        img_pic.setVisibility(View.GONE);
        img_play.setVisibility(View.GONE);
        // The like widget starts liked when isLike is "0" and shows the server's like count.
        likeview.setLike(StringUtil.isEmpty(dynamicBean.getIsLike()) ? false : dynamicBean.getIsLike().equals("0"), dynamicBean.getLikeNum());
        likeview.setComment(dynamicBean.getCommentNum());
        if (StringUtil.isEmpty(dynamicBean.getTopicTitle())) {
            tv_topic.setVisibility(View.GONE);
        } else {
            tv_topic.setVisibility(View.VISIBLE);
            tv_topic.setText(dynamicBean.getTopicTitle());
        }
        // Picks the layout by entry type; an empty type is treated as "7", which shares the topic
        // icon case with "5".
        switch (StringUtil.isEmpty(dynamicBean.getPubType()) ? "7" : dynamicBean.getPubType()) {
            // Video entry: the image grid is hidden and pubImg is shown as a cover with a play
            // button, sized 100 x 142 dp.
            case "1":
                recyclerViewImg.setVisibility(View.GONE);
                img_pic.setVisibility(View.VISIBLE);
                img_play.setVisibility(View.VISIBLE);
                // Posted to the view's queue so the fixed size is applied after the pending
                // layout; the logged width and height show the size before the change.
                img_pic.post(() -> {
                    LogUtil.e(img_pic.getWidth() + " x " + img_pic.getHeight());
                    RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) img_pic.getLayoutParams();
                    rl.width = DisplayUtil.dip2px(img_pic.getContext(), 100);
                    rl.height = DisplayUtil.dip2px(img_pic.getContext(), 142);
                    img_pic.setLayoutParams(rl);
                    img_pic.requestFocus();
                });
                GlideUtils.displayDynamicVideoCover(img_pic.getContext(), dynamicBean.getPubImg(), img_pic);

                Drawable topic3 = tv_topic.getContext().getResources().getDrawable(R.mipmap.ic_dynamic_topic);
                topic3.setBounds(0, 0, topic3.getMinimumWidth(), topic3.getMinimumHeight());
                tv_topic.setCompoundDrawables(topic3, null, null, null);
                break;
            // Avatar-upload entry: fixed text replaces the posted text, the topic row is hidden
            // and pubImg is shown as a 120 x 120 dp square.
            case "0":
                tv_topic.setVisibility(View.GONE);
                tv_dynamic_text.setText("上传了头像");
                recyclerViewImg.setVisibility(View.GONE);
                img_pic.setVisibility(View.VISIBLE);
                img_pic.post(() -> {
                    LogUtil.e(img_pic.getWidth() + " x " + img_pic.getHeight());
                    RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) img_pic.getLayoutParams();
                    rl.width = DisplayUtil.dip2px(img_pic.getContext(), 120);
                    rl.height = DisplayUtil.dip2px(img_pic.getContext(), 120);
                    img_pic.setLayoutParams(rl);
                    img_pic.requestFocus();
                });
                GlideUtils.displayDynamicAvatar(img_pic.getContext(), dynamicBean.getPubImg(), img_pic);
                break;
            // Face-verification entry: fixed text and a bundled image at 150 x 86 dp replace the
            // posted content.
            case "6":
                tv_topic.setVisibility(View.GONE);
                tv_dynamic_text.setText("已完成人脸认证");
                recyclerViewImg.setVisibility(View.GONE);
                img_pic.setVisibility(View.VISIBLE);
                img_pic.post(() -> {
                    LogUtil.e(img_pic.getWidth() + " x " + img_pic.getHeight());
                    RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) img_pic.getLayoutParams();
                    rl.width = DisplayUtil.dip2px(img_pic.getContext(), 150);
                    rl.height = DisplayUtil.dip2px(img_pic.getContext(), 86);
                    img_pic.setLayoutParams(rl);
                    img_pic.requestFocus();
                });
                GlideUtils.displayDynamicRealnameImage(img_pic.getContext(), R.mipmap.ic_dynamic_realname, img_pic);
                break;
            case "4":
                // setCompoundDrawables draws a drawable at its current bounds, so each icon in
                // these cases gets bounds set to its own size first.
                Drawable introduce = tv_topic.getContext().getResources().getDrawable(R.mipmap.ic_dynamic_introduce);
                introduce.setBounds(0, 0, introduce.getMinimumWidth(), introduce.getMinimumHeight());
                tv_topic.setCompoundDrawables(introduce, null, null, null);
                break;
            case "5":
            case "7":
                Drawable topic5 = tv_topic.getContext().getResources().getDrawable(R.mipmap.ic_dynamic_topic);
                topic5.setBounds(0, 0, topic5.getMinimumWidth(), topic5.getMinimumHeight());
                tv_topic.setCompoundDrawables(topic5, null, null, null);
                break;
            case "2":
                Drawable hobby = tv_topic.getContext().getResources().getDrawable(R.mipmap.ic_dynamic_hobby);
                hobby.setBounds(0, 0, hobby.getMinimumWidth(), hobby.getMinimumHeight());
                tv_topic.setCompoundDrawables(hobby, null, null, null);
                break;
            case "3":
                Drawable point = tv_topic.getContext().getResources().getDrawable(R.mipmap.ic_dynamic_point);
                point.setBounds(0, 0, point.getMinimumWidth(), point.getMinimumHeight());
                tv_topic.setCompoundDrawables(point, null, null, null);
                break;
            default:
                break;
        }
        // Checked after the switch because some types replace the posted text; the text row hides
        // when it ends up empty.
        if (StringUtil.isEmpty(tv_dynamic_text.getText().toString())) {
            tv_dynamic_text.setVisibility(View.GONE);
        } else {
            tv_dynamic_text.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 动态评论文本输入监听
     *
     * @param editable
     */
    @OnTextChanged(value = R.id.ed_comment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable editable) {
        // Send is enabled only when the text has a non-space character; "   " trims to length 0
        // and keeps it disabled.
        if (editable.toString().trim().length() > 0) {
            btn_send.setEnabled(true);
        } else {
            btn_send.setEnabled(false);
        }
        if (emojiconMenu != null) {
            // Tells the emoji panel whether the trimmed text contains an emoji key, which sets the
            // state of its delete button.
            emojiconMenu.setDeleteStatus(EaseSmileUtils.containsKey(editable.toString().trim()));
        }
    }

    @OnFocusChange(R.id.ed_comment)
    public void onMsgFocusChange(View view, boolean hasFocus) {
        // Gaining focus opens the keyboard with the emoji panel closed; losing focus hides the
        // keyboard.
        if (hasFocus) {
            showJianpan();
        } else {
            KeyboardUtil.hideSoftInput(this, getWindow());
        }
    }


    @OnClick({R.id.ed_comment})
    public void onMsgClick(View view) {
        // A tap on an input that already has focus fires no focus change, so the click also opens
        // the keyboard.
        showJianpan();
    }

    /**
     * 表情
     *
     * @param view
     */
    @OnClick({R.id.iv_emoji, R.id.iv_jianpan})
    public void OnEmojiClick(View view) {
        // Ignores taps that come too soon after the previous one, so a quick double tap does not
        // switch panels twice.
        if (KeyboardUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_jianpan:
                showJianpan();
                break;
            case R.id.iv_emoji:
                showEmoji();
                break;
        }
    }

    /**
     * Opens the emoji panel in place of the keyboard and swaps the emoji button for the keyboard
     * button; layouts are requested so the bar resizes around the panel.
     */
    private void showEmoji() {
        emojiconMenu.setVisibility(View.VISIBLE);
        iv_emoji.setVisibility(View.INVISIBLE);
        iv_jianpan.setVisibility(View.VISIBLE);
        emojiconMenu.requestLayout();
        comment_layout.requestLayout();
        KeyboardUtil.hideSoftInput(this, getWindow());
    }

    /**
     * Reverse of showEmoji. The input is made focusable and given focus before the keyboard is
     * requested, since the soft keyboard attaches to the focused view.
     */
    private void showJianpan() {
        emojiconMenu.setVisibility(View.GONE);
        iv_emoji.setVisibility(View.VISIBLE);
        iv_jianpan.setVisibility(View.INVISIBLE);
        ed_comment.setFocusableInTouchMode(true);
        ed_comment.setFocusable(true);
        ed_comment.setCursorVisible(true);
        ed_comment.requestFocus();
        emojiconMenu.requestLayout();
        comment_layout.requestLayout();
        KeyboardUtil.showSoftInput(this, ed_comment);
    }


    @OnPageChange(value = R.id.viewPager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // The input bar is shown only on the comment page: page 0 is comments when there is one
        // tab and likes when there are two, and page 1 exists only with two tabs and is always
        // comments.
        switch (position) {
            case 0:
                switch (mTabTitles.size()) {
                    case 1:
                        comment_layout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        comment_layout.setVisibility(View.GONE);
                        break;
                }
                break;
            case 1:
                comment_layout.setVisibility(View.VISIBLE);
                break;
        }
    }


    @OnClick({R.id.tv_name, R.id.img_head, R.id.img_pic, R.id.img_play, R.id.btn_send})
    public void OnViewClick(View view) {
        // Quick repeated taps are ignored, so a double tap on send posts the comment only once.
        if (KeyboardUtil.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_name:
            // Name or avatar opens PersonalDetailsActivity for the author.
            case R.id.img_head://查看用户详情
                bundle.putString("memberId", "" + memberId);
                startInActivity(bundle, PersonalDetailsActivity.class);
                break;
            case R.id.img_pic:
                // Only an avatar-upload entry (type "0") opens the image viewer, with its single
                // picture at position 0; video covers use the play button instead.
                if (dynamicBean != null && !dynamicBean.getPubType().equals("1")
                        && dynamicBean.getPubType().equals("0")) {
                    List<UserAlbumsBean> mlist = new ArrayList<>();
                    mlist.add(new UserAlbumsBean("0", dynamicBean.getPubImg()));
                    bundle.putSerializable("dynamicBean", dynamicBean);
                    bundle.putSerializable("images", (Serializable) mlist);
                    bundle.putInt("postion", 0);
                    startInActivity(bundle, DynamicImageActivity.class);
                }
                break;
            case R.id.img_play://播放视频
                // Opens VideoPlayerActivity with the entry and its ids; nothing happens before the
                // entry loads.
                if (dynamicBean != null) {
                    bundle.putString("dynamicId", "" + dynamicBean.getId());
                    bundle.putString("memberId", "" + dynamicBean.getMemberId());
                    bundle.putString("memberName", "" + dynamicBean.getNickName());
                    bundle.putSerializable("dynamicBean", dynamicBean);
                    startInActivity(bundle, VideoPlayerActivity.class);
                }
                break;
            case R.id.btn_send://评论发送
                // Text that matches the contact-string check is refused with a toast before any
                // request is made.
                if (StringUtil.isContactString(getString(ed_comment))) {
                    ToastUtil.showToast("您发送的文字存在违规内容,请修改后再试！");
                    return;
                }
                if (dynamicBean == null) break;
                // VIP and trial users send a comment on this entry with result code 3; pid is left
                // as set, so a reply chosen earlier stays a reply. Other users are sent to
                // WXPayEntryActivity.
                if (UserData.isVip()) {
                    commentBody.setPmemberId(dynamicBean.getMemberId());
                    commentBody.setObjId(dynamicBean.getId());
                    commentBody.setObjType("0");
                    commentBody.setPubContent(getString(ed_comment));
                    dynamicPresenter.comment(commentBody, 3);
                } else if (UserData.isTryOn()) {
                    commentBody.setPmemberId(dynamicBean.getMemberId());
                    commentBody.setObjId(dynamicBean.getId());
                    commentBody.setObjType("0");
                    commentBody.setPubContent(getString(ed_comment));
                    dynamicPresenter.comment(commentBody, 3);
                } else {
                    startInActivity(WXPayEntryActivity.class);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // The progress indicator is hidden first for every result code.
        hideProgress();
        switch (resultCode) {
            case 0://获取动态数据
                // Result code 0: a null entry shows the empty state; otherwise setData fills the
                // views and a browse request with code 5 is sent, which falls to the default case
                // here.
                dynamicBean = (DynamicBean) restultObj;
                if (dynamicBean == null) {
                    content_layout.setVisibility(View.GONE);
                    comment_layout.setVisibility(View.GONE);
                    tv_empty.setVisibility(View.VISIBLE);
                } else {
                    LogUtil.e("memberId = " + memberId + "  ,  " + dynamicId);
                    LogUtil.e("memberId = " + dynamicBean.getMemberId() + "  ,  " + dynamicBean.getId());
                    setData();
                }

                if (dynamicBean != null) {
                    dynamicPresenter.browseDynamic(dynamicBean.getId(), 5);
                }
                break;
            case 1://关注
                // Result code 1: the follow widget animates to its new state, and only when the
                // animation ends is a follow event posted with "0" for followed and "1" for not
                // followed.
                followview.followSwitch(new FollowItemView.OnAnimatorListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onEnd() {
                        FollowEventBean followEventBean = new FollowEventBean();
                        followEventBean.setMemberId(memberId);
                        followEventBean.setIsFollow(followview.isFollow() ? "0" : "1");
                        EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_FOLLOW, followEventBean));
                    }
                });
                break;
            case 2://点赞
                // Result code 2: the like widget is flipped only now that the request has
                // succeeded, and a like event carries its new state and count.
                likeview.likeSwitch();
                LikeEventBean likeEventBean = new LikeEventBean();
                likeEventBean.setMemberId(memberId);
                likeEventBean.setIsLike(likeview.isLike() ? "0" : "1");
                likeEventBean.setLikeNum(likeview.getLikeNum());
                likeEventBean.setObjId(dynamicId);
                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_LIKE, likeEventBean));
                String str = (String) restultObj;
                // Only text that looks like a JSON object is parsed; when task_result is true, an
                // EVENT_TYPE_TASK_MSG event with the integral value is posted, the type onEventMsg
                // answers with showCompleteDialog. A missing key or bad JSON throws JSONException,
                // which is printed and skipped.
                if (str.startsWith("{") && str.endsWith("}")) {
                    try {
                        JSONObject object = new JSONObject(str);
                        if (object.getBoolean("task_result")) {
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成5次点赞", object.getInt("integral")));
                        } else {
                            LogUtil.e("点赞成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3://回复评论
                // Result code 3: the keyboard hides and the input returns to top-level comment
                // mode, the comment count rises by one locally and a comment event is posted,
                // followed by the same task check used for likes.
                KeyboardUtil.hideSoftInput(this, getWindow());
                commentBody.setPid(null);
                ed_comment.setText("");
                ed_comment.setHint("评论");
                likeview.addCommentNum();
                CommentEventBean commentEventBean = new CommentEventBean();
                commentEventBean.setMemberId(memberId);
                commentEventBean.setObjId(dynamicId);
                commentEventBean.setCommentNum(likeview.getCommentNum());
                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_COMMENT, commentEventBean));
                String str1 = (String) restultObj;
                if (str1.startsWith("{") && str1.endsWith("}")) {
                    try {
                        JSONObject object = new JSONObject(str1);
                        if (object.getBoolean("task_result")) {
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成3次评论", object.getInt("integral")));
                        } else {
                            LogUtil.e("评论成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4://删除动态
                // Result code 4: posts the deleted entry id so other screens can drop it, then
                // closes this screen.
                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_DELETE_DYNAMIC, dynamicId));
                ToastUtil.showToast("删除成功");
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // Failures only hide the progress and show the message; widgets stay in their old state,
        // because follow, like and comment updates happen only in onSuccess.
        hideProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void onEventMsg(EventMsg msg) {
        // Follow events apply when they name this author; like events apply only when both the
        // author and this entry match; chat messages raise the unread dialog and task events the
        // completion dialog.
        switch (msg.getEventType()) {
            case EVENT_TYPE_FOLLOW:
                if (msg.getFollowEventBean().getMemberId().equals(memberId)) {
                    followview.setIsFollow(msg.getFollowEventBean().getIsFollow().equals("0"));
                }
                break;
            case EVENT_TYPE_LIKE:
                if (msg.getLikeEventBean().getMemberId().equals(memberId) && msg.getLikeEventBean().getObjId().equals(dynamicId)) {
                    likeview.setLike(msg.getLikeEventBean().getIsLike().equals("0"), msg.getLikeEventBean().getLikeNum());
                }
                break;
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, msg.getContactsBean());
                break;
            case EVENT_TYPE_TASK_MSG:
                showCompleteDialog(msg.getTaskName(), msg.getTaskScore());
                break;
        }
    }

    public void showCompleteDialog(String taskName, int taskScore) {
        // Each call creates and shows a new dialog and replaces the stored reference.
        if (taskCompelteDialog != null) taskCompelteDialog = null;
        taskCompelteDialog = new TaskCompelteDialog(this, taskName, taskScore);
        taskCompelteDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard, unbinds the presenter bound in initPresenter and releases the
        // comment body.
        KeyboardUtil.hideSoftInput(this, getWindow());
        dynamicPresenter.unBindView();
        commentBody = null;
    }
}
