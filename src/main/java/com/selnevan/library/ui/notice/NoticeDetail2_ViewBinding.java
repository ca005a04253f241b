package com.selnevan.library.ui.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class NoticeDetail2_ViewBinding implements Unbinder {
  private NoticeDetail2 target;

  @UiThread
  public NoticeDetail2_ViewBinding(NoticeDetail2 target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txtIntro, "field 'txtIntro'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetail2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDate = null;
    target.txtIntro = null;
    target.txtContent = null;
    target.row = null;
  }
}
