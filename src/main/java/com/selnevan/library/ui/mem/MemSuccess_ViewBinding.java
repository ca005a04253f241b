/*
 * Butter Knife binding for MemSuccess. It assigns the phone and password text views and forwards
 * debounced btnBack clicks to onApplyClicked. unbind clears everything once.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemSuccess_ViewBinding implements Unbinder {
  private MemSuccess target;

  /**
   * btnBack is kept for detaching its listener in unbind.
   */
  private View btnBack;

  public MemSuccess_ViewBinding(MemSuccess target, View source) {
    this.target = target;

    // A missing view or wrong view type makes the lookup throw, naming the field.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtPwd = Utils.findRequiredViewAsType(source, R.id.txtPwd, "field 'txtPwd'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onApplyClicked'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemSuccess target = this.target;
    if (target == null) {
      // unbind may run only once. Later calls throw.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtPhone = null;
    target.txtPwd = null;

    // Removing the listener stops clicks from reaching the fragment that was captured at
    // construction.
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
