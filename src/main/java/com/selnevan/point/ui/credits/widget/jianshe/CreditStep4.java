/*
 * Final step view whose two buttons forward taps to the IJiansheListener: btnQuery calls onQuery
 * and btnClose calls onClose. setListener must be called before either tap, since neither handler
 * checks mListener.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnevan.point.R;

public class CreditStep4 extends LinearLayout {

	private IJiansheListener mListener;

	public void setListener(IJiansheListener listener) {
		mListener = listener;
	}

	public CreditStep4(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.credits_jianshe_setp4, this);
		ButterKnife.bind(this);
	}

	public CreditStep4(Context context) {
		super(context);
		inflate(context, R.layout.credits_jianshe_setp4, this);
		ButterKnife.bind(this);
	}

	@OnClick(R.id.btnQuery)
	public void onQueryClick() {
		mListener.onQuery();
	}

	@OnClick(R.id.btnClose)
	public void onCloseClick() {
		mListener.onClose();
	}
}
