// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which no registry serves:
// the page marker a PDFView keeps up to date.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    void setupLayout(PDFView pdfView);

    void setPageNum(int pageNum);
}
