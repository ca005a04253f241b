package com.torderel.openmerchantsdk.util;

import android.os.CountDownTimer;

/**
 * A countdown on the main looper: onTick every interval, then onFinish.
 */
public abstract class AbstractCountDownTimer extends CountDownTimer {

    public AbstractCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
