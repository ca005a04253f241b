/*
 * Calls StatusBarUtil.setLightMode before the base onCreate inflates the layout and attaches the
 * page fragment.
 */
package com.selnevan.base;

import android.os.Bundle;

import com.selnevan.base.util.StatusBarUtil;

public class BackWhiteActivity extends BackActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        super.onCreate(savedInstanceState);
    }
}
