/*
 * Default ISO currency code, AED, as a top-level compile-time constant.
 */
package com.dranotix.android.library.analytics_tracker.enities

const val DEFAULT_CURRENCY_ISO_VALUE = "AED"
