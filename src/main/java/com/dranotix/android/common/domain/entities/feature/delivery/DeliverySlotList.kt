package com.dranotix.android.common.domain.entities.feature.delivery

/**
 * The delivery slots offered for the cart's delivery mode.
 */
data class DeliverySlotList(
    val deliverySlots: List<DeliverySlotItem.DeliverySlot>? = null
)
