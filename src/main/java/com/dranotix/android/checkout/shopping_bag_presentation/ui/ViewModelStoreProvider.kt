/*
 * Supplies the ViewModelStore of the owner held by a lazy delegate, reading the lazy value, which
 * computes it if that has not happened yet.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerDelegate: Lazy<*>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.viewModels().value.viewModelStore

    // The owner delegate always produces a ViewModelStoreOwner.
    @Suppress("UNCHECKED_CAST")
    private fun Lazy<*>.viewModels(): Lazy<ViewModelStoreOwner> {
        // The unchecked cast changes only the static type, so an owner of another kind fails only
        // when viewModelStore is read.
        return ownerDelegate as Lazy<ViewModelStoreOwner>
    }
}
