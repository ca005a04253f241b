/*
 * Runs the points pages for a card statement against a stub seeded from point.json: the first step
 * reads points from an uploaded screenshot, the second gets an exchange QR code, takes the paid
 * screenshot and can close the order. Pages are BackActivity hosts opened by page number with an
 * args Bundle. The order in progress lives in AppCache under order_id, code_id and time_qr, and
 * count_count counts closed orders, so setUp seeds the phone and tearDown clears the cache.
 * Screenshots come back as a photo picker result, and steps are spaced past the pages' double-tap
 * filter.
 */
package com.selnevan.point.ui.credits;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.selnevan.base.BackActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.point.R;
import com.selnevan.point.ui.PointPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import butterknife.internal.Clicks;
import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The CMB points steps, statement upload and the exchange QR code. */
@RunWith(RobolectricTestRunner.class)
public class CreditsZhaoShangTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        StubRun.start("point.json", seed -> { });
        Clicks.enable();
        AppCache.getInstance().put(AppCache.PHONE, "13800000000");
        BasePageUtil.register(PointPage.values());
        com.selnevan.library.ui.Pages.forgetFileRoots(); // each test has its own files directory
        // Storage permissions are granted up front so reading the picked file needs no permission
        // request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Stopping the server and clearing AppCache keep one test's order ids and counts from
        // reaching the next.
        StubServer.stop();
        AppCache.getInstance().clear();
    }

    private static BackActivity open(PointPage page, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackActivity.class)
                .putExtra(BasePageUtil.BUNDLE_KEY_PAGE, page.getValue()).putExtra(BasePageUtil.BUNDLE_KEY_ARGS, args);
        return Robolectric.buildActivity(BackActivity.class, intent).setup().get();
    }

    /** Answers the photo picker that the screen opened with a small screenshot. */
    private void pickScreenshot(BackActivity activity) throws Exception {
        // Waits past the filter first, since answering the picker is the user's next step.
        pause();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Taking it off the plain list too means later peeks see only starts after the picker,
        // such as the step-two page.
        shadowOf(activity).getNextStartedActivity(); // the same start, in the plain list
        File shot = folder.newFile("shot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // 2048 zero bytes give a file of non-zero size.
            out.write(new byte[2048]);
        }
        // The picked path goes back under default_select.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("default_select", shot.getPath()));
    }

    /** A user's next step comes after the pages' 500 ms double-tap filter, which drops requests sent sooner. */
    private static void pause() throws InterruptedException {
        // 600 ms leaves 100 ms over the 500 ms filter.
        Thread.sleep(600);
    }

    /**
     * The root can be the clicked view itself, since View.findViewById matches the view it is
     * called on.
     */
    private static void click(android.view.View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void statementScreenshotGivesThePointsForStepTwo() throws Exception {
        Bundle args = new Bundle();
        args.putString("name", "招商银行");
        BackActivity activity = open(PointPage.CREDITS_ZHAOSHANG1, args);
        assertEquals("招商银行", activity.titleView.getText().toString());
        click(activity.findViewById(R.id.content), R.id.btnCamera);
        pickScreenshot(activity);
        // Reading the points takes a server round trip, so the test waits for the next start.
        StubRun.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointPage.CREDITS_ZHAOSHANG2.getValue(), next.getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, 0));
        Bundle step2 = next.getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS);
        // The counts 2 and 3200 are expected from the stub, and the name argument is passed on
        // unchanged.
        assertEquals(2, step2.getInt("count"));
        assertEquals(3200, step2.getInt("points"));
        assertEquals("招商银行", step2.getString("name"));
    }

    @Test
    public void pendingOrderAsksForItsScreenshotFirst() throws Exception {
        AppCache.getInstance().put("order_id", "O1");
        AppCache.getInstance().put("code_id", "C1");
        // A QR order from five minutes ago: 5 * 60 * 1000 = 300000 ms before now.
        AppCache.getInstance().put("time_qr", System.currentTimeMillis() - 5 * 60 * 1000);
        BackActivity activity = open(PointPage.CREDITS_ZHAOSHANG1, new Bundle());
        AlertDialog pending = (AlertDialog) ShadowDialog.getLatestDialog();
        // The pending dialog's positive button starts the picker for that order's screenshot.
        pending.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pickScreenshot(activity);
        StubRun.waitFor(() -> !pending.isShowing());
        // Handing in the screenshot ends the order: time_qr goes to 0 and order_id to empty.
        assertEquals(0L, AppCache.getInstance().getLong("time_qr"));
        assertEquals("", AppCache.getInstance().getString("order_id"));
    }

    @Test
    public void qrOrderTakesThePaidScreenshotThenCanBeClosed() throws Exception {
        Bundle args = new Bundle();
        args.putInt("count", 2);
        args.putInt("points", 3200);
        BackActivity activity = open(PointPage.CREDITS_ZHAOSHANG2, args);
        android.view.View page = activity.findViewById(R.id.content);
        assertEquals("可兑换积分: 1998", ((TextView) page.findViewById(R.id.txtLeft)).getText().toString());

        click(page, R.id.btnGetQr);
        // Getting the code is a server call; the fragment tagged "qr" appears once it answers,
        // with the order id cached.
        StubRun.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("qr") != null);
        assertEquals("O1", AppCache.getInstance().getString("order_id"));
        DialogFragment qr = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("qr");
        // The button is passed as its own root.
        click(qr.getDialog().findViewById(R.id.btnApply), R.id.btnApply);
        pickScreenshot(activity);
        // The used points update once the paid screenshot is accepted, and the order id is
        // cleared.
        StubRun.waitFor(() -> "已兑换积分: 999".contentEquals(((TextView) page.findViewById(R.id.txtUsed)).getText()));
        assertEquals("", AppCache.getInstance().getString("order_id"));

        // "继续兑换" fetches a new code; closing it (confirmed) counts toward the daily limit.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // The pause spaces this tap from the screenshot step so the filter keeps it.
        pause();
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The fragment is added before its dialog exists, so both are waited for before a button
        // is looked up.
        StubRun.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("qr") != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("qr")).getDialog() != null);
        DialogFragment again = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("qr");
        pause();
        click(again.getDialog().findViewById(R.id.btnCancel), R.id.btnCancel);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // The test presses this confirmation's negative button and then waits for count_count to
        // reach 1.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StubRun.waitFor(() -> AppCache.getInstance().getInt("count_count") == 1);
    }

    @Test
    public void qrDialogStillClosesAfterTheActivityIsRecreated() throws Exception {
        Bundle args = new Bundle();
        args.putInt("count", 2);
        args.putInt("points", 3200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackActivity.class)
                .putExtra(BasePageUtil.BUNDLE_KEY_PAGE, PointPage.CREDITS_ZHAOSHANG2.getValue()).putExtra(BasePageUtil.BUNDLE_KEY_ARGS, args);
        ActivityController<BackActivity> screen = Robolectric.buildActivity(BackActivity.class, intent).setup();
        click(screen.get().findViewById(R.id.content), R.id.btnGetQr);
        StubRun.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("qr") != null);

        // A rotation rebuilds the screen and the dialog; closing it still reaches the server.
        screen.recreate();
        // recreate builds a new activity; the qr fragment is looked up again on it by its tag,
        // since the old reference belongs to the old screen.
        DialogFragment qr = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("qr");
        pause();
        click(qr.getDialog().findViewById(R.id.btnCancel), R.id.btnCancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StubRun.waitFor(() -> AppCache.getInstance().getInt("count_count") == 1);
        // The order id is cleared as well, so the close went through after the rebuild.
        assertEquals("", AppCache.getInstance().getString("order_id"));
    }
}
