/*
 * Covers the account-opening licence page with account type 1 and a merchant name set on the
 * model. The first test grants fine location and simulates a GPS fix before the page opens, then
 * waits for the server to fill the region code on the model. A photo on the card view is then read
 * into the account number field. Bank and branch are each picked in a list activity built from the
 * page's request intent, and each result is handed back by hand. Next then closes the page, and
 * the model holds the account number, bank name and union number. The second test seeds a complete
 * bank choice, types a card number from another bank, and checks that the bank code changes and
 * the branch number empties.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.customlist.BankBranchActivity;
import com.torderel.openmerchantsdk.activity.customlist.BankChooseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityOpenBankBranchBinding;
import com.torderel.openmerchantsdk.databinding.ActivityOpenLicneseBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account-opening licence of a public settlement: its photo is read into the account
 * number, the region comes from the device position, bank and branch are picked.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenLicenseTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void licencePhotoRegionBankAndBranchCompleteTheLicence() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        model.setHaodaAccountType(1);
        model.setMchtName("深圳阳光商贸有限公司");
        shadowOf(OmTests.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.93);
        // The fix is given to the shadow LocationManager before the page opens, so the page's
        // location lookup can find it.
        shadowOf((LocationManager) OmTests.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        OpenLicenseActivity.navigate(company, 2006);
        OpenLicenseActivity licence = FormTests.next(company);
        ActivityOpenLicneseBinding binding = FormTests.binding(licence);
        // The region code comes from the stub server after the location is read. Waiting here
        // keeps the photo step from racing with that lookup.
        StubRun.waitFor(() -> "440305".equals(model.getOpenBankRegionCode()));

        FormTests.settle();
        FormTests.takePhoto(licence, binding.ivBankCardPositive);
        // The account number appears only after the server's answer for the photo, so the test
        // polls the field text instead of checking it once.
        StubRun.waitFor(() -> "6222021234567890128".equals(binding.cardNumberEt.getText().toString()));

        binding.bankNameTcv.performClick();
        ShadowActivity.IntentForResult bankRequest = shadowOf(licence).getNextStartedActivityForResult();
        BankChooseActivity banks = Robolectric.buildActivity(BankChooseActivity.class, bankRequest.intent).setup().get();
        ListView bankList = banks.findViewById(R.id.bank_lv);
        // The bank list is loaded from the server. The test waits until the adapter exists and has
        // at least one row before it clicks position 0.
        StubRun.waitFor(() -> bankList.getAdapter() != null && bankList.getAdapter().getCount() > 0);
        // Clicking position 0 with a null view selects the first bank, and the bank page sets its
        // result from that row.
        bankList.performItemClick(null, 0, 0);
        // Both the result code and the result intent from the bank page are handed to the licence
        // page, because the intent carries the chosen bank.
        shadowOf(licence).receiveResult(bankRequest.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());

        binding.infoBankBranchTiv.performClick();
        ShadowActivity.IntentForResult branchRequest = shadowOf(licence).getNextStartedActivityForResult();
        BankBranchActivity branches = Robolectric.buildActivity(BankBranchActivity.class, branchRequest.intent).setup().get();
        ((ActivityOpenBankBranchBinding) FormTests.binding(branches)).inputCet.setText("工商银行深圳南山支行");
        FormTests.settle();
        // The branch list view exists only after the typed search returns, so the test waits for
        // it to appear before clicking its first tile.
        StubRun.waitFor(() -> branches.findViewById(R.id.common_rv) != null);
        FormTests.tile((RecyclerView) branches.findViewById(R.id.common_rv), 0).performClick();
        shadowOf(licence).receiveResult(branchRequest.intent, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());

        shadowOf(licence).clickMenuItem(R.id.next);
        assertTrue(licence.isFinishing());
        FormTests.closed(licence);
        assertEquals("6222021234567890128", model.getOpenBankAccout());
        assertEquals("中国工商银行", model.getOpenBankName());
        // The union number on the model comes from the branch picked in the list, delivered
        // through the second hand-made result.
        assertEquals("102584000123", model.getOpenUnionNo());
    }

    @Test
    public void cardOfAnotherBankDropsTheChosenBranch() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        model.setHaodaAccountType(1);
        model.setOpenBankAccout("6222021234567890128");
        model.setOpenCollectBankCode("102");
        model.setOpenBankName("中国工商银行");
        model.setOpenBankRegionCode("440305");
        model.setOpenBankRegionName("广东省深圳市南山区");
        model.setOpenUnionNo("102584000123");
        model.setOpenUnionName("工商银行深圳南山支行");
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        OpenLicenseActivity.navigate(company, 2006);
        OpenLicenseActivity licence = FormTests.next(company);
        ActivityOpenLicneseBinding binding = FormTests.binding(licence);

        // The assertions follow straight after setText with no waiting, so the bank code must be
        // worked out from the number synchronously. The branch number must also be cleared to an
        // empty string, since the old branch belongs to the previous bank.
        binding.cardNumberEt.setText("6217001234567890123");
        assertEquals("105", model.getOpenCollectBankCode());
        assertEquals("", model.getOpenUnionNo());
    }
}
