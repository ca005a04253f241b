package com.torderel.openmerchantsdk.base;

import android.os.Bundle;

/**
 * A screen of the application flow: it stays in ActivityCollector until destroyed, so a
 * submitted application closes it.
 */
public class OpenProcessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
