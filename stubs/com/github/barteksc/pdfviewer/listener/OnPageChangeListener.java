// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which no registry serves:
// told the page shown and the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
