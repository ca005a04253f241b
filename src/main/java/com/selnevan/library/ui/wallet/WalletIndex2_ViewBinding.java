/*
 * Connects a WalletIndex2 target to its layout. The constructor looks up each required view in
 * source, stores ten of them in the target's fields, and attaches debounced click listeners that
 * forward to the target's handler methods. The eleven clickable views are also held here so that
 * unbind can detach their listeners later. unbind may run only once after construction: it nulls
 * the target's view fields and removes every listener, so the views no longer lead back to the
 * handlers.
 */
package com.selnevan.library.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.base.widget.ObservableScrollView;
import com.selnevan.library.R;

public class WalletIndex2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private WalletIndex2 target;

  /**
   * The clickable views are kept only so unbind can remove their listeners, since the target holds
   * fields for just three of them.
   */
  private View txtDetailView;

  private View imgEyeView;

  private View imgBackView;

  private View imgCardView;

  private View rowMoneyView;

  private View rowLeaderView;

  private View rowReportView;

  private View imgShareView;

  private View imgPointView;

  private View imgCreditView;

  private View imgInsureView;

  /**
   * Each lookup throws, with a message naming the quoted field or method, if its id is missing
   * from source or the view has the wrong type. So the layout must contain all eighteen ids.
   */
  public WalletIndex2_ViewBinding(final WalletIndex2 target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.rowTitle = Utils.findRequiredViewAsType(source, R.id.rowTitle, "field 'rowTitle'", RelativeLayout.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.txtDetail, "field 'txtDetail' and method 'onDetailClicked'");
    target.txtDetail = Utils.castView(view, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    txtDetailView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // processed, so a quick double tap reaches onDetailClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClicked();
      }
    });
    target.txtAllMoney = Utils.findRequiredViewAsType(source, R.id.txtAllMoney, "field 'txtAllMoney'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMoneyAtm = Utils.findRequiredViewAsType(source, R.id.txtMoneyAtm, "field 'txtMoneyAtm'", TextView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgEye, "field 'imgEye' and method 'onEyeClicked'");
    target.imgEye = Utils.castView(view, R.id.imgEye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEyeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'rowBackClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowBackClicked();
      }
    });
    // From here on the views are only click targets: no target field receives them.
    view = Utils.findRequiredView(source, R.id.imgCard, "method 'rowCardClicked'");
    imgCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowMoney, "method 'rowMoneyClicked'");
    rowMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowMoneyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowLeader, "method 'rowLeaderClicked'");
    rowLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowLeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowReport, "method 'rowReportClicked'");
    rowReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowReportClicked();
      }
    });
    // The share image forwards to rowActionClicked, not to a handler named after it.
    view = Utils.findRequiredView(source, R.id.imgShare, "method 'rowActionClicked'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowActionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPoint, "method 'rowPointClicked'");
    imgPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowPointClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCredit, "method 'rowCreditClicked'");
    imgCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowCreditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInsure, "method 'rowInsureClicked'");
    imgInsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowInsureClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WalletIndex2 target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rowTitle = null;
    target.txtDetail = null;
    target.txtAllMoney = null;
    target.txtName = null;
    target.txtMoneyAtm = null;
    target.txtLeft = null;
    target.imgAvatar = null;
    target.imgEye = null;
    target.imgBack = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping the target reachable after unbind.
    txtDetailView.setOnClickListener(null);
    txtDetailView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgCardView.setOnClickListener(null);
    imgCardView = null;
    rowMoneyView.setOnClickListener(null);
    rowMoneyView = null;
    rowLeaderView.setOnClickListener(null);
    rowLeaderView = null;
    rowReportView.setOnClickListener(null);
    rowReportView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgPointView.setOnClickListener(null);
    imgPointView = null;
    imgCreditView.setOnClickListener(null);
    imgCreditView = null;
    imgInsureView.setOnClickListener(null);
    imgInsureView = null;
  }
}
