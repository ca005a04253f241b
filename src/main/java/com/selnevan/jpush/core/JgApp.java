package com.selnevan.jpush.core;

import com.selnevan.base.core.BaseApp;

import cn.jpush.android.api.JPushInterface;

/**
 * Application with JPush (极光推送): starts the push SDK, so JgUtil can turn push on and off.
 */
public class JgApp extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.init(this);
    }
}
