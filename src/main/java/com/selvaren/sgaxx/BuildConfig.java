package com.selvaren.sgaxx;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selvaren.sgaxx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "package100";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String CHANNEL_PACKAGE = "100";
}
