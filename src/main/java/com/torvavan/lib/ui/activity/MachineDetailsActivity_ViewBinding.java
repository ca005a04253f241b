/*
 * Connects MachineDetailsActivity's annotated fields to views under a root view. Clicks on five
 * views, iv_back, tv_code and the three tab buttons, all go to one onViewClicked method, which
 * tells them apart by id. unbind clears the fields and removes those five listeners.
 */
package com.torvavan.lib.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavan.lib.R;

public class MachineDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as cleared.
   */
  private MachineDetailsActivity target;

  /**
   * The five clickable views are held here only so unbind can detach their listeners. The other
   * views reach the activity through its fields alone.
   */
  private View ivBackView;

  private View tvCodeView;

  private View tvSelect1View;

  private View tvSelect2View;

  private View tvSelect3View;

  public MachineDetailsActivity_ViewBinding(MachineDetailsActivity target) {
    // Looks views up under the activity window's decor view, which must already hold the layout's
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public MachineDetailsActivity_ViewBinding(final MachineDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when an id is missing, and castView fails
    // when the view is not of the stated class. The layout must therefore hold every id below with
    // a matching type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Each listener is a DebouncingOnClickListener, so rapid repeated taps are dropped before they
    // reach onViewClicked. All five listeners pass the clicked view on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are looked up and type-checked in one findRequiredViewAsType
    // call.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_1, "field 'tv_select_1' and method 'onViewClicked'");
    target.tv_select_1 = Utils.castView(view, R.id.tv_select_1, "field 'tv_select_1'", TextView.class);
    tvSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_2, "field 'tv_select_2' and method 'onViewClicked'");
    target.tv_select_2 = Utils.castView(view, R.id.tv_select_2, "field 'tv_select_2'", TextView.class);
    tvSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_3, "field 'tv_select_3' and method 'onViewClicked'");
    target.tv_select_3 = Utils.castView(view, R.id.tv_select_3, "field 'tv_select_3'", TextView.class);
    tvSelect3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    // container is bound only for the field. Fragment transactions in the activity refer to it by
    // R.id.container.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MachineDetailsActivity target = this.target;
    // A second unbind throws here instead of touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity. The order of these assignments
    // does not matter.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_code = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_select_1 = null;
    target.tv_select_2 = null;
    target.tv_select_3 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.container = null;

    // Removing each listener lets the views drop their reference to the activity, and the cached
    // view fields are then cleared as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvSelect1View.setOnClickListener(null);
    tvSelect1View = null;
    tvSelect2View.setOnClickListener(null);
    tvSelect2View = null;
    tvSelect3View.setOnClickListener(null);
    tvSelect3View = null;
  }
}
