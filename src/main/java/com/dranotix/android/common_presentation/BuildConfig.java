package com.dranotix.android.common_presentation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dranotix.android.common_presentation";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String PRIVACY_CENTER_DOMAIN = "privacy-center.example";
  public static final String ADJUST_ENVIROMENT = "production";
  public static final String AUTH0_AUDIENCE = "https://production.auth0-tenant.example/api/v2/";
  public static final String AUTH0_CONNECTION = "Username-Password-Authentication";
}
