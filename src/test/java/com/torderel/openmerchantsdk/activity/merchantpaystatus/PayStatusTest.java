/*
 * Opens the detail of passed merchant 13 from the stub server and follows its two service rows
 * into PayStatusActivity. Each status screen is built from the intent that the row click started
 * on the detail screen. The first row shows an opened card service with its quota, rate, cycle and
 * one device serial. The second row shows a failed service with its reason and suggestion.
 */
package com.torderel.openmerchantsdk.activity.merchantpaystatus;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantdetail.MerchantDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A passed merchant's service rows open the service's status: an open card service
 * with its quota, rate, cycle and devices; a failed one with its reason and suggestion.
 */
@RunWith(RobolectricTestRunner.class)
public class PayStatusTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Reads the text of the view with the given id, which must be a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void serviceRowsShowOpenAndFailedStatus() throws Exception {
        StubRun.start("om.json", seed -> { });
        OmTests.startSdk();
        OmTests.loadOprInfo();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MerchantDetailActivity.navigateByPass(caller, "13");
        MerchantDetailActivity detail = Robolectric.buildActivity(MerchantDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView services = detail.findViewById(R.id.pay_type_rv);
        // The service rows come from the server, so their count is polled before any click.
        OmTests.await(() -> services.getChildCount() == 2);
        assertEquals("wx20261130", text(detail, R.id.tv_wechat_no));
        // For this passed merchant the turn-on time row is shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.turn_on_time_ll).getVisibility());

        services.getChildAt(0).performClick();
        PayStatusActivity open = Robolectric.buildActivity(PayStatusActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("刷卡收款", text(open, R.id.pay_name_tv));
        assertEquals("5万/日", text(open, R.id.success_quota_tv));
        assertEquals("0.60%", text(open, R.id.success_rate_tv));
        assertEquals("T+1", text(open, R.id.success_cycle_tv));
        RecyclerView sns = open.findViewById(R.id.sn_rv);
        // One device serial is listed for the opened card service.
        assertEquals(1, sns.getAdapter().getItemCount());

        services.getChildAt(1).performClick();
        PayStatusActivity failed = Robolectric.buildActivity(PayStatusActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The failed service shows its state, reason and suggestion instead of the success fields.
        assertEquals("开通失败", text(failed, R.id.pay_state_tv));
        assertEquals("资料不全", text(failed, R.id.fail_reason_tv));
        assertEquals("补充门头照", text(failed, R.id.fail_suggest_tv));
    }
}
