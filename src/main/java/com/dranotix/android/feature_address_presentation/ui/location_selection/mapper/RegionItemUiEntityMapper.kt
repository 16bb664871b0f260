/*
 * Converts domain Country and Region objects into selectable list rows, and decides each row's
 * selection from an optional ISO code passed in by the caller.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.mapper

import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.address.Region
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.AnyRegionItemUiEntity
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.CountryItemUiEntity
import javax.inject.Inject

class RegionItemUiEntityMapper @Inject constructor() {

    /**
     * A non-blank selectedCountryIso overrides the country's own flag. For example, "DE" marks
     * only the row whose isocode equals "DE". A null or blank value falls back to
     * country.isSelected.
     */
    fun mapToUiEntity(country: Country, selectedCountryIso: String?): CountryItemUiEntity =
        CountryItemUiEntity(
            name = country.name,
            isoCode = country.isocode,
            isSelected = selectedCountryIso?.takeIf { it.isNotBlank() }
                ?.let { it == country.isocode } ?: country.isSelected,
        )

    /**
     * Regions with a blank name or ISO code map to null so callers can drop them. Selection is
     * false unless a non-blank ISO matches exactly, with no fallback.
     */
    fun mapToUiEntity(area: Region, selectedAreaIso: String?): AnyRegionItemUiEntity? =
        if (area.name.isNotBlank() && area.isocode.isNotBlank()) {
            AnyRegionItemUiEntity(
                name = area.name,
                isoCode = area.isocode,
                isSelected = selectedAreaIso?.takeIf { it.isNotBlank() }
                    ?.let { it == area.isocode } ?: false,
            )
        } else {
            null
        }
}
