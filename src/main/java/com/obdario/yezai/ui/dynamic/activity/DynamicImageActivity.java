/*
 * Shows the images of one post in a swipeable pager, along with the poster's header info, like
 * count and comment count. From here the user can like the post, open the poster's profile or the
 * post detail, report the poster, or shield them. initView reads the intent extras and sets up the
 * pager and the like animation. initData then fills the header from the DynamicBean. Presenter
 * results come back through onSuccess and ErrorMsg, keyed by request tag: 0 for like, 1 for
 * shield, 2 for unshield. onEventMsg keeps the counts in step with events posted elsewhere, and
 * isLike and likeNum hold the like state shared by setLike, likeSwitch and the animation listener.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.adapter.ShowImageAdapter;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.DynamicBean;
import com.obdario.yezai.common.entity.LikeEventBean;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.RecommendSetFragment;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.dynamic.DaggerDynamicModule;
import com.obdario.yezai.ui.dynamic.DynamicPresenter;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.recommend.RecommendPresenter;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.obdario.yezai.weight.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看图片
 */
public class DynamicImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, BaseView {

    /**
     * Sends the like request, whose success returns to onSuccess as request tag 0.
     */
    @Inject
    DynamicPresenter dynamicPresenter;
    /**
     * Sends shield and unshield requests, whose results return as tags 1 and 2.
     */
    @Inject
    RecommendPresenter recommendPresenter;

    @BindView(R.id.bg_layout)
    RelativeLayout bg_layout;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;

    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;
    @BindView(R.id.tv_dynamic_text)
    TextView tv_dynamic_text;
    @BindView(R.id.img_like)
    ImageView img_like;
    @BindView(R.id.an_like)
    LottieAnimationView an_like;
    @BindView(R.id.tv_likeNum)
    TextView tv_likeNum;

