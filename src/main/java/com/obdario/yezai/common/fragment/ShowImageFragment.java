/*
 * Shows a list of album images as a full-screen, swipeable viewer with a one-based "n/total"
 * title, plus optional follow and delete actions. createInstance stores the start position, the
 * caller's list and a listener in fields; onCreateView builds the pager from them. onPageSelected
 * keeps position current, so a delete click reports the bean on the visible page. The fragment
 * removes nothing itself: after the listener's onDelete, the caller is expected to call delete(),
 * which re-reads the shared list to refresh or close.
 */
package com.obdario.yezai.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.common.adapter.ShowImageAdapter;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.weight.FollowItemView;
import com.obdario.yezai.weight.MyViewPager;

import java.util.List;

/**
 * 相片查看DialogFragment
 */
public class ShowImageFragment extends DialogFragment implements ViewPager.OnPageChangeListener {

    /**
     * Zero-based index of the visible page; seeded by createInstance, updated by onPageSelected,
     * read by the delete click and the title.
     */
    private int position = 0;//当前照片的位置

    @BindView(R.id.viewPager)
    MyViewPager viewPager; //ViewPager 控件

    @BindView(R.id.followview)
    FollowItemView followview;

    @BindView(R.id.tv_title)
    TextView tv_title; //标题

    @BindView(R.id.img_delete)
    ImageView img_delete;

    private ShowImageAdapter showImageAdapter; //图片适配器

    /**
     * Holds the caller's list reference, not a copy, so delete() and the delete click see whatever
     * the caller has changed in that list.
     */
    private List<UserAlbumsBean> imageLists; //图片集合

    private View mParent;

    private boolean isShowDelete = false; //是否显示删除 是否删除

    private OnViewClickListener onViewClickListener; //点击事件监听

    /**
     * position should index into imageLists; each entry's URL is logged alongside the starting
     * position before the fields are set.
     */
    public static ShowImageFragment createInstance(int position, List<UserAlbumsBean> imageLists, boolean isShowDelete, OnViewClickListener onViewClickListener) {
        ShowImageFragment fragment = new ShowImageFragment();
        fragment.setArguments(new Bundle());
        fragment.position = position;
        fragment.imageLists = imageLists;

        if (imageLists != null){
            for (int i = 0;i < fragment.imageLists.size();i ++){
                LogUtil.e(i + "_url = " + fragment.position + "   ，  " + fragment.imageLists.get(i).getImgUrl());
            }
        }

        fragment.isShowDelete = isShowDelete;
        fragment.onViewClickListener = onViewClickListener;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system brings back after a restart has lost what createInstance gave it
        // (listener and data), so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Both dimensions MATCH_PARENT so the viewer covers the whole screen, centered.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_image_show, container, false);
        ButterKnife.bind(this, mParent);

        // Keeps one page on each side of the current one built, so a swipe to a neighbour needs no
        // new page.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(this);
        viewPager.setScroll(true); //开启滑动

        // The adapter gets a callback that closes this dialog, so it can dismiss the viewer
        // itself.
        showImageAdapter = new ShowImageAdapter(getActivity(), imageLists, () -> dismiss());

        viewPager.setAdapter(showImageAdapter);
        // Title is one-based: position 0 in a five-image list shows "1/5"; a null list shows the
        // total as "0".
        tv_title.setText((position + 1) + "/" + (imageLists != null ? imageLists.size() : "0"));
        // Must follow setAdapter, because a pager with no adapter has no page to select.
        viewPager.setCurrentItem(position);

        if (isShowDelete) {
            img_delete.setVisibility(View.VISIBLE);
        } else {
            img_delete.setVisibility(View.GONE);
        }
        return mParent;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The parameter shadows the field, hence the explicit this; the total comes from the
        // adapter's count.
        this.position = position;
        tv_title.setText((position + 1) + "/" + showImageAdapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.followview)
    public void OnFollowClick(View view){
        // Repeated taps that KeyboardUtil.isFastDoubleClick flags as too fast are dropped.
        if (KeyboardUtil.isFastDoubleClick()){return;}
        if (onViewClickListener != null) {
            onViewClickListener.onFollow();
        }
    }

    @OnClick(R.id.img_delete)
    public void OnClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()){return;}
        // The size check stops get() from throwing when position is past the end, e.g. position 3
        // after the list shrank to three items.
        if (onViewClickListener != null && imageLists != null && imageLists.size() > position) {
            onViewClickListener.onDelete(imageLists.get(position));
        }
    }


    /**
     * 图片删除之后刷新列表
     */
    public void delete() {

        // With items left, the pages and the "n/total" title are refreshed; once the list is empty
        // the viewer closes.
        if (imageLists.size() > 0) {
            showImageAdapter.notifyDataSetChanged();
            tv_title.setText((position + 1) + "/" + showImageAdapter.getCount());
        } else {
            dismiss();
        }

    }

    public interface OnViewClickListener {

        void onFollow();

        void onDelete(UserAlbumsBean bean);
    }

    public void show(FragmentManager fragmentManager) {
        // Shows the dialog under a fixed tag.
        show(fragmentManager, "ImageShowFragment");
    }

}
