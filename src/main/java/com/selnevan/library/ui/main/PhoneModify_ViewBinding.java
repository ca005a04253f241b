/*
 * Butter Knife binding for PhoneModify. The constructor fills txtTitle and txtPhone from the
 * inflated view and sends btnNext clicks to onClicked through a debouncing listener. unbind clears
 * these and then lets the SmsCodeFragment binding clear its own.
 */
package com.selnevan.library.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.ui.base.SmsCodeFragment_ViewBinding;

public class PhoneModify_ViewBinding extends SmsCodeFragment_ViewBinding {
  private PhoneModify target;

  private View btnNextView;

  public PhoneModify_ViewBinding(final PhoneModify target, View source) {
    // The parent binding runs first, so the inherited fields are bound before this class binds its
    // own.
    super(target, source);

    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    btnNextView = Utils.findRequiredView(source, R.id.btnNext, "method 'onClicked'");
    btnNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneModify target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtPhone = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
