/*
 * A coroutine exception handler that passes any uncaught exception from the coroutine it is
 * installed in to the view model's error logging. It behaves the same as the app bar handler but
 * is a separate type.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.bases.internalMafLogError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PageStateExceptionHandler constructor(
    private val model: AlgoliaProductListViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.internalMafLogError(exception)
    }
}
