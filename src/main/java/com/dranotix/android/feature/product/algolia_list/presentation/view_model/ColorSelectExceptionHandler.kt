package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

private class ColorSelectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val composition: AlgoliaProductListViewModelQuickfilterComposition
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Logs through the view model and rethrows nothing, so an uncaught failure while selecting
     * colors does not crash the app.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        composition.viewModel.internalMafLogError(exception)
    }
}
