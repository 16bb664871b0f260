/*
 * Hosts an error snackbar for the product list and reacts to changes in the paging refresh state.
 * A remembered flag keeps the state seen on the effect's first run from ever producing a snackbar.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content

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
fun AlgoliaProductListScreenUiContentError(
    refreshState: LoadState
) {
    /**
     * Shows an error snackbar when the refresh state becomes an error,
     * except for the state seen on the first launch of the effect.
     */
    val snackbarHostState = remember { SnackbarHostState() }
    val errorMessage = stringResource(R.string.something_went_wrong_please_try_again)

    ErrorSnackbarHost(snackbarHostState)

    val firstErrorAfterSuccessfulAttempt = remember { mutableStateOf(true) }

    // The effect restarts only when refreshState changes, so an Error equal to the previous state
    // does not show the snackbar a second time.
    LaunchedEffect(refreshState) {
        if (refreshState is LoadState.Error && !firstErrorAfterSuccessfulAttempt.value) {
            snackbarHostState.showSnackbar(errorMessage)
        }
        // The flag is cleared after every run, so only the first run is skipped. By the time
        // showSnackbar suspends on a later run, the flag is already false.
        firstErrorAfterSuccessfulAttempt.value = false
    }
}
