/*
 * Holds one stored composable lambda that emits no UI when invoked.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.confirmation

import androidx.compose.runtime.Composable

object ComposableSingletonsAccountSavedCardsDeleteConfirmationBottomSheetUi {
    // Empty composable content
    internal val lambda_1: @Composable () -> Unit = {}
}
