/*
 * Returns a reducer that replaces the screen's about-brand section with the captured content,
 * forced to expanded.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

class AboutBrandExpandedStateUpdate(private val aboutBrandContentState: AboutBrandContentState.Content) :
    (ProductDetailsScreenState) -> ProductDetailsScreenState {
    override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState {
        // The captured content replaces the current about-brand state, so later changes to it are
        // dropped.
        return currentState.copy(
            aboutBrandContentState = aboutBrandContentState.copy(
                state = AboutBrandContentState.State.Expanded
            )
        )
    }
}
