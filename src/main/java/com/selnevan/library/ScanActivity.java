/*
 * Scans barcodes with the camera and collects distinct results until the count requested by the
 * caller is reached, then returns them joined by commas as the activity result. The intent's type
 * extra picks the title, tip text and scan-box style, and setScanOptions, which starts spotting,
 * runs only when a type is given. The camera is started in onStart and stopped in onStop. After
 * each decode, startSpot must be called again before another result arrives. A grid shows the
 * collected codes only when more than one is needed.
 */
package com.selnevan.library;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.util.ResUtil;

public class ScanActivity extends BaseRxActivity implements QRCodeView.Delegate {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.appbar)
    AppBarLayout appbar;
    @BindView(R2.id.scannerView)
    ZBarView scannerView;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the scanned codes; its data list is both the duplicate check and the returned result.
     */
    private SnAdapter mAdapter;
    private boolean flash;
    /**
     * Number of distinct codes to collect, taken from the count extra and defaulting to 1.
     */
    private int needCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setActionBarWithBack(toolbar, R.string.title_scan_order);
        scannerView.setDelegate(this);
        String type = getIntent().getStringExtra("type");
        needCount = getIntent().getIntExtra("count", 1);
        if (TextUtils.isEmpty(type)) return;
        mAdapter = new SnAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter still collects results when it is not attached; the grid appears only for
        // multi-code scans.
        if (needCount > 1) recyclerView.setAdapter(mAdapter);
        setScanOptions(type);
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_flashlight;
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_flashlight) {
            // The flash state is kept here, starts false and flips on each tap of the flashlight
            // item.
            flash = !flash;
            if (flash) scannerView.openFlashlight();
            else scannerView.closeFlashlight();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setScanOptions(String type) {
        if ("LOGISTICS".equalsIgnoreCase(type)) setTitle("扫描订单号");
        else if ("PICKUP".equalsIgnoreCase(type)) {
            setTitle("分拣SN");
            // The tip shows the required count; a count of 5 gives 分拣数量（5）.
            scannerView.getScanBoxView().setTipText(String.format("分拣数量（%1d）", needCount));
        } else if ("ORDER".equalsIgnoreCase(type)) {
            setTitle("扫描提货码");
            // For ORDER, the decoder also reads codes outside the drawn box, and the box is set to
            // 200 dp wide.
            scannerView.getScanBoxView().setOnlyDecodeScanBoxArea(false);
            scannerView.getScanBoxView().setRectWidth(ResUtil.dp2Px(this, 200f));
            scannerView.changeToScanQRCodeStyle();
        } else if ("SN".equalsIgnoreCase(type)) setTitle("扫描SN");
        // Every type decodes all barcode formats, and an unmatched type still starts scanning
        // under the default title.
        scannerView.setType(BarcodeType.ALL, null);
        scannerView.startSpotAndShowRect();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A repeated code neither vibrates nor is added again. When the list size equals needCount
        // (for example 3 with codes a, b and c), the result is "a,b,c"; otherwise scanning is
        // re-armed for the next code.
        if (!mAdapter.getData().contains(result)) {
            vibrate();
            mAdapter.addData(result);
        }
        if (mAdapter.getData().size() == needCount) {
            Intent intent = new Intent();
            intent.putExtra("result", TextUtils.join(",", mAdapter.getData()));
            setResult(RESULT_OK, intent);
            finish();
        } else scannerView.startSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Appends the low-light hint once while it is dark, and cuts it, with anything after it,
        // back off when light returns.
        String message = scannerView.getScanBoxView().getTipText();
        String tipTextColorDark = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!message.contains(tipTextColorDark)) {
                scannerView.getScanBoxView().setTipText(message + tipTextColorDark);
            }
        } else {
            if (message.contains(tipTextColorDark)) {
                message = message.substring(0, message.indexOf(tipTextColorDark));
                scannerView.getScanBoxView().setTipText(message);
            }
        }
    }

    /**
     * Renders each scanned code string into the txtSn view of holder_sn.
     */
    private class SnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SnAdapter() {
            super(R.layout.holder_sn);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.txtSn, item);
        }
    }

}
