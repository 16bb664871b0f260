/*
 * Builds the CreationExtras for view model creation, exposed as a no-argument function that can
 * stand in wherever an extras producer is expected.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * The owner delegate is read, and so initialized, only when no producer is given.
 */
class ShoppingBagFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Producer's extras first, then the owner's defaults, else empty extras
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
