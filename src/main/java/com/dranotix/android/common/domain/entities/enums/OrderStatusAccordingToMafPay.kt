/*
 * Two order statuses whose status string is the same text as the entry name.
 */
package com.dranotix.android.common.domain.entities.enums

enum class OrderStatusAccordingToMafPay(val status: String) {

    SUCCESS("SUCCESS"),
    PROCESSING("PROCESSING")
}
