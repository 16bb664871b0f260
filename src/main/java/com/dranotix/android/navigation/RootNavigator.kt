/*
 * Declares the app-wide navigation contract that screens call to move between home, account,
 * wishlist, checkout steps, static pages and dialogs, and to manipulate the back stack. Callers
 * depend only on this interface, so how destinations are reached stays inside the implementation.
 * Default argument values declared here apply to every implementation, because Kotlin does not let
 * overriding functions redeclare them.
 */
package com.dranotix.android.navigation

import androidx.fragment.app.FragmentManager
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.navigation.static_pages.StaticPageType

@Suppress("FunctionNaming")
interface RootNavigator {

    fun navigateToPhoneCodePicker(countryCode: String)

    fun navigateToQuantityPicker(
        currentQuantity: Long,
        maxQuantity: Long,
        entryNumber: Int,
    )

    fun navigateToAddressBook()

    @Deprecated("use the same method in ProductNavigator with productCode")
    fun navigateToProductDetails(
        product: Product,
        fromCheckout: Boolean = false,
    )

    /**
     * Unlike most methods here, this takes the caller's FragmentManager, so the dialog is shown
     * through that manager.
     */
    @Deprecated("Dialog and its invocation should be refactored")
    fun showNotifyMeForGuestDialog(fragmentManager: FragmentManager, productCode: String)

    @Deprecated("Dialog and its invocation should be refactored")
    fun showProductSubscribedDialog(fragmentManager: FragmentManager)

    fun navigateToWishlist(isToolbarShown: Boolean = false)

    /**
     * Differs from navigateToWishlist by popping existing back stack entries instead of adding a
     * new one.
     */
    fun popBackStackToWishlist()

    fun navigateToStaticPages(pageType: StaticPageType)

    fun navigateToConfirmationScreen(order: Order)

    fun navigateToWebViewDialog(url: String, title: String? = null)

    fun navigateToHomePage()

    fun navigateToShippingAndPayment()

    fun navigateToCheckoutPage()

    fun navigateToUserOrders()

    /**
     * Returns a non-null String, so an implementation must supply some value even when no previous
     * entry exists.
     */
    fun getPreviousBackStackEntryLabel(): String

    fun navigateToAccount()

    fun navigateToSplashActivity()

    fun navigateToSearchActivity()

    fun navigateToMyDetails()

    fun navigateToAccountSavedCards()

    fun navigateToShoppingBag()

    fun navigateToShoppingBagWithInclusive()

    fun navigateToDelivery()

    fun navigateToClickAndCollect()

    fun navigateFromShoppingBagToDelivery()

    fun navigateFromShoppingBagToClickAndCollect()

    fun navigateFromDeliveryModeToShippingAndPayment()

    fun navigateFromShippingPaymentToShoppingBag()

    fun navigateFromShippingPaymentToClickAndCollect()

    fun navigateFromShippingPaymentToDelivery()

    fun navigateFromDeliveryModeToShoppingBag()

    fun navigateFromGuestEmailCheckoutToDelivery()

    /**
     *
     * This call pops the back stack until it reaches the destination
     * with the specified destinationId. If inclusive is true,
     * the destination with the specified destinationId will also be popped.
     */
    fun popUpTo(id: Int, inclusive: Boolean)

    fun popBackStack()

    /**
     * Overload of popBackStack that takes a destination parent id instead of popping a single
     * entry.
     */
    fun popBackStack(destinationParentId: Int)

    fun navigateToBrands()

    fun navigateToNewCategories()

    fun navigateToOldCategories()

    fun navigateToOrderDetails(order: Order)
}

/**
 * Internal, so only code in this module can reference this key.
 */
internal const val ORDER_KEY = "order"
