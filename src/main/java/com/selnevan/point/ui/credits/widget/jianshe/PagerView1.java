/*
 * Card for one points-exchange option that shows a name, a title, the required points and the
 * user's own points. When btnApply is tapped, it passes its type to a CreditStep1.OnClickListener.
 * setType supplies both the type and the listener, so it must run before the button is tapped.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnevan.point.R;

public class PagerView1 extends LinearLayout {

	@BindView(R.id.txtName)
	TextView txtName;
	@BindView(R.id.txtTitle)
	TextView txtTitle;
	@BindView(R.id.txtPoint)
	TextView txtPoint;
	@BindView(R.id.txtPointOwn)
	TextView txtPointOwn;
	@BindView(R.id.btnApply)
	Button btnApply;
	private int mType;//1--专项积分；其他--综合积分
	private CreditStep1.OnClickListener mListener;

	public PagerView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.credits_jianshe_holder, this);
		ButterKnife.bind(this);
	}

	public PagerView1(Context context) {
		this(context, null);
	}

	@OnClick(R.id.btnApply)
	public void onClick() {
		mListener.onClick(mType);
	}

	public void setTxtPointOwn(String point) {
		txtPointOwn.setText(String.valueOf(point));
	}

	/**
	 * Type 1 requires 25000 points and any other type requires 54000. Call setTxtPointOwn first
	 * with a numeric string, because the owned points are parsed back from txtPointOwn. For
	 * example, "30000" keeps btnApply enabled for type 1 but disables it for any other type. This
	 * method can disable the button but never enables it.
	 */
	public void setType(int type, CreditStep1.OnClickListener listener) {
		mListener = listener;
		mType = type;
		if (type == 1) {
			txtName.setText("专项积分");
			txtPoint.setText(String.valueOf(25000));
			txtTitle.setText("建行专项积分兑换");
			if (Integer.parseInt(txtPointOwn.getText().toString()) < 25000) {
				btnApply.setEnabled(false);
			}
		} else {
			txtName.setText("综合积分");
			txtTitle.setText("建行综合积分兑换");
			txtPoint.setText(String.valueOf(54000));
			if (Integer.parseInt(txtPointOwn.getText().toString()) < 54000) {
				btnApply.setEnabled(false);
			}
		}
	}

}
