package com.dranotix.android.feature_address_presentation.ui.location_selection.entities

/**
 * List row built from a Country, holding its name, ISO code and selection.
 */
data class CountryItemUiEntity(
    override val name: String,
    override val isoCode: String,
    override val isSelected: Boolean,
) : RegionItemUiEntity
