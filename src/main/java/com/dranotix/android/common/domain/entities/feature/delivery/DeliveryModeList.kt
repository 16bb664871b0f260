package com.dranotix.android.common.domain.entities.feature.delivery

/**
 * The delivery modes the cart can use.
 */
data class DeliveryModeList(
    val deliveryModes: List<DeliveryMode>? = null
)
