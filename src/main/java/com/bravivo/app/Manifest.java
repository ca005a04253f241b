/*
 * Permission names as string constants, each embedding the same application id that
 * BuildConfig.APPLICATION_ID holds.
 */
package com.bravivo.app;

public final class Manifest {
  public static final class permission {
    /**
     * 个推权限认证
     */
    public static final String app = "getui.permission.GetuiService.com.hefenzhijiapro.app";

    public static final String JPUSH_MESSAGE = "com.hefenzhijiapro.app.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.hefenzhijiapro.app.permission.MIPUSH_RECEIVE";
  }
}
