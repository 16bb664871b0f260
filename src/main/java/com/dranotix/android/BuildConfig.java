package com.dranotix.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dranotix.thatandroid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
}
