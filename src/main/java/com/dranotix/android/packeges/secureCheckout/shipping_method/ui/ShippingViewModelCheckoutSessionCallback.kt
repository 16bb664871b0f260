/*
 * Adapts the legacy checkout session service callback into two lambdas: a non-null session goes to
 * the success lambda, while a null session or a service failure goes to the failure lambda with a
 * message.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.entities.CheckOutSession

internal class ShippingViewModelCheckoutSessionCallback(
    private val failureCallback: (String) -> Unit,
    private val successCallback: (CheckOutSession) -> Unit
) : ServiceCallback<CheckOutSession?> {

    override fun onSuccess(result: CheckOutSession?) {
       result?.let { successCallback(it) } ?: failureCallback("checkOutSession is null")
    }

    override fun onFailure(error: String?, errors: ErrorList?) {
        // A null error message reaches the failure lambda as an empty string.
        failureCallback(error.orEmpty())
    }
}
