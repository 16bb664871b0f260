/*
 * Declares a delegate contract exposing a nullable description as LiveData, plus two calls taking
 * no arguments.
 */
package com.dranotix.android.cart_common_presentation.delegates

import androidx.lifecycle.LiveData

interface ShippingMethodViewModelDelegate {

    val deliveryDescriptionResponse: LiveData<String?>

    fun clearShipping()

    fun getDeliveryDescription()

}
