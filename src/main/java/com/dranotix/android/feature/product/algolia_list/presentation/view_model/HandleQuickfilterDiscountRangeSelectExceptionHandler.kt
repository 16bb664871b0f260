/*
 * Logs uncaught coroutine failures through the composition's view model instead of letting them
 * propagate further.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passing CoroutineExceptionHandler.Key as key is what lets coroutine machinery find this element
 * in a context.
 */
class HandleQuickfilterDiscountRangeSelectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val composition: AlgoliaProductListViewModelQuickfilterComposition,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The context argument is ignored; the exception is handed over once and not rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        composition.viewModel.internalMafLogError(exception)
    }
}
