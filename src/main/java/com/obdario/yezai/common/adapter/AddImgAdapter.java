/*
 * Drives a grid of picked media thumbnails that ends with an add tile while fewer than maxCount
 * items are held. getItemCount and getItemViewType work together: the tile sits at position
 * images.size(), so it exists only when the count adds that extra slot. onBindViewHolder shows or
 * hides the thumbnail, delete and progress views for each type and routes taps to
 * OnAddImageListener. bind picks the cut, compressed or original path to load with Glide. upDatas
 * and deleteDatas change the caller's list and redraw every item.
 */
package com.obdario.yezai.common.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseViewHolder;
import com.obdario.yezai.utils.DisplayUtil;
import com.obdario.yezai.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddImgAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Held by reference, not copied, so the caller's list and this adapter change together; it
     * must be non-null before any count or bind.
     */
    private ArrayList<LocalMedia> images = null;
    private OnAddImageListener onAddImageListener;
    /**
     * Upper bound on held images; the add tile disappears once the list reaches it.
     */
    private int maxCount = 3;

    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_ADD = 1;

    /**
     * When true, items use the publish layout and pictures get no delete button.
     */
    private boolean isPublish = false;

    public void setSelectMax(int maxCount) {
        this.maxCount = maxCount;
    }

    public AddImgAdapter(ArrayList<LocalMedia> images, int maxCount) {
        this.images = images;
        this.maxCount = maxCount;
    }

    public AddImgAdapter(ArrayList<LocalMedia> images, int maxCount, boolean isPubliush) {
        this.images = images;
        this.maxCount = maxCount;
        this.isPublish = isPubliush;
    }


    /**
     * Copies datas into a temporary list before clearing, so passing the adapter's own list does
     * not empty it before the re-add; null just clears.
     */
    public void upDatas(List<LocalMedia> datas) {
        if (datas != null) {
            List<LocalMedia> upImages = new ArrayList<>();
            upImages.addAll(datas);
            images.clear();
            images.addAll(upImages);
        } else images.clear();
        notifyDataSetChanged();
    }

    public void setAddImageListener(OnAddImageListener onAddImageListener) {
        this.onAddImageListener = onAddImageListener;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; both tile kinds share one holder and layout, and binding toggles
        // what shows.
        if (isPublish) {
            return new ItemViewHolder(parent, R.layout.item_publish_addimg_view);
        } else {
            return new ItemViewHolder(parent, R.layout.item_addimg_view);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            if (getItemViewType(position) == TYPE_ADD) {
                ((ItemViewHolder) holder).img_delete.setVisibility(View.GONE);
                ((ItemViewHolder) holder).img_bg.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tv_progress.setVisibility(View.GONE);
            } else {
                // Only reached for positions below images.size(), since the single add position
                // equals the size.
                LocalMedia image = images.get(position);
                ((ItemViewHolder) holder).img_bg.setVisibility(View.VISIBLE);
                if (isPublish) {
                    ((ItemViewHolder) holder).img_delete.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).img_delete.setVisibility(View.VISIBLE);
                }
                ((ItemViewHolder) holder).tv_progress.setVisibility(View.GONE);
                ((ItemViewHolder) holder).bind(image, position);
            }
            ((ItemViewHolder) holder).add_layout.setOnClickListener(v -> {
                // One add_layout serves both kinds: the add tile fires the add callback, and a
                // picture asks to be shown large, reported by the position captured at bind time.
                if (getItemViewType(position) == TYPE_ADD) {
                    if (onAddImageListener != null)
                        onAddImageListener.onAddClick();
                } else {
                    if (onAddImageListener != null)
                        onAddImageListener.onShowBig(position);
                }
            });
            ((ItemViewHolder) holder).img_delete.setOnClickListener(v -> {
                if (onAddImageListener != null)
                    onAddImageListener.onDeleteClick(position);
            });
            // The cast requires item_layout to be the item root inside a grid-managed
            // RecyclerView; margins of 8dp top and right are reapplied on every bind.
            GridLayoutManager.LayoutParams mParam = (GridLayoutManager.LayoutParams) ((ItemViewHolder) holder).item_layout.getLayoutParams();
            int top = DisplayUtil.dip2px(((ItemViewHolder) holder).item_layout.getContext(), 8f);
            int right = DisplayUtil.dip2px(((ItemViewHolder) holder).item_layout.getContext(), 8f);
            mParam.topMargin = top;
            mParam.rightMargin = right;
        }
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 3: two images give 3 items, the third being the add tile; three
        // images give 3 items and no tile.
        if (images.size() < maxCount) {
            return images.size() + 1;
        } else {
            return images.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * True only for the slot right after the last image, e.g. position 2 when two images are held.
     */
    private boolean isShowAddItem(int position) {
        int size = images.size() == 0 ? 0 : images.size();
        return position == size;
    }

    /**
     * Removes by index from the shared list, throwing for an index out of range. It then rebinds
     * every visible item, which also refreshes the positions their click listeners captured.
     */
    public void deleteDatas(int postion) {
        images.remove(postion);
        notifyDataSetChanged();
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_layout)
        RelativeLayout item_layout;
        @BindView(R.id.add_layout)
        RelativeLayout add_layout;
        @BindView(R.id.img_bg)
        ImageView img_bg;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.tv_progress)
        TextView tv_progress;

        public ItemViewHolder(ViewGroup parentView, int layout) {
            super(parentView, layout);
        }

        public void bind(LocalMedia media, int postion) {
            int chooseModel = media.getChooseModel();
            String path;
            // Cut-only media shows the cut file; any compressed media, cut or not, shows the
            // compressed file; otherwise the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if(media.isCompressed()){
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }else {
                path = media.getPath();
            }
            LogUtil.d("原图地址::" + media.getPath());
            if (media.isCut()) {
                LogUtil.d("裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                LogUtil.d("压缩地址::" + media.getCompressPath());
                // Size in whole kilobytes by integer division, e.g. 1536 bytes logs 1k.
                LogUtil.d("压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                LogUtil.d("Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                LogUtil.d("是否开启原图功能::" + true);
                LogUtil.d("开启原图功能后地址::" + media.getOriginalPath());
            }
            tv_progress.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                tv_progress.setVisibility(View.VISIBLE);
                // 音频
            } else {
                tv_progress.setVisibility(View.GONE);
            }
            tv_progress.setText("视频上传成功");
            if (chooseModel == PictureMimeType.ofAudio()) {
                img_bg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Only an untouched original content path is parsed into a Uri; cut and compressed
                // outputs load as plain path strings.
                boolean isContent = PictureMimeType.isContent(path) && !media.isCut()
                        && !media.isCompressed();
                // Skips Glide's memory cache but caches every variant on disk, with no crossfade.
                Glide.with(itemView.getContext())
                        .load(isContent ? Uri.parse(path) : path)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate())
                        .into(img_bg);
            }
        }
    }

    /**
     * Receives tile taps: onAddClick for the add tile, and onDeleteClick and onShowBig with the
     * tapped picture's index in images.
     */
    public interface OnAddImageListener {

        void onAddClick();
        void onDeleteClick(int position);
        void onShowBig(int position);
    }
}
