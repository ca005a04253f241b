/*
 * Binds InsureMain's banner and grid fields from the inflated view and sets them to null on
 * unbind. A missing or mistyped view fails in the constructor. A second unbind throws
 * IllegalStateException, because target is cleared first.
 */
package com.selnevan.library.ui.insure;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.selnevan.library.R;

public class InsureMain_ViewBinding implements Unbinder {
  private InsureMain target;

  public InsureMain_ViewBinding(InsureMain target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
    target.insureRecycler = Utils.findRequiredViewAsType(source, R.id.insureRecycler, "field 'insureRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsureMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.insureRecycler = null;
  }
}
