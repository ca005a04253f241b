/*
 * Binds the header's count text view by id when constructed and nulls it on unbind.
 */
package com.selnevan.library.ui.team.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemberListHeader_ViewBinding implements Unbinder {
  private MemberListHeader target;

  public MemberListHeader_ViewBinding(MemberListHeader target, View source) {
    this.target = target;

    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberListHeader target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCount = null;
  }
}
