/*
 * Two tests drive the extra-info page, opened from a plain host activity. The first types a remark
 * and a three-digit phone number and expects the shop-phone toast on next. It then walks from the
 * page into the group list, waits for the single row the stub server returns, confirms that group
 * in its detail page, and checks that the model holds merchant number B001. A valid phone then
 * lets next close the page, and the model keeps both the phone and the remark. The second test
 * pauses and resumes the page and checks that the typed phone is still in its field.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.app.Activity;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantgroup.GroupActivity;
import com.torderel.openmerchantsdk.activity.merchantgroup.GroupDetailActivity;
import com.torderel.openmerchantsdk.databinding.ActivityJoinMerchantGroupBinding;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantExtraInfoBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The extra info of a Haoda application: a remark, the store phone (a wrong
 * one is refused with its message) and the chain group it joins, picked from the server's brands.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraInfoTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void remarkPhoneAndChainGroupAreKept() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        ExtraInfoActivity.navigate(company, 2018);
        ExtraInfoActivity extra = FormTests.next(company);
        ActivityMerchantExtraInfoBinding binding = FormTests.binding(extra);
        binding.cetRemark.setText("周末营业");
        binding.teiShopTel.setEtTxContent("123");
        // "123" is refused as a shop phone, so this press must show the shop-phone toast instead
        // of closing the page.
        shadowOf(extra).clickMenuItem(R.id.next);
        assertEquals(extra.getString(R.string.open_merchant_input_right_shop_tel), FormTests.toast());

        FormTests.settle();
        binding.joinGroupTcv.performClick();
        GroupActivity groups = FormTests.next(extra);
        ActivityJoinMerchantGroupBinding groupBinding = FormTests.binding(groups);
        // The group list is filled from the stub server, so the test waits until the adapter holds
        // exactly one row before it clicks the first tile.
        StubRun.waitFor(() -> groupBinding.rvGroup.getAdapter().getItemCount() == 1);
        FormTests.tile(groupBinding.rvGroup, 0).performClick();
        GroupDetailActivity detail = FormTests.next(groups);
        // Confirming in the detail page writes the chosen group into the shared model, and the
        // test reads it back at once.
        shadowOf(detail).clickMenuItem(R.id.next);
        assertEquals("B001", model.getGroupMerchantModel().getMerchantNO());

        binding.teiShopTel.setEtTxContent("13900139000");
        shadowOf(extra).clickMenuItem(R.id.next);
        assertTrue(extra.isFinishing());
        FormTests.closed(extra);
        // Only after the page has closed does the model hold the typed phone and the remark.
        assertEquals("13900139000", model.getStorePhone());
        assertEquals("周末营业", model.getRemark());
    }

    /**
     * Pausing and resuming stands for another screen covering this one. The field must still show
     * the typed text after resume.
     */
    @Test
    public void typedPhoneSurvivesAnotherScreen() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        ExtraInfoActivity.navigate(company, 2018);
        ExtraInfoActivity extra = FormTests.next(company);
        ActivityMerchantExtraInfoBinding binding = FormTests.binding(extra);
        binding.teiShopTel.setEtTxContent("13900139000");

        // The camera or the group list covers the screen, then it comes back.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(extra);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(extra);
        assertEquals("13900139000", binding.teiShopTel.getText());
    }
}
