/*
 * Holds one shared composable lambda that renders the notify-me preview content.
 */
package com.dranotix.android.feature.notify.me.presentation.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotifyMeScreenUiKt {
    internal val `lambda-1`: @Composable () -> Unit = { NotifyMeScreenPreviewContent() }
}
