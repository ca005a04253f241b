/*
 * Binds MainApp's recyclerView field from a source view, and unbind() later clears it and the held
 * target. A second unbind() throws.
 */
package com.selnevan.library.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selnevan.library.R;

public class MainApp_ViewBinding implements Unbinder {
  private MainApp target;

  public MainApp_ViewBinding(final MainApp target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target = null;
  }
}
