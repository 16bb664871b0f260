/*
 * Activity-side wishlist wiring contract. Its init takes the activity, product delegate and
 * wishlist delegate as weak references, so holding them does not keep them from being garbage
 * collected.
 */
package com.dranotix.android.product_common_presentation.delegates

import com.dranotix.android.common_presentation.bases.BaseActivity
import java.lang.ref.WeakReference

interface WishlistDelegateForActivity {
    fun setProductItemListeners()
    fun setWishlistAdapterObservers(wishlistAdapterWeakReference: WeakReference<WishlistAdapterDelegate>)
    fun init(
        activityWeakReference: WeakReference<BaseActivity>,
        productItemDelegateWeakReference: WeakReference<ProductDelegate>,
        wishlistDelegateWeakReference: WeakReference<LegacyWishlistDelegate>,
    )
    fun onDestroy()
}
