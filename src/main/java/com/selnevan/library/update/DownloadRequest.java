/*
 * Downloads a URL into a file. request reports start on the main thread, builds the HTTP request
 * and enqueues it on OkHttp's threads. A good response is streamed into the file by save, which
 * reports progress after each chunk and success at the end. Every error goes through fail to
 * checkUpdateFailure. A null callback hears nothing, and only DownloadCallback instances hear
 * progress and success.
 */
package com.selnevan.library.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url into a file in the background; the callback hears start, progress, success
 * and failure on the main thread.
 */
public class DownloadRequest implements IRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String mUrl;
    private final File mFile;
    private final BaseCallback mCallback;

    public DownloadRequest(String url, File file, BaseCallback callback) {
        mUrl = url;
        mFile = file;
        mCallback = callback;
    }

    @Override
    public void request() {
        if (mCallback != null) {
            CallbackDispatcher.dispatchUI(mCallback::checkUpdateStart);
        }
        Request request;
        try {
            // OkHttp rejects a malformed URL here with IllegalArgumentException, so the failure is
            // reported without a network call.
            request = new Request.Builder().url(mUrl).build();
        } catch (IllegalArgumentException e) {
            fail(new DownloadException("下载地址无效: " + mUrl, e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(new DownloadException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including early failures.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A 404, for example, is reported as "下载失败: 404".
                        fail(new DownloadException("下载失败: " + response.code()));
                        return;
                    }
                    save(body);
                } catch (IOException e) {
                    fail(new DownloadException(e));
                }
            }
        });
    }

    private void save(ResponseBody body) throws IOException {
        // contentLength is -1 when the server gives no length, and that value is passed on as the
        // total.
        final long total = body.contentLength();
        long progress = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(mFile)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress += n;
                if (mCallback instanceof DownloadCallback) {
                    // The running count is copied into a final local so each posted lambda reports
                    // the count at that point.
                    final long done = progress;
                    CallbackDispatcher.dispatchUI(() -> ((DownloadCallback) mCallback).downloadProgress(done, total));
                }
            }
        }
        // Success is reported only after the streams are closed, so the file is complete. An
        // IOException in save skips this and reaches fail through onResponse.
        if (mCallback instanceof DownloadCallback) {
            CallbackDispatcher.dispatchUI(() -> ((DownloadCallback) mCallback).downloadSuccess(mFile));
        }
    }

    private void fail(Throwable throwable) {
        if (mCallback != null) {
            CallbackDispatcher.dispatchUI(() -> mCallback.checkUpdateFailure(throwable));
        }
    }
}
