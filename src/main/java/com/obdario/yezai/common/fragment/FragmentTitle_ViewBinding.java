/*
 * Looks up FragmentTitle's ten view fields in an inflated layout and clears them again in unbind.
 * Each lookup fails with an error naming the field if its id is absent, and the eight typed
 * lookups also check the view's class. No listeners are set here, since FragmentTitle wires its
 * own clicks.
 */
package com.obdario.yezai.common.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class FragmentTitle_ViewBinding implements Unbinder {
  private FragmentTitle target;

  public FragmentTitle_ViewBinding(FragmentTitle target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.title_back_btn, "field 'img_back'", ImageView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.title_close_btn, "field 'img_close'", ImageView.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'tv_Title'", TextView.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'img_title'", ImageView.class);
    target.tv_Text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tv_Text'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'img_icon'", ImageButton.class);
    target.img_iconFirst = Utils.findRequiredViewAsType(source, R.id.title_icon_first, "field 'img_iconFirst'", ImageButton.class);
    target.img_iconSecond = Utils.findRequiredViewAsType(source, R.id.title_icon_second, "field 'img_iconSecond'", ImageButton.class);
    // line and title_bar are held as plain View, so any view type fits those ids.
    target.line = Utils.findRequiredView(source, R.id.title_line, "field 'line'");
    target.title_bar = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
  }

  @Override
  public void unbind() {
    FragmentTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws instead of clearing again.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they can be freed while
    // the fragment lives on.
    target.img_back = null;
    target.img_close = null;
    target.tv_Title = null;
    target.img_title = null;
    target.tv_Text = null;
    target.img_icon = null;
    target.img_iconFirst = null;
    target.img_iconSecond = null;
    target.line = null;
    target.title_bar = null;
  }
}
