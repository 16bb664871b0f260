/*
 * Shared by Country and Region: a code, a name and a mutable selection flag.
 */
package com.dranotix.android.common.domain.entities.feature.address

interface RegionItem {
    val isocode: String
    val name: String
    var isSelected: Boolean
}
