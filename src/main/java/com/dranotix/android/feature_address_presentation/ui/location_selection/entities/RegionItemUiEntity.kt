package com.dranotix.android.feature_address_presentation.ui.location_selection.entities

/**
 * Shared contract for country and region rows: name, ISO code, selection.
 */
interface RegionItemUiEntity {
    val name: String
    val isoCode: String
    val isSelected: Boolean
}
