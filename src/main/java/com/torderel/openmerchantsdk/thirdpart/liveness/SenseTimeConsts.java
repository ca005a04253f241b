package com.torderel.openmerchantsdk.thirdpart.liveness;

/**
 * api key与api secret
 */

public class SenseTimeConsts {
    //申请的测试或正式的 api key
    public static final String API_KEY = "YOUR_API_KEY";
    //申请的测试或正式的 api secret
    public static final String API_SECRET = "YOUR_API_SECRET";
}
