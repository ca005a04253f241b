/*
 * Binds ShRegister's two inputs and two buttons, storing each view in the target. Text watchers
 * forward the phone and code text to onPhoneChanged and onCodeChanged, and debouncing click
 * listeners call onCodeClicked and onApplyClicked. The views and watchers are kept so that unbind
 * can null the target's fields and remove each watcher and listener; a second unbind throws.
 */
package com.selnevan.library.ui.sh;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShRegister_ViewBinding implements Unbinder {
  private ShRegister target;

  private View inputPhoneView;
  /**
   * Kept alongside its view because removeTextChangedListener must be given the same instance that
   * was added.
   */
  private TextWatcher inputPhoneWatcher;
  private View inputCodeView;
  private TextWatcher inputCodeWatcher;
  private View txtCodeView;
  private View btnApplyView;

  public ShRegister_ViewBinding(final ShRegister target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.inputPhone, "field 'inputPhone' and method 'onPhoneChanged'");
    target.inputPhone = Utils.castView(view, R.id.inputPhone, "field 'inputPhone'", EditText.class);
    inputPhoneView = view;
    // Only onTextChanged forwards; the before and after callbacks are empty, so the handler
    // receives the text as it is after each change.
    inputPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, including programmatic text changes, so the apply button state
        // keeps tracking the field.
        target.onPhoneChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.inputCode, "field 'inputCode' and method 'onCodeChanged'");
    target.inputCode = Utils.castView(view, R.id.inputCode, "field 'inputCode'", EditText.class);
    inputCodeView = view;
    inputCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCodeChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputCodeWatcher);
    // txtCode is the view that ShRegister's countdown updates; unbind nulls this field, which is
    // why the timer checks it for null.
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'onCodeClicked'");
    target.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", TextView.class);
    txtCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onApplyClicked'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", TextView.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShRegister target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhone = null;
    target.inputCode = null;
    target.txtCode = null;
    target.btnApply = null;

    ((TextView) inputPhoneView).removeTextChangedListener(inputPhoneWatcher);
    // The watcher is removed before it is nulled, which releases it and, through it, the captured
    // target.
    inputPhoneWatcher = null;
    inputPhoneView = null;
    ((TextView) inputCodeView).removeTextChangedListener(inputCodeWatcher);
    inputCodeWatcher = null;
    inputCodeView = null;
    // Clearing the click listeners releases the last references to target held by this binding.
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
