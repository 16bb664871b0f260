/*
 * Wraps a registration call on the auth repository as a suspend function. It passes the activity
 * through a weak reference together with the share button flag.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import android.app.Activity

import java.lang.ref.WeakReference

internal class RegisterLambda(
    private val model: ShippingViewModel,
    private val activity: WeakReference<Activity>,
    private val toggleShareButton: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.baseAuthRepository.register(
            activity,
            toggleShareButton
        )
    }
}
