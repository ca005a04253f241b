/*
 * Binds views for CreditWebFragment. The constructor looks up the web view and the empty layout in
 * the source view and assigns them to the fragment's fields, failing if either is missing or of
 * the wrong type. unbind nulls both fields and may run only once.
 */
package com.selnevan.credit.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.R;
import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.XWebView;

public class CreditWebFragment_ViewBinding implements Unbinder {
	private CreditWebFragment target;

	public CreditWebFragment_ViewBinding(CreditWebFragment target, View source) {
		this.target = target;

		target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", XWebView.class);
		target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
	}

	@Override
	public void unbind() {
		CreditWebFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mWebView = null;
		target.emptyLayout = null;
	}
}
