package com.dranotix.android.library.logging;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dranotix.android.library.logging";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
}
