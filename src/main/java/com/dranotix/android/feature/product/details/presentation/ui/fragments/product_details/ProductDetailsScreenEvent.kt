/*
 * A closed set of events for the product details screen, covering navigation, wishlist and bag
 * actions, carousel tracking and UI state toggles. Payload-free cases are data objects, so each
 * exists as a single instance. Cases needing input are data classes that carry the values a
 * handler needs. Because the interface is sealed, a `when` over it can be exhaustive without an
 * else branch.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.navigation.cms.CMSNavigationEntity

sealed interface ProductDetailsScreenEvent {
    data object Initialize : ProductDetailsScreenEvent
    data object Dispose : ProductDetailsScreenEvent
    data object NavigationShoppingBag : ProductDetailsScreenEvent
    /**
     * Unlike Initialize, this case carries a product code, so a retry can name which product to
     * load.
     */
    data class TryToReinitialize(val productCode: String) : ProductDetailsScreenEvent
    data object NavigationBack : ProductDetailsScreenEvent
    data object ShareProductEvent : ProductDetailsScreenEvent
    data object NavigationBrandProductList : ProductDetailsScreenEvent
    data class StopNotifyEvent(
        val productCode: String
    ) : ProductDetailsScreenEvent

    data class AddToBag(
        val productCode: String
    ) : ProductDetailsScreenEvent


    /**
     * Carries the icon's current view state with the code, so a handler can tell which way the
     * toggle goes.
     */
    data class ProductCarouselWishlistIconClicked(
        val productCode: String,
        val state: WishlistIconViewState
    ) : ProductDetailsScreenEvent

    data class CarouselItemSelectedEvent(
        val id: String,
        val productCode:String,
    ): ProductDetailsScreenEvent

    /**
     * The nested Action, rather than a Boolean, states whether the product is added or removed.
     */
    data class ChangeProductInWishlist(
        val productCode: String,
        val action: Action
    ) : ProductDetailsScreenEvent {
        enum class Action {
            ADD,
            REMOVE
        }
    }

    /**
     * True asks for the banner sound to be turned off, and false for it to be left on.
     */
    data class ChangeSoundEvent(val shouldTurnOffBannerSound: Boolean) : ProductDetailsScreenEvent

    data class ChangeBottomNavVisibility(val isVisible: Boolean) : ProductDetailsScreenEvent

    data class NavigationSizeColorPopUp(
        val baseOptions: List<BaseOption>
    ) : ProductDetailsScreenEvent
    data object ChangeAboutBrandsExpandState : ProductDetailsScreenEvent
    data class CmsNavigation(
        val entity: CMSNavigationEntity
    ) : ProductDetailsScreenEvent

    /**
     * Identifies the accordion only by its Int position.
     */
    data class ChangeAccordionExpandState(val accordionPosition: Int) :
        ProductDetailsScreenEvent

    /**
     * clickURL is nullable, so handlers must cope with a null link.
     */
    data class NavigationProductDetails(
        val productCode: String,
        val clickURL: String?
    ) : ProductDetailsScreenEvent

    data class NavigationWebView(
        val url : String,
        val title : String,
    ) : ProductDetailsScreenEvent

    data class SetProductNotifiedData(
        val productNotification: ProductNotification
    ) : ProductDetailsScreenEvent

    data class ProductsCarouselShown(
        val id: String,
        val bannerTitle: String
    ) : ProductDetailsScreenEvent
    data object NavigationSharePoints : ProductDetailsScreenEvent
}
