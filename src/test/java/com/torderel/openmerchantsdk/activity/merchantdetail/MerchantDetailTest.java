/*
 * Opens MerchantDetailActivity the way the list screens do, through its static navigate methods,
 * and checks the details the stub server returns for merchants 12 and 11. Before each test, setUp
 * starts the server with no extra seed, starts the SDK and loads operator info. The checking
 * merchant is withdrawn through a confirm dialog. The wait-modify merchant opens its fail-reason
 * page and loads its server data into the MerchantInfoUtil singleton before reopening the form.
 */
package com.torderel.openmerchantsdk.activity.merchantdetail;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.widget.TextView;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PersonInfoActivity;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.MerchantDetailViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BiConsumer;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The merchant detail from the server; a checking merchant can be got back, a
 * wait-modify one shows its audit remark and reopens its form with the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailTest {

    @Before
    public void setUp() throws Exception {
        // The empty seed leaves the server with only the data from om.json.
        StubRun.start("om.json", seed -> { });
        OmTests.startSdk();
        OmTests.loadOprInfo();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * navigate receives a bare caller and the merchant id. The detail screen is built from the
     * intent navigate started, and it is returned once the merchant name shows, which means the
     * server's detail has loaded.
     */
    static MerchantDetailActivity open(BiConsumer<Activity, String> navigate, String id) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(caller, id);
        MerchantDetailActivity detail = Robolectric.buildActivity(MerchantDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.merchant_name_tv);
        OmTests.await(() -> name.getText().length() > 0);
        return detail;
    }

    @Test
    public void checkingMerchantIsGotBack() {
        MerchantDetailActivity detail = open(MerchantDetailActivity::navigateByChecking, "12");
        assertEquals("晨光超市", ((TextView) detail.findViewById(R.id.merchant_name_tv)).getText().toString());
        assertEquals("盒子", ((TextView) detail.findViewById(R.id.merchant_type_tv)).getText().toString());
        // Pressing commit on a checking merchant asks for confirmation, and the positive button
        // sends the withdrawal.
        detail.findViewById(R.id.commit_bt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The detail screen finishes itself once the withdrawal succeeds.
        OmTests.await(detail::isFinishing);
        MerchantDetailViewModel again = new MerchantDetailViewModel();
        // A new view model asks for merchant 12 again, and a toast ending in [PN-404] shows the
        // server no longer returns it.
        again.getMerchantDetail("12");
        OmTests.await(() -> OmTests.lastToast() != null && OmTests.lastToast().endsWith("[PN-404]"));
    }

    @Test
    public void waitModifyMerchantShowsItsRemarkAndReopensItsForm() {
        MerchantDetailActivity detail = open(MerchantDetailActivity::navigateByWaitModify, "11");
        TextView reason = detail.findViewById(R.id.reason_tv);
        assertEquals("门头照不清晰", reason.getText().toString());
        // Tapping the remark starts FailReasonActivity, which shows the same remark.
        reason.performClick();
        Intent failReason = shadowOf(detail).getNextStartedActivity();
        FailReasonActivity page = Robolectric.buildActivity(FailReasonActivity.class, failReason).setup().get();
        assertEquals("门头照不清晰", ((TextView) page.findViewById(R.id.reason_tv)).getText().toString());

        detail.findViewById(R.id.commit_bt).performClick();
        // Commit on a wait-modify merchant reopens the personal form instead of sending anything.
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The server's detail is loaded into the singleton model the form reads. It carries the
        // merchant id, the short name, the remark marker on the short-name field, the POS serial
        // numbers, photos flagged as coming from the network, and the skip-save flag.
        MerchantDetailInfoModel model = MerchantInfoUtil.getInstance().getDetailInfoModel();
        assertEquals("11", model.getBaseId());
        assertEquals("阳光", model.getMchtCnShortName());
        assertEquals("1", model.remarkMap.get("mchtCnShortName"));
        assertEquals("SN0001", model.getPosSnList().get(0).getSn());
        assertTrue(model.getPhotoModels().get("doorPhoto").isPathFromNet);
        assertTrue(model.isSkipSave());
    }
}
