/*
 * Hosts a full-page empty state made of a picture, a message and an optional button. It switches
 * between network-error, no-message, no-recommendation, no-search-result and load-failed pages.
 * onCreateView records the button's original look and then hides the page, so each show method
 * must be called only after the view exists. The two retry pages put the recorded look back before
 * showing the button. hideEmpty hides the whole page and stops the animation, and onDestroy also
 * releases it.
 */
package com.obdario.yezai.common.fragment;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.LogUtil;

public class FragmentEmpty extends Fragment {

    @BindView(R.id.img_empty)
    ImageView img_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;

    /**
     * Root of the inflated page. Every show and hide method toggles its visibility, so it must be
     * non-null before they run.
     */
    private View mParent;
    private Animation mAnim1;
    private CharSequence mRefreshText;
    private Drawable mRefreshBackground;
    /**
     * Stored in pixels, as TextView.getTextSize returns it, so restoreRefreshStyle sets it back
     * with COMPLEX_UNIT_PX rather than the default sp unit.
     */
    private float mRefreshTextSize;
    private ColorStateList mRefreshTextColor;
    /**
     * Holds the padding as left, top, right, bottom, the order setPadding takes it back in
     * restoreRefreshStyle.
     */
    private int[] mRefreshPadding;

    public FragmentEmpty() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_empty, null, false);
        ButterKnife.bind(this, mParent);
        // These are captured before any show method runs, so they hold the look from the layout
        // file, not one left by showMessageEmpty.
        mRefreshText = tv_refresh.getText();
        mRefreshBackground = tv_refresh.getBackground();
        mRefreshTextSize = tv_refresh.getTextSize();
        mRefreshTextColor = tv_refresh.getTextColors();
        mRefreshPadding = new int[]{tv_refresh.getPaddingLeft(), tv_refresh.getPaddingTop(),
                tv_refresh.getPaddingRight(), tv_refresh.getPaddingBottom()};
        // 创建动画
        mAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.search_recommend1);
        mAnim1.setInterpolator(new LinearInterpolator());

        // The page starts hidden, and the host calls a show method when it has something to
        // report.
        hideEmpty();

        return mParent;
    }

    public void showNoNetWork(View.OnClickListener onClickListener) {
        mParent.setVisibility(View.VISIBLE);
        img_empty.setImageResource(R.mipmap.ic_empty_network);
        tv_empty.setText("网络好像出问题了！\n别紧张，检查网络后点击页面刷新");
        restoreRefreshStyle();
        tv_refresh.setVisibility(View.VISIBLE);
        // The new listener replaces any earlier one, so the button runs whatever action the caller
        // passes on each show.
        tv_refresh.setOnClickListener(onClickListener);
    }

    public void showMessageEmpty(View.OnClickListener onClickListener) {
        mParent.setVisibility(View.VISIBLE);
        img_empty.setImageResource(R.mipmap.ic_empty_msg);
        tv_empty.setText("暂时还没收到对方消息哦\n上传头像后，对方回复率提高68%");
        // The button appears only when isAvatarEmpty returns true for the current user's avatar.
        // This branch restyles tv_refresh (text, background, size, colour, padding), and the
        // network and load-fail pages restore the original styles.
        if(MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())){
            tv_refresh.setVisibility(View.VISIBLE);
            tv_refresh.setText(getResources().getString(R.string.upload_head));
            tv_refresh.setBackgroundResource(R.drawable.btn_bg);
            // This size is in sp, unlike the pixel value restored later; for example, 16 sp at a
            // text scale of 2 becomes 32 px.
            tv_refresh.setTextSize(16);
            tv_refresh.setTextColor(getResources().getColor(R.color.white));
            tv_refresh.setPadding(DisplayUtil.dip2px(getContext(),68),DisplayUtil.dip2px(getContext(),9),DisplayUtil.dip2px(getContext(),68),DisplayUtil.dip2px(getContext(),9));
            tv_refresh.setOnClickListener(onClickListener);
            }else {
            // INVISIBLE keeps the button's space in the layout, so the message stays in place. Its
            // last listener stays attached, but an invisible view gets no clicks.
            tv_refresh.setVisibility(View.INVISIBLE);
        }
    }

    public void showRecommedEmpty() {
        mParent.setVisibility(View.VISIBLE);
        img_empty.setImageResource(R.mipmap.ic_empty_recommend);
        tv_empty.setText("暂时没有更多了，看看其他的吧\n你也可以更改择偶条件，半小时后来看看");
        // The button is only hidden here, not restyled, so it may still carry the look of an
        // earlier page until a retry page restores it.
        tv_refresh.setVisibility(View.INVISIBLE);
        LogUtil.e("showRecommedEmpty()");

    }

    public void showSearchEmpty() {
        mParent.setVisibility(View.VISIBLE);
        img_empty.setImageResource(R.mipmap.ic_empty_search);
        tv_empty.setText("没有符合条件的异性哦\n把搜索条件放宽再试试吧");
        tv_refresh.setVisibility(View.INVISIBLE);
    }

    public void showLoadFail(View.OnClickListener onClickListener) {
        mParent.setVisibility(View.VISIBLE);
        img_empty.setImageResource(R.mipmap.ic_empty_fail);
        tv_empty.setText("加载失败");
        restoreRefreshStyle();
        tv_refresh.setVisibility(View.VISIBLE);
        tv_refresh.setOnClickListener(onClickListener);
    }

    /**
     * Puts back all five properties captured in onCreateView. Without it, a retry page shown after
     * the message page would keep the upload styling.
     */
    private void restoreRefreshStyle() {
        tv_refresh.setText(mRefreshText);
        tv_refresh.setBackground(mRefreshBackground);
        tv_refresh.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRefreshTextSize);
        tv_refresh.setTextColor(mRefreshTextColor);
        tv_refresh.setPadding(mRefreshPadding[0], mRefreshPadding[1], mRefreshPadding[2], mRefreshPadding[3]);
    }

    public void hideEmpty() {
        mParent.setVisibility(View.GONE);
        // mAnim1 is null after onDestroy, so this check lets hideEmpty still be called then
        // without failing on the animation.
        if(mAnim1!=null){
            mAnim1.cancel();
            mAnim1.reset();
        }
        LogUtil.d("hideEmpty");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("***************onDestroy************");
    }

    @Override
    public void onDestroy() {
        // The animation is cancelled, reset and released before super.onDestroy, so it is freed
        // even if something still holds this fragment.
        if(mAnim1!=null){
            mAnim1.cancel();
            mAnim1.reset();
            mAnim1 = null;
        }
        super.onDestroy();
        LogUtil.e("***************onDestroy************");
    }
}
