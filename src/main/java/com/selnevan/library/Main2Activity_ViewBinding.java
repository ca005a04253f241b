/*
 * Wires Main2Activity's badge and tab buttons. The constructor finds each id under the given root
 * (the window's decor view by default), fills noticeCount and tabHome, and routes the
 * checked-change events of all five tabs to onTabChanged. Only tabHome is also an activity field;
 * the other tabs are held here only so unbind can remove their listeners. unbind nulls the fields
 * and listeners once, and a second call throws.
 */
package com.selnevan.library;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.widget.BadgeTextView;

public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  private View tabHomeClickView;
  private View tabMessageClickView;
  private View tabMyClickView;
  private View tabShopClickView;
  private View tabTeamClickView;

  public Main2Activity_ViewBinding(Main2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Main2Activity_ViewBinding(final Main2Activity target, View source) {
    this.target = target;

    View view;
    target.noticeCount = Utils.findRequiredViewAsType(source, R.id.noticeCount, "field 'noticeCount'", BadgeTextView.class);
    view = Utils.findRequiredView(source, R.id.tabHome, "field 'tabHome' and method 'onTabChanged'");
    target.tabHome = Utils.castView(view, R.id.tabHome, "field 'tabHome'", RadioButton.class);
    // Checked-change listeners fire on check and uncheck, including setChecked calls made in code,
    // so onTabChanged sees both and filters on isChecked.
    tabHomeClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabChanged(button, isChecked);
      }
    });
    // The description names only the method, since this tab has no activity field; it appears in
    // the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.tabMessage, "method 'onTabChanged'");
    tabMessageClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabMy, "method 'onTabChanged'");
    tabMyClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabShop, "method 'onTabChanged'");
    tabShopClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTeam, "method 'onTabChanged'");
    tabTeamClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onTabChanged(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    Main2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail the check above.
    this.target = null;

    target.noticeCount = null;
    target.tabHome = null;

    ((CompoundButton) tabHomeClickView).setOnCheckedChangeListener(null);
    // With the listeners removed, later check changes no longer reach an activity whose view
    // fields are now null.
    tabHomeClickView = null;
    ((CompoundButton) tabMessageClickView).setOnCheckedChangeListener(null);
    tabMessageClickView = null;
    ((CompoundButton) tabMyClickView).setOnCheckedChangeListener(null);
    tabMyClickView = null;
    ((CompoundButton) tabShopClickView).setOnCheckedChangeListener(null);
    tabShopClickView = null;
    ((CompoundButton) tabTeamClickView).setOnCheckedChangeListener(null);
    tabTeamClickView = null;
  }
}
