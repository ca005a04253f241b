/*
 * Looks up the four views of a rank list row by id and stores them in the holder's fields, then
 * clears those fields on unbind. Each lookup is required and typed, so a missing id or a view of
 * the wrong class fails at construction rather than on first use.
 */
package com.selnevan.library.ui.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class RankAdapter$ListHolder_ViewBinding implements Unbinder {
  private RankAdapter.ListHolder target;

  public RankAdapter$ListHolder_ViewBinding(RankAdapter.ListHolder target, View source) {
    this.target = target;

    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RankAdapter.ListHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRank = null;
    target.txtName = null;
    target.txtMoney = null;
    target.imgAvatar = null;
  }
}
