/*
 * Connects MainCard's seven view fields and four click handlers to the inflated layout, and undoes
 * that on unbind. The constructor must run on the UI thread. It finds each id in source and casts
 * it into the target's field. For clickable ids it sets a debouncing listener that calls the
 * matching handler. The four clickable views are kept in fields so that unbind can remove their
 * listeners after clearing the target's fields.
 */
package com.selnevan.library.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MainCard_ViewBinding implements Unbinder {
  private MainCard target;

  private View rowPhoneView;

  private View rowParentView;

  private View imgBackView;

  private View rowBankCardView;

  @UiThread
  public MainCard_ViewBinding(final MainCard target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtBankCard = Utils.findRequiredViewAsType(source, R.id.txtBankCard, "field 'txtBankCard'", TextView.class);
    // rowPhone and rowParent are both a bound field and a click source, so one lookup feeds both
    // castView and the listener.
    view = Utils.findRequiredView(source, R.id.rowPhone, "field 'rowPhone' and method 'onPhoneClick'");
    target.rowPhone = Utils.castView(view, R.id.rowPhone, "field 'rowPhone'", LinearLayout.class);
    rowPhoneView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a burst of taps does not run
    // onPhoneClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowParent, "field 'rowParent' and method 'onParentClick'");
    target.rowParent = Utils.castView(view, R.id.rowParent, "field 'rowParent'", LinearLayout.class);
    rowParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentClick();
      }
    });
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.imgLevel, "field 'imgLevel'", ImageView.class);
    target.txtParentPhone = Utils.findRequiredViewAsType(source, R.id.txtParentPhone, "field 'txtParentPhone'", TextView.class);
    // imgBack and rowBankCard have no field on MainCard. Only their views are kept here, so that
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBackClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowBankCard, "method 'onClick'");
    rowBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCard target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtBankCard = null;
    target.rowPhone = null;
    target.rowParent = null;
    target.imgLevel = null;
    target.txtParentPhone = null;

    // Listeners are removed as well as references dropped, so the views no longer call into the
    // fragment after unbinding.
    rowPhoneView.setOnClickListener(null);
    rowPhoneView = null;
    rowParentView.setOnClickListener(null);
    rowParentView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rowBankCardView.setOnClickListener(null);
    rowBankCardView = null;
  }
}
