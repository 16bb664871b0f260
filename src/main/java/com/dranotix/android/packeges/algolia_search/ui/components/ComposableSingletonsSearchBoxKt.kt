/*
 * Holds a single shared composable lambda that draws the default leading search icon.
 */
package com.dranotix.android.packeges.algolia_search.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchBoxKt {
    internal val lambda1: @Composable () -> Unit = {
        DefaultLeadingIcon()
    }
}
