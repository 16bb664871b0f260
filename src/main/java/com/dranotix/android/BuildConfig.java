package com.dranotix.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dranotix.thatandroid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String TAMARA_URL = "https://cdn.tamara.co/widget-v2/tamara-widget.html?public_key=YOUR_TAMARA_PUBLIC_KEY&inline_type=2&";
}
