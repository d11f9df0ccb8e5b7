/*
 * Connects the view fields of ArticleInforActivity to the views of its layout. Taps on img_play
 * and bg_layout are sent to the activity's onClick through listeners that drop rapid repeated
 * taps. Binding looks up each id under source and throws if a required view is missing or has the
 * wrong type. unbind clears the fields and both listeners, and it may be called only once.
 */
package com.obdario.yezai.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obdario.yezai.R;

public class ArticleInforActivity_ViewBinding implements Unbinder {
  private ArticleInforActivity target;

  private View imgPlayView;

  private View bgLayoutView;

  @UiThread
  public ArticleInforActivity_ViewBinding(ArticleInforActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleInforActivity_ViewBinding(final ArticleInforActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'onClick'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    // Kept so that unbind can remove the listener even after the activity's field has been
    // cleared.
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bg_layout, "field 'bg_layout' and method 'onClick'");
    target.bg_layout = Utils.castView(view, R.id.bg_layout, "field 'bg_layout'", View.class);
    bgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field videoView is filled from the layout id video; the two names differ, so renaming
    // either one must keep this pairing.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ArticleInforActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.img_play = null;
    target.img_pic = null;
    target.bg_layout = null;
    target.videoView = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    bgLayoutView.setOnClickListener(null);
    bgLayoutView = null;
  }
}
