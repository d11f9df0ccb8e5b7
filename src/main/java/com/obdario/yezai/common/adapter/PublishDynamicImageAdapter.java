/*
 * Pages through selected media in a ViewPager, one full image per page, built fresh for each
 * position. instantiateItem inflates the page, hides its check mark and loads the same cut,
 * compressed or original path that AddImgAdapter picks. It returns the view itself as the page
 * key. A tap on any page calls onHideImage, and returning POSITION_NONE makes every page rebuild
 * after upDataImages.
 */
package com.obdario.yezai.common.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.R;

import java.util.List;

public class PublishDynamicImageAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Held by reference; upDataImages clears and refills this same list, so the caller sees the
     * change.
     */
    private List<LocalMedia> images;
    private OnBackgroundClickListener onBackgroundClickListener;

    public PublishDynamicImageAdapter(Activity activity, List<LocalMedia> images) {
        this.activity = activity;
        this.images = images;
    }

    public PublishDynamicImageAdapter(Activity activity, List<LocalMedia> images,
                                      OnBackgroundClickListener onBackgroundClickListener) {
        this.activity = activity;
        this.images = images;
        this.onBackgroundClickListener = onBackgroundClickListener;
    }

    public void upDataImages(List<LocalMedia> images){
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(activity, R.layout.item_select_pager_image, null);
        ImageView imageView = view.findViewById(R.id.ivImage);
        ImageView ivPhotoCheaked = view.findViewById(R.id.ivPhotoCheaked);
        ivPhotoCheaked.setVisibility(View.GONE);
        container.addView(view);
        LocalMedia image = images.get(position);
        String path;
        // Cut-only media shows the cut file, any compressed media the compressed file, else the
        // original path.
        if (image.isCut() && !image.isCompressed()) {
            // 裁剪过
            path = image.getCutPath();
        } else if(image.isCompressed() || (image.isCut() && image.isCompressed())){
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = image.getCompressPath();
        }else {
            path = image.getPath();
        }
        // Only an untouched original content path becomes a Uri; edited outputs load as path
        // strings.
        boolean isContent = PictureMimeType.isContent(path) && !image.isCut()
                && !image.isCompressed();

        Glide.with(activity)
                .load(isContent ? Uri.parse(path) : path)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate())
                .into(imageView);
        view.setOnClickListener(v -> {
            if (onBackgroundClickListener != null) {
                onBackgroundClickListener.onHideImage();
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so removing it detaches the page.
        container.removeView((View) object);
    }

    /**
     * Forces the pager to drop and re-create every page on notifyDataSetChanged, since pages are
     * not matched to items.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Works because instantiateItem returns the inflated view as its key object.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnBackgroundClickListener {
        void onHideImage();
    }

}
