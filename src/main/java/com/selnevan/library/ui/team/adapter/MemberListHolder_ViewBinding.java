/*
 * Looks up the six required row views by id and assigns them to the holder's fields. unbind nulls
 * them and makes a second unbind fail.
 */
package com.selnevan.library.ui.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemberListHolder_ViewBinding implements Unbinder {
  private MemberListHolder target;

  public MemberListHolder_ViewBinding(MemberListHolder target, View source) {
    this.target = target;

    target.picName = Utils.findRequiredViewAsType(source, R.id.picName, "field 'picName'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.imgPhone, "field 'imgPhone'", ImageView.class);
    // Every lookup is required, so a layout missing any of these ids fails at binding time, even
    // for views that setData never touches.
    target.txtAdd = Utils.findRequiredViewAsType(source, R.id.txtAdd, "field 'txtAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberListHolder target = this.target;
    // target doubles as the unbound flag, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picName = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtTime = null;
    target.imgPhone = null;
    target.txtAdd = null;
  }
}
