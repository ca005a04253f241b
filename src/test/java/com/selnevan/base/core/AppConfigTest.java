/*
 * Checks the AppCache session store and the values BaseApp exposes after start. Phone and name put
 * in the cache are read back through BaseApp, and the API base URL and keys come from resources.
 * The org id comes from manifest meta-data, and toasts use a custom view. AppCache is shared
 * across tests, so the session test needs it empty at its start and clears it at its end.
 */
package com.selnevan.base.core;

import android.widget.TextView;

import com.selnevan.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The session store and the configuration BaseApp reads at start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void sessionValuesAreSavedReadBackAndCleared() {
        AppCache cache = AppCache.getInstance();
        assertEquals("", cache.getString(AppCache.PHONE));
        // With no stored value the lock flag takes LOCK_DEFAULT, which this assertion shows is
        // true.
        assertTrue(cache.getBoolean(AppCache.IS_LOCK, AppCache.LOCK_DEFAULT));
        cache.put(AppCache.PHONE, "13800000000");
        cache.put(AppCache.IS_LOCK, false);
        cache.put(AppCache.NAME, "");
        assertEquals("13800000000", BaseApp.getPhone());
        assertFalse(cache.getBoolean(AppCache.IS_LOCK, AppCache.LOCK_DEFAULT));
        // An empty name falls back to the name_none string.
        assertEquals("未设置", BaseApp.getName());
        // clear() drops every key, so getPhone falls back to the empty string again.
        cache.clear();
        assertEquals("", BaseApp.getPhone());
    }

    @Test
    public void startReadsStringsAndManifestMetaData() throws InterruptedException {
        assertEquals("https://api.partner.example/", BaseApp.getBaseApi());
        // Once the app has started, Const.API_URL holds the same value as getBaseApi.
        assertEquals(BaseApp.getBaseApi(), Const.API_URL);
        assertEquals("YOUR_WECHAT_APP_ID", BaseApp.getKeyWechat());
        // RSD_ORG_ID is read from the manifest on a worker thread.
        for (int i = 0; i < 50 && !"YOUR_ORG_ID".equals(BaseApp.getOrgId()); i++) {
            // Polls up to 50 times, 20 ms apart, about one second in all, before the final
            // assertion reports the value as missing.
            Thread.sleep(20);
        }
        assertEquals("YOUR_ORG_ID", BaseApp.getOrgId());
    }

    @Test
    public void toastShowsTheMessageAndSkipsEmptyOnes() {
        // An empty message shows no toast at all, so the count stays zero.
        BaseApp.toast("");
        assertEquals(0, ShadowToast.shownToastCount());
        BaseApp.toast("复制成功");
        // The toast uses a custom view, so its text is read from the txtMsg child.
        TextView msg = ShadowToast.getLatestToast().getView().findViewById(R.id.txtMsg);
        assertEquals("复制成功", msg.getText().toString());
    }
}
