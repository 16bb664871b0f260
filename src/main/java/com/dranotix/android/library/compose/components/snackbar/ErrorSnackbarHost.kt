package com.dranotix.android.library.compose.components.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * This is an error snackbar host that displays an error snackbar aligned to the top center
 * @param hostState The [SnackbarHostState] that will be used to display the snackbar
 */
@Composable
fun ErrorSnackbarHost(hostState: SnackbarHostState) {
    // Box with TopCenter alignment places the snackbar host at the top center of the available
    // space.
    Box(contentAlignment = Alignment.TopCenter) {
        SnackbarHost(
            hostState = hostState,
            snackbar = {}
        )
    }
}
