/*
 * Butter Knife binding for MemStateVerify. It assigns the three text views and wires btnBack to
 * onApplyClicked through a debouncing listener. unbind clears them once.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemStateVerify_ViewBinding implements Unbinder {
  private MemStateVerify target;

  /**
   * btnBack is kept so its listener can be removed in unbind.
   */
  private View btnBack;

  public MemStateVerify_ViewBinding(MemStateVerify target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes findRequiredViewAsType throw with the field
    // named in its message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", TextView.class);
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
    MemStateVerify target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtId = null;

    // The anonymous listener holds the fragment captured in the constructor, so detaching it ends
    // click delivery.
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
