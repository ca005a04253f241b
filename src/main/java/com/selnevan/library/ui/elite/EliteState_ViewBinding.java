/*
 * Butter Knife binding for EliteState. It binds the image, the text and the reject wrapper, and it
 * routes debounced clicks on btnApply to onApplyClicked. unbind nulls the fields and removes that
 * listener.
 */
package com.selnevan.library.ui.elite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class EliteState_ViewBinding implements Unbinder {
  private EliteState target;

  /**
   * The button has no field in the fragment, so this reference is kept here so unbind can detach
   * its listener.
   */
  private View btnApplyView;

  public EliteState_ViewBinding(final EliteState target, View source) {
    this.target = target;

    target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    target.rejectWrapper = Utils.findRequiredView(source, R.id.rejectWrapper, "field 'rejectWrapper'");
    View view;
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'onApplyClicked'");
    btnApplyView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
    // so a quick double tap does not open the join page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EliteState target = this.target;
    // Calling unbind a second time fails because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgState = null;
    target.txtState = null;
    target.rejectWrapper = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
