/*
 * Shows CreditPage.CREDIT_WEB inside BackActivity, with a URL and a menu label passed as page
 * arguments. With a URL the fragment loads it, the toolbar shows its title and the options menu
 * gets the promote item. Without one it toasts and finishes. The CreditPage values are registered
 * before each test so BackActivity can resolve the page value.
 */
package com.selnevan.credit.webview;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.selnevan.base.BackActivity;
import com.selnevan.base.R;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.credit.ui.CreditPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credit H5 page as a registered fragment page in BackActivity. */
@RunWith(RobolectricTestRunner.class)
public class CreditWebFragmentTest {

    @Before
    public void registerPages() {
        BasePageUtil.register(CreditPage.values());
    }

    private BackActivity open(Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackActivity.class)
                .putExtra(BasePageUtil.BUNDLE_KEY_PAGE, CreditPage.CREDIT_WEB.getValue())
                .putExtra(BasePageUtil.BUNDLE_KEY_ARGS, args);
        return Robolectric.buildActivity(BackActivity.class, intent).setup().get();
    }

    @Test
    public void pageLoadsTheUrlItIsGivenWithItsShareMenu() {
        String url = BasePageUtil.getCreditHomeUrl("U100");
        // getCreditHomeUrl puts BaseApp's org id and the given user code into the home URL's
        // query.
        assertEquals("https://card.example/#/?org_code=" + BaseApp.getOrgId() + "&user_code=U100", url); // the release host
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("menu", "马上推广");
        BackActivity activity = open(args);
        // The page fragment sits in BackActivity's content container.
        CreditWebFragment fragment = (CreditWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);

        assertEquals(url, shadowOf((WebView) fragment.mWebView.getView()).getLastLoadedUrl());
        assertEquals("分期小贷", activity.titleView.getText().toString());
        // The menu argument yields the action_spread item, from the credit module's resources
        // rather than base R.
        assertEquals(com.selnevan.credit.R.id.action_spread, shadowOf(activity).getOptionsMenu().getItem(0).getItemId());
    }

    @Test
    public void pageWithoutUrlSaysSoAndCloses() {
        // An empty bundle means there is no url argument.
        BackActivity activity = open(new Bundle());
        assertEquals("url为空，无法加载!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
