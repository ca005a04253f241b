package com.bravivo.app;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * The app's start (README "Start"): {@code StartApp SEED [CALLS]} starts the server stand-in with
 * the seed file, boots the app in Robolectric from the manifest's Application and launcher, prints
 * the screen once it settles, then delivers each Flutter channel call of CALLS ("method ARGS",
 * separated by "|") as the Flutter page would and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("start.seed", args.length > 0 ? args[0] : "stubs/stubserver/start.json");
        System.setProperty("start.calls", args.length > 1 ? args[1] : "");
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.out.println(result.wasSuccessful() ? "APP STARTED OK" : "APP FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("start.seed"))), StandardCharsets.UTF_8);
        // The user allowed what the app asks for (camera, storage, location, ...).
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(context).grantPermissions(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        AppRun app = AppRun.seed(seed).launch();
        StringBuilder path = new StringBuilder("started:");
        for (android.app.Activity a : app.started) path.append(' ').append(a.getClass().getSimpleName());
        System.out.println(path);
        System.out.print(app.screen());
        for (String call : System.getProperty("start.calls", "").split("\\|")) {
            if (call.trim().isEmpty()) continue;
            System.out.println(">> " + call.trim());
            int before = app.replies.size();
            app.call(call.trim());
            for (String reply : app.replies.subList(before, app.replies.size())) System.out.println("<< " + reply);
            System.out.print(app.screen());
        }
        StubServer.stop();
    }
}
