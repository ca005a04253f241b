/*
 * Base activity for the SDK's screens. On create it joins ActivityStack and registers a local
 * broadcast receiver for the actions a subclass lists; on destroy it undoes both and closes any
 * progress dialog. It shows toasts only in the foreground, tracks at most one progress dialog,
 * finishes on the home button and forwards permission results to EasyPermissions.
 */
package com.torderel.openmerchantsdk.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends AppCompatActivity implements BaseUIAction, EasyPermissions.PermissionCallbacks {
    protected Context mContext;
    protected ActivityStack mStack = ActivityStack.getInstance();
    /**
     * The one dialog this activity tracks: showProgressDialog replaces it and onDestroy dismisses
     * it.
     */
    private ProgressDialog mProgressDialog;
    private BroadcastReceiver mReceiver;
    //true表示activity处于在前台
    private boolean mCurrentActIsShowing = false;

    @Override
    public void displayToast(String msg) {
        // mCurrentActIsShowing is true only between onResume and onPause, so messages sent to a
        // paused activity are dropped.
        if (mCurrentActIsShowing) {
            //前台才弹toast，避免出现弹出多次toast
            OpenMerchantAlerUtil.showToast(mContext, msg);
        }
    }

    @Override
    public void displayToast(int rid) {
        displayToast(getString(rid));
    }

    public void displayToastByNetworkError() {
        displayToast(R.string.error_net);
    }

    @Override
    public ProgressDialog showProgressDialog(int resid, boolean cancelable) {
        return showProgressDialog(getString(resid), cancelable);
    }

    @Override
    public ProgressDialog showProgressDialog(String message, boolean cancelable) {
        // The previous dialog is closed first so that a second call does not leave an untracked
        // dialog on screen.
        dismissProgressDialog();
        mProgressDialog = ProgressDialog.show(BaseActivity.this, "", message, false, cancelable);
        return mProgressDialog;
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissActionBarTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            // Shows the up arrow, which onOptionsItemSelected handles as finish(), and hides the
            // title.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void showActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (null == actionBar) {
            return;
        }
        actionBar.show();
    }

    @Override
    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (null == actionBar) {
            return;
        }
        actionBar.hide();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = BaseActivity.this;
        // Joining the stack lets ActivityStack lookups and pops reach this activity.
        mStack.addActivity(BaseActivity.this);
        // The receiver must exist before registerLocalReceivers runs, since that method registers
        // this field; each broadcast is passed to onLocalReceive.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onLocalReceive(intent);
            }
        };
        registerLocalReceivers();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCurrentActIsShowing = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCurrentActIsShowing = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver from onCreate and removes this activity from the stack,
        // covering a destroy that happens without finish() being called.
        unregisterLocalReceiver();
        dismissProgressDialog();
        mStack.removeActivity(BaseActivity.this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Removing right after finishing is what lets ActivityStack.popAllActivities end its loop;
        // the second removal in onDestroy then returns false and does nothing.
        mStack.removeActivity(BaseActivity.this);
    }


    /**
     * ActionBar返回按钮，点击退出当前Activity
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this activity;
        // both are empty here so that subclasses can override them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * 注册本地广播
     */
    private void registerLocalReceivers() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filters = new IntentFilter();
        List<String> actions = new ArrayList<String>();
        // The receiver is registered even when the subclass lists no actions; in that case it
        // receives nothing.
        actions.addAll(Arrays.asList(registerLocalReceiverAction()));
        for (String action : actions) {
            filters.addAction(action);
        }
        broadcastManager.registerReceiver(mReceiver, filters);
    }

    /**
     * 解注册广播
     */
    private void unregisterLocalReceiver() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        broadcastManager.unregisterReceiver(mReceiver);
    }

    /**
     * 预设广播，需要再子类中复写
     */
    protected String[] registerLocalReceiverAction() {
        // This array is read once, in onCreate, so later changes to it have no effect.
        return new String[]{};
    }

    /**
     * 接收到本地广播的回调处理
     */
    protected void onLocalReceive(Intent intent) {

    }

    /**
     * MerchantInfoUtil的实例
     */
    protected MerchantInfoUtil getInstance() {
        return MerchantInfoUtil.getInstance();
    }

    protected void startActivity(Class<?> clazz) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        startActivity(intent);
    }
}
