/*
 * Looks up the views of a DynamicFragment layout inside a given root view, assigns them to the
 * fragment's fields, and hooks three views to the fragment's onClick. The constructor does every
 * lookup at once. Each Utils.findRequired call throws an exception naming the field or method if
 * the id is absent from source, so a layout missing any of these ids breaks binding. unbind
 * reverses the work: it clears each field it set and detaches the three click listeners, and it
 * may run only once per binding object.
 */
package com.obdario.yezai.ui.dynamic.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.obdario.yezai.R;
import com.obdario.yezai.weight.MyViewPager;
import com.obdario.yezai.weight.PublishDynamicView;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind treats a null value as proof that it already
   * ran and refuses a second call.
   */
  private DynamicFragment target;

  /**
   * Kept so unbind can remove the click listener later; the two view fields below serve the same
   * purpose.
   */
  private View view7f0805d4;

  private View view7f0804f8;

  private View view7f08022d;

  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the found view to the given class and fails on a type
    // mismatch, while the plain findRequiredView calls below return an uncast View.
    target.rg_main = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.topic_layout1 = Utils.findRequiredView(source, R.id.topic_layout1, "field 'topic_layout1'");
    target.topic_layout2 = Utils.findRequiredView(source, R.id.topic_layout2, "field 'topic_layout2'");
    target.topic_layout3 = Utils.findRequiredView(source, R.id.topic_layout3, "field 'topic_layout3'");
    target.topic_view1 = Utils.findRequiredView(source, R.id.topic_view1, "field 'topic_view1'");
    target.topic_view2 = Utils.findRequiredView(source, R.id.topic_view2, "field 'topic_view2'");
    target.topic_view3 = Utils.findRequiredView(source, R.id.topic_view3, "field 'topic_view3'");
    target.topic_recyclerView1 = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView1, "field 'topic_recyclerView1'", RecyclerView.class);
    target.topic_recyclerView2 = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView2, "field 'topic_recyclerView2'", RecyclerView.class);
    target.topic_recyclerView3 = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView3, "field 'topic_recyclerView3'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    target.publishDynamicView = Utils.findRequiredViewAsType(source, R.id.publishDynamicView, "field 'publishDynamicView'", PublishDynamicView.class);
    target.dynamic_public_layout = Utils.findRequiredView(source, R.id.dynamic_public_layout, "field 'dynamic_public_layout'");
    target.tv_dynamic_topic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_topic, "field 'tv_dynamic_topic'", TextView.class);
    target.an_dynamic = Utils.findRequiredViewAsType(source, R.id.an_dynamic, "field 'an_dynamic'", LottieAnimationView.class);
    // The label names a method rather than a field because this view is only clicked and never
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_topic_square, "method 'onClick'");
    view7f0805d4 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share the fragment's onClick, which must tell them apart by the View
        // passed in, such as by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_plush, "method 'onClick'");
    view7f0804f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dynamic_close, "method 'onClick'");
    view7f08022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without holding on to
    // destroyed views.
    target.rg_main = null;
    target.tabLayout = null;
    target.topic_layout1 = null;
    target.topic_layout2 = null;
    target.topic_layout3 = null;
    target.topic_view1 = null;
    target.topic_view2 = null;
    target.topic_view3 = null;
    target.topic_recyclerView1 = null;
    target.topic_recyclerView2 = null;
    target.topic_recyclerView3 = null;
    target.viewPager = null;
    target.publishDynamicView = null;
    target.dynamic_public_layout = null;
    target.tv_dynamic_topic = null;
    target.an_dynamic = null;

    // Removing the listener breaks the reference chain from the view back to this binding and its
    // target fragment.
    view7f0805d4.setOnClickListener(null);
    view7f0805d4 = null;
    view7f0804f8.setOnClickListener(null);
    view7f0804f8 = null;
    view7f08022d.setOnClickListener(null);
    view7f08022d = null;
  }
}
