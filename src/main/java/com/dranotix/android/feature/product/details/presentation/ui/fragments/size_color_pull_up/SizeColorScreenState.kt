/*
 * Holds everything a size and color pull-up screen renders in one immutable data class: product
 * identifiers, selectable base options, nested picker and bottom sheet button states, and login
 * and notification details. Being a data class, a changed state can be derived with copy(), and
 * equality compares all fields.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import androidx.compose.runtime.Stable
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.states.SizePickerPopUpViewState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ColorPickerContentState
import com.dranotix.android.library.compose.components.buttons.BottomSheetButtonState

@Stable
data class SizeColorScreenState(
    val productCode: String,
    val algonomyProductId: String,
    val baseOptions: List<BaseOption>,
    val hasSizeGuide: Boolean,
    val isInProgress: Boolean,
    val headerTitle: String,
    val colorPickerContent: ColorPickerContentState,
    val sizePickerPopUpViewState: SizePickerPopUpViewState,
    val bottomSheetButtonState: BottomSheetButtonState,
    val isUserLoggedIn: Boolean,
    val productNotification: ProductNotification,
    val userEmail: String,
    val product: Product,
) {
    companion object {

        /**
         * Built once, when the companion is initialised, and shared as the blank starting value:
         * empty strings and lists, None picker states, default-constructed objects, and an Add
         * notification with empty arguments.
         */
        val InitialState: SizeColorScreenState = SizeColorScreenState(
            productCode = "",
            algonomyProductId = "",
            baseOptions = listOf(),
            hasSizeGuide = false,
            isInProgress = false,
            headerTitle = "",
            colorPickerContent = ColorPickerContentState.None,
            sizePickerPopUpViewState = SizePickerPopUpViewState.None,
            bottomSheetButtonState = BottomSheetButtonState(),
            isUserLoggedIn = false,
            productNotification = ProductNotification.Add("", "", false),
            userEmail = "",
            product = Product(),
        )
    }
}
