/*
 * Connects MainHome2 to its layout: the constructor looks up each required view by id, checks its
 * type and stores it in the fragment's fields, and attaches a debounced click handler to imgCard
 * that calls onImgClick. unbind clears those fields and the handler and may run only once.
 */
package com.selnevan.library.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.selnevan.library.R;

public class MainHome2_ViewBinding implements Unbinder {
  private MainHome2 target;

  /**
   * Kept separately so unbind can still remove the click handler after the fragment's field has
   * been cleared.
   */
  private View imgCardView;

  /**
   * Any missing view or wrong type fails here through Utils, so the layout must contain every id
   * listed below.
   */
  public MainHome2_ViewBinding(final MainHome2 target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgCard, "field 'imgCard' and method 'onImgClick'");
    target.imgCard = Utils.castView(view, R.id.imgCard, "field 'imgCard'", ImageView.class);
    imgCardView = view;
    // The debounced listener drops rapid repeat taps, so one tap starts only one card check
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick();
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
    target.appContainer = Utils.findRequiredViewAsType(source, R.id.appContainer, "field 'appContainer'", LinearLayout.class);
    target.rowPiece = Utils.findRequiredViewAsType(source, R.id.rowPiece, "field 'rowPiece'", LinearLayout.class);
    target.rowBottomTitle = Utils.findRequiredViewAsType(source, R.id.rowBottomTitle, "field 'rowBottomTitle'", LinearLayout.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottomContainer, "field 'bottomContainer'", RelativeLayout.class);
    target.appRecycler = Utils.findRequiredViewAsType(source, R.id.appRecycler, "field 'appRecycler'", RecyclerView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.txtBannerTitle = Utils.findRequiredViewAsType(source, R.id.txtBannerTitle, "field 'txtBannerTitle'", TextView.class);
    target.txtBannerSubTitle = Utils.findRequiredViewAsType(source, R.id.txtBannerSubTitle, "field 'txtBannerSubTitle'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  /**
   * Releases every view reference so the fragment does not hold a destroyed view tree.
   */
  @Override
  public void unbind() {
    MainHome2 target = this.target;
    // Clearing target first makes a second call fail with IllegalStateException instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.txtName = null;
    target.imgCard = null;
    target.bannerView = null;
    target.appContainer = null;
    target.rowPiece = null;
    target.rowBottomTitle = null;
    target.bottomContainer = null;
    target.appRecycler = null;
    target.banner2 = null;
    target.txtBannerTitle = null;
    target.txtBannerSubTitle = null;
    target.view = null;

    // Removes the handler, which holds the fragment, from the view.
    imgCardView.setOnClickListener(null);
    imgCardView = null;
  }
}
