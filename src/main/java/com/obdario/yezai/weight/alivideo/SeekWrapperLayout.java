package com.obdario.yezai.weight.alivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout that wraps the focus mark of the recording screen (RecordVideoActivity's
 * iv_record_focus). The existing code only binds it; its children come from the layout.
 */
public class SeekWrapperLayout extends FrameLayout {

    public SeekWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
