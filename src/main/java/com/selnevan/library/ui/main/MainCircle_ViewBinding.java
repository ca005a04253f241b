/*
 * Binds MainCircle's recyclerView field from a source view, and unbind() later nulls it and the
 * held target. Calling unbind() twice throws.
 */
package com.selnevan.library.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selnevan.library.R;

public class MainCircle_ViewBinding implements Unbinder {
  private MainCircle target;

  public MainCircle_ViewBinding(final MainCircle target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target = null;
  }
}
