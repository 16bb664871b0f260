/*
 * Catches exceptions left uncaught by coroutines running with this handler and forwards each to
 * the view model's error logging.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key becomes this element's context key, so it should be CoroutineExceptionHandler.Key for
 * lookup to work.
 */
class HandleQuickfilterGenderSelectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val composition: AlgoliaProductListViewModelQuickfilterComposition,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Invoked only for failures no caller caught; nothing is rethrown and the context goes unused.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        composition.viewModel.internalMafLogError(exception)
    }
}
