/*
 * Binds the views of an ShPreview layout into the target's fields and routes clicks to the target.
 * The constructor looks up each view id in the source view and casts it to the field's type. It
 * also attaches debouncing click listeners that call onNextClicked for btnNext and onViewClicked
 * for the four edit views. The binding keeps the target and the clickable views so that unbind can
 * null the fields and detach every listener; unbind may run only once per instance.
 */
package com.selnevan.library.ui.sh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

/**
 * Implements Unbinder so the owner can release every reference taken from the layout in one call.
 */
public class ShPreview_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private ShPreview target;

  /**
   * Kept so unbind can remove the listener; btnNext is also stored in the target, but the four
   * txtEdit views below are held only by this binding.
   */
  private View btnNextView;
  private View txtEdit1View;
  private View txtEdit2View;
  private View txtEdit3View;
  private View txtEdit4View;

  /**
   * Every lookup is required: if an id is missing from source, Utils throws with the field or
   * method name given in the description string, so the layout must contain every one of these
   * ids.
   */
  public ShPreview_ViewBinding(final ShPreview target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, so a view of the wrong class fails here
    // during binding rather than later when the field is used.
    target.imgView1 = Utils.findRequiredViewAsType(source, R.id.imgView1, "field 'imgView1'", ImageView.class);
    target.imgView2 = Utils.findRequiredViewAsType(source, R.id.imgView2, "field 'imgView2'", ImageView.class);
    target.imgView3 = Utils.findRequiredViewAsType(source, R.id.imgView3, "field 'imgView3'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txtCard, "field 'txtCard'", TextView.class);
    target.textLimit = Utils.findRequiredViewAsType(source, R.id.textLimit, "field 'textLimit'", TextView.class);
    target.txtShName = Utils.findRequiredViewAsType(source, R.id.txtShName, "field 'txtShName'", TextView.class);
    target.txtShArea = Utils.findRequiredViewAsType(source, R.id.txtShArea, "field 'txtShArea'", TextView.class);
    target.rowShArea = Utils.findRequiredViewAsType(source, R.id.rowShArea, "field 'rowShArea'", LinearLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.rowCategory = Utils.findRequiredViewAsType(source, R.id.rowCategory, "field 'rowCategory'", LinearLayout.class);
    target.imgView4 = Utils.findRequiredViewAsType(source, R.id.imgView4, "field 'imgView4'", ImageView.class);
    target.txtBankUser = Utils.findRequiredViewAsType(source, R.id.txtBankUser, "field 'txtBankUser'", TextView.class);
    target.txtBankCard = Utils.findRequiredViewAsType(source, R.id.txtBankCard, "field 'txtBankCard'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtBankArea = Utils.findRequiredViewAsType(source, R.id.txtBankArea, "field 'txtBankArea'", TextView.class);
    target.rowArea = Utils.findRequiredViewAsType(source, R.id.rowArea, "field 'rowArea'", LinearLayout.class);
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
    target.rowBranch = Utils.findRequiredViewAsType(source, R.id.rowBranch, "field 'rowBranch'", LinearLayout.class);
    target.txtSn = Utils.findRequiredViewAsType(source, R.id.txtSn, "field 'txtSn'", TextView.class);
    target.txtFax = Utils.findRequiredViewAsType(source, R.id.txtFax, "field 'txtFax'", TextView.class);
    // btnNext is both a field and a click target, so the view is found once, cast separately for
    // the field, and then reused to attach the listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a rapid double tap calls onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txtBelow1 = Utils.findRequiredViewAsType(source, R.id.txtBelow1, "field 'txtBelow1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txtBelow2 = Utils.findRequiredViewAsType(source, R.id.txtBelow2, "field 'txtBelow2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txtBelow3 = Utils.findRequiredViewAsType(source, R.id.txtBelow3, "field 'txtBelow3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    target.txtBelow4 = Utils.findRequiredViewAsType(source, R.id.txtBelow4, "field 'txtBelow4'", TextView.class);
    // The four edit views have no field in the target and share onViewClicked, which receives the
    // clicked view v so it can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.txtEdit1, "method 'onViewClicked'");
    txtEdit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEdit2, "method 'onViewClicked'");
    txtEdit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEdit3, "method 'onViewClicked'");
    txtEdit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEdit4, "method 'onViewClicked'");
    txtEdit4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShPreview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any repeat call hits the
    // IllegalStateException above.
    this.target = null;

    // Nulling the target's view fields drops its references to the layout, so the views can be
    // collected while the target object lives on.
    target.imgView1 = null;
    target.imgView2 = null;
    target.imgView3 = null;
    target.txtName = null;
    target.txtCard = null;
    target.textLimit = null;
    target.txtShName = null;
    target.txtShArea = null;
    target.rowShArea = null;
    target.txtAddress = null;
    target.txtCategory = null;
    target.rowCategory = null;
    target.imgView4 = null;
    target.txtBankUser = null;
    target.txtBankCard = null;
    target.txtBankName = null;
    target.txtBankArea = null;
    target.rowArea = null;
    target.txtBranch = null;
    target.rowBranch = null;
    target.txtSn = null;
    target.txtFax = null;
    target.btnNext = null;
    target.txt1 = null;
    target.txtBelow1 = null;
    target.txt2 = null;
    target.txtBelow2 = null;
    target.txt3 = null;
    target.txtBelow3 = null;
    target.txt4 = null;
    target.txtBelow4 = null;

    // Detaching the listeners releases the anonymous classes, each of which captured target in the
    // constructor.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    txtEdit1View.setOnClickListener(null);
    txtEdit1View = null;
    txtEdit2View.setOnClickListener(null);
    txtEdit2View = null;
    txtEdit3View.setOnClickListener(null);
    txtEdit3View = null;
    txtEdit4View.setOnClickListener(null);
    txtEdit4View = null;
  }
}
