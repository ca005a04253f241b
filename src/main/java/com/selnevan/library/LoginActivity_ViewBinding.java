/*
 * Wires LoginActivity's views and clicks. The constructor finds each id under the given root (the
 * window's decor view by default), fills the four view fields and attaches debounced click
 * listeners that call onBtnCodeClicked, onAgreeClicked and onBtnLoginClicked. unbind undoes this
 * once by nulling the fields and listeners, and a second call throws. Because btnCode becomes null
 * here, the activity's countdown checks it before use.
 */
package com.selnevan.library;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners; btnLogin has no activity
   * field, only a click handler.
   */
  private View btnCodeClickView;
  private View txtAgreeClickView;
  private View btnLoginClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", EditText.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", EditText.class);
    // Throws if the id is missing, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onBtnCodeClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", TextView.class);
    btnCodeClickView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not fire two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAgree, "field 'txtAgree' and method 'onAgreeClicked'");
    target.txtAgree = Utils.castView(view, R.id.txtAgree, "field 'txtAgree'", TextView.class);
    txtAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAgreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onBtnLoginClicked'");
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.inputPhone = null;
    target.inputCode = null;
    target.btnCode = null;
    target.txtAgree = null;

    btnCodeClickView.setOnClickListener(null);
    btnCodeClickView = null;
    txtAgreeClickView.setOnClickListener(null);
    txtAgreeClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
  }
}
