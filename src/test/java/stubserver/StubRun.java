package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Test side of the server stand-in: start it with a seed of src/test/resources/stubserver, wait for replies. */
public final class StubRun {

    public static void start(String seed, Consumer<JsonObject> change) throws Exception {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                StubRun.class.getResourceAsStream("/stubserver/" + seed), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(json);
        StubServer.start(new StringReader(json.toString()));
    }

    /**
     * Runs the main looper until {@code done} holds: replies arrive on OkHttp's threads. Then it
     * waits, as a user would, until 600 ms after the last request: pages drop a request sent
     * within 500 ms of their last one.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                Thread.sleep(Math.max(0, StubServer.lastRequestAt + 600 - System.currentTimeMillis()));
                return;
            }
        }
        throw new AssertionError("no reply in time");
    }
}
