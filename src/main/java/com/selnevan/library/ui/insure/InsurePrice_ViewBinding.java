/*
 * Connects InsurePrice's view fields to the views found by id under the given root, and routes
 * clicks on txtSelect to onAreaClicked through a debouncing click listener. The constructor fails
 * if any required view is missing or has the wrong type. unbind nulls every bound field and
 * detaches the listener, and a second call throws IllegalStateException because the target
 * reference is cleared first.
 */
package com.selnevan.library.ui.insure;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.library.R;

public class InsurePrice_ViewBinding implements Unbinder {
  private InsurePrice target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View txtSelectView;

  public InsurePrice_ViewBinding(InsurePrice target, View source) {
    this.target = target;

    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
    target.txtValue1 = Utils.findRequiredViewAsType(source, R.id.txtValue1, "field 'txtValue1'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtSelect, "field 'txtSelect' and method 'onAreaClicked'");
    target.txtSelect = Utils.castView(view, R.id.txtSelect, "field 'txtSelect'", TextView.class);
    txtSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClicked();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsurePrice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle1 = null;
    target.txtValue1 = null;
    target.txtSelect = null;
    target.emptyLayout = null;
    target.recyclerView = null;

    txtSelectView.setOnClickListener(null);
    txtSelectView = null;
  }
}
