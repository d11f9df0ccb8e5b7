package com.obdario.yezai.weight.alivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The timeline bar of the recording screen (RecordVideoActivity's aliyun_record_timeline). The
 * existing code only binds it; the recording screen gives it its data.
 */
public class RecordTimelineView extends View {

    public RecordTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
