/*
 * Tests the main host Main2Activity: its home and "my" tabs, the older MainHome and MainMy
 * fragments, and the all-apps page reached from the home grid. main() launches the host through
 * Pages.start with an Intent, and legacy() launches it and swaps the given fragment into
 * R.id.container. Tests wait for loaded names and amounts, then click and check the Intent started
 * and values stored in AppCache. One test changes the served data, posts the AGENT_AUTH event so
 * the home reloads, and checks that a banner view kept from before still opens its page.
 */
package com.selnevan.library.ui.main;

import static com.selnevan.library.ui.Pages.shows;
import static com.selnevan.library.ui.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.library.Main2Activity;
import com.selnevan.library.R;
import com.selnevan.library.RsdWebNavActivity;
import com.selnevan.library.ThemeBackActivity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubRun;

/** The home and "my" tabs of the main host, their legacy forms, the all-apps grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        Pages.start(seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    private static Main2Activity main() {
        return (Main2Activity) Pages.start(new Intent(BaseApp.getInstance(), Main2Activity.class));
    }

    private static Main2Activity legacy(Fragment tab) {
        Main2Activity main = main();
        // commitNow attaches the fragment at once, so its views exist when the test starts waiting
        // on them.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, tab).commitNow();
        return main;
    }

    @Test
    public void homeTabShowsTheIndexAndOpensTheBusinessCard() throws Exception {
        Main2Activity main = main();
        Pages.await(() -> shows(main, "张三") && shows(main, "更多"));
        // Nine apps: seven, then "更多".
        assertEquals(8, ((RecyclerView) main.findViewById(R.id.appRecycler)).getAdapter().getItemCount());
        assertTrue(shows(main, "办卡") && shows(main, "秒批") && shows(main, "工具"));
        // The notice count is read from the host's own field rather than through a view lookup.
        assertEquals("3", main.noticeCount.getText().toString());

        Pages.click(main, R.id.imgCard);
        // Polls the next started Intent until page() gives a nonzero value, then takes it below.
        Pages.await(() -> Pages.page(org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()) != 0);
        Intent card = Pages.started(main);
        assertEquals(PageEnum.CARD_MY.getValue(), Pages.page(card));
        // The business card page is hosted by ThemeBackActivity.
        assertEquals(ThemeBackActivity.class.getName(), card.getComponent().getClassName());
    }

    @Test
    public void centerBannerStillOpensAfterAReloadWithoutBanners() throws Exception {
        Main2Activity main = main();
        // The banner's first child holds its pages, and with the data loaded it should hold
        // exactly one; this reference is kept across the reload.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner2)).getChildAt(0);
        Pages.await(() -> pages.getChildCount() == 1);
        // Serves library.json again with the index record's banner removed and the user renamed,
        // so the reload can be seen by the new name.
        StubRun.start("library.json", seed -> {
            JsonObject index = seed.getAsJsonObject("collections").getAsJsonObject("index")
                    .getAsJsonArray("records").get(0).getAsJsonObject();
            index.remove("banner");
            index.addProperty("username", "李四");
        });
        RxBus.get().post("AGENT_AUTH", "success"); // as a finished verification reloads the home
        Pages.await(() -> shows(main, "李四"));
        // The page kept from before the reload must still open the web page titled 活动.
        Pages.touch(pages.getChildAt(0));
        Intent web = Pages.started(main);
        assertEquals(RsdWebNavActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("活动", web.getStringExtra("title"));
    }

    @Test
    public void legacyHomeShowsTheIndex() throws Exception {
        Main2Activity main = legacy(new MainHome());
        Pages.await(() -> shows(main, "张三") && shows(main, "工具"));
    }

    @Test
    public void myTabShowsTheBalanceAndTheEyeHidesIt() throws Exception {
        Main2Activity main = main();
        Pages.click(main, R.id.tabMy);
        // Both the balance line and the badge row are awaited, so the tab has finished loading
        // before fields are read.
        Pages.await(() -> shows(main, "余额 100.00元") && shows(main, "我的工牌"));
        assertEquals("12.34元", text(main, R.id.txtProfit));
        assertEquals("经理", text(main, R.id.txtLevel));

        Pages.click(main, R.id.imgEye);
        assertEquals("余额 *****", text(main, R.id.txtLeft));
        // The eye masks the balance and stores show_money as false; the default of true makes a
        // missing key fail.
        assertFalse(AppCache.getInstance().getBoolean("show_money", true));

        Pages.click(main, R.id.rowSetting);
        assertEquals(PageEnum.MAIN_SETTING.getValue(), Pages.page(Pages.started(main)));
    }

    @Test
    public void legacyMyShowsTheBalanceAndOpensTheAccount() throws Exception {
        Main2Activity main = legacy(new MainMy());
        Pages.await(() -> shows(main, "100.00"));
        Pages.click(main, R.id.imgEye);
        // The older fragment masks txtMoney alone, without the 余额 prefix.
        assertEquals("*****", text(main, R.id.txtMoney));
        Pages.click(main, R.id.containerCard);
        assertEquals(PageEnum.MAIN_CARD.getValue(), Pages.page(Pages.started(main)));
    }

    @Test
    public void moreTileOpensAllAppsAndAnAppOpensItsPage() throws Exception {
        Main2Activity main = main();
        Pages.await(() -> shows(main, "更多"));
        Pages.tap(main, "更多");
        Activity apps = Pages.next(main, PageEnum.MAIN_APP);
        assertTrue(shows(apps, "钱包"));
        // The all-apps page lists the apps but not the 更多 tile.
        assertFalse(shows(apps, "更多"));

        Pages.tap(apps, "贷款");
        Intent web = Pages.started(apps);
        assertEquals(RsdWebNavActivity.class.getName(), web.getComponent().getClassName());
        // An app tile opens a web page titled with the app's name.
        assertEquals("贷款", web.getStringExtra("title"));
    }
}
