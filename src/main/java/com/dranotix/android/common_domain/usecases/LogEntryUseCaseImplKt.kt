package com.dranotix.android.common_domain.usecases

/**
 * Every entry is sent with this type and a FAILED status.
 */
private const val LOG_ENTRY_TYPE = "PAYMENT_UI_MOBILE"

private const val LOG_ENTRY_STATUS = "FAILED"

private const val LOG_ENTRY_SITE = "that"
