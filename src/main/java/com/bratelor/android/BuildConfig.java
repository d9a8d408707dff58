package com.bratelor.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bratelor.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 201311;
  public static final String VERSION_NAME = "2.0.3";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final boolean GEOFENCE_LOG_DEFAULTS_ON = false;
  public static final boolean LOG_DEFAULTS_ON = true;
  public static final String BUILD_TIME = "2015-10-01T20:40Z";
  public static final String GIT_SHA = "ad8f1ba";
}
