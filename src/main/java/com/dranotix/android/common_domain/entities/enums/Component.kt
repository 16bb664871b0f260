/*
 * Maps components to the fixed string ids they carry; matching on the id is case-sensitive and
 * ignores the constant name.
 */
package com.dranotix.android.common_domain.entities.enums

enum class Component(val id: String) {
    DELIVERY_CONTENT("ThatMobileGCCheckoutInfoMessage"),
    CHECKOUT_INFORMATION("ThatMobileCheckoutInformationMessage"),
    CHECKOUT_SHIPPING_ADDRESS("CheckoutShippingAddressComponent"),
    ACCOUNT_ADDRESS_BOOK("AccountAddressBookComponent"),
}
