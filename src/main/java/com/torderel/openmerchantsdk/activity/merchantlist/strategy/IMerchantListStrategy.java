/*
 * Contract for the per-status behaviour of a merchant list screen: setup, listeners, menu handling
 * and local broadcasts.
 */
package com.torderel.openmerchantsdk.activity.merchantlist.strategy;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.torderel.openmerchantsdk.databinding.ActivityMerchantListBinding;
import com.torderel.openmerchantsdk.viewmodel.MerchantListViewModel;

public interface IMerchantListStrategy {

    /**
     * Receives the view model, binding and activity; each implementation shown needs this before
     * initListener or onLocalReceive.
     */
    void initData(MerchantListViewModel viewModel, ActivityMerchantListBinding binding, AppCompatActivity activity);

    void initListener();

    void onMenuTextClick();

    boolean onCreateOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(MenuItem item);

    void onLocalReceive(Intent intent);
}
