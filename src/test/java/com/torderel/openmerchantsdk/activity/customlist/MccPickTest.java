/*
 * Picks a business category through two list screens against the stub server. PersonInfoActivity
 * starts MccSortActivity for a result, and clicking a group starts MccSmallSortActivity. Clicking
 * a business there ends with RESULT_OK and writes the pick onto the shared model from
 * FormTests.start.
 */
package com.torderel.openmerchantsdk.activity.customlist;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PersonInfoActivity;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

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
 * The business category is picked from the server's groups, then from the group's
 * businesses; the pick (with the licences it needs) comes back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class MccPickTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void groupThenBusinessIsHandedBackToTheForm() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.BOX);
        PersonInfoActivity form = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // The industry handler is called directly with null, and it starts the group list for a
        // result.
        form.toIndustry(null);
        MccSortActivity groups = Robolectric.buildActivity(MccSortActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        ListView groupList = groups.findViewById(R.id.mcc_sort_lv);
        // The groups come from the server, so their count is polled.
        StubRun.waitFor(() -> groupList.getAdapter().getCount() == 2);
        // Position 1 and id 1 pick the second group.
        groupList.performItemClick(null, 1, 1);
        Intent next = shadowOf(groups).getNextStartedActivity();
        MccSmallSortActivity businesses = Robolectric.buildActivity(MccSmallSortActivity.class, next).setup().get();
        ListView businessList = businesses.findViewById(R.id.mcc_sort_lv);
        // The adapter is only set once the group's businesses arrive, so it is checked for null
        // first.
        StubRun.waitFor(() -> businessList.getAdapter() != null && businessList.getAdapter().getCount() == 1);
        businessList.performItemClick(null, 0, 0);

        // The pick is read from the model instance the form uses, not from the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(businesses).getResultCode());
        assertEquals("零售", model.getBusinessFirstLevelDes());
        assertEquals("药店", model.getBusinessSecondLevelDes());
        assertEquals("1", model.getIndustryMinCount());
        assertEquals("药品经营许可证", model.getIndustryLicenseDesc());
    }
}
