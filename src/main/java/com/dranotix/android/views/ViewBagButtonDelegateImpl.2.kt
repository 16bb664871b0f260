package com.dranotix.android.views

/**
 * 1000 ms × 60 s × 60 min × 24 h = 86,400,000, well within Int range.
 */
private const val MILLIS_IN_DAY = 1000 * 60 * 60 * 24
