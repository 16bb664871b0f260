/*
 * Feeds each product-section result into the shopping bag view model. Content replaces the stored
 * grid map and posts an empty-cart state built from its products and carousel title. Errors post
 * the localized message, and every other state only updates the progress flag.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.checkout.shopping_bag_presentation.domain.EmptyCartState
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.entities.AlgonomyProductSection
import kotlinx.coroutines.flow.FlowCollector

internal class AlgonomyProductsCollector(
    private val model: ShoppingBagViewModel
): FlowCollector<MafResult<AlgonomyProductSection>> {
    override suspend fun emit(value: MafResult<AlgonomyProductSection>) {
        // This is assigned directly on every emission, before the branch, so loading, content and
        // error results all refresh the flag.
        model._onProgressStateChange.value = value.isInProgress
        when(value){
            is MafResult.Content -> {
                val products = value.value.productCodeToAlgonomyGridMap.map {
                    it.value.product
                }
                val carouselTitle = value.value.productCarouselTitle
                model._algonomyGridMap = value.value.productCodeToAlgonomyGridMap
                // A null carousel title is posted as an empty string.
                model._emptyCartState.postValue(EmptyCartState(
                    products,
                    carouselTitle ?: ""
                ))
            }
            is MafResult.MafResultError -> {
                model.errorMessage.postValue(value.throwable.localizedMessage)
            }
            else -> {}
        }
    }
}
