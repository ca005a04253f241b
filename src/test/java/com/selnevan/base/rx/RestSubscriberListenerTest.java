/*
 * Drives one signed wallet-detail request through BackActivity.requestWithProgress against a stub
 * server and records which RestSubscriberListener callback fires. requestDetail builds the form
 * map and signs it with HttpUtil.getTeamMap. It then blocks until a callback has set outcome or
 * the UpgradeViewModel message is non-empty. Each test seeds the stub server before its request.
 * setUp puts a phone in AppCache, and tearDown stops the server and clears the cache so no state
 * leaks into the next test.
 */
package com.selnevan.base.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.util.ArrayMap;

import com.google.gson.JsonArray;
import com.selnevan.base.BackActivity;
import com.selnevan.base.R;
import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.http.BaseClient;
import com.selnevan.base.http.entity.WalletDetail;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.viewmodel.UpgradeViewModel;

import android.arch.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubRun;
import stubserver.StubServer;

/** The rules of the signed form envelope of HttpUtil and of how RestSubscriberListener sorts the replies. */
@RunWith(RobolectricTestRunner.class)
public class RestSubscriberListenerTest {

    private BackActivity activity;
    /**
     * Set by the listener to "success <trade_no>" or "fail <code>"; stays null when neither
     * callback runs.
     */
    private String outcome;

    @Before
    public void setUp() {
        AppCache.getInstance().put(AppCache.PHONE, "13800000000");
        activity = Robolectric.buildActivity(BackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear(); // the cache outlives the test's application
    }

    /** The detail call of the wallet pages, signed by HttpUtil, with a listener that notes where the reply went. */
    private void requestDetail(int recordId) throws InterruptedException {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", BaseApp.getPhone());
        map.put("record_id", recordId);
        // Reset before each call, so a value left by an earlier request can't satisfy the wait
        // below.
        outcome = null;
        activity.requestWithProgress(BaseClient.getBaseTeamService().getHistoryDetail(HttpUtil.getTeamMap("wallet_record_detail", map)),
                new RestSubscriberListener<EntityResp<WalletDetail>>() {
                    @Override
                    public void onSuccess(EntityResp<WalletDetail> result) {
                        outcome = "success " + result.getDetail().trade_no;
                    }

                    @Override
                    public void onFail(int code) {
                        outcome = "fail " + code;
                    }
                });
        // Waits for either way out: the upgrade path fills the view-model message instead of
        // calling the listener.
        StubRun.waitFor(() -> outcome != null || !upgradeMsg().isEmpty());
    }

    private String upgradeMsg() {
        // Gets the UpgradeViewModel scoped to the activity; a null message maps to "" so the wait
        // condition can use isEmpty.
        String msg = new ViewModelProvider(activity, new ViewModelProvider.AndroidViewModelFactory(BaseApp.getInstance()))
                .get(UpgradeViewModel.class).getMsg().getValue();
        return msg == null ? "" : msg;
    }

    @Test
    public void codeZeroReachesOnSuccessAndAnErrorCodeToastsItsMsgAndReachesOnFail() throws Exception {
        StubRun.start("wallet.json", seed -> { });
        requestDetail(2);
        assertEquals("success T002", outcome);
        // Record 99 is not in the seed, so the server answers NOT_FOUND; the listener gets that
        // code and the reply's msg is toasted.
        requestDetail(99);
        assertEquals("fail " + StubServer.NOT_FOUND, outcome);
        assertEquals("no such record", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServerRefusesASigMadeWithAnotherKey() throws Exception {
        // Seeding sig_keys with a different key makes the server reject the signature HttpUtil
        // computed, so it answers BAD_INPUT.
        StubRun.start("wallet.json", seed -> {
            JsonArray keys = new JsonArray();
            keys.add("ANOTHER_APP_KEY");
            seed.add("sig_keys", keys);
        });
        requestDetail(2);
        assertEquals("fail " + StubServer.BAD_INPUT, outcome);
        assertEquals("sig error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeCodeGoesToTheUpgradeMessageOnly() throws Exception {
        // A min_version of 9.0 makes the server answer with the upgrade code, which fills the
        // upgrade message and reaches neither callback.
        StubRun.start("wallet.json", seed -> seed.addProperty("min_version", "9.0"));
        requestDetail(2);
        assertEquals("请升级到最新版本", upgradeMsg());
        assertNull(outcome);
    }

    @Test
    public void transportErrorReachesOnFail() throws Exception {
        // With no server running, the call fails in transport; the listener gets -1 and the
        // generic server-error string is toasted.
        StubServer.stop();
        requestDetail(2);
        assertEquals("fail -1", outcome);
        assertEquals(activity.getString(R.string.http_error_server), ShadowToast.getTextOfLatestToast());
    }
}
