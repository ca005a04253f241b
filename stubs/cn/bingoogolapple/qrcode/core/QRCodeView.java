// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which no registry serves:
// the scanner view. There is no camera here: the run or a test holds a code up to it with
// QRCodeView.showToCamera(code). The latest view whose camera is open and that is spotting reads
// the next such code (in the order given) and tells the delegate; it then stops spotting until
// startSpot() is called again, as after a real read. Every code type is read; there is no light.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.DecodeHintType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final ArrayDeque<String> shownCodes = new ArrayDeque<>();
    private static final List<QRCodeView> openViews = new ArrayList<>();

    protected final ScanBoxView mScanBoxView;
    private Delegate mDelegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Holds a code up to the cameras: the next spotting view with an open camera reads it. */
    public static void showToCamera(String code) {
        new Handler(Looper.getMainLooper()).post(() -> {
            shownCodes.add(code);
            for (int i = openViews.size() - 1; i >= 0; i--) {
                if (openViews.get(i).read()) break;
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
    }

    public void startCamera() {
        cameraOpen = true;
        openViews.remove(this);
        openViews.add(this);
        readLater();
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
        openViews.remove(this);
    }

    public void startSpot() {
        spotting = true;
        readLater();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(VISIBLE);
        startSpot();
    }

    public void changeToScanQRCodeStyle() {
        mScanBoxView.setBarcodeStyle(false);
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    private void readLater() {
        new Handler(Looper.getMainLooper()).post(this::read);
    }

    /** Reads a shown code, if this view is scanning; true when it did. */
    private boolean read() {
        if (!cameraOpen || !spotting || mDelegate == null || shownCodes.isEmpty()) {
            return false;
        }
        spotting = false;
        mDelegate.onScanQRCodeSuccess(shownCodes.poll());
        return true;
    }
}
