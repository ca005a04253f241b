package com.selnevan.library.ui.mem.widget;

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

public class MemInfoView_ViewBinding implements Unbinder {
  private MemInfoView target;

  private View view7f0b021a;

  @UiThread
  public MemInfoView_ViewBinding(MemInfoView target) {
    this(target, target);
  }

  @UiThread
  public MemInfoView_ViewBinding(final MemInfoView target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.row, "field 'row' and method 'onClick'");
    target.row = Utils.castView(view, R.id.row, "field 'row'", LinearLayout.class);
    view7f0b021a = view;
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
    MemInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtValue = null;
    target.imgRight = null;
    target.row = null;

    view7f0b021a.setOnClickListener(null);
    view7f0b021a = null;
  }
}
