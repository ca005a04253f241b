/*
 * Connects MemSalesSearch's view fields and handler methods to the views found in a given source
 * view. The constructor finds each required view, casts it into its fragment field and attaches
 * text or click listeners that forward to the fragment's methods. Every view that receives a
 * listener is also kept here. unbind uses those references to clear the fragment's fields and
 * detach each listener, and it may run only once.
 */
package com.selnevan.library.ui.mem;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemSalesSearch_ViewBinding implements Unbinder {
  private MemSalesSearch target;

  /**
   * Each view that gets a listener has its own field here so unbind can detach that exact listener
   * later.
   */
  private View view2131428294;

  private TextWatcher view2131428294TextWatcher;

  private View view2131427619;

  private View view2131428179;

  private View view2131428234;

  private View view2131427613;

  private View view2131427428;

  public MemSalesSearch_ViewBinding(MemSalesSearch target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id. The watcher
    // passes only the new text on to onTextChanged and leaves the other two callbacks empty.
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'onTextChanged'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    view2131428294 = view;
    view2131428294TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131428294TextWatcher);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onSearchClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view2131427619 = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks
    // before they reach the fragment's handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDay, "field 'txtDay' and method 'onClick'");
    target.txtDay = Utils.castView(view, R.id.txtDay, "field 'txtDay'", TextView.class);
    view2131428179 = view;
    // txtDay and txtMonth both call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.txtMonth, "field 'txtMonth' and method 'onClick'");
    target.txtMonth = Utils.castView(view, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    view2131428234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.mRecyclerName = Utils.findRequiredViewAsType(source, R.id.recyclerName, "field 'mRecyclerName'", RecyclerView.class);
    // imgBack and btnSearch are bound only to methods, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBack'");
    view2131427613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearch'");
    view2131427428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  public void unbind() {
    MemSalesSearch target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first. Then each listener is removed from its view and the stored
    // view reference dropped, so the views no longer call into the fragment.
    target.txtSearch = null;
    target.imgClose = null;
    target.txtDay = null;
    target.view1 = null;
    target.txtMonth = null;
    target.view2 = null;
    target.mRecyclerName = null;

    ((TextView) view2131428294).removeTextChangedListener(view2131428294TextWatcher);
    view2131428294TextWatcher = null;
    view2131428294 = null;
    view2131427619.setOnClickListener(null);
    view2131427619 = null;
    view2131428179.setOnClickListener(null);
    view2131428179 = null;
    view2131428234.setOnClickListener(null);
    view2131428234 = null;
    view2131427613.setOnClickListener(null);
    view2131427613 = null;
    view2131427428.setOnClickListener(null);
    view2131427428 = null;
  }
}
