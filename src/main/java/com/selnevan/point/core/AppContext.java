package com.selnevan.point.core;

import com.selnevan.base.core.BaseApp;

/**
 * Application
 */
public class AppContext extends BaseApp {

}
