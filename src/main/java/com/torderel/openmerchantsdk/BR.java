package com.torderel.openmerchantsdk;

/**
 * Binding variable ids; DataBinderMapperImpl.InnerBrLookup maps each id back to this name.
 */
public class BR {
  public static final int _all = 0;

  public static final int accountInfo = 1;

  public static final int fragment = 2;

  public static final int act = 3;

  public static final int viewmodel = 4;

  public static final int appInfo = 5;

  public static final int viewModel = 6;

  public static final int model = 7;

  public static final int base = 8;
}
