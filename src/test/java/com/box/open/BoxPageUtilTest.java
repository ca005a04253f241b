package com.box.open;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.activity.OpenMainActivity;
import com.torderel.openmerchantsdk.base.Consts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bridge opens the onboarding SDK's home with the keys it is given once storage
 * and location are allowed; its test switch points the SDK at the test host.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxPageUtilTest {
    private final String host = Consts.API_HOST_SDK;

    @After
    public void tearDown() {
        Consts.API_HOST_SDK = host;
    }

    @Test
    public void opensTheSdkHomeWithTheKeysAndTheTestHost() {
        shadowOf(OmTests.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BoxOpenEntity entity = new BoxOpenEntity();
        entity.sign = "sign-1";
        entity.encryptKey = "key-1";
        entity.memberId = "m1";
        entity.test = true;
        BoxPageUtil.gotoBoxOpen(activity, entity);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("sign-1", home.getStringExtra("sign"));
        assertEquals("key-1", home.getStringExtra("encrypt"));
        assertEquals("m1", home.getStringExtra("member_id"));
        assertEquals(BoxPageUtil.BOX_API_TEST, Consts.API_HOST_SDK);

        // A later opening without the test switch goes back to the SDK's own host.
        entity.test = false;
        BoxPageUtil.gotoBoxOpen(activity, entity);
        assertEquals(host, Consts.API_HOST_SDK);
    }
}
