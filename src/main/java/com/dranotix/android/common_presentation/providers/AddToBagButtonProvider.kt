/*
 * Chooses the add-to-bag button state for the variant that checkSelectedVariantOptionUseCase picks
 * from baseOptions and productCode. That selected variant drives both checks: whether the cart
 * already holds it and whether its stock is available. Out of stock gives a disabled button; in
 * stock gives an enabled one whose label depends on the cart check. getAddToBagViewState is public
 * so that ButtonSheetProvider can reuse the in-stock state.
 */
package com.dranotix.android.common_presentation.providers

import com.dranotix.android.cart_common_domain.useCases.CheckProductInCartUseCase
import com.dranotix.android.cart_common_domain.useCases.CheckSelectedVariantOptionUseCase
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common_presentation.R
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import javax.inject.Inject

class AddToBagButtonProvider @Inject constructor(
    private val resourceReader: ResourceReader,
    private val checkProductInCartUseCase: CheckProductInCartUseCase,
    private val checkSelectedVariantOptionUseCase: CheckSelectedVariantOptionUseCase
) {

    fun provideViewState(
        productCode: String,
        baseOptions: List<BaseOption>?,
        cart: Cart?
    ): PrimaryButtonViewState {
        val selectedVariant =
            checkSelectedVariantOptionUseCase(baseOptions = baseOptions, productCode)
        val isProductInBag = checkProductInCartUseCase(cart, selectedVariant)
        // A null variant or null stock counts as out of stock; in that case isProductInBag is
        // computed but not used.
        val isProductInStock = selectedVariant?.stock?.isAvailable() ?: false
        return if (isProductInStock) {
            getAddToBagViewState(isProductInBag)
        } else {
            PrimaryButtonViewState(
                text = resourceReader.getString(R.string.out_of_stock),
                isEnabled = false
            )
        }
    }

    /**
     * Always enabled and not loading; only the label switches between in_bag and add_to_bag.
     */
    fun getAddToBagViewState(isProductInBag: Boolean) = PrimaryButtonViewState(
        text = getButtonProviderText(isProductInBag),
        isEnabled = true,
        isLoading = false
    )

    private fun getButtonProviderText(isProductInBag: Boolean) = resourceReader.getString(
        if (isProductInBag) {
            R.string.in_bag
        } else {
            R.string.add_to_bag
        }
    )
}
