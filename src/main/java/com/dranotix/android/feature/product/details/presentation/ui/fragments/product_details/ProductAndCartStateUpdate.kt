/*
 * Returns a reducer that applies a loaded product to the screen in a single copy, so its dependent
 * sections change together. The header, pickers, installments and accordions arrive already built.
 * The add-to-bag button is derived here from the product and the cart through the view model's
 * provider. The header is typed as a success state, so this reducer only ever sets a successful
 * header. Fields it does not name, such as the top bar and about-brand section, keep their current
 * values.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.feature.product.details.presentation.entity.AccordionViewState

class ProductAndCartStateUpdate(
    private val product: Product,
    private val accordionViewStatesList: List<AccordionViewState>,
    private val productDetailsContentState: ProductHeaderContentState.Success,
    private val installmentsContentState: InstallmentsContentState,
    private val colorPickerContentState: ColorPickerContentState,
    private val sizePickerContentState: SizePickerContentState,
    private val model: ProductDetailViewModel,
    private val cart: Cart?
) :
    (ProductDetailsScreenState) -> ProductDetailsScreenState {
    override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState {
        // A null product code becomes an empty string both where it is stored and in the provider
        // call, so the two values always match.
        return currentState.copy(
            productCode = product.code.orEmpty(),
            productAccordionViewStates = accordionViewStatesList,
            productHeaderContentState = productDetailsContentState,
            installmentsContentState = installmentsContentState,
            colorPickerContent = colorPickerContentState,
            sizePickerContentState = sizePickerContentState,
            addToBagButtonState = model.addToBagButtonProvider.provideViewState(
                productCode = product.code.orEmpty(),
                baseOptions = product.baseOptions,
                cart = cart,
            ),
            hasSizeGuide = product.hasSizeGuide,
            product = product
        )
    }
}
