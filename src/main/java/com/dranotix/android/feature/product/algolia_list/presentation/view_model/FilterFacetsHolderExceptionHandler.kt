/*
 * Coroutine context element registered under the CoroutineExceptionHandler key, so a coroutine
 * started with it hands its uncaught exceptions here. Each exception goes to the composition view
 * model's error logger, and the coroutine context argument is not used.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs exceptions thrown while collecting the filter facets.
 */
internal class FilterFacetsHolderExceptionHandler(
    private val composition: AlgoliaProductListViewModelFilterByComposition
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        composition.viewModel.internalMafLogError(
            throwable = exception
        )
    }
}
