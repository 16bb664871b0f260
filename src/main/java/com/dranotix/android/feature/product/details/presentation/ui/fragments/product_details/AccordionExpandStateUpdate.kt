/*
 * Returns a reducer that toggles one accordion on the product details screen, so at most one stays
 * expanded.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.feature.product.details.presentation.entity.AccordionViewState

class AccordionExpandStateUpdate(private val event: ProductDetailsScreenEvent.ChangeAccordionExpandState) :
    (ProductDetailsScreenState) -> ProductDetailsScreenState {
    override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState {
        // Opens the chosen accordion unless it is already open; every other one is collapsed.
        return currentState.copy(
            productAccordionViewStates = currentState.productAccordionViewStates.mapIndexed { index, state ->
                if (index == event.accordionPosition && !state.expanded)
                    // For example, with items 0 to 2 and item 1 open, position 1 closes all and
                    // position 2 opens only item 2. An out-of-range position closes every item.
                    state.copy(expanded = true)
                else
                    state.copy(expanded = false)
            }
        )
    }
}
