/*
 * Static helpers that resolve server image paths into full URLs and load them into ImageViews
 * through Glide, each with its own placeholder, crop or rounding. The same class also serves as
 * the picture selector library's ImageEngine, through one shared instance. Most display methods
 * first map a leading "/prod/" to "prod/" and pass such relative paths to FileUtils to get a full
 * URL; other strings and non-string models go to Glide as they are. The ImageView tag holds the
 * last model loaded into that view, so a repeat call with an equal model returns without starting
 * a new request.
 */
package com.obdario.yezai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.BlurTransformation;

/**
 * Static methods need no instance; only the ImageEngine methods run on the single object that
 * createGlideEngine hands out.
 */
public class GlideUtils implements ImageEngine {
    /**
     * 初始化图片
     */
    public static void displayImage(Context context, Object obj, ImageView imageView) {
        // A null model becomes the empty string, so the tag check and the later setTag always get
        // a non-null value.
        if (obj == null) obj = "";
        // The tag holds the raw model from the last call, not the resolved URL, so a list row
        // rebound to the same item keeps its bitmap and skips a reload.
        if (obj.equals(imageView.getTag())) return;
        // The tag is cleared before loading and set again only after the request is queued, so the
        // view does not keep the old model's tag while the new load is being set up.
        imageView.setTag(null);
        if (obj instanceof String) {
            String string = (String) obj;
            // Example: "/prod/a.jpg" becomes "prod/a.jpg", and the next check turns it into a full
            // URL through FileUtils. Note that replace rewrites every "/prod/", not only the
            // leading one.
            if (string.startsWith("/prod/")) string = string.replace("/prod/", "prod/");
            if (string.startsWith("prod/"))
                string = FileUtils.getOssImagePathUrl(context, string);

            // dontAnimate shows the result at once, without a fade from the placeholder.
            Glide.with(context).load(string)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image)
                    .dontAnimate()
                    .into(imageView);
        } else Glide.with(context).load(obj)
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .dontAnimate()
                .into(imageView);
        // The original model is stored, so the equality check at the top matches on the next call
        // with the same value.
        imageView.setTag(obj);
    }

    /**
     * 初始化图片
     */
    public static void displayBigImage(Context context, Object obj, ImageView imageView) {
        // Same steps as displayImage; only the placeholder and error drawable differ, for large
        // views.
        if (obj == null) obj = "";
        if (obj.equals(imageView.getTag())) return;
        imageView.setTag(null);
        if (obj instanceof String) {
            String string = (String) obj;
            if (string.startsWith("/prod/")) string = string.replace("/prod/", "prod/");
            if (string.startsWith("prod/"))
                string = FileUtils.getOssImagePathUrl(context, string);

            Glide.with(context).load(string)
                    .placeholder(R.drawable.ic_default_image1)
                    .error(R.drawable.ic_default_image1)
                    .dontAnimate()
                    .into(imageView);
        } else Glide.with(context).load(obj)
                .placeholder(R.drawable.ic_default_image1)
                .error(R.drawable.ic_default_image1)
                .dontAnimate()
                .into(imageView);
        imageView.setTag(obj);
    }

    /**
     * 初始化广告图片
     */
    public static void displayAdverImage(Context context, Object obj, ImageView imageView) {
        // Same steps as displayImage, but no placeholder or error drawable, so the view shows
        // whatever it had until the load ends.
        if (obj == null) obj = "";
        if (obj.equals(imageView.getTag())) return;
        imageView.setTag(null);
        if (obj instanceof String) {
            String string = (String) obj;
            if (string.startsWith("/prod/")) string = string.replace("/prod/", "prod/");
            if (string.startsWith("prod/"))
                string = FileUtils.getOssImagePathUrl(context, string);

            Glide.with(context).load(string)
                    .dontAnimate()
                    .into(imageView);
        } else Glide.with(context).load(obj)
                .dontAnimate()
                .into(imageView);
        imageView.setTag(obj);
    }

    /**
     * 初始化广告图片
     */
    public static void displayBannerImage(Context context, Object obj, ImageView imageView) {
        // Same tag and path handling as displayImage, but animation is left on, so Glide's default
        // transition applies.
        if (obj == null) obj = "";
        if (obj.equals(imageView.getTag())) return;
        imageView.setTag(null);
        if (obj instanceof String) {
            String string = (String) obj;
            if (string.startsWith("/prod/")) string = string.replace("/prod/", "prod/");
            if (string.startsWith("prod/"))
                string = FileUtils.getOssImagePathUrl(context, string);

            Glide.with(context).load(string)
                    .placeholder(R.drawable.ic_default_image3)
                    .error(R.drawable.ic_default_image3)
                    .into(imageView);
        } else Glide.with(context).load(obj)
                .placeholder(R.drawable.ic_default_image3)
                .error(R.drawable.ic_default_image3)
                .into(imageView);
        imageView.setTag(obj);
    }

    /**
     * 初始化图片
     */
    public static void displayAvatar(Context context, Object obj, ImageView imageView) {
        // Relative paths here go through getOssAvatarPathUrl, not the image URL helper, and the
        // default head drawable covers both loading and failure.
        if (obj == null) obj = "";
        if (obj.equals(imageView.getTag())) return;
        imageView.setTag(null);
        if (obj instanceof String) {
            String string = (String) obj;
            if (string.startsWith("/prod/")) string = string.replace("/prod/", "prod/");
            if (string.startsWith("prod/"))
                string = FileUtils.getOssAvatarPathUrl(context, string);
            Glide.with(context).load(string)
                    .placeholder(R.drawable.ic_head_def)
                    .error(R.drawable.ic_head_def)
                    .dontAnimate()
                    .into(imageView);
        } else Glide.with(context).load(obj)
                .placeholder(R.drawable.ic_head_def)
                .error(R.drawable.ic_head_def)
                .dontAnimate()
                .into(imageView);
        imageView.setTag(obj);
    }

    /**
     * Same as displayAvatar apart from the placeholder and error drawable.
     */
    public static void displayRecommendAvatar(Context context, Object obj, ImageView imageView) {
        if (obj == null) obj = "";
        if (obj.equals(imageView.getTag())) return;
        imageView.setTag(null);
        if (obj instanceof String) {
            String string = (String) obj;
            if (string.startsWith("/prod/")) string = string.replace("/prod/", "prod/");
            if (string.startsWith("prod/"))
                string = FileUtils.getOssAvatarPathUrl(context, string);
            Glide.with(context).load(string)
                    .placeholder(R.drawable.ic_head_def1)
                    .error(R.drawable.ic_head_def1)
                    .dontAnimate()
                    .into(imageView);
        } else Glide.with(context).load(obj)
                .placeholder(R.drawable.ic_head_def1)
                .error(R.drawable.ic_head_def1)
                .dontAnimate()
                .into(imageView);
        imageView.setTag(obj);
    }

    /**
     * There is no tag check, and no tag is set at the end, so every call starts a new blurred load
     * even for the same model.
     */
    public static void displayAvatarForTransform(Context context, Object obj, ImageView imageView, int radius, int sampling) {
        if (obj == null) obj = "";
        // Clearing the tag makes the next plain display call on this view load again instead of
        // returning early.
        imageView.setTag(null);
        if (obj instanceof String) {
            String string = (String) obj;
            if (string.startsWith("/prod/")) string = string.replace("/prod/", "prod/");
            if (string.startsWith("prod/"))
                string = FileUtils.getOssAvatarPathUrl(context, string);
            // radius and sampling go straight to BlurTransformation. Disk caching is off on this
            // path, so the blurred bitmap is not written to the disk cache.
            Glide.with(context).load(string)
                    .placeholder(R.drawable.ic_head_def)
                    .error(R.drawable.ic_head_def)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(context, radius, sampling)))
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } else Glide.with(context).load(obj)
                .placeholder(R.drawable.ic_head_def)
                .error(R.drawable.ic_head_def)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(context, radius, sampling)))
                .dontAnimate()
                .into(imageView);

    }

    /**
     * Only paths under "prod/video/" get a frame-capture query appended to the resolved URL, so
     * the loaded picture is a still from the video. Any other string is loaded as given.
     */
    public static void displayVideoCover(Context context, String str, ImageView imageView) {
        if (str == null) str = "";
        // Unlike the image methods, the tag stored at the end is the rewritten string, so this
        // check compares the caller's value against that rewritten value.
        if (str.equals(imageView.getTag())) return;
        imageView.setTag(null);
        if (str.startsWith("/prod/video/")) str = str.replace("/prod/video/", "prod/video/");
        if (str.startsWith("prod/video/")) {
            str = FileUtils.getOssImagePathUrl(context, str) + "?x-oss-process=video/snapshot,t_1000,m_fast";
        }
        // RESOURCE caches the decoded, transformed cover on disk, so a scrolled-back cover does
        // not fetch the frame again.
        Glide.with(context).load(str)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_default_image2)
                .dontAnimate()
                .into(imageView);
        imageView.setTag(str);
    }

    /**
     * The cover is cropped to a fixed 120 by 120 dp box and given rounded 6 dp corners. The
     * options are built before the tag is cleared, so an early return skips that work.
     */
    public static void displayDynamicAvatar(Context context, Object obj, ImageView imageView) {
        if (obj == null) obj = "";
        if (obj.equals(imageView.getTag())) return;
        int w = DisplayUtil.dip2px(context, 120f);
        int h = DisplayUtil.dip2px(context, 120f);
        // override fixes the decode size, so Glide does not wait for the view to be measured
        // before loading.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(context, 6f))).override(w, h).centerCrop();
        imageView.setTag(null);
        if (obj instanceof String) {
            String string = (String) obj;
            if (string.startsWith("/prod/")) string = string.replace("/prod/", "prod/");
            if (string.startsWith("prod/"))
                string = FileUtils.getOssAvatarPathUrl(context, string);
            Glide.with(context).load(string)
                    .apply(options)
                    .placeholder(R.drawable.ic_head_def)
                    .error(R.drawable.ic_head_def)
                    .dontAnimate()
                    .into(imageView);
        } else Glide.with(context).load(obj)
                .apply(options)
                .placeholder(R.drawable.ic_head_def)
                .error(R.drawable.ic_head_def)
                .dontAnimate()
                .into(imageView);
        imageView.setTag(obj);
    }

    /**
     * Both "prod/video/" and "prod/guide/" paths get the frame-capture query. The video check runs
     * first, so a video path has already become a full URL and no longer matches the guide
     * prefixes.
     */
    public static void displayDynamicVideoCover(Context context, String str, ImageView imageView) {
        if (str == null) str = "";
        if (str.equals(imageView.getTag())) return;
        imageView.setTag(null);
        if (str.startsWith("/prod/video/")) str = str.replace("/prod/video/", "prod/video/");
        if (str.startsWith("prod/video/")) {
            str = FileUtils.getOssImagePathUrl(context, str) + "?x-oss-process=video/snapshot,t_1000,m_fast";
        }
        if (str.startsWith("/prod/guide/")) str = str.replace("/prod/guide/", "prod/guide/");
        if (str.startsWith("prod/guide/")) {
            str = FileUtils.getOssImagePathUrl(context, str) + "?x-oss-process=video/snapshot,t_1000,m_fast";
        }
        // The 100 by 142 dp box gives a portrait cover; centerCrop fills it and cuts the overflow.
        int w = DisplayUtil.dip2px(context, 100f);
        int h = DisplayUtil.dip2px(context, 142f);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(context, 6f))).override(w, h).centerCrop();
        Glide.with(context).load(str)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_default_image2)
                .dontAnimate()
                .into(imageView);
        // As in displayVideoCover, the stored tag is the rewritten string, not the argument.
        imageView.setTag(str);
    }
    /**
     * Models go to Glide with no "/prod/" rewriting, so callers must pass a full URL, a file or
     * another model Glide accepts. The result is cropped to 150 by 86 dp with 5 dp corners.
     */
    public static void displayDynamicRealnameImage(Context context, Object obj, ImageView imageView) {
        if (obj == null) obj = "";
        if (obj.equals(imageView.getTag())) return;
        int w = DisplayUtil.dip2px(context, 150f);
        int h = DisplayUtil.dip2px(context, 86f);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(context, 5f))).override(w, h).centerCrop();
        imageView.setTag(null);
        Glide.with(context).load(obj)
                .apply(options)
                .dontAnimate()
                .into(imageView);
        imageView.setTag(obj);
    }
    public static void displayPath(Context context, String str) {
        if (str == null) str = "";
        if (str.startsWith("/prod/")) str = str.replace("/prod/", "prod/");
        if (str.startsWith("prod/"))
            str = FileUtils.getOssAvatarPathUrl(context, str);
        if (str.startsWith("/prod/video/")) str = str.replace("/prod/video/", "prod/video/");
        if (str.startsWith("prod/video/")) {
            str = FileUtils.getOssImagePathUrl(context, str);
        }
    }

    /**
     * Lazily built shared engine for the picture selector; all ImageEngine callbacks run on it.
     */
    private static GlideUtils instance;

    private GlideUtils() {
    }

    /**
     * Double-checked creation: the first null test avoids taking the class lock once the instance
     * exists, and the second keeps two threads that both passed the first test from building two
     * objects.
     */
    public static GlideUtils createGlideEngine() {
        if (null == instance) {
            synchronized (GlideUtils.class) {
                if (null == instance) {
                    instance = new GlideUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Picture selector preview load: the URL goes to Glide unchanged, and there is no tag caching
     * or error drawable.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_default_image1)
                .dontAnimate()
                .into(imageView);

    }

    /**
     * Decodes to a Bitmap so the image's size can pick the view. Tall images go to the subsampling
     * view, others to the plain ImageView. The callback, which may be null, is told when to show
     * and hide its loading indicator.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // The super call also clears the target by passing null to setResource,
                        // which is why setResource checks for a null bitmap.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Hiding the indicator on failure keeps the spinner from staying up when
                        // the load fails.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        // Hiding comes before the null check, so a clear during load start or
                        // failure also hides the indicator.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            // The library's long-image check works from width and height alone.
                            // Exactly one of the two views is made visible from its answer.
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // The bitmap is handed over as a cached source. The starting state
                                // of scale 0, centre (0, 0) and no rotation opens the long image
                                // at its top.
                                longImageView
                                        .setImage(ImageSource.cachedBitmap(resource),
                                                new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * Same view choice and long-image setup as the callback version, but with no loading
     * callbacks.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // ImageViewTarget calls setResource with null when it clears, so the null
                        // guard keeps the size check from failing then.
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView
                                        .setImage(ImageSource.cachedBitmap(resource),
                                                new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * Folder cover thumbnail. The 180 by 180 decode is halved by sizeMultiplier(0.5f), so the
     * bitmap is about 90 by 90 before it is rounded.
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .dontAnimate()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The bitmap is wrapped in a RoundedBitmapDrawable instead of using a
                        // Glide transform, so each new bitmap gets corners of radius 8 px when it
                        // is set.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif loads the URL as an animated GIF resource.
        Glide.with(context)
                .asGif()
                .load(url)
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are decoded at 200 by 200 and center-cropped, which keeps memory small in
        // long selector lists.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Builds a processed image URL for a "prod/" path. The picture is resized to fill 300 by 240,
     * and two or three white text watermarks are stacked upward from the bottom-left. An empty
     * path gives "", and paths that are not relative prod paths come back unchanged.
     */
    public static String getImageUrl(Context context, String imageUrl, String merchantName, String text, String text2) {
        if (StringUtil.isEmpty(imageUrl)) return "";
        if (imageUrl.startsWith("/prod/")) imageUrl = imageUrl.replace("/prod/", "prod/");
        if (imageUrl.startsWith("prod/")) {
            // Without text2 there are two lines: merchantName at y 44 and text at y 20. With text2
            // there are three lines at y 68, 44 and 20, so each line sits 24 above the one below
            // it.
            if (StringUtil.isEmpty(text2)) {
                // The watermark texts are joined into the query exactly as given, so callers must
                // pass them in the form the processing service expects.
                imageUrl = FileUtils.getOssAvatarPathUrl(context, imageUrl) + "?x-oss-process=image/resize,w_300,h_240,m_fill,limit_0" + "/watermark,text_" + merchantName + "," +
                        "color_FFFFFF,type_d3F5LXplbmhlaQ,size_20,g_sw,x_20,y_44" + "/watermark,text_" + text + "," +
                        "color_FFFFFF,type_d3F5LXplbmhlaQ,size_20,g_sw,x_20,y_20";
            } else {
                imageUrl = FileUtils.getOssAvatarPathUrl(context, imageUrl) + "?x-oss-process=image/resize,w_300,h_240,m_fill,limit_0" + "/watermark,text_" + merchantName + "," +
                        "color_FFFFFF,type_d3F5LXplbmhlaQ,size_20,g_sw,x_20,y_68" + "/watermark,text_" + text + "," +
                        "color_FFFFFF,type_d3F5LXplbmhlaQ,size_20,g_sw,x_20,y_44" + "/watermark,text_" + text2 + "," +
                        "color_FFFFFF,type_d3F5LXplbmhlaQ,size_20,g_sw,x_20,y_20";
            }
        }
        // The final URL is logged before it is returned, whichever branch produced it.
        LogUtil.e(imageUrl);
        return imageUrl;
    }
}
