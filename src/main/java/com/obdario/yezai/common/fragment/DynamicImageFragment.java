/*
 * Shows a full-screen pager over a list of local images, with a "current/total" title and an
 * optional delete button. position starts at the page passed to createInstance, follows the pager
 * through onPageSelected, and decides which image OnClick hands to the callback. delete refreshes
 * the pager after the list has changed, or closes the dialog when the list is empty. The adapter
 * is also given a callback that closes the dialog.
 */
package com.obdario.yezai.common.fragment;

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

import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.R;
import com.obdario.yezai.common.adapter.PublishDynamicImageAdapter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.weight.FollowItemView;
import com.obdario.yezai.weight.MyViewPager;

import java.util.List;

public class DynamicImageFragment extends DialogFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.followview)
    FollowItemView followview;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    /**
     * The same list object the caller passed in, so changes the caller makes to it are seen here;
     * delete relies on this.
     */
    private List<LocalMedia> imageLists;

    /**
     * Zero-based index of the page on screen.
     */
    private int position = 0;
    private PublishDynamicImageAdapter imagePageAdapter;


    private View mParent;
    private boolean isShowDelete = false;


    private OnViewClickListener onViewClickListener;

    public static DynamicImageFragment createInstance(int postion, List<LocalMedia> imageUrl, boolean showDelete, OnViewClickListener onViewClickListeners) {
        DynamicImageFragment fragment = new DynamicImageFragment();
        // An empty arguments Bundle is set, but the images, position and callback are still kept
        // only in fields.
        fragment.setArguments(new Bundle());
        fragment.position = postion;
        fragment.imageLists = imageUrl;
        fragment.isShowDelete = showDelete;
        fragment.onViewClickListener = onViewClickListeners;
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
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParent = inflater.inflate(R.layout.fragment_image_show, container, false);
        ButterKnife.bind(this, mParent);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(this);
        viewPager.setScroll(true);
        // The adapter's callback dismisses the dialog; when it fires is up to the adapter.
        imagePageAdapter = new PublishDynamicImageAdapter(getActivity(), imageLists, () -> dismiss());
        viewPager.setAdapter(imagePageAdapter);
        // The title is one-based: starting at position 0 with 3 images it reads "1/3".
        tv_title.setText("" + (position + 1) + "/" + imageLists.size());
        viewPager.setCurrentItem(position);

        if (isShowDelete) {
            img_delete.setVisibility(View.VISIBLE);
        } else {
            img_delete.setVisibility(View.GONE);
        }

        return mParent;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Keeps position in step with the visible page, so OnClick and delete use the page the user
     * sees; with 4 pages, selecting index 2 shows "3/4".
     */
    @Override
    public void onPageSelected(int i) {
        position = i;
        tv_title.setText("" + (position + 1) + "/" + imagePageAdapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }


    public interface OnViewClickListener {
        void onDelete(LocalMedia image);
    }


    @OnClick({R.id.img_delete})
    public void OnClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) return;

        // The size check skips the callback when position lies past the end of the list, for
        // example after items were removed.
        if (onViewClickListener != null && imageLists != null && imageLists.size() > position) {
            onViewClickListener.onDelete(imageLists.get(position));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reads the size of the list passed to createInstance. An empty list closes the dialog;
     * otherwise the adapter is refreshed and the title is redrawn from position and the adapter's
     * count.
     */
    public void delete() {
        if (imageLists.size() > 0) {
            imagePageAdapter.notifyDataSetChanged();
            tv_title.setText("" + (position + 1) + "/" + imagePageAdapter.getCount());
        } else {
            dismiss();
        }
    }


    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, "ImageShowFragment");
    }

}
