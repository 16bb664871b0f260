/*
 * Coroutine exception handler for brand selection that sends any exception reaching it to
 * internalMafLogError on the composition's viewModel. It does not rethrow or change filter state.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key parameter's type allows only CoroutineExceptionHandler.Key, which is how the coroutine
 * context finds this handler.
 */
private class BrandSelectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val composition: AlgoliaProductListViewModelQuickfilterComposition
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        composition.viewModel.internalMafLogError(exception)
    }
}
