/*
 * Butter Knife binding for EliteInvite: super binds the SmsCodeFragment views, then nameView is
 * bound and btnSave gets a debounced click that calls onSaveClicked. unbind clears these and then
 * calls the parent unbind.
 */
package com.selnevan.library.ui.elite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.ui.base.SmsCodeFragment_ViewBinding;
import com.selnevan.library.ui.elite.view.EliteNameView;

public class EliteInvite_ViewBinding extends SmsCodeFragment_ViewBinding {
  private EliteInvite target;

  /**
   * Kept so unbind can remove the save button's click listener.
   */
  private View view2131427426;

  public EliteInvite_ViewBinding(final EliteInvite target, View source) {
    super(target, source);

    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", EliteNameView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSaveClicked'");
    view2131427426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EliteInvite target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;

    view2131427426.setOnClickListener(null);
    view2131427426 = null;

    // The parent bindings are released last, after this class's own fields.
    super.unbind();
  }
}
