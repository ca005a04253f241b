/*
 * Shows a web page above a signature pad and saves the signature as an image. initView wires up
 * the toolbar, the pad and the buttons, and onPageFinished reveals the web view and the signature
 * area once the page has loaded. onClick either clears the pad or, after the user confirms,
 * captures llSign to a new image file and asks the media scanner to index it.
 */
package com.selnevan.flutter.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnevan.base.core.BaseApp;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.StatusBarUtil;
import com.selnevan.flutter.R;
import com.selnevan.flutter.widget.TuyaView;
import com.selnevan.library.RsdWebActivity;
import com.selnevan.library.util.DialogUtil;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class SignActivity extends RsdWebActivity implements View.OnClickListener {

    public static final String MENU_CLOSE = "关闭";

    private NestedScrollView scrollView;
    private LinearLayout llSign;
    private TuyaView tuyaView;
    /**
     * Title taken from the launching intent; when it is empty, onPageFinished uses the page's own
     * title instead.
     */
    private String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        appbar.setVisibility(View.VISIBLE);
        setActionBarWithBack(toolbar, R.string.empty);
        mTitle = getIntent().getStringExtra("title");
        setTitle(mTitle);
        // Pads the web view's parent by the toolbar height so the visible app bar does not cover
        // the top of the page.
        int height = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        ((RelativeLayout) mWebView.getParent()).setPadding(0, height, 0, 0);
        // The back arrow steps back through web history first and finishes the activity only when
        // no history is left.
        toolbar.setNavigationOnClickListener(v -> {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        llSign = (LinearLayout) findViewById(R.id.llSign);
        tuyaView = (TuyaView) findViewById(R.id.tuyaView);
        // While a finger moves, the scroll view may not take the gesture, so strokes draw instead
        // of scrolling; up or cancel hands the gesture back. Returning false in every case lets
        // the pad still handle each event itself.
        tuyaView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    return false;// 拦截触摸事件
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    return false;// 不要拦截，否则无法生成点击事件
                default:
                    return false;
            }
        });
        ((TextView) findViewById(R.id.txtClear)).setOnClickListener(this);
        ((TextView) findViewById(R.id.txtApply)).setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(MENU_CLOSE).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Any selected item finishes the activity, not just the close item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        dismissProgressDialog();
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mTitle)) {
            setTitle(view.getTitle());
        }
        // The signature area is made visible here, only after the page has loaded.
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtClear:
                tuyaView.redo();
                break;
            // Any other clicked view, here the apply button, asks for confirmation before the
            // signature is saved.
            default:
                DialogUtil.confirm(this, "请确认好签名后确定", (dialog, which) -> {
                    // Renders the llSign container to a bitmap; a null result means the capture
                    // failed, and the user is told to retry.
                    Bitmap bitmap = ImageUtil.getBitmapFromViewGroup(llSign);
                    if (bitmap != null) {
                        File file = ImageUtil.createImageFile();
                        // The callback broadcasts a media-scan request for the new file so that it
                        // is added to the media store.
                        ImageUtil.saveImageTemp(bitmap, file, () ->
                                BaseApp.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))));
                    } else {
                        BaseApp.toast("获取签名失败，请重试!");
                    }
                });
                break;
        }
    }
}
