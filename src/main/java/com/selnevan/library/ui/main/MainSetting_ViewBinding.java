/*
 * Binds MainSetting's version label and two switches, and connects four click sources and two
 * checked-change sources to its handlers. Clickable views use debounced click listeners. The
 * switches use CompoundButton checked-change listeners, which pass the new state to onLockChecked
 * or onNotiChecked. Each source view is kept in a private field, and unbind detaches the
 * listeners, nulls MainSetting's three fields, and throws if called twice.
 */
package com.selnevan.library.ui.main;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MainSetting_ViewBinding implements Unbinder {
  private MainSetting target;

  private View txtVersionView;

  private View switchLockView;

  private View switchNotiView;

  private View btnExitView;

  private View rowInfoView;

  private View txtHackView;

  public MainSetting_ViewBinding(final MainSetting target, View source) {
    this.target = target;

    View view;
    // txtVersion is both a field and a click source. It is found once and used for both.
    view = Utils.findRequiredView(source, R.id.txtVersion, "field 'txtVersion' and method 'onVersionClicked'");
    target.txtVersion = Utils.castView(view, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    txtVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVersionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchLock, "field 'switchLock' and method 'onLockChecked'");
    target.switchLock = Utils.castView(view, R.id.switchLock, "field 'switchLock'", SwitchCompat.class);
    switchLockView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // This listener is not debounced. It fires on every state change, including programmatic
      // setChecked calls from MainSetting.onResume, and passes the new state as p1.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onLockChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchNoti, "field 'switchNoti' and method 'onNotiChecked'");
    target.switchNoti = Utils.castView(view, R.id.switchNoti, "field 'switchNoti'", SwitchCompat.class);
    switchNotiView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNotiChecked(p1);
      }
    });
    // btnExit, rowInfo and txtHack are click sources only, so MainSetting gets no fields for them.
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onExitClicked'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowInfo, "method 'onInfoClicked'");
    rowInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHack, "method 'onHackClicked'");
    txtHackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainSetting target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVersion = null;
    target.switchLock = null;
    target.switchNoti = null;

    // The switches got checked-change listeners, so they are detached the same way through a cast
    // to CompoundButton. The other views have their click listeners cleared. Every listener
    // captures target, which is why all are removed.
    txtVersionView.setOnClickListener(null);
    txtVersionView = null;
    ((CompoundButton) switchLockView).setOnCheckedChangeListener(null);
    switchLockView = null;
    ((CompoundButton) switchNotiView).setOnCheckedChangeListener(null);
    switchNotiView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    rowInfoView.setOnClickListener(null);
    rowInfoView = null;
    txtHackView.setOnClickListener(null);
    txtHackView = null;
  }
}
