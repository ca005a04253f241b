package com.bravivo.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hefenzhijiapro.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hefenzhijiapro";
  public static final int VERSION_CODE = 110;
  public static final String VERSION_NAME = "1.1.0";
  public static final String BUILD_TIME = "2020_11_23_14_06";
}
