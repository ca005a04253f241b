/*
 * Connects TransferMain's annotated fields to views in the inflated layout. It forwards each text
 * change of the phone field to onEdit and each apply-button click to onClick. Every lookup is
 * required, so the constructor needs the inflated layout. unbind nulls the fields, detaches both
 * listeners and throws if called a second time.
 */
package com.selnevan.library.ui.transfer;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.library.R;

public class TransferMain_ViewBinding implements Unbinder {
  private TransferMain target;

  /**
   * The phone field, its watcher and the apply button are kept so unbind can remove exactly the
   * listeners added here.
   */
  private View view2131427674;
  private TextWatcher view2131427674TextWatcher;
  private View view2131427401;

  public TransferMain_ViewBinding(final TransferMain target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.txtDeadline = Utils.findRequiredViewAsType(source, R.id.txtDeadline, "field 'txtDeadline'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.transferRecycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inputPhone, "field 'mInputPhone' and method 'onEdit'");
    target.mInputPhone = Utils.castView(view, R.id.inputPhone, "field 'mInputPhone'", EditText.class);
    view2131427674 = view;
    // Only onTextChanged forwards to the fragment; it fires on every change, including text set
    // from code.
    view2131427674TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEdit();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427674TextWatcher);
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", TextView.class);
    view2131427401 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens one confirmation
    // dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.containerApply = Utils.findRequiredViewAsType(source, R.id.containerApply, "field 'containerApply'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransferMain target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.txtDeadline = null;
    target.txtCount = null;
    target.mRecyclerView = null;
    target.mInputPhone = null;
    target.btnApply = null;
    target.mEmptyLayout = null;
    target.containerApply = null;

    ((TextView) view2131427674).removeTextChangedListener(view2131427674TextWatcher);
    view2131427674TextWatcher = null;
    view2131427674 = null;
    view2131427401.setOnClickListener(null);
    view2131427401 = null;
  }
}
