// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which no registry serves:
// this is no PDF renderer. load() checks the bytes are a PDF ("%PDF-" header), counts its pages
// (its /Type /Page objects, else the largest /Count of its page tree), reports the count, and
// shows one blank page at a time with its number; a sideways swipe turns the page when swiping is
// on. Bytes it can't read are reported to the page error listener. Annotations are not drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * fromBytes gives a Configurator whose load() stores it, counts the pages, places the scroll
 * handle, tells the load listener and jumps to the default page; touch handling and drawing then
 * read that stored config.
 */
public class PDFView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Configurator config;
    private int pageCount;
    private int currentPage;
    private float downX;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the page (kept within the document) and tells the page listener. */
    public void jumpTo(int page) {
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (config.scrollHandle != null) config.scrollHandle.setPageNum(currentPage + 1);
        if (config.pageChangeListener != null) config.pageChangeListener.onPageChanged(currentPage, pageCount);
        invalidate();
    }

    static int countPages(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IllegalArgumentException("not a PDF document");
        }
        int pages = 0;
        // Pages are found by text search rather than by reading the file as the library does: each
        // /Type /Page counts one (the lookahead skips /Pages), and only when none match is the
        // first nonzero /Count taken.
        Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        while (page.find()) pages++;
        Matcher count = Pattern.compile("/Count\\s+(\\d+)").matcher(text);
        while (pages == 0 && count.find()) pages = Math.max(pages, Integer.parseInt(count.group(1)));
        if (pages == 0) {
            throw new IllegalArgumentException("no pages found in the document");
        }
        return pages;
    }

    private void load(Configurator config) {
        this.config = config;
        pageCount = 0;
        currentPage = 0;
        try {
            pageCount = countPages(config.bytes == null ? new byte[0] : config.bytes);
        } catch (IllegalArgumentException e) {
            invalidate();
            // A document that can't be read goes to the page error listener, with the default
            // page, here; the library sends load failures to its separate error listener.
            if (config.pageErrorListener != null) config.pageErrorListener.onPageError(config.defaultPage, e);
            return;
        }
        if (config.scrollHandle != null) config.scrollHandle.setupLayout(this);
        if (config.loadCompleteListener != null) config.loadCompleteListener.loadComplete(pageCount);
        jumpTo(config.defaultPage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (config == null || !config.swipe || pageCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) jumpTo(currentPage + (dx < 0 ? 1 : -1));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.LTGRAY);
        if (pageCount == 0) return;
        float spacing = config.spacing * getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        canvas.drawRect(spacing, spacing, getWidth() - spacing, getHeight() - spacing, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
    }

    /** The settings of one load, ending with load(). */
    public class Configurator {
        private final byte[] bytes;
        private int defaultPage;
        private boolean swipe = true;
        private int spacing;
        private OnPageChangeListener pageChangeListener;
        private OnLoadCompleteListener loadCompleteListener;
        private OnPageErrorListener pageErrorListener;
        private ScrollHandle scrollHandle;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            swipe = enableSwipe;
            return this;
        }

        /** Annotations are not drawn here either way. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadCompleteListener = listener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            pageErrorListener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
