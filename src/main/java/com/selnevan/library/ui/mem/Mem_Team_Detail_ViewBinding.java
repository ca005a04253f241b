/*
 * Binds Mem_Team_Detail's list, name and phone views. It also attaches a debounced click listener
 * to the phone row that calls onPhone. unbind clears the three fields and detaches the listener,
 * and a second call throws because the target is nulled first.
 */
package com.selnevan.library.ui.mem;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class Mem_Team_Detail_ViewBinding implements Unbinder {
  private Mem_Team_Detail target;

  private View rowPhoneView;

  public Mem_Team_Detail_ViewBinding(Mem_Team_Detail target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mPhone'", TextView.class);
    // The fragment has no field for the phone row, so the view is kept here only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.rowPhone, "method 'onPhone'");
    rowPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone();
      }
    });
  }

  @Override
  public void unbind() {
    Mem_Team_Detail target = this.target;
    // A repeated unbind fails fast here, because this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mName = null;
    target.mPhone = null;

    rowPhoneView.setOnClickListener(null);
    rowPhoneView = null;
  }
}
