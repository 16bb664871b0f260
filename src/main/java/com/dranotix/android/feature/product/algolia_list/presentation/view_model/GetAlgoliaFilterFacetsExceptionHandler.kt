/*
 * Logs, via internalMafLogError on the composition's view model, each uncaught exception from
 * coroutines carrying this handler; AbstractCoroutineContextElement keys it as the context's
 * CoroutineExceptionHandler and it does nothing else.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GetAlgoliaFilterFacetsExceptionHandler(
    private val composition: AlgoliaProductListViewModelFilterByComposition
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        composition.viewModel.internalMafLogError(exception)
    }
}
