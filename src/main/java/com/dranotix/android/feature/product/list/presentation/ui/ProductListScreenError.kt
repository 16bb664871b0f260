/*
 * Shows an error snackbar when the paging refresh state turns into an error, except on the first
 * run of the effect. The effect restarts each time refreshState changes. A remembered flag is
 * cleared at the end of the first run, so an error already present on first composition shows
 * nothing, but any later error does.
 */
package com.dranotix.android.feature.product.list.presentation.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.library.compose.components.snackbar.ErrorSnackbarHost

@Composable
fun ProductListScreenError(refreshState: LoadState) {
    val snackbarHostState = remember { SnackbarHostState() }
    val somethingWentWrongErrorMessage = stringResource(R.string.something_went_wrong_please_try_again)

    ErrorSnackbarHost(snackbarHostState)

    // Stays true only until the first effect run ends.
    val isInitialLoading = remember { mutableStateOf(true) }

    LaunchedEffect(refreshState) {
        if (refreshState is LoadState.Error && !isInitialLoading.value) {
            // This call suspends until the snackbar is dismissed, or until a new refreshState
            // cancels the effect.
            snackbarHostState.showSnackbar(somethingWentWrongErrorMessage)
        }

        // Cleared after the check, so the first run is the only one skipped.
        isInitialLoading.value = false
    }
}
