/*
 * Returns the list of stores from the interactor, letting any exception propagate.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.cart_common_domain.entities.StoresList

internal suspend fun ShippingViewModel.fetchListOfStores(): StoresList {
    return interactor.getStores()
}
