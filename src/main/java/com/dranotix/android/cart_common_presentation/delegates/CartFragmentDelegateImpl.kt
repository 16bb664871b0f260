/*
 * Connects a cart screen to its item delegate and its items adapter. It observes the delegate's
 * LiveData events and the adapter's click events on the fragment's view lifecycle, and turns them
 * into progress display, analytics events, navigation and bottom sheets. init must run before the
 * other methods, because they read the weak references it stores and quietly do nothing when a
 * referent is missing. onDestroy clears every reference; a later init restores the variant sheet
 * from the injected copy.
 */
package com.dranotix.android.cart_common_presentation.delegates

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranotix.android.cart_common_presentation.R
import com.dranotix.android.cart_common_presentation.ui.CartItemsAdapter
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.enums.BottomSheetVariantPageType
import com.dranotix.android.common_presentation.bases.BaseScreen
import com.dranotix.android.common_presentation.bases.BottomSheetFragmentAlert
import com.dranotix.android.common_presentation.delegates.IBottomSheetVariantFragment
import com.dranotix.android.legacy.analytics.checkStringEventFormat
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.navigation.RootNavigator
import java.lang.ref.WeakReference
import javax.inject.Inject

class CartFragmentDelegateImpl @Inject constructor(
    private var bottomSheetVariantFragment: IBottomSheetVariantFragment?,
    internal val rootNavigator: RootNavigator,
    private val context: Context,
) : CartFragmentDelegate {
    private var fragmentWeakReference: WeakReference<BaseScreen>? = null
    internal var cartItemDelegateWeakReference: WeakReference<CartItemDelegate>? = null
    private var cartItemsAdapterWeakReference: WeakReference<CartItemsAdapter>? = null
    /**
     * Keeps the constructor's sheet so init can put it back into the mutable property after
     * onDestroy has set that property to null.
     */
    private val injectedBottomSheetVariantFragment = bottomSheetVariantFragment

    override fun init(
        fragmentWeakReference: WeakReference<BaseScreen>,
        cartItemDelegateWeakReference: WeakReference<CartItemDelegate>,
    ) {
        this.fragmentWeakReference = fragmentWeakReference
        this.cartItemDelegateWeakReference = cartItemDelegateWeakReference
        this.bottomSheetVariantFragment = injectedBottomSheetVariantFragment

    }

    override fun setCartItemListeners() {
        // Observers are registered only when the fragment is still referenced, implements
        // CartItemsAdapter.Contract, and the delegate is still referenced. Binding them to the
        // view lifecycle owner removes them when the fragment's view is destroyed.
        fragmentWeakReference?.get()?.let { fragment ->
            (fragment as? CartItemsAdapter.Contract)?.let { fragmentContract ->
                cartItemDelegateWeakReference?.get()?.let { cartItemDelegate ->
                    cartItemDelegate.closeAllSwipeLayoutsEvent.observe(fragment.getViewLifecycleOwner()) {
                        // The adapter reference is read when the event fires, so nothing happens
                        // if setCartAdapterObservers has not run yet or the adapter has been
                        // collected.
                        cartItemsAdapterWeakReference?.get()?.closeAllSwipeLayouts()
                    }

                    cartItemDelegate.isCartInProgress().observe(fragment.getViewLifecycleOwner()) {
                        if (it) {
                            fragmentContract.showCartProgress()
                        } else {
                            fragmentContract.hideCartProgress()
                        }
                    }

                    cartItemDelegate.navigateToDPDForCartEvent.observe(fragment.getViewLifecycleOwner()) {
                        // The analytics event is sent before navigation, with the selected product
                        // set on the analytics delegate.
                        fragment.analyticsDelegate.run {
                            setProduct(it)
                            sendEventForECommerceServices(ECommerceServiceEvents.SELECT_ITEM)
                        }

                        rootNavigator.navigateToProductDetails(it!!, true)
                    }

                    cartItemDelegate.editBottomDialogEvent.observe(fragment.getViewLifecycleOwner()) {
                        // The pair's first value is the product and its second is the order entry,
                        // matching the parameters of showEditBottomDialog.
                        it?.let { showEditBottomDialog(it.first, it.second) }
                    }
                    cartItemDelegate.updateCartEvent.observe(fragment.getViewLifecycleOwner()) {
                        fragmentContract.updateCart()
                    }

                    cartItemDelegate.removeFromCartEvent.observe(fragment.getViewLifecycleOwner()) {
                        // Copies the entry's quantity onto the product object itself before
                        // analytics, so the removal event reports that quantity. The product
                        // instance shared with the entry is changed.
                        it.product.quantity = it.quantity
                        fragment.analyticsDelegate.run {
                            setProduct(it.product)
                            setRemoveFromCart(true)
                            sendEventForECommerceServices(
                                ECommerceServiceEvents.REMOVE_FROM_CART
                            )
                        }
                    }
                    cartItemDelegate.addToWishlistEvent.observe(fragment.getViewLifecycleOwner()) {
                        fragment.analyticsDelegate.run {
                            setProduct(it?.product)
                            sendEventForECommerceServices(
                                ECommerceServiceEvents.ADD_TO_WISH_LIST
                            )
                        }
                    }

                }
            }
        }
    }

    override fun setCartAdapterObservers(cartItemsAdapterWeakReference: WeakReference<CartItemsAdapter>) {
        // Stored before the fragment is checked, so the close-swipe observer can still find the
        // adapter even when no adapter observers are registered here.
        this.cartItemsAdapterWeakReference = cartItemsAdapterWeakReference
        fragmentWeakReference?.get()?.let { fragment ->
            cartItemsAdapterWeakReference.get()?.let { cartItemsAdapter ->
                cartItemsAdapter.contentClickEvent.observe(fragment.getViewLifecycleOwner()) { orderEntry ->
                    cartItemDelegateWeakReference?.get()?.getProductDetailsForCart(orderEntry!!, true)
                }

                cartItemsAdapter.removeFromBagEvent.observe(fragment.getViewLifecycleOwner()) { orderEntry ->
                    showRemoveFromBagBottomDialog(orderEntry!!)
                    // The analytics label is the localized delete string, so its value depends on
                    // the device language.
                    fragment.analyticsDelegate.sendEventViewCartAction(
                        context.getString(R.string.delete)
                    )
                }

                cartItemsAdapter.editProductEvent.observe(fragment.getViewLifecycleOwner()) { orderEntry ->
                    cartItemDelegateWeakReference?.get()?.getProductDetailsForCart(orderEntry!!, false)
                    fragment.analyticsDelegate.sendEventViewCartAction(
                        context.getString(R.string.edit)
                    )

                }

                cartItemsAdapter.qtyBottomDialogEvent.observe(fragment.getViewLifecycleOwner()) { orderEntry ->
                    showQtyBottomDialog(orderEntry!!)
                }
            }
        }
    }


    /**
     * Drops every reference so this object keeps nothing alive. Calling the other methods
     * afterwards does nothing until init runs again.
     */
    override fun onDestroy() {
        fragmentWeakReference = null
        cartItemDelegateWeakReference = null
        cartItemsAdapterWeakReference = null
        bottomSheetVariantFragment = null
    }

    private fun showRemoveFromBagBottomDialog(item: OrderEntry) {
        fragmentWeakReference?.get()?.let { fragment ->
            val bottomSheetFragmentAlert =
                BottomSheetFragmentAlert.get()
            bottomSheetFragmentAlert.run {
                val context = this@CartFragmentDelegateImpl.context
                setTitleText(context.getString(R.string.are_you_sure))
                setContentText(context.getString(R.string.delete_confirmation_button))
                setPositiveButton(context.getString(R.string.delete)) {
                    // On confirmation, analytics runs first and then removal. If the delegate is
                    // gone by the time of the tap, only the analytics event is sent.
                    fragment.analyticsDelegate.sendEventRemoveFromBagTap(
                        item.product?.name.checkStringEventFormat()
                    )
                    cartItemDelegateWeakReference?.get()?.removeItemFromCart(item)

                }
                // The login check runs once, when the dialog is built. The wishlist button is
                // added only if the delegate exists and reports a logged-in user at that moment.
                var canShowWishListBtn = false
                cartItemDelegateWeakReference?.get()?.let { cartItemDelegate ->
                    if (cartItemDelegate.isLoggedIn())
                        canShowWishListBtn = true
                }
                if (canShowWishListBtn)
                    setNegativeButton(context.getString(R.string.move_to_wishlist)) {
                        cartItemDelegateWeakReference?.get()?.moveItemFromCartToWishlist(item)
                    }
                show(fragment.getChildFragmentManager())
            }
        }
    }

    private fun showEditBottomDialog(product: Product, orderEntry: OrderEntry) {
        fragmentWeakReference?.get()?.let { fragment ->
            (fragment as? CartItemsAdapter.Contract)?.let { fragmentContract ->
                val bottomSheetVariantFragment = this.bottomSheetVariantFragment

                bottomSheetVariantFragment?.run {
                    init(BottomSheetVariantPageType.UPDATE_BAG, product)
                    setOrderEntry(orderEntry)
                    // A successful update refreshes the cart through the fragment contract, and a
                    // failure shows the message it provides.
                    setProcessListener {
                        fragmentContract.updateCart()
                    }
                    setFailureListener {
                        fragmentContract.showMsg(it)
                    }

                    (this as? BottomSheetDialogFragment)?.let {
                        // The sheet is shown only if the implementation is a
                        // BottomSheetDialogFragment; otherwise it is configured but never
                        // displayed.
                        it.show(fragment.getChildFragmentManager(), it.tag)
                    }
                }
            }
        }
    }

    private fun showQtyBottomDialog(item: OrderEntry) {
        // An entry whose product has no stock information opens no picker.
        val stock = item.product.stock ?: return

        // The cap is maxOrderQuantity unless that exceeds the stock level, with a null level
        // counted as 0. For example, max 10 with stock 4 gives null, so the cap falls back to 4.
        // Max 3 with stock 4 gives 3. Max 5 with a null stock level gives null, and the fallback
        // below then yields 0.
        val maxQnty = if (item.product.maxOrderQuantity.toLong() > (stock.stockLevel
                ?: 0)
        ) null else item.product.maxOrderQuantity.toLong()
        // The picker receives the entry's current quantity, the computed cap and the entry number.
        rootNavigator.navigateToQuantityPicker(
            item.quantity,
            maxQnty ?: stock.stockLevel ?: 0,
            item.entryNumber
        )
    }
}