    /**
     * Pager adapter over imageLists; onPageSelected reads its count for the title.
     */
    private ShowImageAdapter showImageAdapter;
    /**
     * Post shown on this screen, read from the "dynamicBean" extra; initData closes the screen
     * when it is null.
     */
    private DynamicBean dynamicBean;
    /**
     * Images from the "images" extra; when null, the title shows a total of "0".
     */
    private List<UserAlbumsBean> imageLists;
    /**
     * Index of the page shown, starting from the "postion" extra and updated on each page change.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_image;
    }

    @Override
    protected void initModules() {
        // Fills the @Inject presenter fields; initPresenter calls bindView on them, so it needs
        // this to have run first.
        DaggerDynamicModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    protected void initPresenter() {
        dynamicPresenter.bindView(this);
        recommendPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The translucent status bar lets content draw under it, so the title bar and background
        // are pushed down by its height; both views must sit in a ConstraintLayout or the casts
        // fail.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams bgLayoutParams = (ConstraintLayout.LayoutParams) title_bar.getLayoutParams();
        bgLayoutParams.topMargin = statusBarHeight;
        title_bar.setLayoutParams(bgLayoutParams);

        ConstraintLayout.LayoutParams getBgLayoutParams = (ConstraintLayout.LayoutParams) bg_layout.getLayoutParams();
        getBgLayoutParams.topMargin = statusBarHeight;
        bg_layout.setLayoutParams(getBgLayoutParams);


        dynamicBean = (DynamicBean) getIntent().getSerializableExtra("dynamicBean");

        // The extra is cast to ArrayList, so the sender must put an ArrayList or nothing under
        // "images".
        imageLists = (ArrayList<UserAlbumsBean>) getIntent().getSerializableExtra("images");
        position = getIntent().getIntExtra("postion", 0);

        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(this);
        viewPager.setScroll(true);
        showImageAdapter = new ShowImageAdapter(this, imageLists, null);
        viewPager.setAdapter(showImageAdapter);
        // The title is 1-based: opening at position 2 of 5 images shows "3/5".
        tv_title.setText((position + 1) + "/" + (imageLists != null ? imageLists.size() : "0"));
        viewPager.setCurrentItem(position);

        // The Lottie view covers the like icon only while it plays; at the end the static icon
        // returns with the current isLike state and is re-enabled.
        an_like.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                img_like.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                img_like.setVisibility(View.VISIBLE);
                an_like.setVisibility(View.INVISIBLE);
                img_like.setSelected(isLike);
                img_like.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    protected void initData() {
        // Without a post there is nothing to show, so the screen closes before any field of it is
        // read.
        if (dynamicBean == null) {
            finishActivity();
            return;
        }

        // For the user's own post the avatar comes from the logged-in user's data, with a default
        // image picked by that user's sex value "0" when it is empty.
        if (MainApplication.isSelf(dynamicBean.getMemberId())) {
            if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
                if (UserData.getUser().getSex().equals("0"))
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
                else
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
            } else
                GlideUtils.displayAvatar(img_head.getContext(), UserData.getUser().getAvatar(), img_head);
        } else {
            // For another member's post the post's avatar is used; when it is empty the default
            // image is chosen from the logged-in user's sex value.
            if (MainApplication.isAvatarEmpty(dynamicBean.getAvatar())) {
                if (UserData.getUser().getSex().equals("0"))
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_girl, img_head);
                else
                    GlideUtils.displayAvatar(img_head.getContext(), R.mipmap.ic_head_boy, img_head);
            } else
                GlideUtils.displayAvatar(img_head.getContext(), dynamicBean.getAvatar(), img_head);
        }

        // With no nickname the name falls back to "会员" plus the member id, e.g. id 123 gives
        // "会员123".
        tv_name.setText(StringUtil.isEmpty(dynamicBean.getNickName()) ? "会员" + dynamicBean.getMemberId() : dynamicBean.getNickName());
        // The VIP badge shows only for the value "1"; an empty value hides it.
        if (!StringUtil.isEmpty(dynamicBean.getIsVipMember()) && dynamicBean.getIsVipMember().equals("1"))
            img_vip.setVisibility(View.VISIBLE);
        else
            img_vip.setVisibility(View.GONE);

        // The real-name badge shows only for status "2".
        if (!StringUtil.isEmpty(dynamicBean.getRealAuthStatus()) && dynamicBean.getRealAuthStatus().equals("2"))
            img_auth_name.setVisibility(View.VISIBLE);
        else
            img_auth_name.setVisibility(View.GONE);
        // Joins city, age and education, putting " | " only between parts that are present: city
        // "A", age "25" and no education give "A | 25岁"; no city, age "25" and an education give
        // "25岁 | " plus the education name.
        tv_flag.setText((StringUtil.isEmpty(dynamicBean.getWorkAddrCityName()) ? "" : dynamicBean.getWorkAddrCityName()) +
                (StringUtil.isEmpty(dynamicBean.getAge()) ? "" : (StringUtil.isEmpty(dynamicBean.getWorkAddrCityName()) ? "" : " | ") + dynamicBean.getAge() + "岁") +
                (StringUtil.isEmpty(dynamicBean.getEducation()) ? "" : (StringUtil.isEmpty(dynamicBean.getWorkAddrCityName()) && StringUtil.isEmpty(dynamicBean.getAge()) ? "" : " | ") + MenuConfig.getEducation(dynamicBean.getEducation()).name));
        tv_dynamic_text.setText(StringUtil.isEmpty(dynamicBean.getPubText()) ? "" : dynamicBean.getPubText());
        // The post's isLike value "0" means liked; an empty value counts as not liked.
        setLike(!StringUtil.isEmpty(dynamicBean.getIsLike()) ? dynamicBean.getIsLike().equals("0") : false, dynamicBean.getLikeNum());
        // A count of zero shows the label "评论" instead of a number.
        tv_commentNum.setText(dynamicBean.getCommentNum() > 0 ? dynamicBean.getCommentNum() + "" : "评论");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps position and the title in step with swipes, e.g. moving to index 1 of 4 shows
        // "2/4".
        position = i;
        tv_title.setText((i + 1) + "/" + showImageAdapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @OnClick({R.id.img_back, R.id.img_head, R.id.tv_name, R.id.img_menu, R.id.tv_dynamic_text, R.id.tv_commentNum, R.id.img_like, R.id.tv_likeNum})
    public void onClick(View view) {
        // Drops a click that follows the previous one too quickly.
        if (KeyboardUtil.isFastDoubleClick())
            return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                finishActivity();
                break;
            case R.id.img_head:
            case R.id.tv_name:
                bundle.putString("memberId", dynamicBean.getMemberId() + "");
                startInActivity(bundle, PersonalDetailsActivity.class);
                break;
            case R.id.img_menu:
                // For report, the menu opens ReportActivity for the poster. For shield, it toggles
                // on whether the poster is already in SystemData's blacklist.
                RecommendSetFragment.createInstance(false, true, dynamicBean.getMemberId(), new RecommendSetFragment.ItemOnClickListenter() {
                    @Override
                    public void onNORecommendClick() {

                    }

                    @Override
                    public void onReportClick() {
                        Bundle reportBundle = new Bundle();
                        reportBundle.putString("reportId", dynamicBean.getMemberId());
                        reportBundle.putBoolean("badInfor", false);
                        startInActivity(reportBundle, ReportActivity.class);
                    }

                    @Override
                    public void onShieldClick() {
                        // The third argument is the request tag echoed to onSuccess and ErrorMsg:
                        // 2 to unshield a listed member, 1 to shield otherwise.
                        if (SystemData.isBlackList(dynamicBean.getMemberId()))
                            recommendPresenter.shield(dynamicBean.getMemberId(), 1, 2);
                        else
                            recommendPresenter.shield(dynamicBean.getMemberId(), 0, 1);
                    }
                }).show(getSupportFragmentManager());
                break;
            case R.id.img_like:
            case R.id.tv_likeNum:
                // Passes the current isLike state; the local state and count change only when
                // onSuccess receives tag 0.
                dynamicPresenter.like(dynamicBean.getMemberId(), dynamicBean.getId(), 1, isLike, 0);
                break;
            case R.id.tv_commentNum:
            case R.id.tv_dynamic_text:
                // DynamicDetailActivity receives the post id, member id and nickname as strings.
                bundle.putString("dynamicId", dynamicBean.getId() + "");
                bundle.putString("memberId", dynamicBean.getMemberId() + "");
                bundle.putString("memberName", dynamicBean.getNickName() + "");
                startInActivity(bundle, DynamicDetailActivity.class);
                break;
        }
    }

    @Override
    public void onSuccess(Object restultObj, int requestTag) {
        switch (requestTag) {
            case 0://点赞返回
                // Flips the local state before building the event, so the event carries the new
                // isLike and likeNum; other screens showing the same post update through their
                // onEventMsg.
                likeSwitch();
                LikeEventBean likeEventBean = new LikeEventBean();
                likeEventBean.setMemberId(dynamicBean.getMemberId());
                likeEventBean.setIsLike(isLike ? "0" : "1");
                likeEventBean.setLikeNum(likeNum);
                likeEventBean.setObjId(dynamicBean.getId());
                EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_LIKE, likeEventBean));
                String response = (String) restultObj;
                // Only a reply shaped like a JSON object is parsed; any other string still counts
                // as a successful like. When task_result is true, a task message with the
                // "integral" value is posted.
                if (response.startsWith("{") && response.endsWith("}")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("task_result"))
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "已完成5次点赞", jsonObject.getInt("integral")));
                        else
                            LogUtil.e("点赞成功");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1://屏蔽
                try {
                    // Adds the poster to the Hyphenate chat blacklist and then records them in
                    // SystemData, so the menu offers unshield next time; a chat SDK failure is
                    // only printed, and the local record is still added.
                    EMClient.getInstance().contactManager().addUserToBlackList(dynamicBean.getMemberId(), true);
                } catch (HyphenateException e1) {
                    e1.printStackTrace();
                }
                SystemData.addBlackList(dynamicBean.getMemberId());
                ToastUtil.showCenterToast("屏蔽成功");
                break;
            case 2://取消屏蔽
                try {
                    // Removes the poster from the chat blacklist, then from SystemData, so the
                    // menu offers shield again; an SDK failure is printed and the local removal
                    // still runs.
                    EMClient.getInstance().contactManager().removeUserFromBlackList(dynamicBean.getMemberId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                SystemData.removeBlackList(dynamicBean.getMemberId());
                ToastUtil.showCenterToast("已取消屏蔽");
                break;
        }
    }

    @Override
    public void ErrorMsg(String errorMsg, int requestTag) {
        // A failed like (tag 0) shows no message.
        switch (requestTag) {
            case 1://屏蔽失败
                ToastUtil.showToast("屏蔽失败");
                break;
            case 2://取消屏蔽
                ToastUtil.showToast("取消屏蔽失败");
                break;
        }
    }

    @Override
    protected void onEventMsg(EventMsg eventMsg) {
        switch (eventMsg.getEventType()) {
            case EVENT_TYPE_LIKE:
                if (dynamicBean == null)
                    return;
                // Applies only to this post, matched by member id and object id; the event this
                // screen posts itself sets the same values again.
                if (eventMsg.getLikeEventBean().getMemberId().equals(dynamicBean.getMemberId()) &&
                        eventMsg.getLikeEventBean().getObjId().equals(dynamicBean.getId()))
                    setLike(eventMsg.getLikeEventBean().getIsLike().equals("0"), eventMsg.getLikeEventBean().getLikeNum());
                break;
            case EVENT_TYPE_COMMENT:
                // Returns early if the views are not bound yet.
                if (tv_commentNum == null)
                    return;
                int commentNum = eventMsg.getCommentEventBean().getCommentNum();
                tv_commentNum.setText(commentNum > 0 ? commentNum + "" : "评论");
                break;
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, eventMsg.getContactsBean());
                break;
        }
    }

    /**
     * Local like state: isLike true means the current user has liked the post, and likeNum is the
     * shown count. It is read by the animation listener and sent with like requests.
     */
    private boolean isLike = false;
    private int likeNum = 0;

    /**
     * Sets the state and icon directly without animation; used for the initial data and for like
     * events.
     */
    public void setLike(boolean isLike, int likeNum) {
        this.isLike = isLike;
        this.likeNum = likeNum;
        img_like.setSelected(isLike);
        tv_likeNum.setText(likeNum > 0 ? likeNum + "" : "点赞");
        LogUtil.e("likeNum = " + likeNum);
    }

    /**
     * Toggles after a successful like request. Liking counts up and plays the animation, whose end
     * listener selects the icon. Unliking counts down and deselects the icon at once. For example,
     * a liked post with 3 likes goes to 2 on unlike, and 0 shows "点赞".
     */
    public void likeSwitch() {
        isLike = !isLike;
        if (isLike) {
            likeNum++;
            an_like.setVisibility(View.VISIBLE);
            an_like.playAnimation();
        } else {
            likeNum--;
            img_like.setSelected(isLike);
        }
        tv_likeNum.setText(likeNum > 0 ? likeNum + "" : "点赞");
        LogUtil.e("likeNum = " + likeNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds both presenters, pairing with the bindView calls in initPresenter.
        dynamicPresenter.unBindView();
        recommendPresenter.unBindView();
    }
}
