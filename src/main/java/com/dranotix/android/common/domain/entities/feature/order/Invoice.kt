/*
 * Holds an invoice's binary content as an optional string, null by default.
 */
package com.dranotix.android.common.domain.entities.feature.order

data class Invoice(
    val binaryData: String? = null
)
