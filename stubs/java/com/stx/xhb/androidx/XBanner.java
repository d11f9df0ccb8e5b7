/*
 * Stand-in for com.stx.xhb.androidx.XBanner (XBanner), which no registry serves here (JitPack
 * only). A banner that pages through its items in a ViewPager: each page is an ImageView that the
 * app's XBannerAdapter fills (loadBanner(banner, item, view, position)), a non-empty title is
 * drawn over the page's bottom, dots under the pages show the current one, and with more than one
 * item it turns to the next page every 5 seconds while attached to a window (wrapping at the end).
 */
package com.stx.xhb.androidx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    private static final long AUTO_PLAY_MS = 5000;

    /** Fills a page's view with its item. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final List<BaseBannerInfo> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size(), true);
            }
            handler.postDelayed(this, AUTO_PLAY_MS);
        }
    };
    private XBannerAdapter adapter;

    /**
     * Only this two-argument constructor is provided, and attrs reach only FrameLayout. Unlike the
     * XBanner library, which also builds from code and reads its own XML attributes (auto-play on
     * or off, its interval, indicator settings), this stub reads none of them, so any such
     * attributes in a layout have no effect here.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new Pages());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<? extends BaseBannerInfo> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    private void refresh() {
        viewPager.getAdapter().notifyDataSetChanged();
        restartAutoPlay();
        invalidate();
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlay);
        if (items.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoPlay, AUTO_PLAY_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int current = viewPager.getCurrentItem();
        String title = items.get(Math.min(current, items.size() - 1)).getXBannerTitle();
        if (title != null && !title.isEmpty()) {
            paint.setColor(0x66000000);
            canvas.drawRect(0, getHeight() - 28 * density, getWidth(), getHeight(), paint);
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(13 * density);
            canvas.drawText(title, 10 * density, getHeight() - 9 * density, paint);
        }
        if (items.size() > 1) {
            float radius = 3 * density;
            float gap = 10 * density;
            float x = getWidth() - 10 * density - (items.size() - 1) * gap;
            float y = getHeight() - 14 * density;
            for (int i = 0; i < items.size(); i++) {
                paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
                canvas.drawCircle(x + i * gap, y, radius, paint);
            }
        }
    }

    private final class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (adapter != null) {
                adapter.loadBanner(XBanner.this, items.get(position), view, position);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // pages are rebuilt whenever the items or the loader change
            return POSITION_NONE;
        }
    }
}
