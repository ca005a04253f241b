/*
 * Unchecked exception for download errors that carries a message, a cause or both, so callers need
 * not declare it.
 */
package com.selnevan.library.update;

public class DownloadException extends RuntimeException {
    public DownloadException(String detailMessage) {
        super(detailMessage);
    }

    public DownloadException(Throwable throwable) {
        super(throwable);
    }

    public DownloadException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
