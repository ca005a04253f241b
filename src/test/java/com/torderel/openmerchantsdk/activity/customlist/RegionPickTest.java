/*
 * Walks the three-step region picker. Each screen lists areas, a click on a named row starts the
 * next screen, and the last screen finishes with a DetailAreaModel in its result. No stub server
 * is started here, so each list is filled while its screen is set up.
 */
package com.torderel.openmerchantsdk.activity.customlist;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.AreaAdapter;
import com.torderel.openmerchantsdk.model.DetailAreaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Province, city and district are picked from area.json and handed back together.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionPickTest {

    @Test
    public void provinceCityAndDistrictComeBackAsOneRegion() {
        OmTests.startSdk();
        // A bare Activity acts as the caller that asks for the region.
        Activity shopAddress = Robolectric.buildActivity(Activity.class).setup().get();
        ProvinceActivity.showForResult(shopAddress, 1005);
        Activity province = Robolectric.buildActivity(ProvinceActivity.class, shadowOf(shopAddress).getNextStartedActivity()).setup().get();
        Activity city = Robolectric.buildActivity(CityActivity.class, pick(province, "广东省")).setup().get();
        Activity county = Robolectric.buildActivity(CountyActivity.class, pick(city, "深圳市")).setup().get();
        // The county is the last step, so its click sets a result instead of starting a screen,
        // and the intent that pick returns is ignored.
        pick(county, "南山区");

        assertEquals(Activity.RESULT_OK, shadowOf(county).getResultCode());
        DetailAreaModel area = (DetailAreaModel) shadowOf(county).getResultIntent().getSerializableExtra("extraAreaModel");
        // The full name joins the three picks: 广东省 + 深圳市 + 南山区.
        assertEquals("广东省深圳市南山区", area.getFullName());
        assertEquals("440305", area.getDistrictCode());
    }

    /**
     * Scans the AreaAdapter for the row with the given name, clicks it and returns the intent that
     * click started, which is null when the click starts nothing. The list is read at once, so it
     * must already be filled. If no row matches, it fails with an AssertionError naming the
     * missing area.
     */
    private static Intent pick(Activity screen, String name) {
        ListView list = screen.findViewById(R.id.listview);
        AreaAdapter adapter = (AreaAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getAreaName(i))) {
                list.performItemClick(null, i, i);
                return shadowOf(screen).getNextStartedActivity();
            }
        }
        throw new AssertionError("no " + name);
    }
}
