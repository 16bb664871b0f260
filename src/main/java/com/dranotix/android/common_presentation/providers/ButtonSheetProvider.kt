/*
 * Builds the bottom-sheet button state from the same variant, cart and stock checks that
 * AddToBagButtonProvider uses. When the variant is in stock, the primary button is that provider's
 * add-to-bag state. When it is out of stock, the primary button becomes a notify toggle instead of
 * a disabled button. The notification flag is passed through unchanged, and the stock result is
 * exposed as isOutOfStock, so callers can tell which branch was taken.
 */
package com.dranotix.android.common_presentation.providers

import com.dranotix.android.cart_common_domain.useCases.CheckProductInCartUseCase
import com.dranotix.android.cart_common_domain.useCases.CheckSelectedVariantOptionUseCase
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common_presentation.R
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.compose.components.buttons.BottomSheetButtonState
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import javax.inject.Inject

class ButtonSheetProvider @Inject constructor(
    private val resourceReader: ResourceReader,
    private val checkProductInCartUseCase: CheckProductInCartUseCase,
    private val addToBagButtonProvider: AddToBagButtonProvider,
    private val checkSelectedVariantOptionUseCase: CheckSelectedVariantOptionUseCase
) {
    /**
     * isCurrentProductNotified defaults to false, so a caller that omits it gets the notify_me
     * label when the variant is out of stock.
     */
    fun provideBottomSheetButtonState(
        productCode: String,
        baseOptions: List<BaseOption>?,
        cart: Cart?,
        isCurrentProductNotified: Boolean = false
    ): BottomSheetButtonState {
        val selectedVariant =
            checkSelectedVariantOptionUseCase(baseOptions = baseOptions, productCode)
        val isProductInBag = checkProductInCartUseCase(cart, selectedVariant)
        // A null variant or null stock is treated as out of stock, which selects the notification
        // button and sets isOutOfStock to true.
        val isProductInStock = selectedVariant?.stock?.isAvailable() ?: false

        val primaryButtonViewState = getPrimaryButtonViewState(
            isCurrentProductNotified = isCurrentProductNotified,
            isProductInBag = isProductInBag,
            isProductInStock = isProductInStock
        )

        return BottomSheetButtonState(
            primaryButtonViewState = primaryButtonViewState,
            isProductNotified = isCurrentProductNotified,
            isOutOfStock = !isProductInStock
        )
    }

    private fun getPrimaryButtonViewState(
        isCurrentProductNotified: Boolean,
        isProductInBag: Boolean,
        isProductInStock: Boolean
    ) = if (isProductInStock) {
        addToBagButtonProvider.getAddToBagViewState(isProductInBag)
    } else {
        getNotificationButtonViewState(isCurrentProductNotified)
    }

    /**
     * The text and the icon follow the same flag: notified shows do_not_notify with
     * ic_do_not_notify, otherwise notify_me with ic_notify_bell, and the button is enabled in both
     * cases.
     */
    private fun getNotificationButtonViewState(isCurrentProductNotified: Boolean) =
        PrimaryButtonViewState(
            text = resourceReader.getString(
                if (isCurrentProductNotified) {
                    R.string.do_not_notify
                } else {
                    R.string.notify_me
                }
            ),
            isEnabled = true,
            trailingIconResId = if (isCurrentProductNotified) {
                R.drawable.ic_do_not_notify
            } else {
                R.drawable.ic_notify_bell
            }
        )
}
