/*
 * Connects a WalletChart instance to its inflated layout. The constructor looks up each view by
 * id, casts it and stores it in the target's fields, then attaches click listeners that forward to
 * the target's three handler methods. Ten clickable views are also kept in this object's own
 * fields so unbind can later detach their listeners. The constructor needs the layout to exist
 * already, and unbind may run only once per instance; after it, every view field on the target is
 * null.
 */
package com.selnevan.library.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.selnevan.library.R;

public class WalletChart_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is how unbind detects that it
   * has already run.
   */
  private WalletChart target;

  /**
   * Each bound field keeps the raw view that received a click listener, so unbind can still remove
   * exactly those listeners after the target's typed fields are nulled.
   */
  private View boundTxtWeek1;

  private View boundTxtHalf1;

  private View boundTxtYear1;

  private View boundTxtPoint;

  private View boundTxtCredit;

  private View boundTxtCar;

  private View boundTxtOther;

  private View boundTxtWeek2;

  private View boundTxtHalf2;

  private View boundTxtYear2;

  public WalletChart_ViewBinding(WalletChart target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view has another type. A layout change that drops or retypes a view therefore
    // fails here, at bind time, rather than as a null later.
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", LinearLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", PieChart.class);
    View view;
    // Clickable views are looked up untyped first and then cast, so the same View reference can
    // fill the typed field and also be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.txtWeek1, "field 'txtWeek1' and method 'onWeek1Clicked'");
    target.txtWeek1 = Utils.castView(view, R.id.txtWeek1, "field 'txtWeek1'", TextView.class);
    boundTxtWeek1 = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick. The
    // anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeek1Clicked(p0);
      }
    });
    // txtWeek1, txtHalf1 and txtYear1 all call onWeek1Clicked. The view passed in is the only
    // thing that tells the handler which of the three was tapped.
    view = Utils.findRequiredView(source, R.id.txtHalf1, "field 'txtHalf1' and method 'onWeek1Clicked'");
    target.txtHalf1 = Utils.castView(view, R.id.txtHalf1, "field 'txtHalf1'", TextView.class);
    boundTxtHalf1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeek1Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtYear1, "field 'txtYear1' and method 'onWeek1Clicked'");
    target.txtYear1 = Utils.castView(view, R.id.txtYear1, "field 'txtYear1'", TextView.class);
    boundTxtYear1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeek1Clicked(p0);
      }
    });
    // The four percentage labels are display-only and get no listener, so they have no bound
    // field.
    target.txtPercent1 = Utils.findRequiredViewAsType(source, R.id.txtPercent1, "field 'txtPercent1'", TextView.class);
    target.txtPercent2 = Utils.findRequiredViewAsType(source, R.id.txtPercent2, "field 'txtPercent2'", TextView.class);
    target.txtPercent3 = Utils.findRequiredViewAsType(source, R.id.txtPercent3, "field 'txtPercent3'", TextView.class);
    target.txtPercent4 = Utils.findRequiredViewAsType(source, R.id.txtPercent4, "field 'txtPercent4'", TextView.class);
    // txtPoint, txtCredit, txtCar and txtOther share onTypeClicked in the same way, each passing
    // itself as the argument.
    view = Utils.findRequiredView(source, R.id.txtPoint, "field 'txtPoint' and method 'onTypeClicked'");
    target.txtPoint = Utils.castView(view, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    boundTxtPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    // view1 to view4 are fetched as plain View, so no type check is applied to them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.txtCredit, "field 'txtCredit' and method 'onTypeClicked'");
    target.txtCredit = Utils.castView(view, R.id.txtCredit, "field 'txtCredit'", TextView.class);
    boundTxtCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.txtCar, "field 'txtCar' and method 'onTypeClicked'");
    target.txtCar = Utils.castView(view, R.id.txtCar, "field 'txtCar'", TextView.class);
    boundTxtCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.txtOther, "field 'txtOther' and method 'onTypeClicked'");
    target.txtOther = Utils.castView(view, R.id.txtOther, "field 'txtOther'", TextView.class);
    boundTxtOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    // The second group of period labels routes to onWeek2Clicked, separately from the first
    // group's handler.
    view = Utils.findRequiredView(source, R.id.txtWeek2, "field 'txtWeek2' and method 'onWeek2Clicked'");
    target.txtWeek2 = Utils.castView(view, R.id.txtWeek2, "field 'txtWeek2'", TextView.class);
    boundTxtWeek2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeek2Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHalf2, "field 'txtHalf2' and method 'onWeek2Clicked'");
    target.txtHalf2 = Utils.castView(view, R.id.txtHalf2, "field 'txtHalf2'", TextView.class);
    boundTxtHalf2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeek2Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtYear2, "field 'txtYear2' and method 'onWeek2Clicked'");
    target.txtYear2 = Utils.castView(view, R.id.txtYear2, "field 'txtYear2'", TextView.class);
    boundTxtYear2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeek2Clicked(p0);
      }
    });
    // The bar chart is bound last. If it is missing, the earlier fields have already been set on
    // the target when the exception propagates.
    target.columnChart = Utils.findRequiredViewAsType(source, R.id.columnChart, "field 'columnChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    WalletChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.row = null;
    target.chart = null;
    target.txtWeek1 = null;
    target.txtHalf1 = null;
    target.txtYear1 = null;
    target.txtPercent1 = null;
    target.txtPercent2 = null;
    target.txtPercent3 = null;
    target.txtPercent4 = null;
    target.txtPoint = null;
    target.view1 = null;
    target.txtCredit = null;
    target.view2 = null;
    target.txtCar = null;
    target.view3 = null;
    target.txtOther = null;
    target.view4 = null;
    target.txtWeek2 = null;
    target.txtHalf2 = null;
    target.txtYear2 = null;
    target.columnChart = null;

    // Listeners are removed through the stored views because the target's fields have just been
    // nulled and can no longer reach them.
    boundTxtWeek1.setOnClickListener(null);
    boundTxtWeek1 = null;
    boundTxtHalf1.setOnClickListener(null);
    boundTxtHalf1 = null;
    boundTxtYear1.setOnClickListener(null);
    boundTxtYear1 = null;
    boundTxtPoint.setOnClickListener(null);
    boundTxtPoint = null;
    boundTxtCredit.setOnClickListener(null);
    boundTxtCredit = null;
    boundTxtCar.setOnClickListener(null);
    boundTxtCar = null;
    boundTxtOther.setOnClickListener(null);
    boundTxtOther = null;
    boundTxtWeek2.setOnClickListener(null);
    boundTxtWeek2 = null;
    boundTxtHalf2.setOnClickListener(null);
    boundTxtHalf2 = null;
    boundTxtYear2.setOnClickListener(null);
    boundTxtYear2 = null;
  }
}
