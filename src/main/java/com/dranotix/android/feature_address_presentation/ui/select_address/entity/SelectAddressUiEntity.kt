/*
 * Models the select-address list items: a saved address with its display fields and selection
 * flag, or the single add-address button.
 */
package com.dranotix.android.feature_address_presentation.ui.select_address.entity

sealed interface SelectAddressUiEntity {
    data class AddressUiEntity(
        val id: String,
        val address: String,
        val userFullName: String,
        val userPhone: String,
        val isSelected: Boolean,
    ) : SelectAddressUiEntity

    object AddAddressButton : SelectAddressUiEntity
}
