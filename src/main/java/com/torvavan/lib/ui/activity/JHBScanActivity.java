/*
 * Shows a live barcode scanner and opens a camp's completion page when a scanned code carries a
 * training_id. The camera follows the activity's start and stop, and onScanQRCodeSuccess receives
 * each decoded result. Results that do not fit restart spotting so the scanner keeps looking.
 * scanDone lets only the first matching result through, and flashOn tracks the torch state toggled
 * by tv_1.
 */
package com.torvavan.lib.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.torvavan.lib.R;
import com.torvavan.lib.R2;
import com.torvavan.lib.ui.JhbPageUtil;
import com.selnevan.base.base.BaseRxActivity;

public class JHBScanActivity extends BaseRxActivity implements QRCodeView.Delegate {
    @BindView(R2.id.scannerView)
    ZBarView scannerView;

    private boolean flashOn = false;
    /**
     * Set by the first result that contains training_id. Later results that contain training_id
     * are then ignored, even if the first one could not be parsed.
     */
    private boolean scanDone = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jhbscan;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        scannerView.setDelegate(this);
        getIntent().getStringExtra("type");
        // All barcode types are accepted; the content check happens in onScanQRCodeSuccess.
        scannerView.setType(BarcodeType.ALL, null);
        scannerView.startSpotAndShowRect();
    }

    @OnClick({R2.id.iv_back, R2.id.tv_1})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_1) {
            openFla();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        scannerView.startCamera();
    }

    @Override
    protected void onStop() {
        scannerView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        scannerView.onDestroy();
        super.onDestroy();
    }

    public void openFla() {
        flashOn = !flashOn;
        if (flashOn) {
            scannerView.openFlashlight();
        } else {
            scannerView.closeFlashlight();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {

        Log.e("onScanQRCodeSuccess", "code->" + result);
        if (!TextUtils.isEmpty(result)) {
            // The expected shape is exactly two &-separated parts with the id in the second. For
            // example, a&training_id=42 yields 42, which opens the completion page in mode 3.
            if (result.contains("training_id")) {
                if (!scanDone) {
                    scanDone = true;
                    // Spotting is restarted before parsing, so the scanner keeps decoding if the
                    // text is not in the two-part form.
                    scannerView.startSpot();
                    String[] arr = result.split("&");
                    if (arr.length == 2) {
                        String trainStr = arr[1];
                        if (!TextUtils.isEmpty(trainStr)) {
                            String trainingId = trainStr.replace("training_id=", "");
                            JhbPageUtil.openTrainingCampComplete(JHBScanActivity.this, trainingId, 3);
                            finish();
                        }
                    }
                }
            } else {
                scannerView.startSpot();
            }
        } else {
            scannerView.startSpot();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Appends the low-light hint to the scan box tip only once. When light returns, it cuts
        // the tip back to the text before the hint.
        String tipText = scannerView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                scannerView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                scannerView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open error also restarts spotting.
        scannerView.startSpot();
    }
}
