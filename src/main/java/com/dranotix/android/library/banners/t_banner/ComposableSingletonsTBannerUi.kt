/*
 * Holds two shared composable lambdas, one empty and one calling TBannerBackground.
 */
package com.dranotix.android.library.banners.t_banner

import androidx.compose.runtime.Composable

// Empty composable content
internal val lambda1: @Composable () -> Unit = {}

internal val lambda2: @Composable () -> Unit = {
    TBannerBackground()
}
