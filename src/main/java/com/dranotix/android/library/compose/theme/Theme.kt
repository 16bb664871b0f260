/*
 * Provides the dark-theme flag as a composition local, then applies MaterialTheme around the
 * content using colors and typography from MafTheme.
 */
package com.dranotix.android.library.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun MafTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        MafTheme.localCompositionIsInDarkTheme provides darkTheme
    ) {
        MafThemeWrapper(content)
    }
}

@Composable
private fun MafThemeWrapper(content: @Composable () -> Unit) {
    // These are read inside the provider, so any composition-local lookup they make sees the
    // darkTheme value.
    MaterialTheme(
        colors = MafTheme.materialColors,
        typography = MafTheme.materialTypography,
        content = content
    )
}
