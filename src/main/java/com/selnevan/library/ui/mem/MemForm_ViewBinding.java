/*
 * Binds a MemForm's views from an inflated view tree and routes their clicks to MemForm, then
 * undoes both on unbind. The constructor looks up each id under source, stores the typed views in
 * the target's fields, and attaches click listeners that forward to onViewClicked, onTimeChecked
 * or onDetailClicked. Four clickable views are kept in fields so that unbind can later detach
 * their listeners. img_left and txtDetail only get listeners and no field. unbind clears the
 * target's fields, detaches every listener and refuses to run a second time.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemForm_ViewBinding implements Unbinder {
  private MemForm target;

  /**
   * viewSource through viewSource4 keep the four clickable views only so unbind can reach them
   * again; nothing else reads them.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  public MemForm_ViewBinding(final MemForm target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent under source, and the description string
    // names the field and method in that exception.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onViewClicked'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    viewSource = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTime, "field 'txtTime' and method 'onTimeChecked'");
    target.txtTime = Utils.castView(view, R.id.txtTime, "field 'txtTime'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeChecked();
      }
    });
    target.txtServiceMoney = Utils.findRequiredViewAsType(source, R.id.txtServiceMoney, "field 'txtServiceMoney'", TextView.class);
    target.txtProductMoney = Utils.findRequiredViewAsType(source, R.id.txtProductMoney, "field 'txtProductMoney'", TextView.class);
    target.txtSend = Utils.findRequiredViewAsType(source, R.id.txtSend, "field 'txtSend'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txtFee, "field 'txtFee'", TextView.class);
    // img_left has no field and shares onViewClicked with img_right, so that method must tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDetail, "method 'onDetailClicked'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemForm target = this.target;
    // target is nulled below, so a second unbind call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_right = null;
    target.txtTime = null;
    target.txtServiceMoney = null;
    target.txtProductMoney = null;
    target.txtSend = null;
    target.txtMoney = null;
    target.txtFee = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the form.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
