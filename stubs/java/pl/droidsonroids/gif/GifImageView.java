/*
 * Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable), whose served AAR needs a
 * native decoder that cannot load on a JVM. An ImageView that, when its android:src or
 * setImageResource names a GIF resource, shows it through a GifDrawable (first frame, with the
 * animation's timing and listeners); any other resource is shown as a plain ImageView would.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySource(attrs);
    }

    private void applySource(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        int resId = a.getResourceId(0, 0);
        a.recycle();
        if (resId != 0) {
            GifDrawable drawable = GifDrawable.fromResource(getResources(), resId);
            if (drawable != null) {
                super.setImageDrawable(drawable);
            }
        }
    }

    @Override
    public void setImageResource(int resId) {
        GifDrawable drawable = GifDrawable.fromResource(getResources(), resId);
        if (drawable != null) {
            super.setImageDrawable(drawable);
        } else {
            super.setImageResource(resId);
        }
    }
}
