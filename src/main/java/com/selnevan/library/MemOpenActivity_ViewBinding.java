/*
 * Butter Knife binding for MemOpenActivity: it finds the views the activity uses, writes them into
 * its fields and wires the listeners that forward input to the activity's handlers. Views that
 * carry a listener are also kept in this class's own fields, so unbind can detach exactly those
 * listeners before dropping the references. Several views share one handler, which must tell them
 * apart by the View passed in.
 */
package com.selnevan.library;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.base.widget.XWebView;

public class MemOpenActivity_ViewBinding implements Unbinder {
  private MemOpenActivity target;

  /**
   * The watcher instance is stored because removing a TextWatcher needs the same object that was
   * added.
   */
  private View inputPhoneView;
  private TextWatcher inputPhoneWatcher;

  private View txtCodeView;

  private View txtTimeView;

  private View txtProvinceView;

  private View txtCityView;

  private View txtAreaView;

  private View txtJsonApplyView;

  private View txtApplyView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public MemOpenActivity_ViewBinding(MemOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemOpenActivity_ViewBinding(final MemOpenActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with a message naming the field and handler.
    view = Utils.findRequiredView(source, R.id.inputPhone, "field 'inputPhone' and method 'onPhoneChanged'");
    target.inputPhone = Utils.castView(view, R.id.inputPhone, "field 'inputPhone'", EditText.class);
    inputPhoneView = view;
    inputPhoneWatcher = new TextWatcher() {
      // Each change to the phone text hands the full current text to onPhoneChanged; the before
      // and after callbacks do nothing.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(inputPhoneWatcher);
    // Views without listeners are only looked up and cast, so unbind only has to null their
    // fields.
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", EditText.class);
    // txtCode, txtTime and txtApply all call onViewClicked with the clicked view, so the handler
    // has to branch on that view to know which one was tapped.
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'onViewClicked'");
    target.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", TextView.class);
    txtCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtIdCode = Utils.findRequiredViewAsType(source, R.id.txtIdCode, "field 'txtIdCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTime, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = Utils.castView(view, R.id.txtTime, "field 'txtTime'", TextView.class);
    txtTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPhoneUsed = Utils.findRequiredViewAsType(source, R.id.txtPhoneUsed, "field 'txtPhoneUsed'", TextView.class);
    target.rowError = Utils.findRequiredViewAsType(source, R.id.rowError, "field 'rowError'", LinearLayout.class);
    // The province, city and area fields share onCityClicked, which likewise receives the tapped
    // view to tell the three apart.
    view = Utils.findRequiredView(source, R.id.txtProvince, "field 'txtProvince' and method 'onCityClicked'");
    target.txtProvince = Utils.castView(view, R.id.txtProvince, "field 'txtProvince'", TextView.class);
    txtProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCity, "field 'txtCity' and method 'onCityClicked'");
    target.txtCity = Utils.castView(view, R.id.txtCity, "field 'txtCity'", TextView.class);
    txtCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtArea, "field 'txtArea' and method 'onCityClicked'");
    target.txtArea = Utils.castView(view, R.id.txtArea, "field 'txtArea'", TextView.class);
    txtAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked(p0);
      }
    });
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", ScrollView.class);
    target.inputJson = Utils.findRequiredViewAsType(source, R.id.inputJson, "field 'inputJson'", EditText.class);
    // Unlike the other onViewClicked bindings, this one calls the no-argument onViewClicked, a
    // separate method on the activity.
    view = Utils.findRequiredView(source, R.id.txtJsonApply, "field 'txtJsonApply' and method 'onViewClicked'");
    target.txtJsonApply = Utils.castView(view, R.id.txtJsonApply, "field 'txtJsonApply'", TextView.class);
    txtJsonApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rowJson = Utils.findRequiredViewAsType(source, R.id.rowJson, "field 'rowJson'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", XWebView.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.imgLoading, "field 'imgLoading'", ImageView.class);
    target.inputAddr = Utils.findRequiredViewAsType(source, R.id.inputAddr, "field 'inputAddr'", EditText.class);
    // txtApply is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.txtApply, "method 'onViewClicked'");
    txtApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemOpenActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, then each stored view loses its listener or watcher,
    // so neither the views nor this binding keep hold of the activity.
    target.inputPhone = null;
    target.inputCode = null;
    target.txtCode = null;
    target.txtName = null;
    target.txtIdCode = null;
    target.txtTime = null;
    target.txtPhoneUsed = null;
    target.rowError = null;
    target.txtProvince = null;
    target.txtCity = null;
    target.txtArea = null;
    target.row = null;
    target.inputJson = null;
    target.txtJsonApply = null;
    target.rowJson = null;
    target.toolbar = null;
    target.webView = null;
    target.imgLoading = null;
    target.inputAddr = null;

    ((TextView) inputPhoneView).removeTextChangedListener(inputPhoneWatcher);
    inputPhoneWatcher = null;
    inputPhoneView = null;
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    txtTimeView.setOnClickListener(null);
    txtTimeView = null;
    txtProvinceView.setOnClickListener(null);
    txtProvinceView = null;
    txtCityView.setOnClickListener(null);
    txtCityView = null;
    txtAreaView.setOnClickListener(null);
    txtAreaView = null;
    txtJsonApplyView.setOnClickListener(null);
    txtJsonApplyView = null;
    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
  }
}
