/*
 * Links JianSheActivity to its layout. It looks up and assigns the toolbar, app bar, web view,
 * loading image, four step views, the test row and the URL input. It also wires the loading image
 * and the exit button to onLoadingClick and onExitClick. Views that carry listeners are kept here
 * so unbind can detach them, and unbind clears every field it assigned on the activity.
 */
package com.selnevan.point;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.base.widget.XWebView;
import com.selnevan.point.ui.credits.widget.jianshe.CreditStep1;
import com.selnevan.point.ui.credits.widget.jianshe.CreditStep2;
import com.selnevan.point.ui.credits.widget.jianshe.CreditStep3;
import com.selnevan.point.ui.credits.widget.jianshe.CreditStep4;

public class JianSheActivity_ViewBinding implements Unbinder {
  private JianSheActivity target;

  private View viewImgLoading;

  private View viewBtnExit;

  public JianSheActivity_ViewBinding(JianSheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the click listeners below capture it; each lookup fails at once if
   * its view is missing or of the wrong type.
   */
  public JianSheActivity_ViewBinding(final JianSheActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", XWebView.class);
    // The loading image is needed both as a field and as a click source, so it is found once and
    // then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.imgLoading, "field 'imgLoading' and method 'onLoadingClick'");
    target.imgLoading = Utils.castView(view, R.id.imgLoading, "field 'imgLoading'", ImageView.class);
    viewImgLoading = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onLoadingClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoadingClick();
      }
    });
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", CreditStep1.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", CreditStep2.class);
    target.step3 = Utils.findRequiredViewAsType(source, R.id.step3, "field 'step3'", CreditStep3.class);
    target.step4 = Utils.findRequiredViewAsType(source, R.id.step4, "field 'step4'", CreditStep4.class);
    target.rowTest = Utils.findRequiredViewAsType(source, R.id.rowTest, "field 'rowTest'", LinearLayout.class);
    target.inputUrl = Utils.findRequiredViewAsType(source, R.id.inputUrl, "field 'inputUrl'", EditText.class);
    // The exit button is only a click source; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onExitClick'");
    viewBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    JianSheActivity target = this.target;
    // Calling unbind twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appbar = null;
    target.webView = null;
    target.imgLoading = null;
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.step4 = null;
    target.rowTest = null;
    target.inputUrl = null;

    viewImgLoading.setOnClickListener(null);
    viewImgLoading = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
  }
}
