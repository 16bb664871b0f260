/*
 * Picks a fragment action by matching the selected tab title against the two titles stored at
 * construction.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

/**
 * Handler for tab item selection.
 */
private class TabItemSelectionHandler(
    private val deliveryTitle: String,
    private val fragment: ShippingAndPaymentMethodFragment,
    private val clickAndCollectTitle: String
) : (String) -> Unit {
    override fun invoke(title: String) {
        // Unmatched titles do nothing. If both stored titles are equal, delivery wins because it
        // is the first branch.
        when (title) {
            deliveryTitle -> fragment.changeDeliveryAddress()
            clickAndCollectTitle -> fragment.goToChooseStore()
        }
    }
}
