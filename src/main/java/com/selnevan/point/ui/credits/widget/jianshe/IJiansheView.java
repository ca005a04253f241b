/*
 * Single-method contract for views that take their data as a JSON string.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

public interface IJiansheView {
	void setData(String json);
}
