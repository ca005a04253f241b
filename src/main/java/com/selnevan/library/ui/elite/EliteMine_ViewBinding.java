/*
 * Butter Knife binding for EliteMine. It finds each annotated view in source and assigns it to the
 * fragment's field, and it attaches debounced click listeners that call onRowMore and onBtnOpen.
 * The required lookups throw when a view is missing from the layout, so the layout must contain
 * every id used. unbind nulls all fields, detaches both listeners and can run only once.
 */
package com.selnevan.library.ui.elite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.ui.elite.view.EliteStationView;

public class EliteMine_ViewBinding implements Unbinder {
  private EliteMine target;

  /**
   * The "more" row, kept here so unbind can detach its listener.
   */
  private View view2131427907;

  /**
   * The open button; it has a click handler but no field in the fragment.
   */
  private View view2131427418;

  public EliteMine_ViewBinding(final EliteMine target, View source) {
    this.target = target;

    View view;
    target.stationView = Utils.findRequiredViewAsType(source, R.id.stationView, "field 'stationView'", EliteStationView.class);
    target.wrapOpen = Utils.findRequiredView(source, R.id.wrapOpen, "field 'wrapOpen'");
    target.wrapStation = Utils.findRequiredView(source, R.id.wrapStation, "field 'wrapStation'");
    // rowMore is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rowMore, "field 'rowMore' and method 'onRowMore'");
    target.rowMore = view;
    view2131427907 = view;
    // The debounced listener filters rapid repeated taps before onRowMore is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowMore();
      }
    });
    target.rowRate = Utils.findRequiredView(source, R.id.rowRate, "field 'rowRate'");
    target.wrapState = Utils.findRequiredView(source, R.id.wrapState, "field 'wrapState'");
    target.txtRate2 = Utils.findRequiredViewAsType(source, R.id.txtRate2, "field 'txtRate2'", TextView.class);
    target.txtRate2Count = Utils.findRequiredViewAsType(source, R.id.txtRate2Count, "field 'txtRate2Count'", TextView.class);
    target.txtRate1 = Utils.findRequiredViewAsType(source, R.id.txtRate1, "field 'txtRate1'", TextView.class);
    target.txtRate1Count = Utils.findRequiredViewAsType(source, R.id.txtRate1Count, "field 'txtRate1Count'", TextView.class);
    target.txtRate3 = Utils.findRequiredViewAsType(source, R.id.txtRate3, "field 'txtRate3'", TextView.class);
    target.txtRate3Count = Utils.findRequiredViewAsType(source, R.id.txtRate3Count, "field 'txtRate3Count'", TextView.class);
    target.wrapRate2 = Utils.findRequiredViewAsType(source, R.id.wrapRate2, "field 'wrapRate2'", LinearLayout.class);
    target.wrapRate1 = Utils.findRequiredViewAsType(source, R.id.wrapRate1, "field 'wrapRate1'", LinearLayout.class);
    target.wrapRate3 = Utils.findRequiredViewAsType(source, R.id.wrapRate3, "field 'wrapRate3'", LinearLayout.class);
    // btnOpen is only wired for clicks and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.btnOpen, "method 'onBtnOpen'");
    view2131427418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOpen();
      }
    });
  }

  @Override
  public void unbind() {
    EliteMine target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationView = null;
    target.wrapOpen = null;
    target.wrapStation = null;
    target.rowMore = null;
    target.rowRate = null;
    target.wrapState = null;
    target.txtRate2 = null;
    target.txtRate2Count = null;
    target.txtRate1 = null;
    target.txtRate1Count = null;
    target.txtRate3 = null;
    target.txtRate3Count = null;
    target.wrapRate2 = null;
    target.wrapRate1 = null;
    target.wrapRate3 = null;

    // Listeners are detached before the held views are dropped, so the fragment is no longer
    // called once bindings are cleared.
    view2131427907.setOnClickListener(null);
    view2131427907 = null;
    view2131427418.setOnClickListener(null);
    view2131427418 = null;
  }
}
