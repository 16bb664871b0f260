/*
 * Remote Config settings: a 3600-second (60 × 60) minimum fetch interval and two key names.
 */
package com.dranotix.android.application

internal const val MIN_FETCH_INTERVAL_DEBUG = 0L
internal const val MIN_FETCH_INTERVAL = 60L * 60
internal const val ANDROID_FORCE_UPDATE_KEY = "android_force_update"
internal const val ANDROID_TEALIUM_IS_ENABLED = "android_tealium_is_enabled"
