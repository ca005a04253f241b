/*
 * Splash screen that checks for an update when it is created and then moves to the next page. If a
 * newer version is reported, a dialog offers it: confirming starts an install, and cancelling
 * navigates at once. When there is no update, or on an error, navigation waits 1500 ms. Install
 * results come back through onActivityResult under request code 110.
 */
package com.torvavan.lib;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.torvavan.lib.http.entity.UpdateEntity;
import com.torvavan.lib.ui.JhbPageUtil;
import com.torvavan.lib.utils.JhbFileUtil;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.Const;
import com.selnevan.flutter.FlutterConsts;
import com.selnevan.library.util.DialogUtil;
import com.selnevan.library.util.InstallUtil;

/**
 * 开屏页面
 */

public class SplashActivity extends BaseRxActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JhbPageUtil.checkUpdate(this,new JhbPageUtil.UpdateVersionListener() {


            @Override
            public void onGetEntity(UpdateEntity entity) {
                if (entity.hasNewVersion(entity.version)) {
                    DialogUtil.update(SplashActivity.this, entity.isForce(), entity.desc, (dialog, which) -> onConfirmUpdate(entity, dialog, which), (dialogInterface, i) -> onCancelUpdate(dialogInterface, i));
                } else {
                    postNavigate(1500);
                }
            }

            private void onConfirmUpdate(UpdateEntity entity, DialogInterface dialog, int which) {
                String path = JhbFileUtil.filePath(entity.file_uri);
                // Request code 110 here must match the check in onActivityResult, which handles
                // the install result.
                new InstallUtil(SplashActivity.this, entity.md5, path, 110).processUpdate(Const.getUpdateFile(SplashActivity.this));
            }

            private void onCancelUpdate(DialogInterface dialog, int which) {
                postNavigate(0);
            }


            @Override
            public void onErrorMsg(String err) {
                postNavigate(1500);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 110) {
            FlutterConsts.setMOVE_TASK(false);
            new InstallUtil(SplashActivity.this, "", "", 110).checkIsAndroidO(Const.getUpdateFile(SplashActivity.this));
        }
    }

    /**
     * Handler() binds to the calling thread's looper, so navigation runs on the thread that called
     * postNavigate. navigateNext finishes this activity after opening the next page.
     */
    private void postNavigate(int delayMillis) {
        SplashActivity activity = this;
        Handler handler = new Handler();
        handler.postDelayed(() -> activity.navigateNext(), delayMillis);

    }

    private void navigateNext() {
        JhbPageUtil.gotoNext(this);
        finish();
    }


}
