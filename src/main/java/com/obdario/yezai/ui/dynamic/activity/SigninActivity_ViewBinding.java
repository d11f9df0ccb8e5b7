/*
 * Binds SigninActivity's views from a root view into its fields. Clicks on tv_bar_back and
 * tv_bar_publish go to onBarClick, and text changes in ed_search go to onAccountAfterTextChange.
 * The click views and the TextWatcher are kept in fields so unbind can detach them, and unbind may
 * run only once.
 */
package com.obdario.yezai.ui.dynamic.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SigninActivity_ViewBinding implements Unbinder {
  private SigninActivity target;

  private View view7f0804d2;

  private View view7f0804d3;

  private View view7f080170;

  private TextWatcher view7f080170TextWatcher;

  public SigninActivity_ViewBinding(SigninActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SigninActivity_ViewBinding(final SigninActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click listener, and castView then checks the type.
    // Either step throws and names the field when the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.tv_bar_back, "field 'tv_bar_back' and method 'onBarClick'");
    target.tv_bar_back = Utils.castView(view, R.id.tv_bar_back, "field 'tv_bar_back'", TextView.class);
    view7f0804d2 = view;
    // Clicks pass through a debouncing listener before reaching onBarClick, which also has its own
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bar_publish, "field 'tv_bar_publish' and method 'onBarClick'");
    target.tv_bar_publish = Utils.castView(view, R.id.tv_bar_publish, "field 'tv_bar_publish'", TextView.class);
    view7f0804d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarClick(p0);
      }
    });
    // These two views have no listeners, so they are looked up and cast in one step.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'ed_search' and method 'onAccountAfterTextChange'");
    target.ed_search = Utils.castView(view, R.id.ed_search, "field 'ed_search'", EditText.class);
    view7f080170 = view;
    // Of the three watcher callbacks, only afterTextChanged is forwarded, with the full Editable.
    view7f080170TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f080170TextWatcher);
  }

  @Override
  public void unbind() {
    SigninActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_bar_back = null;
    target.tv_bar_publish = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ed_search = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f0804d2.setOnClickListener(null);
    view7f0804d2 = null;
    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;
    ((TextView) view7f080170).removeTextChangedListener(view7f080170TextWatcher);
    // The watcher was removed from the EditText just above, so dropping it here leaves nothing
    // registered.
    view7f080170TextWatcher = null;
    view7f080170 = null;
  }
}
