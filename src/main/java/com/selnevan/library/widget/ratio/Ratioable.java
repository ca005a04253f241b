/*
 * Lets callers change a view's aspect ratio and its base side at runtime.
 */
package com.selnevan.library.widget.ratio;

public interface Ratioable {

    void setRatio(float ratio,boolean onWidth);
}
