package com.dranotix.android.common.domain.entities.feature.cart

import com.dranotix.android.common.domain.entities.enums.delivery.DeliveryMode
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService

val Cart.clickAndCollectStore: PointOfService?
    get() {
        // Only the first entry of the first pickup group is used. This is null if either list is
        // null or empty.
        return pickupOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryPointOfService
    }

val Cart.clickAndCollectCountry: Country?
    get() {
        return clickAndCollectStore?.address?.country
    }

val Cart.hasHomeDelivery: Boolean
    get() {
        // Any delivery mode with an address counts as home delivery unless its code equals the
        // pickup code.
        return deliveryAddress != null
                && deliveryMode !== null
                && !deliveryMode?.code.equals(DeliveryMode.PICKUP.code)
    }

val Cart.hasClickAndCollect: Boolean
    get() {
        return deliveryMode?.code.equals(DeliveryMode.PICKUP.code)
                && clickAndCollectStore != null
    }


val Cart.totalProductCountBadge: String
    get() {

        // Example: 0 or below gives "", 42 gives "42", 150 gives "99+".
        return if (totalProductsCount < 1) {
            ""
        } else if (totalProductsCount > 99) {
            "99+"
        } else {
            totalProductsCount.toString()
        }
    }

fun Cart.reverseEntries(): Cart {
    // Returns a copy, and entries that were null stay null.
    return copy(entries = this.entries?.reversed())
}
