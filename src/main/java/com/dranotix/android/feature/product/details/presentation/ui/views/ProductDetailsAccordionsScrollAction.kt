/*
 * Wraps one scroll request as a no-argument function object, so that on each invoke it hands its
 * scope, list state and toolbar height to scrollToTopAccordionOnExpand.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

internal class ProductDetailsAccordionsScrollAction(
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val toolbarHeight: Dp,
) : () -> Unit {
    /**
     * Each call forwards the values fixed at construction, so a changed toolbar height needs a new
     * instance.
     */
    override fun invoke() {
        scrollToTopAccordionOnExpand(
            coroutineScope = coroutineScope,
            lazyListState = lazyListState,
            toolbarHeight = toolbarHeight,
        )
    }
}
