/*
 * Represents which of four phases a screen is in; only Error carries data.
 */
package com.dranotix.android.library.compose.foundation.state

sealed interface ScreenState {
    object Initial : ScreenState
    object Loading : ScreenState
    data class Error(val title: String, val message: String?) : ScreenState
    object Content : ScreenState
}
