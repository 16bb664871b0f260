package com.dranotix.android.cart_common_presentation.delegates

import com.dranotix.android.cart_common_presentation.ui.CartItemsAdapter
import com.dranotix.android.common_presentation.bases.BaseScreen

import java.lang.ref.WeakReference

/**
 * Fragment, item delegate and adapter come in only as weak references, so the delegate does not
 * keep them from being collected.
 */
interface CartFragmentDelegate {

    /**
     * Delegate Initialization
     * @param fragmentWeakReference: to set liveData lifecycle (viewLifecycleOwner)
     * @param cartItemDelegateWeakReference: to set this observer
     */
    fun init(
        fragmentWeakReference: WeakReference<BaseScreen>,
        cartItemDelegateWeakReference: WeakReference<CartItemDelegate>
    )

    fun setCartItemListeners()

    fun setCartAdapterObservers(cartItemsAdapterWeakReference: WeakReference<CartItemsAdapter>)

    fun onDestroy()
}
