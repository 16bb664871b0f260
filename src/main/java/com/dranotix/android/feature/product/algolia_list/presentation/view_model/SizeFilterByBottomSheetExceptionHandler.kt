/*
 * Logs any uncaught exception from a coroutine whose context holds this handler, through the
 * composition's view model. The exception is not rethrown, and the element is keyed as
 * CoroutineExceptionHandler.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SizeFilterByBottomSheetExceptionHandler(
    private val composition: AlgoliaProductListViewModelFilterByComposition
): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Reads the view model through the composition each time an exception is handled.
        composition.viewModel.internalMafLogError(exception)
    }
}
