/*
 * Sealed, so a when over Shown and Hidden needs no else branch.
 */
package com.dranotix.android.library.compose.foundation.bottomsheet

sealed interface BottomSheetVisibilityState {
    object Shown : BottomSheetVisibilityState

    object Hidden : BottomSheetVisibilityState
}
