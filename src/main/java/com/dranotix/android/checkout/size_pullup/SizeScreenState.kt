/*
 * Bundles into one immutable value what a size picker needs: product identifiers, size options,
 * popup and button state, progress, the notification, login details and a flag to add the product
 * to the bag, with a blank starting value in the companion.
 */
package com.dranotix.android.checkout.size_pullup

import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common_presentation.states.SizePickerPopUpViewState
import com.dranotix.android.library.compose.components.buttons.BottomSheetButtonState

/**
 * As a data class, changes are made with copy, so each update yields a new instance and equality
 * compares every field.
 */
data class SizeScreenState(
    val productCode: String,
    val algonomyProductId: String,
    val baseOptions: List<BaseOption>,
    val hasSizeGuide: Boolean,
    val sizePickerPopUpViewState : SizePickerPopUpViewState,
    val bottomSheetButtonState: BottomSheetButtonState,
    val isInProgress: Boolean,
    val productNotification: ProductNotification,
    val isUserLoggedIn: Boolean,
    val userEmail: String,
    val triggerAddProductToBag: Boolean
) {

    companion object {
        /**
         * This is a getter rather than a stored value, so every read builds a fresh instance with
         * empty strings, no options, a None popup, a default button state and an Add notification
         * whose show is false.
         */
        val initialState
            get() = SizeScreenState(
                productCode = "",
                algonomyProductId = "",
                baseOptions = listOf(),
                hasSizeGuide = false,
                sizePickerPopUpViewState = SizePickerPopUpViewState.None,
                bottomSheetButtonState = BottomSheetButtonState(),
                isInProgress = false ,
                productNotification = ProductNotification.Add(
                  productCode = "",
                  email = "",
                  show = false
                ),
                isUserLoggedIn = false,
                userEmail = "",
                triggerAddProductToBag = false
            )
    }
}
