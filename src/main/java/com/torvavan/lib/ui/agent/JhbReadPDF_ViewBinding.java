/*
 * Binds JhbReadPDF's PDFView field from the layout, throwing if the pdfView id is absent, and
 * unbind clears that field; a second unbind throws because the target is already gone.
 */
package com.torvavan.lib.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.torvavan.lib.R;

public class JhbReadPDF_ViewBinding implements Unbinder {
  private JhbReadPDF target;

  @UiThread
  public JhbReadPDF_ViewBinding(JhbReadPDF target, View source) {
    this.target = target;

    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPDFView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JhbReadPDF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPDFView = null;
  }
}
