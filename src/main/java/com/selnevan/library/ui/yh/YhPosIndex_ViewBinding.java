/*
 * Connects YhPosIndex to its layout. It finds four required buttons by id, stores btnRepo in the
 * fragment's field, and routes clicks on all four buttons to onViewClicked through debouncing
 * listeners. The found views are kept here so that unbind can detach their listeners. Unbind may
 * run only once.
 */
package com.selnevan.library.ui.yh;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class YhPosIndex_ViewBinding implements Unbinder {
  private YhPosIndex target;

  private View btnRepoView;
  private View btnBuyView;
  private View btnManageView;
  private View btnWalletView;

  public YhPosIndex_ViewBinding(final YhPosIndex target, View source) {
    this.target = target;

    View view;
    // btnRepo is both a field and a click source, so its view is found once and then cast to
    // LinearLayout; a view of a different class fails here.
    view = Utils.findRequiredView(source, R.id.btnRepo, "field 'btnRepo' and method 'onViewClicked'");
    target.btnRepo = Utils.castView(view, R.id.btnRepo, "field 'btnRepo'", LinearLayout.class);
    btnRepoView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onViewClicked'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnManage, "method 'onViewClicked'");
    btnManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWallet, "method 'onViewClicked'");
    btnWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YhPosIndex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRepo = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released fragment.
    btnRepoView.setOnClickListener(null);
    btnRepoView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnManageView.setOnClickListener(null);
    btnManageView = null;
    btnWalletView.setOnClickListener(null);
    btnWalletView = null;
  }
}
