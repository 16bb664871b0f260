/*
 * Handles uncaught exceptions of coroutines whose context carries it by passing them to
 * internalMafLogError on the composition's view model.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key argument must match CoroutineExceptionHandler.Key for the coroutine runtime to use this
 * handler.
 */
class HandleQuickfilterSelectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val composition: AlgoliaProductListViewModelQuickfilterComposition,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Runs for failures that reached the root uncaught; the exception is logged only, never
     * rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        composition.viewModel.internalMafLogError(exception)
    }
}
