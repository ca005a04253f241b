/*
 * Same web page fragment, but it switches to user-agent type 100 after setup.
 */
package com.selnevan.point.webview;

public class PointSdkWebFragment extends PointWebFragment {

    @Override
    protected void initView() {
        super.initView();
        setUserAgent(100);
    }
}
