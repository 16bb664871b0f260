/*
 * Coroutine context element that handles uncaught exceptions from the coroutine it is installed in
 * by logging them through the view model; it does not rethrow, retry or change screen state.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.common_presentation.bases.internalMafLogError

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GetPageStateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ProductListViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.internalMafLogError(exception)
    }
}
