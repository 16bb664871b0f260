/*
 * Module-internal keys for a failed payment result and its refresh flag.
 */
package com.dranotix.android.navigation.checkout

internal const val PAYMENT_FAILED_RESULT_KEY = "PAYMENT_FAILED_RESULT_KEY"
internal const val PAYMENT_FAILED_NEEDS_TO_REFRESH_KEY = "PAYMENT_FAILED_NEEDS_TO_REFRESH_KEY"
