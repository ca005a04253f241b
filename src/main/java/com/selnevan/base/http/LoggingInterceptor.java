/*
 * OkHttp interceptor that, when BaseApp.isTEST() is true, logs each outgoing request's URL,
 * method, headers and body text, then the response URL, elapsed milliseconds, headers and body.
 * The body is read from a peeked copy, so the response reaches the caller unread.
 */
package com.selnevan.base.http;

import android.util.Log;

import com.selnevan.base.core.BaseApp;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class LoggingInterceptor implements Interceptor {

    private final static Charset UTF8 = Charset.forName("utf-8");

    private static final String TAG = "LoggingInterceptor";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        // Taken before proceed, so the logged time covers the whole downstream chain; for t2 - t1
        // = 2,500,000 ns the log shows 2.5ms.
        long t1 = System.nanoTime();
        if (BaseApp.isTEST()) {
            Log.w(TAG, String.format("发送请求 url=%s, method=%s, headers=%s",
                    request.url(), request.method(), request.headers().toString()));
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // Copies the body into a separate okio Buffer so it can be decoded as text for the
                // log.
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Returns the charset named in the content type, or UTF-8 when it names none.
                    charset = contentType.charset(UTF8);
                }
                if (charset != null) {
                    Log.w(TAG, "发送请求: length=" + requestBody.contentLength() + ", 请求内容:" + buffer.readString(charset));
                }
            }
        }
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // peekBody copies up to 1024 * 1024 = 1,048,576 bytes into a new body, leaving the
        // original unread for the caller; this runs whether or not test mode is on.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        if (BaseApp.isTEST()) {
            Log.w(TAG, String.format(Locale.getDefault(), "接收响应: [%s] %n: %.1fms%n%s \nbody:%s", response.request().url(),
                    (t2 - t1) / 1e6d, response.headers(), responseBody.string()));
        }
        // The original response is returned, not the peeked copy.
        return response;
    }
}
