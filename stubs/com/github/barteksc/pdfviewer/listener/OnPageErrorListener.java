// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which no registry serves:
// told that a page can't be shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
