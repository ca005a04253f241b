/*
 * Card that shows one bank card's label and its points, and holds a bank id set by the caller.
 * getPoint and getBankId return the values last passed to setPoint and setBankId, and return 0 and
 * null before those calls.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.point.R;

public class PagerView2 extends LinearLayout {

	@BindView(R.id.txtCard)
	TextView txtCard;
	@BindView(R.id.txtPoint)
	TextView txtPoint;

	private String mId;
	private int mPoint;

	public PagerView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.credits_jianshe_holder2, this);
		ButterKnife.bind(this);
	}

	public PagerView2(Context context) {
		super(context);
		inflate(context, R.layout.credits_jianshe_holder2, this);
		ButterKnife.bind(this);

	}

	public void setBankId(String bankId) {
		mId = bankId;
	}

	public String getBankId() {
		return mId;
	}

	public void setCard(String card) {
		txtCard.setText(card);
	}

	public int getPoint() {
		return mPoint;
	}

	/**
	 * The string is parsed once and kept as an int for getPoint while the raw text is displayed; a
	 * non-numeric value throws NumberFormatException before the text changes.
	 */
	public void setPoint(String point) {
		mPoint = Integer.parseInt(point);
		txtPoint.setText(String.format("卡内积分: %s", point));
	}
}
