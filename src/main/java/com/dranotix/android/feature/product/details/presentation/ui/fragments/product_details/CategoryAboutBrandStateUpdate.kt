/*
 * Returns a reducer that rebuilds the about-brand section from a category through the view model's
 * mapper.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.feature.categories.page.domain.entity.Category

class CategoryAboutBrandStateUpdate(
    private val model: ProductDetailViewModel,
    private val category: Category?
) :
    (ProductDetailsScreenState) -> ProductDetailsScreenState {
    override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState {
        // The category may be null and is passed to the mapper unchanged; the mapper's result
        // replaces the old section.
        return currentState.copy(
            aboutBrandContentState = model.categoryToAboutBrandContentStateMapper.map(
                category
            )
        )
    }
}
