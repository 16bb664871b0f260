/*
 * Implements the app's root navigation contract, mostly by driving the NavController exposed by
 * the injected NavigationProvider through navigate calls with NavOptions or popBackStack to a
 * destination id. NavController calls go through a nullable provider and a nullable controller, so
 * when either is absent the request does nothing and reports no error. Web views and product
 * details are handed to WebViewNavigator and ProductNavigator. The two product bottom sheets are
 * shown directly on a caller-supplied FragmentManager. Checkout steps (shopping bag, delivery
 * mode, shipping and payment, confirmation) combine launchSingleTop with an inclusive popUpTo of
 * an earlier graph, so the step being left is removed and duplicates are not stacked. Search picks
 * between two destinations from a feature toggle read on each call.
 */
package com.dranotix.android.helpers

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavOptions
import com.dranotix.android.R
import com.dranotix.android.cart_common_presentation.ui.QuantityBottomSheetFragmentArgs
import com.dranotix.android.checkout.confirmation.ui.ConfirmationBottomSheetFragmentArgs
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.views.phone.ui.PhoneCodePickerBottomSheetArgs
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.WebViewNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.navigation.static_pages.StaticPageType
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeBottomSheetArgs
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetNotifyMeForGuestFragment
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetProductSubscribedFragment
import com.dranotix.android.packeges.wishlist.WishListFragmentArgs
import javax.inject.Inject

/**
 * Only navigationProvider may be null, and only the methods that use the NavController depend on
 * it; the other three collaborators are always used directly.
 */
class RootNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider?,
    private val webViewNavigator: WebViewNavigator,
    private val productNavigator: ProductNavigator,
    private val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase,
) : RootNavigator {
    /**
     * Pops a single entry; the Boolean result from the NavController is discarded, so callers
     * cannot tell if anything was popped.
     */
    override fun popBackStack() {
        navigationProvider?.navController?.popBackStack()
    }

    /**
     * Pops entries above id and, when inclusive is true, id itself; if id is not on the back
     * stack, nothing is popped.
     */
    override fun popUpTo(id: Int, inclusive: Boolean) {
        navigationProvider?.navController?.popBackStack(id, inclusive)
    }

    /**
     * Despite the name, this and the following tab methods pop back to an existing destination and
     * keep it (inclusive false) instead of navigating, so they do nothing if that tab is not on
     * the back stack.
     */
    override fun navigateToHomePage() {
        navigationProvider?.navController?.popBackStack(R.id.item_home, false)
    }

    override fun navigateToOldCategories() {
        navigationProvider?.navController?.popBackStack(R.id.item_categories, false)
    }

    /**
     * Targets a different destination id from navigateToOldCategories; the caller decides which
     * one applies.
     */
    override fun navigateToNewCategories() {
        navigationProvider?.navController?.popBackStack(R.id.item_categories_revamp, false)
    }

    override fun navigateToBrands() {
        navigationProvider?.navController?.popBackStack(R.id.item_brands, false)
    }

    override fun navigateToAccount() {
        navigationProvider?.navController?.popBackStack(R.id.item_account, false)
    }

    override fun popBackStackToWishlist() {
        navigationProvider?.navController?.popBackStack(R.id.item_wishlist, false)
    }

    /**
     * launchSingleTop prevents a second checkout entry when it is already on top; no popUpTo, so
     * earlier history stays.
     */
    override fun navigateToCheckoutPage() {
        navigationProvider?.navController?.navigate(
            R.id.nav_checkout_graph, null,
            NavOptions.Builder().setLaunchSingleTop(true).build()
        )
    }

    /**
     * Removes the shipping and payment graph, inclusive, before opening the bag, so pressing back
     * from the bag does not return to shipping and payment.
     */
    override fun navigateFromShippingPaymentToShoppingBag() {
        navigationProvider?.navController?.navigate(
            R.id.nav_checkout_graph, null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_shipping_payment_graph, true)
                .build()
        )
    }

    /**
     * Popping the checkout graph inclusively and reopening it leaves exactly one bag entry in
     * place of the old one.
     */
    override fun navigateToShoppingBagWithInclusive() {
        navigationProvider?.navController?.navigate(
            R.id.nav_checkout_graph, null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_checkout_graph, true)
                .build()
        )
    }

    override fun navigateFromDeliveryModeToShoppingBag() {
        navigationProvider?.navController?.navigate(
            R.id.nav_checkout_graph, null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_delivery_mode_graph, true)
                .build()
        )
    }

    /**
     * Removes go_to_bag_graph, inclusive, so the intermediate bag route is not left behind the
     * bag.
     */
    override fun navigateToShoppingBag() {
        navigationProvider?.navController?.navigate(
            R.id.nav_checkout_graph, null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.go_to_bag_graph, true)
                .build()
        )
    }

    override fun navigateToWebViewDialog(url: String, title: String?) {
        webViewNavigator.navigateToWebView(url, title)
    }

    override fun navigateToMyDetails() {
        navigationProvider?.navController?.navigate(
            R.id.my_details_activity, null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .build()
        )
    }

    /**
     * The "extra_page_type" key must match what the static pages destination reads, and
     * putSerializable requires StaticPageType to be Serializable.
     */
    override fun navigateToStaticPages(pageType: StaticPageType) {
        val bundle = Bundle().apply {
            putSerializable("extra_page_type", pageType)
        }
        navigationProvider?.navController?.navigate(
            R.id.static_pages_activity, bundle,
            NavOptions.Builder().setLaunchSingleTop(true)
                .build()
        )
    }

    /**
     * A null product code is sent as an empty string. Opened from checkout, the checkout graph is
     * popped inclusively, so back skips the bag. No launchSingleTop is set here.
     */
    override fun navigateToProductDetails(product: Product, fromCheckout: Boolean) {
        val navOptions = NavOptions.Builder()
        if (fromCheckout) navOptions.setPopUpTo(R.id.nav_checkout_graph, true)

        productNavigator.navigateToProductDetails(product.code ?: "", navOptions.build())
    }

    /**
     * Sends an empty Bundle rather than null; the single-top option avoids a repeated orders
     * screen.
     */
    override fun navigateToUserOrders() {
        navigationProvider?.navController?.navigate(
            R.id.nav_user_orders_graph, Bundle(),
            NavOptions.Builder().setLaunchSingleTop(true).build()
        )
    }

    /**
     * The order travels as a Parcelable under the "order" key, which the order-detail destination
     * has to read.
     */
    override fun navigateToOrderDetails(order: Order) {
        navigationProvider?.navController?.navigate(
            R.id.nav_user_order_detail_graph,
            Bundle().apply {
                putParcelable("order", order)
            },
            NavOptions.Builder().setLaunchSingleTop(true).build()
        )
    }

    /**
     * Generated args keep the bundle key aligned with the wishlist fragment; no NavOptions are
     * passed, so no single-top or pop behaviour applies.
     */
    override fun navigateToWishlist(isToolbarShown: Boolean) {
        navigationProvider?.navController?.navigate(
            R.id.nav_wishlist_graph,
            WishListFragmentArgs.Builder()
                .apply {
                    this.setIsToolbarShown(isToolbarShown)
                }
                .build()
                .toBundle()
        )
    }

    /**
     * Shown through the FragmentManager instead of the NavController, so it adds no navigation
     * back-stack entry.
     */
    override fun showProductSubscribedDialog(fragmentManager: FragmentManager) {
        BottomSheetProductSubscribedFragment.get().show(fragmentManager)
    }

    override fun showNotifyMeForGuestDialog(
        fragmentManager: FragmentManager,
        productCode: String
    ) {
        BottomSheetNotifyMeForGuestFragment
            .get(productCode)
            .show(fragmentManager)
    }

    /**
     * Arguments go positionally into the generated args constructor, so their order must match it.
     */
    override fun navigateToQuantityPicker(
        currentQuantity: Long,
        maxQuantity: Long,
        entryNumber: Int
    ) {
        navigationProvider?.navController?.navigate(
            R.id.quantity_picker_graph,
            QuantityBottomSheetFragmentArgs(
                currentQuantity,
                maxQuantity,
                entryNumber
            ).toBundle(),
            NavOptions.Builder().setLaunchSingleTop(true).build()
        )
    }

    /**
     * Delivery and click-and-collect share one graph, told apart only by isDeliveryMode: true for
     * delivery, false for click-and-collect.
     */
    override fun navigateToDelivery() {
        navigateToDeliveryMode(isDeliveryMode = true)
    }

    override fun navigateToClickAndCollect() {
        navigateToDeliveryMode(false)
    }

    /**
     * Coming from the bag, the checkout graph is popped inclusively before the delivery mode sheet
     * opens.
     */
    override fun navigateFromShoppingBagToDelivery() {
        navigateToDeliveryMode(true, getFromShoppingBagToDeliveryModeOptions())
    }

    override fun navigateFromShoppingBagToClickAndCollect() {
        navigateToDeliveryMode(false, getFromShoppingBagToDeliveryModeOptions())
    }

    override fun navigateFromShippingPaymentToDelivery() {
        navigateToDeliveryMode(true, getFromShippingPaymentToDeliveryModeOptions())
    }

    override fun navigateFromShippingPaymentToClickAndCollect() {
        navigateToDeliveryMode(false, getFromShippingPaymentToDeliveryModeOptions())
    }

    override fun navigateFromGuestEmailCheckoutToDelivery() {
        navigateToDeliveryMode(true, getFromGuestEmailCheckoutToDeliveryModeOptions())
    }

    /**
     * With navOptions null, any existing delivery mode graph is popped inclusively and reopened;
     * for example, navigateToDelivery followed by navigateToClickAndCollect leaves one entry with
     * the flag false.
     */
    private fun navigateToDeliveryMode(
        isDeliveryMode: Boolean,
        navOptions: NavOptions? = null
    ) {
        navigationProvider?.navController?.navigate(
            R.id.nav_delivery_mode_graph,
            DeliveryModeBottomSheetArgs.Builder()
                .apply {
                    this.setIsDeliveryMode(isDeliveryMode)
                }
                .build()
                .toBundle(),
            navOptions ?: NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_delivery_mode_graph, true)
                .build()
        )
    }

    /**
     * Each helper builds fresh NavOptions per call, differing only in which graph is popped
     * inclusively.
     */
    private fun getFromShoppingBagToDeliveryModeOptions(): NavOptions {
        return NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.nav_checkout_graph, true).build()
    }

    private fun getFromShippingPaymentToDeliveryModeOptions(): NavOptions {
        return NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.nav_shipping_payment_graph, true).build()
    }

    private fun getFromGuestEmailCheckoutToDeliveryModeOptions(): NavOptions {
        return NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.guest_choices_graph, true).build()
    }

    /**
     * Moving forward drops the delivery mode graph, so back from shipping and payment skips it.
     */
    override fun navigateFromDeliveryModeToShippingAndPayment() {
        navigationProvider?.navController?.navigate(
            R.id.nav_shipping_payment_graph,
            null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_delivery_mode_graph, true)
                .build()
        )
    }

    /**
     * Pops its own graph inclusively, so calling it again replaces the screen rather than stacking
     * another.
     */
    override fun navigateToShippingAndPayment() {
        navigationProvider?.navController?.navigate(
            R.id.nav_shipping_payment_graph,
            null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_shipping_payment_graph, true)
                .build()
        )
    }

    /**
     * Popping the whole checkout graph means back from confirmation cannot re-enter a completed
     * checkout.
     */
    override fun navigateToConfirmationScreen(order: Order) {
        navigationProvider?.navController?.navigate(
            R.id.confirmation_graph,
            ConfirmationBottomSheetFragmentArgs(order).toBundle(),
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_checkout_graph, true)
                .build()
        )
    }

    /**
     * Pops any existing picker first, so at most one phone code picker is on the stack.
     */
    override fun navigateToPhoneCodePicker(countryCode: String) {
        navigationProvider?.navController?.navigate(
            R.id.phone_code_picker_graph,
            PhoneCodePickerBottomSheetArgs(countryCode).toBundle(),
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.phone_code_picker_graph, true)
                .build()
        )
    }

    /**
     * Address book and saved cards are navigated to with no options, so repeated calls can add
     * repeated entries.
     */
    override fun navigateToAddressBook() {
        navigationProvider?.navController?.navigate(
            R.id.address_book_activity,
            null
        )
    }

    override fun navigateToAccountSavedCards() {
        navigationProvider?.navController?.navigate(
            R.id.account_saved_cards,
            null
        )
    }

    /**
     * Pops any existing splash entry inclusively before opening a new one.
     */
    override fun navigateToSplashActivity() {
        navigationProvider?.navController?.navigate(
            R.id.splash_activity,
            null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.splash_activity, true)
                .build()
        )

    }

    /**
     * The toggle is queried on every call, so a changed value takes effect on the next search
     * without rebuilding this navigator.
     */
    override fun navigateToSearchActivity() {
        if (checkIfFeatureIsEnabled.invoke(Feature.ALGOLIA_IMPLEMENTATION))
            navigateToAlgoliaSearch()
        else
            navigateToOldSearch()
    }

    private fun navigateToAlgoliaSearch() {
        navigationProvider?.navController?.navigate(
            R.id.searchFragmentAlgolia,
            null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.searchFragmentAlgolia, true)
                .build()
        )
    }

    private fun navigateToOldSearch() {
        navigationProvider?.navController?.navigate(
            R.id.search_activity,
            null,
            NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(R.id.search_activity, true)
                .build()
        )
    }

    /**
     * Empty when there is no previous entry or its destination has no label.
     */
    override fun getPreviousBackStackEntryLabel(): String {
        // The label is a CharSequence and is converted with toString; any missing link in the
        // chain yields an empty string.
        return navigationProvider?.navController?.previousBackStackEntry?.destination?.label?.toString().orEmpty()
    }

    /**
     * Same as popUpTo(destinationParentId, false): pops back to that destination and keeps it.
     */
    override fun popBackStack(destinationParentId: Int) {
        navigationProvider?.navController?.popBackStack(
            destinationParentId,
            false
        )
    }
}
