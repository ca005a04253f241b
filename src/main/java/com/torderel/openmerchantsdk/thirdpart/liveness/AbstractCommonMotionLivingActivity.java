package com.torderel.openmerchantsdk.thirdpart.liveness;

import android.app.Activity;
import android.os.Environment;

/**
 * A liveness check screen; the face pictures it takes are left in RESULT_PATH.
 */
public abstract class AbstractCommonMotionLivingActivity extends Activity {

    public static final String RESULT_PATH = Environment.getExternalStorageDirectory().getPath() + "/sensetime/liveness/";
}
