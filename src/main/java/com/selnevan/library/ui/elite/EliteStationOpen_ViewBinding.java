/*
 * Butter Knife binding for EliteStationOpen. It finds the five text views and attaches debounced
 * click listeners to the address, open date, end date and save views. It also adds a text watcher
 * that calls onOpenDateChanged on every change to the open date text. The views and the watcher
 * are kept in fields so unbind can detach each listener after nulling the fragment's fields.
 */
package com.selnevan.library.ui.elite;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class EliteStationOpen_ViewBinding implements Unbinder {
  private EliteStationOpen target;

  private View txtAddressView;

  private View txtOpenDateView;

  /**
   * Kept so unbind can remove this exact watcher instance from the open date view.
   */
  private TextWatcher txtOpenDateWatcher;

  private View txtEndDateView;

  private View btnSaveView;

  public EliteStationOpen_ViewBinding(final EliteStationOpen target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress' and method 'onAreaClicked'");
    // castView fails with the given description if the view found for the id is not a TextView.
    target.txtAddress = Utils.castView(view, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    txtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClicked();
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    // One view serves the field, the click handler and the text watcher, so it is looked up once
    // and reused for all three.
    view = Utils.findRequiredView(source, R.id.txtOpenDate, "field 'txtOpenDate', method 'onTxtOpenDate', and method 'onOpenDateChanged'");
    target.txtOpenDate = Utils.castView(view, R.id.txtOpenDate, "field 'txtOpenDate'", TextView.class);
    txtOpenDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtOpenDate();
      }
    });
    // Only onTextChanged is forwarded, so each change to the open date text calls
    // onOpenDateChanged, and the before and after callbacks do nothing.
    txtOpenDateWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOpenDateChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(txtOpenDateWatcher);
    view = Utils.findRequiredView(source, R.id.txtEndDate, "field 'txtEndDate' and method 'onTxtEndDate'");
    target.txtEndDate = Utils.castView(view, R.id.txtEndDate, "field 'txtEndDate'", TextView.class);
    txtEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtEndDate();
      }
    });
    // The deadline view is only a field and gets no listener, because the fragment sets its text
    // itself.
    target.txtDeadline = Utils.findRequiredViewAsType(source, R.id.txtDeadline, "field 'txtDeadline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onBtnSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSave();
      }
    });
  }

  @Override
  public void unbind() {
    EliteStationOpen target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
    target.txtName = null;
    target.txtOpenDate = null;
    target.txtEndDate = null;
    target.txtDeadline = null;

    // Listeners are detached so these views no longer call into the fragment once it is unbound.
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    (this.txtOpenDateView).setOnClickListener(null);
    ((TextView) this.txtOpenDateView).removeTextChangedListener(txtOpenDateWatcher);
    // The watcher reference is dropped only after it has been removed from the open date view
    // above.
    txtOpenDateWatcher = null;
    txtOpenDateView = null;
    txtEndDateView.setOnClickListener(null);
    txtEndDateView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
