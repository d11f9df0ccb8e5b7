package com.obdario.yezai.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obdario.yezai.R;
import com.obdario.yezai.common.entity.UserAlbumsBean;
import com.obdario.yezai.utils.GlideUtils;

import java.util.List;

/**
 * Full-screen pages of album images. The caller's list is kept, not copied, so a removal in the
 * caller followed by notifyDataSetChanged drops that page. A tap on a picture calls the listener,
 * which may be null.
 */
public class ShowImageAdapter extends PagerAdapter {

    private Activity activity;
    private List<UserAlbumsBean> imageLists;
    private OnItemClickListener onItemClickListener;

    public ShowImageAdapter(Activity activity, List<UserAlbumsBean> imageLists, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.imageLists = imageLists;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return imageLists == null ? 0 : imageLists.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_show_image, container, false);
        ImageView img_pic = view.findViewById(R.id.img_pic);
        GlideUtils.displayBigImage(activity, imageLists.get(position).getImgUrl(), img_pic);
        img_pic.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a deleted image does not stay on screen.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
