/*
 * Stand-in for the app's servers (the partner API behind the string base_api with its signed form
 * envelope, the JhbConst JSON API, the onboarding SDK host, the point and credit hosts). No such
 * server can be had, so this one keeps records in memory, seeded from a JSON file that the test or
 * run gives, and answers every call from them with one generic mechanism (README: "Server stand-in").
 * The app's hosts stay as written: a JVM hosts file (-Djdk.net.hosts.file) points them here, and
 * TLS uses a certificate that the build makes (-Dstubserver.keystore, trusted by the run's
 * javax.net.ssl.trustStore).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** Reply codes for the app's envelopes: not found, bad input, and the upgrade code BaseResp knows. */
    public static final int NOT_FOUND = 404, BAD_INPUT = 400, UPGRADE = -999;
    private static final List<String> ENVELOPE_KEYS = Arrays.asList("m", "app_id", "action", "sig", "param", "table");
    private static final List<String> STATUS_KEYS = Arrays.asList("code", "success", "returnCode");

    private static StubServer running;
    /** When the last request came in (System.currentTimeMillis), for a caller that paces its next one. */
    public static volatile long lastRequestAt;

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> data = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();

    /** Starts the stand-in with the seed file at {@code path}, replacing one that runs already. */
    public static StubServer start(String path) throws IOException {
        try (Reader reader = new FileReader(path, StandardCharsets.UTF_8)) {
            return start(reader);
        }
    }

    public static synchronized StubServer start(Reader seed) throws IOException {
        stop();
        running = new StubServer(JsonParser.parseReader(seed).getAsJsonObject());
        running.listen();
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            for (HttpServer server : running.servers) server.stop(0);
            running = null;
        }
    }

    private synchronized List<JsonObject> records(String collection) {
        return data.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    public static void main(String[] args) throws IOException {
        start(args[0]);
        System.out.println("stub server running with seed " + args[0]);
    }

    private StubServer(JsonObject seed) throws IOException {
        this.seed = seed;
        JsonObject collections = obj(seed, "collections");
        for (String name : collections.keySet()) {
            List<JsonObject> list = records(name);
            for (JsonElement e : obj(collections, name).getAsJsonArray("records")) list.add(e.getAsJsonObject());
        }
        // Files served as they are at host + path (e.g. a PDF that a record links to).
        JsonObject seedFiles = obj(seed, "files");
        for (String at : seedFiles.keySet()) files.put(at, Files.readAllBytes(Paths.get(seedFiles.get(at).getAsString())));
    }

    // ---- listening: HTTPS and HTTP on the ports the app's URLs imply, on this machine's loopback

    private void listen() throws IOException {
        JsonObject ports = obj(seed, "ports");
        for (JsonElement p : ports.has("https") ? ports.getAsJsonArray("https") : array(443)) {
            HttpsServer server = HttpsServer.create();
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            bind(server, p.getAsInt());
        }
        for (JsonElement p : ports.has("http") ? ports.getAsJsonArray("http") : array(80)) {
            bind(HttpServer.create(), p.getAsInt());
        }
    }

    /** Another build on this machine may hold the port for a while: wait for it rather than fail. */
    private void bind(HttpServer server, int port) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        for (int tries = 0; ; tries++) {
            try {
                server.bind(address, 0);
                break;
            } catch (BindException e) {
                if (tries >= 600) throw e;
                try { Thread.sleep(200); } catch (InterruptedException ie) { throw e; }
            }
        }
        server.createContext("/", this::handle);
        server.start();
        servers.add(server);
    }

    private static SSLContext sslContext() throws IOException {
        try {
            String path = System.getProperty("stubserver.keystore");
            char[] password = System.getProperty("stubserver.password", "stubserver").toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(path)) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stubserver.keystore: " + e, e);
        }
    }

    // ---- one request

    private void handle(HttpExchange exchange) throws IOException {
        lastRequestAt = System.currentTimeMillis();
        Reply reply;
        synchronized (this) {
            Request req = null;
            try {
                req = new Request(exchange);
                reply = answer(req);
            } catch (RuntimeException e) {
                // Input the records can't take (a param that isn't JSON, a page that isn't a number).
                reply = error(req == null ? "base" : envelopeOf(req.host + req.path), BAD_INPUT, "bad input: " + e.getMessage());
            }
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        // Each test starts its own server: a connection kept alive for the client would outlive it.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    Reply answer(Request req) {
        String at = req.host + req.path;
        if (files.containsKey(at)) return new Reply(200, "application/octet-stream", files.get(at));
        JsonObject routes = obj(seed, "routes");
        JsonObject route = req.action == null ? null : obj(routes, at + " " + req.m + ":" + req.action);
        if (route == null || route.size() == 0) route = obj(routes, at);
        String envelope = route.has("envelope") ? route.get("envelope").getAsString() : envelopeOf(at);
        if (route.size() == 0) {
            // A form envelope that names no known action is answered in the envelope, as its server would.
            return req.action == null ? new Reply(404, "text/plain", bytes("no route " + at))
                    : error(envelope, NOT_FOUND, "unknown action " + req.m + ":" + req.action);
        }
        if (req.sig != null && !sigKnown(req)) return error(envelope, BAD_INPUT, "sig error");
        if (req.params.has("version") && seed.has("min_version")
                && compareVersions(req.params.get("version").getAsString(), seed.get("min_version").getAsString()) < 0) {
            return error(envelope, UPGRADE, str(seed, "upgrade_msg", "please upgrade"));
        }
        JsonObject params = req.params.deepCopy();
        for (String reserved : Arrays.asList("timestamp", "version")) params.remove(reserved);
        String op = route.get("op").getAsString();
        String of = route.get("of").getAsString();
        String id = str(obj(obj(seed, "collections"), of), "id", "id");
        List<JsonObject> records = records(of);
        switch (op) {
            case "list": {
                String pageKey = str(route, "page", "page"), sizeKey = str(route, "size", "size");
                JsonElement page = params.remove(pageKey), size = params.remove(sizeKey);
                List<JsonObject> found = filter(records, params);
                int from = 0, to = found.size();
                if (page != null) {
                    int per = size != null ? size.getAsInt() : route.has("per") ? route.get("per").getAsInt() : 10;
                    from = Math.min(found.size(), Math.max(0, (page.getAsInt() - 1) * per));
                    to = Math.min(found.size(), from + per);
                }
                JsonArray slice = new JsonArray();
                for (JsonObject r : found.subList(from, to)) slice.add(r);
                JsonElement out = slice;
                if (route.has("wrap")) {
                    JsonObject wrap = new JsonObject();
                    wrap.add(route.get("wrap").getAsString(), slice);
                    wrap.addProperty(str(route, "total", "total"), found.size());
                    out = wrap;
                }
                return ok(envelope, route, out, found.size());
            }
            case "get": {
                List<JsonObject> found = filter(records, params);
                if (found.isEmpty()) {
                    // "otherwise": the answer when no record matches (e.g. a word that is no sensitive word).
                    return route.has("otherwise") ? ok(envelope, route, route.get("otherwise"), 0) : error(envelope, NOT_FOUND, "no such record");
                }
                return ok(envelope, route, route.has("reply") ? found.get(0).get(route.get("reply").getAsString()) : found.get(0), 1);
            }
            case "add": {
                JsonObject record = params.deepCopy();
                // "file_as": the field that holds an uploaded file's URL, where the reader wants another name than the part's.
                for (Map.Entry<String, String> f : req.uploads.entrySet()) record.addProperty(str(route, "file_as", f.getKey()), f.getValue());
                if (!record.has(id)) record.addProperty(id, nextId(records, id));
                // "id_as": another field that the readers look the new record up by (e.g. a camp's training_id).
                if (route.has("id_as")) record.add(route.get("id_as").getAsString(), record.get(id));
                for (Map.Entry<String, JsonElement> w : obj(route, "with").entrySet()) record.add(w.getKey(), w.getValue());
                records.add(record);
                return ok(envelope, route, route.has("reply") ? record.get(route.get("reply").getAsString()) : record, 1);
            }
            case "set":
            case "del": {
                JsonObject record = params.has(id) ? byId(records, id, params.get(id)) : null;
                if (!params.has(id)) return error(envelope, BAD_INPUT, "missing " + id);
                if (record == null) return error(envelope, NOT_FOUND, "no such record");
                if (op.equals("del")) {
                    records.remove(record);
                    return ok(envelope, route, JsonNull.INSTANCE, 0);
                }
                for (String k : params.keySet()) record.add(k, params.get(k));
                for (Map.Entry<String, String> f : req.uploads.entrySet()) record.addProperty(f.getKey(), f.getValue());
                for (Map.Entry<String, JsonElement> w : obj(route, "with").entrySet()) record.add(w.getKey(), w.getValue());
                return ok(envelope, route, record, 1);
            }
            default:
                return error(envelope, BAD_INPUT, "bad op " + op);
        }
    }

    /** Records whose fields equal every request param that the collection has as a field. */
    private static List<JsonObject> filter(List<JsonObject> records, JsonObject params) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            boolean match = true;
            for (String k : params.keySet()) {
                boolean field = false;
                for (JsonObject any : records) field |= any.has(k);
                if (field && !(r.has(k) && text(r.get(k)).equals(text(params.get(k))))) match = false;
            }
            if (match) out.add(r);
        }
        return out;
    }

    private static JsonObject byId(List<JsonObject> records, String id, JsonElement value) {
        for (JsonObject r : records) if (r.has(id) && text(r.get(id)).equals(text(value))) return r;
        return null;
    }

    private static long nextId(List<JsonObject> records, String id) {
        long max = 0;
        for (JsonObject r : records) {
            try { max = Math.max(max, Long.parseLong(text(r.get(id)))); } catch (RuntimeException ignored) { }
        }
        return max + 1;
    }

    private String envelopeOf(String at) {
        String best = "", envelope = "base";
        JsonObject envelopes = obj(seed, "envelopes");
        for (String prefix : envelopes.keySet()) {
            if (at.startsWith(prefix) && prefix.length() > best.length()) {
                best = prefix;
                envelope = envelopes.get(prefix).getAsString();
            }
        }
        return envelope;
    }

    // ---- the app's reply envelopes: BaseResp {code,msg,count,data}, BaseJhbResp {success,msg,data},
    // the SDK's ApiResponse {returnCode,returnMsg,data}, or the bare record for outside services

    private static Reply ok(String envelope, JsonObject route, JsonElement out, int count) {
        JsonObject env = new JsonObject();
        switch (envelope) {
            case "jhb": env.addProperty("success", true); env.addProperty("msg", ""); break;
            case "sdk": env.addProperty("returnCode", "PN-0000"); env.addProperty("returnMsg", ""); break;
            case "raw": return json(200, out);
            default: env.addProperty("code", 0); env.addProperty("msg", ""); env.addProperty("count", count);
        }
        // "total": the envelope field that also carries the number of matching records (a list's all_num).
        if (route.has("total") && !route.has("wrap")) env.addProperty(route.get("total").getAsString(), count);
        // "as": the envelope field that holds the answer (EntityResp reads "detail"); "" puts the
        // record's fields in the envelope itself (e.g. BaseResp.image_url).
        String as = str(route, "as", "data");
        if (as.isEmpty() && out.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : out.getAsJsonObject().entrySet()) {
                // A record's own "code" (e.g. an SMS code it was made with) leaves the reply's status alone.
                if (!STATUS_KEYS.contains(e.getKey())) env.add(e.getKey(), e.getValue());
            }
        } else {
            env.add(as, out);
        }
        return json(200, env);
    }

    private static Reply error(String envelope, int code, String msg) {
        JsonObject env = new JsonObject();
        switch (envelope) {
            case "jhb": env.addProperty("success", false); env.addProperty("msg", msg); break;
            case "sdk": env.addProperty("returnCode", "PN-" + code); env.addProperty("returnMsg", msg); break;
            case "raw": env.addProperty("error", msg); return json(code == UPGRADE ? 426 : code, env);
            default: env.addProperty("code", code); env.addProperty("msg", msg);
        }
        return json(200, env);
    }

    // ---- the sig of HttpUtil.getSign: md5 of the sorted non-empty "key=value&" pairs of param, then "sig=" + app key

    private boolean sigKnown(Request req) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            String value = e.getValue().isJsonNull() ? "" : text(e.getValue());
            if (!value.isEmpty()) pairs.add(e.getKey() + "=" + value + "&");
        }
        String[] arr = pairs.toArray(new String[0]);
        Arrays.sort(arr, String.CASE_INSENSITIVE_ORDER);
        String joined = String.join("", arr);
        for (JsonElement key : seed.has("sig_keys") ? seed.getAsJsonArray("sig_keys") : new JsonArray()) {
            if (md5(joined + "sig=" + key.getAsString()).equals(req.sig)) return true;
        }
        return false;
    }

    static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static long num(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    // ---- small helpers

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String str(JsonObject o, String key, String def) {
        return o.has(key) ? o.get(key).getAsString() : def;
    }

    private static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonArray array(int value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json;charset=utf-8", bytes(new Gson().toJson(body)));
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A request read into host, path, envelope fields (m, action, sig) and params. */
    final class Request {
        String host, path, m, action, sig;
        final JsonObject params = new JsonObject();
        final Map<String, String> uploads = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            URI uri = exchange.getRequestURI();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.replaceAll(":\\d+$", "");
            path = uri.getPath();
            Map<String, String> fields = new LinkedHashMap<>();
            if (uri.getRawQuery() != null) decodeForm(uri.getRawQuery(), fields);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), fields);
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
            } else if (body.length > 0) {
                decodeForm(new String(body, StandardCharsets.UTF_8), fields);
            }
            m = fields.get("m");
            action = fields.get("action");
            sig = fields.get("sig");
            for (Map.Entry<String, String> f : fields.entrySet()) {
                if (!ENVELOPE_KEYS.contains(f.getKey())) params.addProperty(f.getKey(), f.getValue());
            }
            if (fields.containsKey("param")) {
                JsonElement param = JsonParser.parseString(fields.get("param"));
                if (param.isJsonObject()) for (Map.Entry<String, JsonElement> e : param.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
            }
        }

        private void decodeForm(String form, Map<String, String> into) {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** Text parts become fields; a file part is kept and its field holds the URL it is served at. */
        private void multipart(byte[] body, String boundary, Map<String, String> into) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                byte[] raw = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=\"")) {
                    String file = "/files/" + (files.size() + 1) + "/" + head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    StubServer.this.files.put(host + file, raw);
                    uploads.put(name, "https://" + host + file);
                } else {
                    into.put(name, new String(raw, StandardCharsets.UTF_8));
                }
            }
        }
    }
}
