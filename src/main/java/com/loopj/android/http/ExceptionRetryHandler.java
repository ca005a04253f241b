/*
 * Decides whether a failed HTTP request is tried again, based on the attempt count and the
 * exception's class. The two exception sets are static, so every handler shares them, and
 * addRetriableException or addNonRetriableException changes them for all handlers. A retry sleeps
 * for retryDelay milliseconds on the calling thread before returning true.
 */
package com.loopj.android.http;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

class ExceptionRetryHandler
        implements HttpRequestRetryHandler {

    private static final HashSet<Class<?>> retriableExceptions = new HashSet<>();
    private static final HashSet<Class<?>> nonRetriableExceptions = new HashSet<>();
    private final int maxRetries;
    private final int retryDelay;

    static {
        retriableExceptions.add(NoHttpResponseException.class);
        retriableExceptions.add(UnknownHostException.class);
        retriableExceptions.add(SocketException.class);

        nonRetriableExceptions.add(InterruptedIOException.class);
        nonRetriableExceptions.add(SSLException.class);
    }

    public ExceptionRetryHandler(int maxRetries, int retryDelay) {
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelay;
    }

    @Override
    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        Boolean b = (Boolean) context.getAttribute("http.request_sent");
        boolean sent = (b != null) && (b.booleanValue());
        boolean retry = true;

        // With maxRetries 5, attempts 1 to 5 may retry and the sixth call returns false.
        if (executionCount > this.maxRetries) {
            retry = false;
        } else if (!matchesAny(retriableExceptions, exception) && matchesAny(nonRetriableExceptions, exception)) {
            retry = false;
        }

        if (retry) {
            HttpUriRequest currentReq = (HttpUriRequest) context.getAttribute("http.request");
            // Without the request in the context, no retry happens and there is neither a delay
            // nor a stack trace.
            if (currentReq == null) {
                return false;
            }
            SystemClock.sleep(this.retryDelay);
        } else {
            exception.printStackTrace();
        }
        return retry;
    }

    static void addRetriableException(Class<?> retriable) {
        retriableExceptions.add(retriable);
    }

    static void addNonRetriableException(Class<?> nonRetriable) {
        nonRetriableExceptions.add(nonRetriable);
    }

    protected boolean matchesAny(HashSet<Class<?>> exceptions, Throwable throwable) {
        for (Class<?> cls : exceptions) {
            // isInstance also matches subclasses, so ConnectException counts as a SocketException.
            if (cls.isInstance(throwable)) {
                return true;
            }
        }
        return false;
    }
}
