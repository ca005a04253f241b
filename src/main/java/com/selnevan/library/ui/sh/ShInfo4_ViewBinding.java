/*
 * Binds ShInfo4's fields and handlers to its layout. The constructor looks up the required views
 * and assigns inputSn and txtFax. It attaches a text watcher that forwards each change to
 * onNameChanged, plus click listeners that call onClick and onViewClicked. unbind undoes each
 * step; it may run only once, and a second call throws. The superclass binding runs first in the
 * constructor and last in unbind.
 */
package com.selnevan.library.ui.sh;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShInfo4_ViewBinding extends BaseInfoFragment_ViewBinding {
  private ShInfo4 target;

  /**
   * The bound views are kept so that unbind can remove the watcher and listeners from the same
   * views they were added to.
   */
  private View view7f0b015e;

  private TextWatcher view7f0b015eTextWatcher;

  private View view7f0b0135;

  private View view7f0b0329;

  public ShInfo4_ViewBinding(final ShInfo4 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.inputSn, "field 'inputSn' and method 'onNameChanged'");
    target.inputSn = Utils.castView(view, R.id.inputSn, "field 'inputSn'", EditText.class);
    view7f0b015e = view;
    // Only onTextChanged forwards to the target; the other two callbacks do nothing.
    view7f0b015eTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b015eTextWatcher);
    target.txtFax = Utils.findRequiredViewAsType(source, R.id.txtFax, "field 'txtFax'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgScan, "method 'onClick'");
    view7f0b0135 = view;
    // The debouncing listener filters rapid repeat clicks, so one tap opens the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtApply, "method 'onViewClicked'");
    view7f0b0329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShInfo4 target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputSn = null;
    target.txtFax = null;

    ((TextView) view7f0b015e).removeTextChangedListener(view7f0b015eTextWatcher);
    // The watcher is removed from the field on the line above, so no later edit reaches the target
    // after its fields are nulled.
    view7f0b015eTextWatcher = null;
    view7f0b015e = null;
    view7f0b0135.setOnClickListener(null);
    view7f0b0135 = null;
    view7f0b0329.setOnClickListener(null);
    view7f0b0329 = null;

    // The base bindings are released after this class's own bindings, in the reverse order of the
    // constructor.
    super.unbind();
  }
}
