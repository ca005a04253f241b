/*
 * Connects CreditsActivity to its layout: it assigns the toolbar field and routes the
 * checked-change events of the four tab buttons to onTabChanged. Each tab view is kept in a field
 * so that unbind can later detach its listener and clear every reference. unbind works once per
 * instance.
 */
package com.selnevan.point;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreditsActivity_ViewBinding implements Unbinder {
  private CreditsActivity target;

  private View viewTabExchange;

  private View viewTabAgent;

  private View viewTabSpread;

  private View viewTabBill;

  public CreditsActivity_ViewBinding(CreditsActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the layout
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreditsActivity_ViewBinding(CreditsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // A missing view fails here at bind time rather than later, and each tab must be a
    // CompoundButton for the cast below to succeed.
    view = Utils.findRequiredView(source, R.id.tabExchange, "method 'onTabChanged'");
    viewTabExchange = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabAgent, "method 'onTabChanged'");
    viewTabAgent = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabSpread, "method 'onTabChanged'");
    viewTabSpread = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBill, "method 'onTabChanged'");
    viewTabBill = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabChanged(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    CreditsActivity target = this.target;
    // A second call throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    ((CompoundButton) viewTabExchange).setOnCheckedChangeListener(null);
    viewTabExchange = null;
    ((CompoundButton) viewTabAgent).setOnCheckedChangeListener(null);
    viewTabAgent = null;
    ((CompoundButton) viewTabSpread).setOnCheckedChangeListener(null);
    viewTabSpread = null;
    ((CompoundButton) viewTabBill).setOnCheckedChangeListener(null);
    viewTabBill = null;
  }
}
