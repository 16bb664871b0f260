/*
 * Groups a chosen country, city and area with a neighbourhood list, every field nullable.
 */
package com.dranotix.android.common.domain.entities.feature.address

data class AddressData(
    var country: AddressBody? = null,
    var city: AddressBody? = null,
    var area: AddressBody? = null,
    val neighbourhoodList: NeighbourhoodList? = null
)
