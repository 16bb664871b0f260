/*
 * Pairs each delivery mode with the code string held in code.
 */
package com.dranotix.android.common.domain.entities.enums.delivery

enum class DeliveryMode(val code: String) {
    PICKUP("pickup"),
    DELIVER("that-Onetothree")
}
