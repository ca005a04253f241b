/*
 * Connects ShInfo2's annotated fields and handlers to the inflated layout, after the parent
 * binding has handled the base fragment's views. The constructor looks up each id in source and
 * fails if a view is missing or has the wrong type. It attaches click listeners on the area and
 * category views, both calling target.onClick, and a text watcher on the address that calls
 * onAddressChanged. unbind reverses all of this before calling the parent's unbind.
 */
package com.selnevan.library.ui.sh;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShInfo2_ViewBinding extends BaseInfoFragment_ViewBinding {
  private ShInfo2 target;

  /**
   * These views are kept so unbind can detach exactly the listeners attached here.
   */
  private View txtAreaView;
  private TextWatcher txtAddressWatcher;
  private View txtAddressView;
  private View txtCategoryView;

  public ShInfo2_ViewBinding(final ShInfo2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    // One lookup serves both the field and the click handler, so the error message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.txtArea, "field 'txtArea' and method 'onClick'");
    target.txtArea = Utils.castView(view, R.id.txtArea, "field 'txtArea'", TextView.class);
    txtAreaView = view;
    // A debouncing listener drops rapid repeat clicks, which keeps a picker from being opened
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rowArea = Utils.findRequiredViewAsType(source, R.id.rowArea, "field 'rowArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress' and method 'onAddressChanged'");
    target.txtAddress = Utils.castView(view, R.id.txtAddress, "field 'txtAddress'", EditText.class);
    txtAddressView = view;
    // Only onTextChanged forwards to the fragment; the other two callbacks are empty.
    txtAddressWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAddressChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(txtAddressWatcher);
    view = Utils.findRequiredView(source, R.id.txtCategory, "field 'txtCategory' and method 'onClick'");
    target.txtCategory = Utils.castView(view, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    txtCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rowCategory = Utils.findRequiredViewAsType(source, R.id.rowCategory, "field 'rowCategory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShInfo2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.txtName = null;
    target.txtArea = null;
    target.rowArea = null;
    target.txtAddress = null;
    target.txtCategory = null;
    target.rowCategory = null;

    txtAreaView.setOnClickListener(null);
    txtAreaView = null;
    ((TextView) txtAddressView).removeTextChangedListener(txtAddressWatcher);
    txtAddressWatcher = null;
    txtAddressView = null;
    txtCategoryView.setOnClickListener(null);
    txtCategoryView = null;

    // The parent unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
