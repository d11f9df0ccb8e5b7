/*
 * Connects a PublishDynamicActivity to its layout's views through ButterKnife, and later detaches
 * them. The constructor finds each view by id under the root, checks its type, stores it in an
 * activity field and wires handlers. These cover clicks on the back, play, add-image, topic,
 * location and clear views, text changes in ed_content, and check changes on sw_coverVideo. Each
 * view that gets a listener is also kept in a field here, along with the TextWatcher, so unbind
 * can remove exactly those listeners. unbind nulls everything and must be called at most once.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.obdario.yezai.weight.CustomItemView;
import com.obdario.yezai.weight.PublishItemView;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  private PublishDynamicActivity target;

  private View view2131296876;

  private View view2131296423;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added; a new instance would leave the original attached.
   */
  private TextWatcher view2131296423TextWatcher;

  private View view2131296428;

  private View view2131296422;

  private View view2131296401;

  private View view2131296374;

  private View view2131296402;

  private View view2131296340;

  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    // The window's decor view is the root, so the content view must be set before this runs, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    // The back view's field and its click handler share one lookup. The error label names both, so
    // a missing id reports the method as well.
    View view = Utils.findRequiredView(source, R.id.tv_bar_back, "field 'tv_bar_back' and method 'onBarClick'");
    target.tv_bar_back = Utils.castView(view, R.id.tv_bar_back, "field 'tv_bar_back'", TextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarClick(p0);
      }
    });
    // tv_bar_publish is only assigned a field; no handler is attached to it in this binding.
    target.tv_bar_publish = Utils.findRequiredViewAsType(source, R.id.tv_bar_publish, "field 'tv_bar_publish'", PublishItemView.class);
    view = Utils.findRequiredView(source, R.id.ed_content, "field 'ed_content' and method 'onAccountAfterTextChange'");
    target.ed_content = Utils.castView(view, R.id.ed_content, "field 'ed_content'", EditText.class);
    view2131296423 = view;
    // Only afterTextChanged forwards, passing the finished Editable; onTextChanged and
    // beforeTextChanged are left empty.
    view2131296423TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAccountAfterTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296423TextWatcher);
    target.tv_comtent_num = Utils.findRequiredViewAsType(source, R.id.tv_comtent_num, "field 'tv_comtent_num'", TextView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    // img_play, img_addImg, topic_layout, civ_location and img_clear all route to the same
    // onClick. That method must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'onClick'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addImg, "field 'img_addImg' and method 'onClick'");
    target.img_addImg = Utils.castView(view, R.id.img_addImg, "field 'img_addImg'", ImageView.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewImg, "field 'recyclerView'", RecyclerView.class);
    target.video_layout = Utils.findRequiredView(source, R.id.video_layout, "field 'video_layout'");
    // The switch gets a plain OnCheckedChangeListener, not a debounced one. Every state change,
    // including one made in code through setChecked, reaches OnCheckedChanged.
    view = Utils.findRequiredView(source, R.id.sw_coverVideo, "field 'sw_coverVideo' and method 'OnCheckedChanged'");
    target.sw_coverVideo = Utils.castView(view, R.id.sw_coverVideo, "field 'sw_coverVideo'", Switch.class);
    view2131296401 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_layout, "field 'topic_layout' and method 'onClick'");
    // topic_layout is stored as a plain View, so no cast is applied.
    target.topic_layout = view;
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_topicTip = Utils.findRequiredViewAsType(source, R.id.tv_topicTip, "field 'tv_topicTip'", TextView.class);
    target.topic_item = Utils.findRequiredView(source, R.id.topic_item, "field 'topic_item'");
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_location, "field 'civ_location' and method 'onClick'");
    target.civ_location = Utils.castView(view, R.id.civ_location, "field 'civ_location'", CustomItemView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_policy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tv_policy'", TextView.class);
    // img_clear is looked up only for its handler and gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishDynamicActivity target = this.target;
    // Clearing target below makes a second unbind fail here rather than touch nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_bar_back = null;
    target.tv_bar_publish = null;
    target.ed_content = null;
    target.tv_comtent_num = null;
    target.img_pic = null;
    target.img_play = null;
    target.img_addImg = null;
    target.recyclerView = null;
    target.video_layout = null;
    target.sw_coverVideo = null;
    target.topic_layout = null;
    target.tv_topicTip = null;
    target.topic_item = null;
    target.tv_topic = null;
    target.civ_location = null;
    target.tv_policy = null;

    // Each listener is detached the same way it was attached before its reference is nulled. The
    // watcher uses removeTextChangedListener, and the switch uses setOnCheckedChangeListener with
    // null.
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    ((TextView) view2131296423).removeTextChangedListener(view2131296423TextWatcher);
    view2131296423TextWatcher = null;
    view2131296423 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    ((CompoundButton) view2131296401).setOnCheckedChangeListener(null);
    // The views keep no handler that references the activity once these calls finish.
    view2131296401 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
