/*
 * Picks the ViewModelProvider.Factory for view model creation, exposed as a no-argument function
 * so it can serve as a factory producer.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Owners lacking HasDefaultViewModelProviderFactory fall through to the fragment's own default
 * factory.
 */
class ShoppingBagFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Owner's default factory, falling back to the fragment's
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
