/*
 * Gives form pages the shared detail model and a "next" action: onCreate fetches the model into
 * mInfoModel, subclasses implement the title, cache-restoring and checkSuccess hooks, and tapping
 * next closes the page with RESULT_OK only when checkSuccess returns true.
 */
package com.torderel.openmerchantsdk.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

/**
 * A form page of the current draft: its "next" menu item closes the page with RESULT_OK once
 * checkSuccess() passes.
 */
public abstract class BaseFillInfoActivity extends BaseActivity {

    protected MerchantDetailInfoModel mInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fetched before super.onCreate, so mInfoModel is already set while the parent's onCreate
        // runs.
        mInfoModel = getInstance().getDetailInfoModel();
        super.onCreate(savedInstanceState);
    }

    protected abstract void initTitle();

    protected abstract void initViewByCache();

    protected abstract boolean checkSuccess();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.next) {
            if (checkSuccess()) {
                setResult(RESULT_OK);
                finish();
            }
            // The item counts as handled even when the check fails, so the page stays open.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
