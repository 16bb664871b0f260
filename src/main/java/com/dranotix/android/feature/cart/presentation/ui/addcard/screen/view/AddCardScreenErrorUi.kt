/*
 * Shows the add-card error as a snackbar. A remembered SnackbarHostState is passed to
 * ErrorSnackbarHost, and an effect shows errorMessage whenever the state is in error.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen.view

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.AddCardErrorState
import com.dranotix.android.library.compose.components.snackbar.ErrorSnackbarHost

@Composable
fun AddCardScreenErrorUi(addCardErrorState: AddCardErrorState) {
    // remember keeps the same host state across recompositions, so a snackbar already on screen is
    // not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    ErrorSnackbarHost(snackbarHostState)

    // The effect restarts only when the error state changes. A new state cancels a pending
    // showSnackbar call, and a state equal to the previous one does not show it again.
    LaunchedEffect(snackbarHostState, addCardErrorState) {
        if (addCardErrorState.isInError) {
            snackbarHostState.showSnackbar(addCardErrorState.errorMessage)
        }
    }
}
