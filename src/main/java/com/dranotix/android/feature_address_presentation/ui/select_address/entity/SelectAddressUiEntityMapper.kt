/*
 * Builds address list items from domain Address objects and hands out the shared add-address
 * button item.
 */
package com.dranotix.android.feature_address_presentation.ui.select_address.entity

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common_presentation.utils.formatPhone

import javax.inject.Inject

class SelectAddressUiEntityMapper @Inject constructor() {
    /**
     * A non-null selectedAddressId decides isSelected by matching ids, so "a1" selects only the
     * address with id "a1"; null falls back to address.isSelected. Missing ids and phones become
     * empty strings.
     */
    fun mapToUiEntity(address: Address, selectedAddressId: String?): SelectAddressUiEntity.AddressUiEntity {
        return SelectAddressUiEntity.AddressUiEntity(
            id = address.id.orEmpty(),
            address = address.getFullAddress(),
            userFullName = address.getCustomerName(),
            userPhone = formatPhone(address.cellphone.orEmpty()),
            isSelected = selectedAddressId?.let { address.id == it } ?: address.isSelected,
        )
    }

    fun getAddAddressButton() = SelectAddressUiEntity.AddAddressButton
}
