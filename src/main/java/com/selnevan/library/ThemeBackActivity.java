package com.selnevan.library;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.selnevan.base.BackActivity;
import com.selnevan.base.util.StatusBarUtil;

/**
 * Page host whose status bar and toolbar take the colour the caller gives (dark, green and blue
 * pages), or which draws the page under a transparent status bar (full-screen pages).
 */
public class ThemeBackActivity extends BackActivity {

    public static final String EXTRA_COLOR = "color";
    public static final String EXTRA_FULLSCREEN = "fullscreen";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
        if (getIntent().getBooleanExtra(EXTRA_FULLSCREEN, false)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
            return;
        }
        int colorRes = getIntent().getIntExtra(EXTRA_COLOR, 0);
        if (colorRes != 0) {
            int color = ContextCompat.getColor(this, colorRes);
            getWindow().setStatusBarColor(color);
            appbar.setBackgroundColor(color);
        }
    }
}
