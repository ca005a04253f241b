/*
 * Checks the YH POS index page: the repo button shows only once the cache holds a yh_auth of 2,
 * the title comes from the "title" argument, and the buy and wallet buttons start the web page and
 * the member wallet page.
 */
package com.selnevan.library.ui.yh;

import static com.selnevan.library.ui.Pages.page;
import static com.selnevan.library.ui.Pages.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selnevan.base.BackActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.library.R;
import com.selnevan.library.RsdWebActivity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The YH POS index and the pages its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class YhPosIndexTest {

    @Before
    public void setUp() throws Exception {
        Pages.start(seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    @Test
    public void indexShowsTheRepoForKeepersAndOpensBuyAndWallet() {
        Bundle args = new Bundle();
        args.putString("title", "银惠POS");
        BackActivity plain = Pages.open(PageEnum.YH_INDEX, args);
        // Before yh_auth is put into the cache, the repo button is gone.
        assertEquals(View.GONE, plain.findViewById(R.id.btnRepo).getVisibility());
        assertEquals("银惠POS", plain.titleView.getText().toString());

        // AppCache is app-wide, so the value reaches the second page opened with the same
        // arguments.
        AppCache.getInstance().put("yh_auth", 2);
        BackActivity index = Pages.open(PageEnum.YH_INDEX, args);
        assertEquals(View.VISIBLE, index.findViewById(R.id.btnRepo).getVisibility());
        Pages.click(index, R.id.btnBuy);
        Intent buy = started(index);
        assertEquals(RsdWebActivity.class.getName(), buy.getComponent().getClassName());
        // The buy button starts the web activity with a url that holds the buy route.
        assertTrue(buy.getStringExtra("url").contains("/yh/index.html#/buy/index"));
        Pages.click(index, R.id.btnWallet);
        Intent wallet = started(index);
        // The wallet page is known by the page number its intent carries.
        assertEquals(PageEnum.MEM_WALLET.getValue(), page(wallet));
    }
}
