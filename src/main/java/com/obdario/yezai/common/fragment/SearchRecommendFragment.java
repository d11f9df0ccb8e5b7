/*
 * Displays a searching panel that shows the current user's avatar and plays an animation on
 * img_search_anim. onCreateView loads two animations with linear interpolation and picks the
 * avatar image. The host then toggles the panel with showLoading and hideLoading, which need the
 * view to exist. onDestroy stops and releases both animations.
 */
package com.obdario.yezai.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.utils.GlideUtils;
import com.obdario.yezai.utils.LogUtil;

public class SearchRecommendFragment extends Fragment {
    @BindView(R.id.img_search_anim)
    ImageView img_search_anim;
    @BindView(R.id.img_head_anim)
    ImageView img_head_anim;
    @BindView(R.id.img_head)
    ImageView img_head;
    private View mParent;
    private Animation mAnim;
    private Animation mAnim1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_recommend_search, null, false);
        ButterKnife.bind(this, mParent);
        mAnim = AnimationUtils.loadAnimation(getContext(), R.anim.search_recommed);
        mAnim.setInterpolator(new LinearInterpolator());

        mAnim1 = AnimationUtils.loadAnimation(getContext(), R.anim.search_recommend1);
        mAnim1.setInterpolator(new LinearInterpolator());
        // When isAvatarEmpty reports no avatar, a default picture is chosen by sex: "0" gets the
        // boy image, and any other value gets the girl image.
        if (MainApplication.isAvatarEmpty(UserData.getUser().getAvatar())) {
            if(UserData.getUser().getSex().equals("0")) GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_boy, img_head);
            else GlideUtils.displayAvatar(getContext(), R.mipmap.ic_head_girl, img_head);
        } else {
            GlideUtils.displayAvatar(getContext(), UserData.getUser().getAvatar(), img_head);
        }
        return mParent;
    }

    /**
     * mParent and mAnim are set in onCreateView, so calling this before that throws a
     * NullPointerException.
     */
    public void showLoading() {
        mParent.setVisibility(View.VISIBLE);
        img_search_anim.startAnimation(mAnim);
        LogUtil.d("showLoading");
    }

    /**
     * Hides the panel, then cancels and resets both animations, which returns them to their start
     * so the next showLoading plays from the beginning.
     */
    public void hideLoading() {
        mParent.setVisibility(View.GONE);
        if (mAnim != null) {
            mAnim.cancel();
            mAnim.reset();
        }
        if (mAnim1 != null) {
            mAnim1.cancel();
            mAnim1.reset();
        }
        LogUtil.d("hideLoading");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("***************onDestroy************");
    }

    @Override
    public void onDestroy() {
        // The animations are nulled here, so the null checks in hideLoading keep a later call from
        // failing.
        if (mAnim != null) {
            mAnim.cancel();
            mAnim.reset();
            mAnim = null;
        }
        if (mAnim1 != null) {
            mAnim1.cancel();
            mAnim1.reset();
            mAnim1 = null;
        }
        super.onDestroy();
        LogUtil.e("***************onDestroy************");
    }

}
