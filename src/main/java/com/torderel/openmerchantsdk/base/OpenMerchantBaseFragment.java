/*
 * Base fragment that keeps its host activity in mContext, shows toasts only while visible and
 * forwards permission results to EasyPermissions. The permission callbacks are empty here so that
 * subclasses can override them.
 */
package com.torderel.openmerchantsdk.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * SDK版Fragment基类
 */
public class OpenMerchantBaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    protected Activity mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays null until the fragment is attached, so the toast helpers must not run
        // before onAttach.
        mContext = getActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    public void displayToast(String msg) {
        // isVisible is true only while the fragment is added, not hidden, and its view is attached
        // to a window, so hidden fragments drop messages.
        if (isVisible()) {
            //前台才弹toast，避免出现弹出多次toast
            OpenMerchantAlerUtil.showToast( mContext, msg);
        }
    }

    public void displayToast(int rid) {
        displayToast(mContext.getString(rid));
    }

    /**
     * 网络异常时，显示出错提醒
     */
    public void displayToastByNetworkError() {
        displayToast(mContext.getString(R.string.error_net));
    }
}
