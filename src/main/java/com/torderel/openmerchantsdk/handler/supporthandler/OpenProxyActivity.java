/*
 * A short-lived helper activity that makes startActivityForResult calls and runtime permission
 * requests for handler objects. The static entry points store a listener or proxy in static fields
 * and then start this activity. onCreate picks them up and launches or requests, and the result
 * callbacks hand back the outcome, clear the static field and finish. Because the state lives in
 * static fields, only one pending request of each kind is held at a time, and a new call replaces
 * the stored one.
 */
package com.torderel.openmerchantsdk.handler.supporthandler;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.torderel.openmerchantsdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OpenProxyActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * This is the listener for the pending activity result. startActivityForResult sets it, and
     * onActivityResult clears it before invoking it.
     */
    private static OnActivityResultListener sResult;
    /**
     * The launch proxy is used once in onCreate and then cleared, so a recreated instance does not
     * launch the target again.
     */
    private static OnActivityResultListener.StartActivityForResultProxy sStartForResultProxy;
    /**
     * Unlike the launch proxy, the permission proxy stays set after onCreate. It is cleared only
     * when a permission outcome is delivered.
     */
    private static OnActivityResultListener.PermissionProxy sPermissionProxy;
    public static final int SETTINGS_REQ_CODE = 16061;

    /**
     * These are the permissions still missing when the request began. They are checked again after
     * the system dialog to decide between grant and denial.
     */
    private String[] mPerms;
    private int permissionCode;
    private String messageOfRationale;
    private static String KEY_REQ = "request_code_key";
    private static String KEY_RATIONALE = "message_rationale_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -199 is used when the intent carries no request code, as on the startActivityForResult
        // path.
        permissionCode = getIntent().getIntExtra(KEY_REQ, -199);
        messageOfRationale = getIntent().getStringExtra(KEY_RATIONALE);

        if (sStartForResultProxy != null) {
            sStartForResultProxy.startActivityForResult(this);
            sStartForResultProxy = null;
        }

        // When a permission proxy is pending, its permissions are requested with the rationale and
        // request code read from the intent.
        if (sPermissionProxy != null) {
            String[] permissions = sPermissionProxy.initPermissions();
            requestPermissions(messageOfRationale, R.string.open_merchant_sure, R.string.refuse, permissionCode, permissions);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The listener is taken and cleared before the call. That way a listener that starts
        // another proxied request can store a new listener without it being wiped afterwards.
        if (sResult != null) {
            OnActivityResultListener result = sResult;
            sResult = null;
            result.onActivityResult(requestCode, resultCode, data);
        }

        // The activity finishes after any result, whether or not a listener was pending.
        finish();
    }

    @Override
    public synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (sPermissionProxy != null) {
            //必须现将他置空 否则延迟返回会造成二次回调
            OnActivityResultListener.PermissionProxy proxy = sPermissionProxy;
            sPermissionProxy = null;

            // Grant is decided by checking mPerms again rather than by reading grantResults. For
            // example, if mPerms holds camera and storage and only camera is granted, the denial
            // callback gets a list holding just storage.
            if (getDeniedPermission(this, mPerms).length == 0) {
                proxy.onPermissionGranted(requestCode);
            } else {
                // The denial callback receives only the permissions still missing.
                proxy.onPermissionDenied(requestCode, Arrays.asList(getDeniedPermission(this, mPerms)));
            }
            // finish runs here only when a proxy was pending.
            finish();
        }
    }

    /**
     * Returns, in input order, the permissions that are not currently granted. An empty input
     * gives an empty array.
     */
    private static String[] getDeniedPermission(Activity activity, String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String perm : permissions) {
            boolean hasPermission = (ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                deniedPermissions.add(perm);
            }
        }
        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }


    /**
     * Reuses the caller activity's own intent: it points it at cls, merges in the bundle extras
     * and launches it with request code 0.
     */
    public static void startActivityForResult(Activity activity, Class cls, OnActivityResultListener result, Bundle bundle) {
        Intent intent = activity.getIntent();
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(activity, intent, 0, result);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, OnActivityResultListener result) {
        // Wraps the launch in a proxy, so the real startActivityForResult call is made from the
        // proxy activity and its result arrives in this class's onActivityResult.
        startActivityForResult(activity, activity12 -> activity12.startActivityForResult(intent, requestCode), result);
    }

    /**
     * Both statics are stored before the proxy activity starts, because onCreate needs the launch
     * proxy and onActivityResult needs the listener.
     */
    public static void startActivityForResult(Activity activity, OnActivityResultListener.StartActivityForResultProxy onStartForResultProxy, OnActivityResultListener result) {
        sResult = result;
        sStartForResultProxy = onStartForResultProxy;
        activity.startActivity(new Intent(activity, OpenProxyActivity.class));
    }


    /**
     * The proxy is held statically, while the request code and rationale travel as intent extras
     * that onCreate reads.
     */
    public static synchronized void requestPermission(Activity activity, String message, int requestCode, OnActivityResultListener.PermissionProxy proxy) {
        sPermissionProxy = proxy;
        Intent intent = new Intent(activity, OpenProxyActivity.class);
        intent.putExtra(KEY_REQ, requestCode);
        intent.putExtra(KEY_RATIONALE, message);
        activity.startActivity(intent);
    }

    /**
     * Returns true when every listed permission is granted, which includes the case where none are
     * listed.
     */
    public static boolean isGrantedAllPermission(Activity activity, String... permissions) {
        String[] deniedPermission = getDeniedPermission(activity, permissions);
        return deniedPermission.length == 0;
    }


    /**
     * 如有权限被永久拒绝，弹框引导用户去应用设置页开启，返回true
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(final Activity activity,
                                                              String msg,
                                                              @StringRes int settingId,
                                                              @StringRes int cancelId,
                                                              final DialogInterface.OnClickListener onCancelListener,
                                                              List<String> deniedPermissions) {
        // A denied permission for which shouldShowRequestPermissionRationale returns false counts
        // as permanently denied, and one such permission is enough to trigger the dialog.
        boolean hasAlwaysDeniedPermission = false;
        for (String deniedPermission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, deniedPermission)) {
                hasAlwaysDeniedPermission = true;
                break;
            }
        }

        if (hasAlwaysDeniedPermission) {
            if (activity != null) {
                new AlertDialog.Builder(activity)
                        .setMessage(msg)
                        .setPositiveButton(settingId, (dialog, which) -> {
                            // Opens the system details page for this app with SETTINGS_REQ_CODE,
                            // so the caller can recognise the return in its own onActivityResult.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            activity.startActivityForResult(intent, SETTINGS_REQ_CODE);
                        })
                        .setNegativeButton(cancelId, onCancelListener)
                        .create()
                        .show();
            }
            return true;
        }
        return false;
    }

    /**
     * Reached when every requested permission is already granted, so the grant is reported without
     * any system dialog.
     */
    private synchronized void granted(int requestCode) {
        if (sPermissionProxy != null) {
            //必须现将他置空 否则延迟返回会造成二次回调
            OnActivityResultListener.PermissionProxy proxy = sPermissionProxy;
            sPermissionProxy = null;
            proxy.onPermissionGranted(requestCode);
        }
        finish();
    }

    private synchronized void denied(int requestCode, String... permissions) {
        finish();
    }

    private void requestPermissions(String message, int sureId, int refuseId, int requestCode, String... permissions) {
        // Only permissions not yet granted are requested. The list is kept in mPerms for
        // onRequestPermissionsResult.
        mPerms = getDeniedPermission(this, permissions);

        if (mPerms.length == 0) {
            granted(requestCode);
        } else {
            // The rationale dialog shows if any one missing permission wants a rationale, because
            // the loop ORs the checks across all of them.
            boolean shouldShowRequestPermissionRationale = false;
            for (String perm : mPerms) {
                shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, perm);
            }
            if (shouldShowRequestPermissionRationale) {
                new AlertDialog.Builder(this)
                        .setMessage(message)
                        .setPositiveButton(sureId, (dialog, which) -> ActivityCompat.requestPermissions(this, mPerms, requestCode))
                        .setNegativeButton(refuseId, (dialog, which) -> denied(requestCode, mPerms))
                        .create()
                        .show();
            } else {
                // With no rationale to show, the system request starts at once.
                ActivityCompat.requestPermissions(this, mPerms, requestCode);
            }
        }
    }
}
