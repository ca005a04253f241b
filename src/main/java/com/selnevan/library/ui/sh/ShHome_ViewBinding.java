/*
 * Finds ShHome's list, image and two text views in the given root view and stores them in ShHome's
 * fields. A tap on the rowApply view calls ShHome.onViewClicked through a debouncing listener, and
 * unbind undoes both.
 */
package com.selnevan.library.ui.sh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShHome_ViewBinding implements Unbinder {
  private ShHome target;

  /**
   * Kept so unbind can detach the click listener from the rowApply view.
   */
  private View view7f0c00f0;

  public ShHome_ViewBinding(ShHome target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgPos = Utils.findRequiredViewAsType(source, R.id.img_pos, "field 'imgPos'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rowApply, "method 'onViewClicked'");
    view7f0c00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShHome target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgPos = null;
    target.txt1 = null;
    target.txt2 = null;

    view7f0c00f0.setOnClickListener(null);
    view7f0c00f0 = null;
  }
}
