/*
 * Defines the callback contracts for work routed through OpenProxyActivity: a result listener, a
 * proxy that launches the target from the proxy activity, and a proxy that supplies permissions
 * and receives the grant or denial.
 */
package com.torderel.openmerchantsdk.handler.supporthandler;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public interface OnActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface StartActivityForResultProxy {
        void startActivityForResult(Activity activity);
    }

    interface PermissionProxy {

        String[] initPermissions();

        void onPermissionGranted(int requestCode);

        void onPermissionDenied(int requestCode, List<String> deniedPermissionList);
    }

}
