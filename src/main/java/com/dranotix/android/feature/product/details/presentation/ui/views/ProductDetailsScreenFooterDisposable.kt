/*
 * Ends the footer's disposable effect; dispose does nothing, so nothing is released.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.runtime.DisposableEffectResult

internal class ProductDetailsScreenFooterDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
