/*
 * Opens the in-app browser through its show method with a title and a text body, then builds the
 * started activity from the recorded intent. It checks that the title view shows the title and
 * that the data last loaded into the web view contains the body.
 */
package com.torderel.openmerchantsdk.webview;

import android.app.Activity;
import android.widget.TextView;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app browser shows a text page under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void textPageIsShownUnderItsTitle() throws Exception {
        OmTests.startSdk();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserActivity.show(caller, "服务协议", "第一条 商户应如实填写资料。");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals("服务协议", ((TextView) browser.findViewById(R.id.title)).getText().toString());
        CustomWebView page = browser.findViewById(R.id.web_view);
        // The loaded data is URL-decoded as UTF-8 before the search, so the text matches whether
        // or not it was percent-encoded when loaded.
        String shown = URLDecoder.decode(shadowOf(page).getLastLoadData().data, "UTF-8");
        assertTrue(shown, shown.contains("第一条 商户应如实填写资料。"));
    }
}
