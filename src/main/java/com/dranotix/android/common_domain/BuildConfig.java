package com.dranotix.android.common_domain;

public final class BuildConfig {
  public static final String ALGOLIA_API_CLIENT_KEY = "YOUR_ALGOLIA_API_CLIENT_KEY";

  public static final String ALGOLIA_APPLICATION_ID = "YOUR_ALGOLIA_APPLICATION_ID";

  public static final String ALGOLIA_INDEX = "p1_that_ae_en";

  public static final String ALGONOMY_API_CLIENT_KEY = "YOUR_ALGONOMY_API_CLIENT_KEY";

  public static final String ALGONOMY_API_KEY = "YOUR_ALGONOMY_API_KEY";

  public static final String ALGONOMY_BASE_URL = "https://recs.richrelevance.com/rrserver/api/rrPlatform/";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "production";

  public static final String LIBRARY_PACKAGE_NAME = "com.dranotix.android.common_domain";
}
