/*
 * Connects an activity, a product delegate, a wishlist delegate and a wishlist adapter, holding
 * each only through a weak reference so this object does not keep them alive. init must run first
 * to store the activity and both delegates. setProductItemListeners and
 * setWishlistAdapterObservers then register observers owned by the activity and set adapter
 * callbacks that forward to the delegates. onDestroy drops every reference, so later calls to the
 * setup methods do nothing.
 */
package com.dranotix.android.product_common_presentation.delegates

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.bases.BaseActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

class WishlistDelegateForActivityImpl @Inject constructor(
) : WishlistDelegateForActivity {

    /**
     * Every use goes through ?.get(), so a reference that is null or already collected turns that
     * step into a no-op.
     */
    private var activityWeakReference: WeakReference<BaseActivity>? = null
    private var productDelegateWeakReference: WeakReference<ProductDelegate>? = null
    private var wishlistDelegateWeakReference: WeakReference<LegacyWishlistDelegate>? = null
    private var wishlistAdapterWeakReference: WeakReference<WishlistAdapterDelegate>? = null

    override fun init(
        activityWeakReference: WeakReference<BaseActivity>,
        productItemDelegateWeakReference: WeakReference<ProductDelegate>,
        wishlistDelegateWeakReference: WeakReference<LegacyWishlistDelegate>
    ) {
        this.activityWeakReference = activityWeakReference
        this.productDelegateWeakReference = productItemDelegateWeakReference
        this.wishlistDelegateWeakReference = wishlistDelegateWeakReference
    }

    /**
     * If the activity or a delegate is gone when this runs, its observers are skipped without any
     * error.
     */
    override fun setProductItemListeners() {
        activityWeakReference?.get()?.let { activity ->
            productDelegateWeakReference?.get()?.let { productDelegate ->
                productDelegate.getGetProductSuccessEvent().observe(activity) { product: Product ->
                    productDelegateWeakReference?.get()
                        ?.navigateToProductDetails(product, activity.screenName() ?: "", false)
                }
                productDelegate.isInProgress().observe(activity) { inProgress ->
                    activity.showProgress(inProgress)
                }
            }

            wishlistDelegateWeakReference?.get()?.let { wishlistDelegate ->
                wishlistDelegate.getAddToWishlistSuccessEvent().observe(activity) { product ->
                    activity.analyticsDelegate.sendEventWishListTap(productName = product.name ?: "")
                }
                // A removal is reported as a universal analytics event tagged with the
                // LATEST_DROPS list type and the product name, or "" when the name is null.
                wishlistDelegate.getRemoveFromWishlistSuccessEvent().observe(activity) { product ->
                    activity.analyticsDelegate.sendEventUniversal(
                        activity.screenName() ?: "",
                        Enums.ListType.LATEST_DROPS.type,
                        itemName = product.name ?: ""
                    )
                }
            }
        }
    }

    /**
     * The adapter reference is stored even if the activity is gone, but wiring happens only while
     * both are alive. The error observers undo the adapter's mark: a failed add sets the product
     * back to not in the wishlist, and a failed remove sets it back to in the wishlist.
     */
    override fun setWishlistAdapterObservers(wishlistAdapterWeakReference: WeakReference<WishlistAdapterDelegate>) {
        this.wishlistAdapterWeakReference = wishlistAdapterWeakReference
        activityWeakReference?.get()?.let { activity ->
            wishlistAdapterWeakReference.get()?.let { wishlistDelegate ->

                wishlistDelegateWeakReference?.get()?.let { wishlistActivityDelegate ->
                    wishlistActivityDelegate.getAddToWishlistErrorEvent().observe(
                        activity
                    ) { product ->
                        wishlistDelegate.markProductInWishList(item = product, inWishList = false)
                    }
                }
                wishlistDelegateWeakReference?.get()?.let { wishlistActivityDelegate ->
                    wishlistActivityDelegate.getRemoveFromWishlistErrorEvent().observe(
                        activity
                    ) { product ->
                        wishlistDelegate.markProductInWishList(item = product, inWishList = true)
                    }
                }

                // Taps are forwarded to the wishlist delegate, which is looked up at tap time, so
                // they do nothing after onDestroy.
                wishlistDelegate.setAddToWhishlistListener { product ->
                    wishlistDelegateWeakReference?.get()
                        ?.addProductToWishlist(product)
                }
                wishlistDelegate.setRemoveFromWhishlistListener { product ->
                    wishlistDelegateWeakReference?.get()
                        ?.removeProductFromWishlist(product)
                }
                // A click asks the product delegate to load the product; its success event,
                // observed in setProductItemListeners, then opens product details.
                wishlistDelegate.setOnProductClickListener { product ->
                    productDelegateWeakReference?.get()
                        ?.getProduct(product)
                }
            }
        }
    }

    /**
     * Callbacks that read these references at event time become no-ops, but observers already
     * registered on the activity are not removed here.
     */
    override fun onDestroy() {
        activityWeakReference = null
        productDelegateWeakReference = null
        wishlistDelegateWeakReference = null
        wishlistAdapterWeakReference = null
    }
}
