/*
 * Request body whose comments default to a fixed cancellation text.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

data class CancelBookingModel(
    val comments: String? = "reason for cancellation"
)
