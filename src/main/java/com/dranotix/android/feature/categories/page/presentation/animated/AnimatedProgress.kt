package com.dranotix.android.feature.categories.page.presentation.animated

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Progress of the enclosing enter/exit animation: 0f while hidden, 1f once fully visible, in
 * between while it runs.
 */
@Composable
fun AnimatedVisibilityScope.getAnimatedProgress(): State<Float> =
    transition.animateFloat(label = "animatedProgress") { state ->
        if (state == EnterExitState.Visible) 1f else 0f
    }
