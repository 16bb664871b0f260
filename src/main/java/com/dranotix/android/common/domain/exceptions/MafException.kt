package com.dranotix.android.common.domain.exceptions

/**
 * Failure of an app operation carrying only the error message.
 */
class MafException(message: String?) : Exception(message)
