// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which no registry serves:
// told the page count once the document is read.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
