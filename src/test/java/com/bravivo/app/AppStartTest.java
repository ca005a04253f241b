/*
 * Boots the app from the unchanged start seed through AppRun, then checks the Application class,
 * the order of the started activities and the text of the first screen.
 */
package com.bravivo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravivo.app.core.JhbContext;
import com.selnevan.base.core.AppCache;
import com.selnevan.flutter.FlutterContainActivity;
import com.torvavan.lib.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubserver.StubServer;

/** The process starts from the manifest's Application and launcher and shows its first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // The server and the cache that the seed filled are both reset, so the next test starts
        // from nothing.
        StubServer.stop();
        AppCache.getInstance().clear();
    }

    @Test
    public void launcherSplashMovesOnToFlutterLogin() throws Exception {
        // An empty change keeps the seed file's contents as they are.
        AppRun app = AppRun.start(seed -> { }).launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof JhbContext);
        // Exactly two activities start, the splash first and then the Flutter container.
        assertEquals(Arrays.asList(SplashActivity.class, FlutterContainActivity.class), app.classes());
        assertTrue(app.screen(), app.screen().contains("TextView \"login\""));
    }
}
