/*
 * Supplies the first-open flag for the footer as a new state that starts as true.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ProductDetailsFooterIsFirstOpenInit : () -> MutableState<Boolean> {

    override fun invoke() = mutableStateOf(true)
}
