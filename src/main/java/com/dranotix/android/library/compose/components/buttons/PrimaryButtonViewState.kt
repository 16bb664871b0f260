/*
 * Immutable button settings passed to PrimaryButton: label text, two icon resource ids, and
 * enabled, clickable, uppercase and loading flags.
 */
package com.dranotix.android.library.compose.components.buttons

data class PrimaryButtonViewState(
    val text: String,
    val isEnabled: Boolean = true,
    val iconResId: Int = 0,
    val trailingIconResId: Int = 0,
    val isClickable: Boolean = true,
    val isUppercase: Boolean = true,
    val isLoading: Boolean = false,
)
