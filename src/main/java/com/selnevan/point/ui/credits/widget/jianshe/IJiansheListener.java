/*
 * Callbacks through which the step views report the user's actions to their host.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

public interface IJiansheListener {
	void onApplyClicked(int count, String bankId);

	void onGetCode(String lastFourCardNo);

	void onSubmitPay(String securityCode);

	void onQuery();

	void onClose();
}
