/*
 * Holds what BottomSheetButton reads. Both flags default to false, so the primary button is shown.
 */
package com.dranotix.android.library.compose.components.buttons

data class BottomSheetButtonState(val primaryButtonViewState: PrimaryButtonViewState = PrimaryButtonViewState(""), val isProductNotified: Boolean = false, val isOutOfStock: Boolean = false)
