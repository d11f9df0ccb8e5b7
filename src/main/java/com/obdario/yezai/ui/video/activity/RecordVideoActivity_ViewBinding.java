/*
 * Connects RecordVideoActivity's camera preview, timeline, focus wrapper, buttons, labels and
 * round progress bar to views looked up by id, and wires their input. Touches on the preview and
 * the progress bar go to onViewTouch. Clicks on the beauty, camera, light, back and gallery
 * buttons all go to one onItemClick, which must tell them apart by the view it receives. The
 * constructor must finish before any callback runs, and unbind undoes every field and listener in
 * one pass.
 */
package com.obdario.yezai.ui.video.activity;

import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CircleProgressBar;
import com.obdario.yezai.weight.alivideo.RecordTimelineView;
import com.obdario.yezai.weight.alivideo.SeekWrapperLayout;

public class RecordVideoActivity_ViewBinding implements Unbinder {
  private RecordVideoActivity target;

  /**
   * Each view field below holds a view that has a listener, so unbind can still reach it after the
   * target's fields are nulled.
   */
  private View viewPreview;

  private View viewSwitchBeauty;

  private View viewSwitchCamera;

  private View viewSwitchLight;

  private View viewBack;

  private View viewProgressBar;

  private View viewGallery;

  public RecordVideoActivity_ViewBinding(RecordVideoActivity target) {
    // Uses the window's decor view as the search root, and it throws on any missing id, so call it
    // only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public RecordVideoActivity_ViewBinding(final RecordVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks that the view is present, then castView checks the SurfaceView type,
    // and the description string names the field and method for the exception message.
    view = Utils.findRequiredView(source, R.id.aliyun_preview, "field 'mSurfaceView' and method 'onViewTouch'");
    target.mSurfaceView = Utils.castView(view, R.id.aliyun_preview, "field 'mSurfaceView'", SurfaceView.class);
    viewPreview = view;
    // This is a plain touch listener with no debouncing: every MotionEvent reaches onViewTouch,
    // and its boolean decides whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onViewTouch(p0, p1);
      }
    });
    target.mRecordTimelineView = Utils.findRequiredViewAsType(source, R.id.aliyun_record_timeline, "field 'mRecordTimelineView'", RecordTimelineView.class);
    target.mIvRecordFocusView = Utils.findRequiredViewAsType(source, R.id.iv_record_focus, "field 'mIvRecordFocusView'", SeekWrapperLayout.class);
    // This and the next four clickable views share one handler, and each debouncing listener drops
    // repeat clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.aliyun_switch_beauty, "field 'mSwitchBeautyBtn' and method 'onItemClick'");
    target.mSwitchBeautyBtn = Utils.castView(view, R.id.aliyun_switch_beauty, "field 'mSwitchBeautyBtn'", ImageView.class);
    viewSwitchBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliyun_switch_camera, "field 'mSwitchCameraBtn' and method 'onItemClick'");
    target.mSwitchCameraBtn = Utils.castView(view, R.id.aliyun_switch_camera, "field 'mSwitchCameraBtn'", ImageView.class);
    viewSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliyun_switch_light, "field 'mSwitchLightBtn' and method 'onItemClick'");
    target.mSwitchLightBtn = Utils.castView(view, R.id.aliyun_switch_light, "field 'mSwitchLightBtn'", ImageView.class);
    viewSwitchLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliyun_back, "field 'mBackBtn' and method 'onItemClick'");
    target.mBackBtn = Utils.castView(view, R.id.aliyun_back, "field 'mBackBtn'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.recordTip = Utils.findRequiredViewAsType(source, R.id.aliyun_record_tip, "field 'recordTip'", TextView.class);
    // A second view routed to onViewTouch, so the same method receives events from both the
    // preview and this bar.
    view = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar' and method 'onViewTouch'");
    target.progressBar = Utils.castView(view, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    viewProgressBar = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onViewTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliyun_icon_default, "field 'mGalleryBtn' and method 'onItemClick'");
    target.mGalleryBtn = Utils.castView(view, R.id.aliyun_icon_default, "field 'mGalleryBtn'", LinearLayout.class);
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.mRecordTimeTxt = Utils.findRequiredViewAsType(source, R.id.aliyun_record_time, "field 'mRecordTimeTxt'", TextView.class);
    target.mFilterTxt = Utils.findRequiredViewAsType(source, R.id.aliyun_filter_txt, "field 'mFilterTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordVideoActivity target = this.target;
    // A second unbind throws here, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, and the saved view references then let the listeners be removed.
    target.mSurfaceView = null;
    target.mRecordTimelineView = null;
    target.mIvRecordFocusView = null;
    target.mSwitchBeautyBtn = null;
    target.mSwitchCameraBtn = null;
    target.mSwitchLightBtn = null;
    target.mBackBtn = null;
    target.recordTip = null;
    target.progressBar = null;
    target.mGalleryBtn = null;
    target.mRecordTimeTxt = null;
    target.mFilterTxt = null;

    // Touch and click listeners must each be cleared with their own setter, because each anonymous
    // listener captures the activity.
    viewPreview.setOnTouchListener(null);
    viewPreview = null;
    viewSwitchBeauty.setOnClickListener(null);
    viewSwitchBeauty = null;
    viewSwitchCamera.setOnClickListener(null);
    viewSwitchCamera = null;
    viewSwitchLight.setOnClickListener(null);
    viewSwitchLight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewProgressBar.setOnTouchListener(null);
    viewProgressBar = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
  }
}
