/*
 * Connects MainHome to its layout in the same way: six views are looked up by id and stored in its
 * fields, and imgCard gets a debounced click handler that calls onImgClick. unbind clears them and
 * fails if called a second time.
 */
package com.selnevan.library.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.selnevan.library.R;

public class MainHome_ViewBinding implements Unbinder {
  private MainHome target;

  /**
   * Saved so unbind can detach the click handler from the view itself.
   */
  private View imgCardView;

  /**
   * Each lookup throws through Utils when its id is absent or of another type, so the layout must
   * hold all six views.
   */
  public MainHome_ViewBinding(final MainHome target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgCard, "field 'imgCard' and method 'onImgClick'");
    target.imgCard = Utils.castView(view, R.id.imgCard, "field 'imgCard'", ImageView.class);
    imgCardView = view;
    // Debouncing keeps a quick double tap from calling onImgClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick();
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
    target.appContainer = Utils.findRequiredViewAsType(source, R.id.appContainer, "field 'appContainer'", LinearLayout.class);
    target.appRecycler = Utils.findRequiredViewAsType(source, R.id.appRecycler, "field 'appRecycler'", RecyclerView.class);
  }

  /**
   * Sets the fields to null so the fragment keeps no views after its layout is gone; the target
   * check turns a repeat call into an IllegalStateException.
   */
  @Override
  public void unbind() {
    MainHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.txtName = null;
    target.imgCard = null;
    target.bannerView = null;
    target.appContainer = null;
    target.appRecycler = null;

    imgCardView.setOnClickListener(null);
    imgCardView = null;
  }
}
