/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.evtelio.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evtelio.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 99;
  public static final String VERSION_NAME = "1.44.0";
  // Field from build type: release
  public static final boolean ALLOW_ADDRESS_GENERATION = false;
  // Field from build type: release
  public static final boolean ALLOW_CRASH_TESTING = false;
  // Field from build type: release
  public static final boolean ALLOW_USER_GENERATION = false;
  // Field from build type: release
  public static final Integer DEFAULT_ACCESS_TOKEN_TTL = null;
  // Field from build type: release
  public static final Integer DEFAULT_REFRESH_TOKEN_TTL = null;
  // Field from build type: release
  public static final String DEFAULT_SIGN_IN_PASSWORD = "";
  // Field from build type: release
  public static final String DEFAULT_SIGN_IN_USERNAME = "";
}
