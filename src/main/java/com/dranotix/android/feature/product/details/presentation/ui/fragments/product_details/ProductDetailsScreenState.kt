/*
 * Holds the whole UI state of the product details screen in one data class, with a companion
 * factory that builds the starting value before any product data arrives. Optional sections start
 * as their None variants, lists start empty and the product is a default Product. Updates go
 * through copy, which is shallow, so copies share the same wishlist MutableState objects created
 * here.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import androidx.compose.runtime.mutableStateOf
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.entities.ProductCarouselBanner
import com.dranotix.android.feature.product.details.presentation.entity.AccordionViewState
import com.dranotix.android.feature.product.details.presentation.entity.SharePointsViewState
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

/**
 * Every field is read-only, so any change to the screen needs a new instance; productCode is the
 * only value the factory takes from the caller.
 */
data class ProductDetailsScreenState(
    val isInProgress: Boolean,
    val productCode: String,
    val topBarState: ProductDetailsTopBarState,
    val aboutBrandContentState: AboutBrandContentState,
    val productAccordionViewStates: List<AccordionViewState>,
    val productCarousels: List<ProductCarouselBanner>,
    val productHeaderContentState: ProductHeaderContentState,
    val wishlistIconContentState: WishlistIconViewState,
    val installmentsContentState: InstallmentsContentState,
    val colorPickerContent: ColorPickerContentState,
    val sizePickerContentState: SizePickerContentState,
    val bottomNavIsVisible: Boolean,
    val addToBagButtonState: PrimaryButtonViewState,
    val sharePointsViewState: SharePointsViewState,
    val isFirstOpen: Boolean,
    val hasSizeGuide: Boolean,
    val product: Product,
    val productNotification: ProductNotification,
    val shouldShowSnackBar: Boolean,
    val shouldUseUpdatedCartIcon: Boolean
) {
    companion object {
        /**
         * Starts with the cart count at 0 and an empty badge, the bottom nav visible, no progress
         * shown, no snackbar, no size guide and isFirstOpen set to true. The wishlist icon starts
         * unselected but enabled. The notification is an Add built from two empty strings and
         * false, so it exists before any real notification is set.
         */
        fun initialState(productCode: String) = ProductDetailsScreenState(
            isInProgress = false,
            productCode = productCode,
            topBarState = ProductDetailsTopBarState(
                cartButtonState = CartButtonState(productEntriesCount = 0, productEntriesBadge = "")
            ),
            aboutBrandContentState = AboutBrandContentState.None,
            productAccordionViewStates = listOf(),
            productCarousels = listOf(),
            productHeaderContentState = ProductHeaderContentState.None,
            wishlistIconContentState = WishlistIconViewState(
                isSelected = mutableStateOf(false),
                isEnabled = mutableStateOf(true)
            ),
            installmentsContentState = InstallmentsContentState.None,
            colorPickerContent = ColorPickerContentState.None,
            sizePickerContentState = SizePickerContentState.None,
            bottomNavIsVisible = true,
            addToBagButtonState = PrimaryButtonViewState(text = ""),
            sharePointsViewState = SharePointsViewState(),
            isFirstOpen = true,
            hasSizeGuide = false,
            product = Product(),
            productNotification = ProductNotification.Add(
                "",
                "",
                false
            ),
            shouldShowSnackBar = false,
            shouldUseUpdatedCartIcon = false
        )
    }
}
