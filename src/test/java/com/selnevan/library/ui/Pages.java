package com.selnevan.library.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selnevan.base.BackActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.ui.IPage;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubRun;
import stubserver.StubServer;

/** Test side of the library's screens: the signed-in user, the seed, pages opened as the app opens them. */
public final class Pages {
    public static final String PHONE = "13800000000";

    /** Starts the server stand-in on library.json, signs the user in (Flutter) and registers the pages. */
    public static void start(Consumer<JsonObject> change) throws Exception {
        start("library.json", change);
    }

    /** The same on another seed of src/test/resources/stubserver. */
    public static void start(String seed, Consumer<JsonObject> change) throws Exception {
        butterknife.internal.Clicks.enable();
        forgetFileRoots();
        StubRun.start(seed, change);
        AppCache.getInstance().put("user_info", "{\"id\":\"1001\",\"phone\":\"" + PHONE + "\"}"); // as the Flutter sign-in keeps it
        BasePageUtil.register(PageEnum.values());
    }

    /** Ends the activities the test started, so their fragments leave the event bus. */
    public static void stop() {
        for (ActivityController<? extends Activity> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended by the screen itself
            }
        }
        STARTED.clear();
        forgetFileRoots();
        StubServer.stop();
        AppCache.getInstance().clear();
    }

    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    /** FileProvider keeps the roots it read in a static cache: one test's temporary folders. */
    public static void forgetFileRoots() {
        try {
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static BackActivity open(IPage page, Bundle args) {
        return (BackActivity) start(new Intent(BaseApp.getInstance(), BackActivity.class)
                .putExtra(BasePageUtil.BUNDLE_KEY_PAGE, page.getValue()).putExtra(BasePageUtil.BUNDLE_KEY_ARGS, args));
    }

    /** Sets up the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            STARTED.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent that the activity started last (null if none). */
    public static Intent started(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    /** The page id that the intent opens, 0 if it opens none. */
    public static int page(Intent intent) {
        return intent == null ? 0 : intent.getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, 0);
    }

    /** The next page that the activity opened, set up. */
    public static Activity next(Activity from, IPage page) {
        Intent intent = started(from);
        if (page(intent) != page.getValue()) throw new AssertionError("opened " + page(intent) + " instead of " + page);
        return start(intent);
    }

    /** Runs the main looper, with its clock, until the condition holds (replies come on OkHttp's threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        try {
            StubRun.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return done.getAsBoolean();
            });
        } catch (AssertionError e) {
            throw new AssertionError("not in time; last toast: " + toast());
        }
    }

    /** As await, naming the texts the activity shows when the condition never holds. */
    public static void await(Activity activity, BooleanSupplier done) throws InterruptedException {
        try {
            await(done);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + shown(activity.getWindow().getDecorView()));
        }
    }

    private static List<String> shown(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The alert shown last that is still showing (a progress dialog may be newer), or null. */
    public static android.app.Dialog dialog() {
        android.app.Dialog dialog = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (d instanceof android.support.v7.app.AlertDialog || d instanceof android.app.AlertDialog)) dialog = d;
        }
        return dialog;
    }

    /** Taps the positive button of the alert shown last. */
    public static void confirm() {
        android.app.Dialog dialog = dialog();
        int positive = android.content.DialogInterface.BUTTON_POSITIVE;
        (dialog instanceof android.support.v7.app.AlertDialog ? ((android.support.v7.app.AlertDialog) dialog).getButton(positive)
                : ((android.app.AlertDialog) dialog).getButton(positive)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and lets the main looper run (a tap holds further taps until then). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the screen where the view shows, as a finger would (scrolled into sight first): the tap
     * reaches whichever view the window finds there, so a row with no size or a label outside its
     * row misses.
     */
    public static void touch(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text as a finger would. */
    public static void touch(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text);
        touch(view);
    }

    /** Taps the view of that id as a finger would; it must be shown. */
    public static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.isShown()) throw new AssertionError("not shown: " + view.getResources().getResourceEntryName(id));
        touch(view);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The shown text view holding exactly the text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the list row (or the view itself, outside lists) that shows the text. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text);
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        (row.getParent() instanceof RecyclerView ? row : view).performClick();
    }
}
