package com.selnevan.library.ui.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.widget.BadgeTextView;
import com.selnevan.library.R;

public class ListHolder2_ViewBinding implements Unbinder {
  private ListHolder2 target;

  @UiThread
  public ListHolder2_ViewBinding(ListHolder2 target, View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.txtBadge = Utils.findRequiredViewAsType(source, R.id.txtBadge, "field 'txtBadge'", BadgeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtTitle = null;
    target.txtInfo = null;
    target.txtBadge = null;
  }
}
