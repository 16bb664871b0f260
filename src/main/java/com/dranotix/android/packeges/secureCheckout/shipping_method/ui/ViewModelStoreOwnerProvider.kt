/*
 * Wraps a producer function, and each call runs the producer again rather than caching its result.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider function for ViewModelStoreOwner.
 */
private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
