package com.dranotix.android.library.logging;

/**
 * Build constants of the logging library; the flavor matches the other modules' BuildConfig.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dranotix.android.library.logging";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
}
