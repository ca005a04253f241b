// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which no registry serves:
// the scan frame drawn over the preview: a square (QR style) or a wide box (bar code style) of
// the set width in the middle, with the tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "";
    private boolean onlyDecodeScanBoxArea = true;
    private int rectWidth;
    private boolean barcodeStyle = true;

    public ScanBoxView(Context context) {
        super(context);
        rectWidth = (int) (200 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }

    void setBarcodeStyle(boolean barcodeStyle) {
        this.barcodeStyle = barcodeStyle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = Math.min(rectWidth, getWidth());
        float height = barcodeStyle ? width / 2 : width;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        paint.setColor(Color.argb(0x33, 0, 0, 0));
        paint.setStyle(Paint.Style.FILL);
        // Only the bands above and below the frame are shaded, with a white outline and the tip
        // text, whereas the library's frame also shades the sides and draws corner marks and a
        // moving scan line.
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, top + height, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, left + width, top + height, paint);
        paint.setStyle(Paint.Style.FILL);
        float y = top + height + paint.getFontSpacing() * 1.5f;
        for (String line : tipText.split("\n")) {
            canvas.drawText(line, getWidth() / 2f, y, paint);
            y += paint.getFontSpacing();
        }
    }
}
