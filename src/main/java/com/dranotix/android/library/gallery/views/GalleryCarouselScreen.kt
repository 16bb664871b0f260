/*
 * Connects the carousel view model to its stateless UI: state is collected with lifecycle
 * awareness, close clicks pop the back stack, and sound changes go to the caller.
 */
package com.dranotix.android.library.gallery.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dranotix.android.library.gallery.ui.GalleryCarouselViewModel

@Composable
fun GalleryCarouselScreen(viewModel: GalleryCarouselViewModel, onSoundShouldChanged: (Boolean) -> Unit) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    GalleryCarouselScreenUi(
        state = state,
        onCloseClick = viewModel::popBackStack,
        onSoundShouldChanged = onSoundShouldChanged,
    )
}
