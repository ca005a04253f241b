package com.bravivo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnevan.base.core.AppCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterView;
import stubserver.StubServer;

/**
 * Runs the app as a phone would: the server stand-in with a seed, the launcher from the manifest,
 * each activity the app starts, the main looper until the screen settles; Flutter channel calls
 * delivered as the Dart page sends them. Used by the start (StartApp) and the start tests.
 */
public final class AppRun {
    public static final String CHANNEL = "com.rsd.flutter/channel";
    public final List<Activity> started = new ArrayList<>();
    public final List<String> replies = new ArrayList<>();
    public final List<Intent> outside = new ArrayList<>();

    /** Starts the server with the seed; its "cache" object is what the phone kept from earlier use. */
    public static AppRun seed(String seedJson) throws Exception {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        StubServer.start(new StringReader(seed.toString()));
        Application app = RuntimeEnvironment.getApplication();
        // What a phone has and Robolectric gives none of: a native library folder, an Android id.
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getPath();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        if (seed.has("cache")) {
            JsonObject cache = seed.getAsJsonObject("cache");
            for (String key : cache.keySet()) {
                JsonElement value = cache.get(key);
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                    AppCache.getInstance().put(key, value.getAsBoolean());
                } else {
                    AppCache.getInstance().put(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        return new AppRun();
    }

    /** The start's seed (stubs/stubserver/start.json) as the test changes it. */
    public static AppRun start(java.util.function.Consumer<JsonObject> change) throws Exception {
        JsonObject seed = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/stubserver/start.json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        return seed(seed.toString());
    }

    /** Opens an activity as the app would with this intent's extras, and runs until the screen settles. */
    public AppRun open(Class<? extends Activity> cls, Intent extras) throws Exception {
        start(new Intent(extras).setClass(RuntimeEnvironment.getApplication(), cls));
        return settle();
    }

    public List<Class<?>> classes() {
        List<Class<?>> out = new ArrayList<>();
        for (Activity a : started) out.add(a.getClass());
        return out;
    }

    /** What is on top: the page a BackActivity hosts, the route a Flutter page shows, or the activity. */
    public String page() {
        Activity top = current();
        if (top instanceof com.selnevan.base.BackActivity) {
            return ((com.selnevan.base.BackActivity) top).getSupportFragmentManager()
                    .findFragmentById(com.selnevan.base.R.id.content).getClass().getSimpleName();
        }
        FlutterView flutter = find(top.getWindow().getDecorView(), FlutterView.class);
        return top.getClass().getSimpleName() + (flutter == null ? "" : " " + flutter.getRoute());
    }

    /** Opens the manifest's launcher activity and runs until the screen settles. */
    public AppRun launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        return settle();
    }

    private void start(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            outside.add(intent); // another app's screen (camera, settings, browser)
            return;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        started.add(Robolectric.buildActivity(cls, intent).setup().get());
    }

    /** Runs the looper (clock included) and opens started activities until nothing changes for a while. */
    public AppRun settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String last = "";
        for (int quiet = 0, round = 0; (quiet < 10 || busy()) && round < 600; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) start(next);
            String now = started.size() + " " + screen();
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
            Thread.sleep(20); // replies come on OkHttp's threads
        }
        return this;
    }

    /**
     * Work is under way: a worker thread (Rx, OkHttp) that is not waiting for a task, or a main
     * looper task due within 3 s (a posted navigation, a reply being handled).
     */
    private static boolean busy() {
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        if (!next.isZero() && next.toMillis() - android.os.SystemClock.uptimeMillis() < 3000) return true;
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            String name = t.getKey().getName();
            if (!(name.startsWith("Rx") || name.startsWith("OkHttp")) || name.contains("ConnectionPool")) continue;
            boolean waiting = false;
            for (StackTraceElement frame : t.getValue()) waiting |= frame.getMethodName().equals("getTask");
            if (!waiting) return true;
        }
        return false;
    }

    /** The activity on top: the last started one that is not finishing. */
    public Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) return started.get(i);
        }
        return null;
    }

    /** Delivers a channel call as the topmost Flutter page sends it; the reply is kept in replies. */
    public AppRun call(String method, Object arguments) throws Exception {
        FlutterView view = null;
        for (int i = started.size() - 1; view == null && i >= 0; i--) {
            if (!started.get(i).isFinishing()) view = find(started.get(i).getWindow().getDecorView(), FlutterView.class);
        }
        view.send(CHANNEL, new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) { replies.add(String.valueOf(result)); }
            public void error(String code, String message, Object details) { replies.add("error " + code + " " + message); }
            public void notImplemented() { replies.add("notImplemented"); }
        });
        return settle();
    }

    /** A call as given on the command line: "method" or "method ARGS", ARGS a JSON object or a string. */
    public AppRun call(String line) throws Exception {
        int space = line.indexOf(' ');
        if (space < 0) return call(line.trim(), null);
        String args = line.substring(space + 1).trim();
        Object parsed = args.startsWith("{") ? new Gson().fromJson(args, java.util.Map.class) : args;
        return call(line.substring(0, space), parsed);
    }

    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible screen: the activity, its view tree with ids and texts (or hints), a dialog on top, the last toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getName()).append('\n');
        if (top != null) tree(top.getWindow().getDecorView(), 1, out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("== dialog\n");
            tree(dialog.getWindow().getDecorView(), 1, out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) out.append("== toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        return out.toString();
    }

    /** All shown texts of the screen, for tests. */
    public String texts() {
        return screen().replaceAll("(?m)^[^\"\\n]*$\\n?", "");
    }

    private static void tree(View view, int depth, StringBuilder out) {
        if (!view.isShown()) return;
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) out.append(" \"").append(text).append('"');
            else if (((TextView) view).getHint() != null) out.append(" hint \"").append(((TextView) view).getHint()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tree(((ViewGroup) view).getChildAt(i), depth + 1, out);
        }
    }
}
