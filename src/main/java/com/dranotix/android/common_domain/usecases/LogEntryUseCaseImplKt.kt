/*
 * Constant type, status and site fields for payment LogEntryBody entries.
 */
package com.dranotix.android.common_domain.usecases

internal const val LOG_ENTRY_TYPE = "PAYMENT_UI_MOBILE"

internal const val LOG_ENTRY_STATUS = "FAILED"

internal const val LOG_ENTRY_SITE = "that"
