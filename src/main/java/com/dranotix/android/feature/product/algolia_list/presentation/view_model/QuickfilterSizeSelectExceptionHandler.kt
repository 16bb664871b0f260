/*
 * A coroutine exception handler for quickfilter size selection that reports any uncaught failure
 * through the view model's error logger.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class QuickfilterSizeSelectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val composition: AlgoliaProductListViewModelQuickfilterComposition,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // It only logs, and no state is restored.
        this.composition.viewModel.internalMafLogError(exception)
    }
}
