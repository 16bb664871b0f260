/*
 * Fetches the neighbourhood list for the view model's current country, city and area ISO codes
 * through its interactor.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common.domain.entities.feature.address.NeighbourhoodList

internal suspend fun ManualAddressViewModel.getNeighbourhoodsCall(): NeighbourhoodList =
    interactor.getNeighbourhoods(
        countryIsoCode,
        cityIsoCode,
        areaIsoCode
    )
