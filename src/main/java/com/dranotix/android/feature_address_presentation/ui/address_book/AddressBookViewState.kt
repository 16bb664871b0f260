/*
 * Screen state pairing a progress-indicator flag with the list of addresses to show.
 */
package com.dranotix.android.feature_address_presentation.ui.address_book

import com.dranotix.android.common.domain.entities.feature.address.Address

data class AddressBookViewState(
    val showProgress: Boolean,
    val addresses: List<Address>,
)
