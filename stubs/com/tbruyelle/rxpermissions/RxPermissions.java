// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, RxJava 1), which no registry
// serves: request() emits true when every permission is already granted; otherwise, on
// subscription, a headless fragment asks the system and emits whether all were granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * An empty permission list passes allGranted and emits true here, unlike RxPermissions 0.9,
     * which throws IllegalArgumentException for a request with no permissions.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (allGranted(permissions)) {
                return Observable.just(true);
            }
            FragmentManager manager = activity.getFragmentManager();
            PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            PublishSubject<Boolean> result = PublishSubject.create();
            fragment.ask(permissions, result);
            return result;
        });
    }

    /**
     * Each permission is checked on the activity at every API level, with no shortcut that reports
     * true before Android 6.0 as RxPermissions has.
     */
    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the system for the permissions and passes the answer on. */
    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> pending;

        void ask(String[] permissions, PublishSubject<Boolean> result) {
            pending = result;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length && permissions.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> result = pending;
            pending = null;
            result.onNext(granted);
            result.onCompleted();
        }
    }
}
