/*
 * Butter Knife binding for MemState. It assigns the title, info and image views, and routes
 * debounced btnBack clicks to onApplyClicked. unbind releases them once.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemState_ViewBinding implements Unbinder {
  private MemState target;

  /**
   * btnBack is stored so unbind can remove its listener.
   */
  private View btnBack;

  public MemState_ViewBinding(MemState target, View source) {
    this.target = target;

    // If a view is missing or of another type, lookup throws with the field name in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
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
    MemState target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtTitle = null;
    target.txtInfo = null;
    target.image = null;

    // The listener captured the constructor's target, so removing it is what stops further clicks.
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
