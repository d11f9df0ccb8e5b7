/*
 * Wires AccurateSearchFragment to its layout. The constructor finds the search box and the button
 * in the given root view and assigns them to the fragment's fields. Text changes go to
 * onAccountAfterTextChange and clicks go to OnViewClick. The views and the watcher are kept here
 * so unbind can detach exactly those listeners and null the fragment's fields; unbind works once
 * per binding.
 */
package com.obdario.yezai.ui.recommend.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class AccurateSearchFragment_ViewBinding implements Unbinder {
  private AccurateSearchFragment target;

  private View edSearchView;

  private TextWatcher edSearchTextWatcher;

  private View tvSearchView;

  public AccurateSearchFragment_ViewBinding(final AccurateSearchFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout has no view with this id, so a renamed id
    // breaks at binding time rather than at first use.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'ed_search' and method 'onAccountAfterTextChange'");
    target.ed_search = Utils.castView(view, R.id.ed_search, "field 'ed_search'", EditText.class);
    edSearchView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks do nothing.
    edSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onAccountAfterTextChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(edSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnViewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // ButterKnife's debouncing listener calls doClick, which passes the clicked view on to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccurateSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above and throws.
    this.target = null;

    target.ed_search = null;
    target.tv_search = null;

    ((TextView) edSearchView).removeTextChangedListener(edSearchTextWatcher);
    edSearchTextWatcher = null;
    edSearchView = null;
    // Removing the listener drops the anonymous class that holds a reference to the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
