/*
 * Coroutine exception handler that passes each uncaught exception from coroutines whose context
 * carries it to internalMafLogError on the composition's view model; the context argument goes
 * unused.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class FilterFacetsUpdateExceptionHandler(
    private val composition: AlgoliaProductListViewModelFilterByComposition
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        composition.viewModel.internalMafLogError(exception)
    }
}
