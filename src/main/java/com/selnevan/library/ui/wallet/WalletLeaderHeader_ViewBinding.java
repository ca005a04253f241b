/*
 * Fills a WalletLeaderHeader's three view fields from a source view and clears them again in
 * unbind, which may be called only once.
 */
package com.selnevan.library.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class WalletLeaderHeader_ViewBinding implements Unbinder {
  private WalletLeaderHeader target;

  public WalletLeaderHeader_ViewBinding(WalletLeaderHeader target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the header
    // layout must supply all three.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletLeaderHeader target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtMoney = null;
    target.imgAvatar = null;
  }
}
