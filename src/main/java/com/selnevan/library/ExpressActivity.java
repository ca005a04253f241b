package com.selnevan.library;

import android.os.Bundle;

/**
 * 物流信息: the tracking page the H5 gives ("url"), with a toolbar.
 */
public class ExpressActivity extends RsdWebNavActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", "物流信息");
        super.onCreate(savedInstanceState);
    }
}
