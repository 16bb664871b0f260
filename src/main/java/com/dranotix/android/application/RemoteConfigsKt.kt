package com.dranotix.android.application

private const val MIN_FETCH_INTERVAL_DEBUG = 0L
/**
 * 3600 seconds, so Remote Config fetches at most once an hour.
 */
private const val MIN_FETCH_INTERVAL = 60L * 60
private const val ANDROID_FORCE_UPDATE_KEY = "android_force_update"
private const val ANDROID_TEALIUM_IS_ENABLED = "android_tealium_is_enabled"
