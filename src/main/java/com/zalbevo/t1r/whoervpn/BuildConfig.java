package com.zalbevo.t1r.whoervpn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zalbevo.t1r.whoervpn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodLoggingOn";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.0.1";
  public static final String BASE_URL = "https://api.vpnprovider.example";
  public static final boolean enableLogging = true;
  public static final String FLAVOR_logging = "loggingOn";
  public static final String FLAVOR_serv = "prod";
}
