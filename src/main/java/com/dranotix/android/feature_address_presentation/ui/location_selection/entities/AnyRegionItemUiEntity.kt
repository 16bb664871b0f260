package com.dranotix.android.feature_address_presentation.ui.location_selection.entities

/**
 * List row built from a Region, holding its name, ISO code and selection.
 */
data class AnyRegionItemUiEntity(
    override val name: String,
    override val isoCode: String,
    override val isSelected: Boolean,
) : RegionItemUiEntity
