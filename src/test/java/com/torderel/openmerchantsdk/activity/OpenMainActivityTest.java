/*
 * Exercises the SDK home screen against a server seeded from om.json. Each test opens it the way a
 * caller would, through navigate with a sign, a key and a member id, then reads the session back
 * from TokenUtil and Consts. Loading finishes on OkHttp's threads, so the first test waits until
 * the new-application button is enabled, the checking count is shown and the card BIN version is
 * stored. It then checks the other counts and that each of the four entries opens the merchant
 * list with its own index. A null sign makes the home fetch one from the server, and a saved sign
 * must still be read after the in-memory state is cleared.
 */
package com.torderel.openmerchantsdk.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantlist.MerchantListActivity;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.databinding.ActivityOpenMainBinding;
import com.torderel.openmerchantsdk.helper.CardBinHelper;
import com.torderel.openmerchantsdk.ui.NavigateView;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.util.TokenUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK home keeps the caller's session, loads the channels, counts and card BINs from
 * the server, and opens the four lists and a new application.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenMainActivityTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * The caller only records the intent, so building OpenMainActivity from it passes the same
     * extras that a real launch would carry.
     */
    private OpenMainActivity open(String sign) {
        Application app = OmTests.app();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OpenMainActivity.navigate(caller, sign, "key-1", "m1");
        return Robolectric.buildActivity(OpenMainActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the description text of a navigation entry, where the home shows its counts.
     */
    private static String des(NavigateView view) {
        return ((TextView) view.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void homeShowsCountsAndOpensTheListsAndANewApplication() throws Exception {
        StubRun.start("om.json", seed -> { });
        OpenMainActivity home = open("sign-1");
        assertEquals("sign-1", TokenUtil.getToken());
        assertEquals("m1", Consts.MEMBER_ID);
        ActivityOpenMainBinding binding = OmTests.binding(home);
        // The three conditions come from separate replies, so waiting on one alone could let the
        // later asserts run before the others arrive.
        OmTests.await(() -> binding.openMerchantIb.isEnabled() && des(binding.nvChecking).equals("1份审核中")
                && "1.0".equals(CardBinHelper.getInstance().getCardBinVersion(home)));
        assertEquals(3, MerchantInfoUtil.sOprInfoModel.getModule().size());
        assertEquals("1份待修改", des(binding.nvWaitModify));
        assertEquals("0份未提交", des(binding.nvNotCommit));

        // The two arrays share one order, so entry i must open the list whose index key is
        // lists[i].
        String[] lists = {"navigate_index_not_commit", "navigate_index_wait_change", "navigate_index_checking", "navigate_index_pass"};
        NavigateView[] entries = {binding.nvNotCommit, binding.nvWaitModify, binding.nvChecking, binding.nvPassed};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // Each click is checked at once, because getNextStartedActivity takes the intent off
            // the queue and the next click adds the next one.
            Intent list = shadowOf(home).getNextStartedActivity();
            assertEquals(MerchantListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(lists[i], list.getStringExtra("key_navigate_index"));
        }
        binding.openMerchantIb.performClick();
        assertEquals(MerchantTypeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Starting a new application from the home sets the model's source to "1".
        assertEquals("1", MerchantInfoUtil.getInstance().getDetailInfoModel().getSource());
    }

    @Test
    public void withoutASignTheMemberIdFetchesOne() throws Exception {
        StubRun.start("om.json", seed -> { });
        OpenMainActivity home = open(null);
        // With no sign the home asks the server for one, so the test waits for both the fetched
        // sign and the enabled button.
        OmTests.await(() -> "sign-from-server".equals(TokenUtil.getToken()) && OmTests.<ActivityOpenMainBinding>binding(home).openMerchantIb.isEnabled());
    }

    @Test
    public void aSessionSavedBeforeARestartIsReadBack() {
        // startSdk returns the application, which saveToken takes as its context.
        TokenUtil.saveToken("sign-1", OmTests.startSdk());
        // a new process: nothing of the session is held in memory
        ReflectionHelpers.setStaticField(TokenUtil.class, "sContext", null);
        // The user system id is blanked as well, so the read below can only come from what
        // saveToken stored.
        Consts.USER_SYSTEM_ID = "";
        assertEquals("sign-1", TokenUtil.getToken());
    }
}
