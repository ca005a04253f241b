/*
 * Connects a JhbAuth screen to its layout: the constructor finds each required view under source,
 * stores it in the target's fields and attaches click listeners that forward to the target's
 * handlers, and unbind reverses this. Each view that gets a listener is also kept in this object's
 * own fields, so unbind can detach the listeners after the target's fields are cleared. The
 * constructor must run before any handler can fire, and unbind works once per binding: a second
 * call throws because target is already null.
 */
package com.torvavan.lib.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavan.lib.R;
import com.selnevan.library.widget.MyScrollView;
import com.selnevan.library.widget.ratio.RatioImageView;

public class JhbAuth_ViewBinding implements Unbinder {
  private JhbAuth target;

  /**
   * Views that carry a click listener are kept here rather than read back from the target, because
   * imgView2 to imgView4 have no target field and unbind needs all of them.
   */
  private View provinceView;

  private View cityView;

  private View areaView;

  private View branchRowView;

  private View nextView;

  private View image1View;

  private View image2View;

  private View image3View;

  private View image4View;

  @UiThread
  public JhbAuth_ViewBinding(final JhbAuth target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txtCard, "field 'txtCard'", EditText.class);
    target.txtBankCard = Utils.findRequiredViewAsType(source, R.id.txtBankCard, "field 'txtBankCard'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    // Province, city and area all call the same onCityClicked with the tapped view, so the target
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.txtProvince, "field 'txtProvince' and method 'onCityClicked'");
    target.txtProvince = Utils.castView(view, R.id.txtProvince, "field 'txtProvince'", TextView.class);
    provinceView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks on every such listener until a runnable
    // it posts to the view re-enables them, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCity, "field 'txtCity' and method 'onCityClicked'");
    target.txtCity = Utils.castView(view, R.id.txtCity, "field 'txtCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtArea, "field 'txtArea' and method 'onCityClicked'");
    target.txtArea = Utils.castView(view, R.id.txtArea, "field 'txtArea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked(p0);
      }
    });
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rowBranch, "field 'rowBranch' and method 'onBranchClicked'");
    target.rowBranch = Utils.castView(view, R.id.rowBranch, "field 'rowBranch'", LinearLayout.class);
    branchRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBranchClicked takes no argument, so the tapped view is not passed on.
        target.onBranchClicked();
      }
    });
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView1, "field 'imgView1' and method 'onSelectImage'");
    target.imgView1 = Utils.castView(view, R.id.imgView1, "field 'imgView1'", RatioImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an ImageView before passing it on, and throws
        // with a message naming doClick and onSelectImage if it is not. The same handler serves
        // all four image views, which it tells apart by the view passed.
        target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
      }
    });
    // imgView2 to imgView4 get a listener but no target field, so unbind has no field to clear for
    // them.
    view = Utils.findRequiredView(source, R.id.imgView2, "method 'onSelectImage'");
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView3, "method 'onSelectImage'");
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView4, "method 'onSelectImage'");
    image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JhbAuth target = this.target;
    // A second unbind throws instead of silently succeeding, and target is set to null before the
    // clears so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.txtName = null;
    target.txtCard = null;
    target.txtBankCard = null;
    target.txtBankName = null;
    target.txtProvince = null;
    target.txtCity = null;
    target.txtArea = null;
    target.txtBranch = null;
    target.rowBranch = null;
    target.txtPhone = null;
    target.btnNext = null;
    target.imgView1 = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep it reachable after unbind.
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    branchRowView.setOnClickListener(null);
    branchRowView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    image4View.setOnClickListener(null);
    image4View = null;
  }
}
