package com.obdario.yezai.weight.alivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The media area of the crop screen (SnapMediaActivity's crop_mediaview), holding the picture
 * or video being cropped. The existing code only binds it.
 */
public class MutiMediaView extends FrameLayout {

    public MutiMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
