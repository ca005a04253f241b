/*
 * Binds NoticeDetail's four TextViews. The constructor looks each one up by id in source;
 * findRequiredViewAsType fails when a view is missing or of another type. unbind nulls the fields
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.selnevan.library.ui.notice;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selnevan.library.R;

public class NoticeDetail_ViewBinding implements Unbinder {
  private NoticeDetail target;

  public NoticeDetail_ViewBinding(final NoticeDetail target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txtIntro, "field 'txtIntro'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtTitle = null;
    target.txtDate = null;
    target.txtIntro = null;
    target.txtContent = null;
    target = null;
  }
}
