/*
 * Hands out Retrofit service proxies for the points module, each built anew with create() on the
 * inherited Rx client; the credit service asks getRxInstance for true and the SDK service for
 * false.
 */
package com.selnevan.point.http;

import com.selnevan.base.http.BaseClient;
import com.selnevan.point.http.service.CreditService;
import com.selnevan.point.http.service.PointSdkService;

/**
 * 积分商城client
 */
public class PointClient extends BaseClient {

    public static CreditService getCreditService() {
        return getRxInstance(true).create(CreditService.class);
    }

    public static PointSdkService getPointSdkService() {
        return getRxInstance(false).create(PointSdkService.class);
    }

}
