@file:JvmName("OrderKt")

package com.dranotix.android.common.domain.entities.feature.order

import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService

/**
 * @return the [PointOfService] attached to the order entry delivery a click and collect
 */
val Order.clickAndCollectStore: PointOfService?
    get() {
        // Only the first pickup group's first entry counts; null if either is missing or empty.
        return pickupOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryPointOfService
    }
