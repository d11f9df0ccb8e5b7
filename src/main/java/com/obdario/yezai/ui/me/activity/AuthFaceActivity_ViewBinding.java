/*
 * Connects AuthFaceActivity's fields and handlers to views found under a root view, and undoes
 * that in unbind. The constructor looks up each required view and assigns the field. It attaches
 * TextWatchers that forward only afterTextChanged to the name and number handlers, and a debounced
 * click listener that forwards to onAuthClick. The views and watchers are kept in fields so unbind
 * can remove exactly those listeners.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdario.yezai.R;

public class AuthFaceActivity_ViewBinding implements Unbinder {
  private AuthFaceActivity target;

  private View nameView;
  private TextWatcher nameTextWatcher;
  private View numberView;
  private TextWatcher numberTextWatcher;
  private View authView;

  public AuthFaceActivity_ViewBinding(AuthFaceActivity target) {
    // The one-argument form searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public AuthFaceActivity_ViewBinding(final AuthFaceActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, so a missing id fails with a message that points
    // at them.
    view = Utils.findRequiredView(source, R.id.ed_name, "field 'ed_name' and method 'onNameAfterTextChange'");
    target.ed_name = Utils.castView(view, R.id.ed_name, "field 'ed_name'", EditText.class);
    nameView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onNameAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.ed_number, "field 'ed_number' and method 'onNumberAfterTextChange'");
    target.ed_number = Utils.castView(view, R.id.ed_number, "field 'ed_number'", EditText.class);
    numberView = view;
    numberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onNumberAfterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(numberTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btn_auth' and method 'onAuthClick'");
    target.btn_auth = Utils.castView(view, R.id.btn_auth, "field 'btn_auth'", Button.class);
    authView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before onAuthClick runs its own
    // double-tap check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthClick(p0);
      }
    });
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthFaceActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled here, and the listeners are removed next, so the views stop calling
    // into the activity.
    target.ed_name = null;
    target.ed_number = null;
    target.btn_auth = null;
    target.tv_tel = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) numberView).removeTextChangedListener(numberTextWatcher);
    numberTextWatcher = null;
    numberView = null;
    authView.setOnClickListener(null);
    authView = null;
  }
}
