/*
 * Holds a nullable isoCode and name pair; AddressData uses it for country, city and area.
 */
package com.dranotix.android.common.domain.entities.feature.address

data class AddressBody(
    var isoCode: String? = null,
    var name: String? = null
)
