/*
 * Form view that takes a four-digit entry and a six-character code and reports them to an
 * IJiansheListener. Tapping btnCode checks the four-digit entry, calls onGetCode and starts a
 * 60-second countdown that disables btnCode. Tapping btnApply checks both entries, calls
 * onSubmitPay with the code, clears both inputs and restores btnCode. setListener must be called
 * before either button is tapped, since both handlers call mListener directly.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnevan.base.util.CommonUtil;
import com.selnevan.point.R;
import com.selnevan.point.core.AppContext;

import java.util.Locale;

public class CreditStep3 extends LinearLayout {
	@BindView(R.id.inputPhone)
	EditText inputPhone;
	@BindView(R.id.inputCode)
	EditText inputCode;
	@BindView(R.id.btnCode)
	TextView btnCode;

	private IJiansheListener mListener;
	/**
	 * Holds the latest countdown so a new code request or a submit can cancel it. It is null until
	 * btnCode has passed validation once.
	 */
	private CountDownTimer countDownTimer;

	public void setListener(IJiansheListener listener) {
		mListener = listener;
	}

	public CreditStep3(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.credits_jianshe_setp3, this);
		ButterKnife.bind(this);
	}

	public CreditStep3(Context context) {
		super(context);
		inflate(context, R.layout.credits_jianshe_setp3, this);
		ButterKnife.bind(this);
	}

	@OnClick(R.id.btnApply)
	public void onApplyClick() {
		// The cast requires the view's context to be an Activity; any other context throws
		// ClassCastException here.
		CommonUtil.hideSoftInput((Activity) getContext());

		String number = inputPhone.getText().toString();
		// For example, "123" or "12345" fails the length check, and the field's hint is shown as a
		// toast instead.
		if (TextUtils.isEmpty(number) || number.length() != 4) {
			AppContext.toast(inputPhone.getHint().toString());
			return;
		}
		String code = inputCode.getText().toString();
		if (TextUtils.isEmpty(code) || code.length() != 6) {
			AppContext.toast(inputCode.getHint().toString());
			return;
		}
		// Only the code is passed on; the four-digit entry is checked but not sent from here.
		mListener.onSubmitPay(inputCode.getText().toString());
		inputPhone.setText("");
		inputCode.setText("");
		// Cancelling stops the ticks but would leave btnCode disabled partway through the count,
		// so the lines below restore its enabled state, label and color.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		btnCode.setEnabled(true);
		btnCode.setText("获取验证码");
		btnCode.setTextColor(AppContext.getResColor(R.color.credits_jianshe));
	}

	@OnClick(R.id.btnCode)
	public void onGetCodeClick() {
		String number = inputPhone.getText().toString();
		if (TextUtils.isEmpty(number) || number.length() != 4) {
			AppContext.toast(inputPhone.getHint().toString());
			return;
		}
		mListener.onGetCode(inputPhone.getText().toString());
		// Cancelling first keeps an earlier timer from ticking alongside the new one on the same
		// button.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		startCountDown();
	}

	private void startCountDown() {
		btnCode.setEnabled(false);
		btnCode.setTextColor(Color.parseColor("#b7b7b7"));
		// 60000 ms in total with 1000 ms ticks; onTick shows whole seconds, so 42500 ms remaining
		// displays "42s" through integer division.
		countDownTimer = new CountDownTimer(60000, 1000) {

			@Override
			public final void onTick(long millisUntilFinished) {
				// btnCode becomes null when the bindings are cleared, so the timer checks it
				// before touching the view.
				if (btnCode != null) {
					btnCode.setText(String.format(Locale.getDefault(), "%ds", millisUntilFinished / 1000));
				}
			}

			@Override
			public final void onFinish() {
				if (btnCode != null) {
					btnCode.setEnabled(true);
					btnCode.setText("获取验证码");
					btnCode.setTextColor(AppContext.getResColor(R.color.credits_jianshe));
				}
			}
		}.start();
	}

}
