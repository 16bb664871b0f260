/*
 * A reducer that increments recompositionIndication by one, so each use yields a state that
 * differs from the one before.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

internal object RecompositionIndicationUpdate : (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(
        state: ProductListScreenState
    ): ProductListScreenState = state.copy(
        recompositionIndication = state.recompositionIndication.inc()
    )
}
