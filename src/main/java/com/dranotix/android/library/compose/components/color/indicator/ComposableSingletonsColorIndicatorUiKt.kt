/*
 * Holds two composable lambdas whose bodies are empty, so invoking either emits nothing.
 */
package com.dranotix.android.library.compose.components.color.indicator

import androidx.compose.runtime.Composable

@Suppress("INVISIBLE_GETTER")
internal object ComposableSingletonsColorIndicatorUiKt {
    val `lambda-1`: @Composable () -> Unit = { }

    val `lambda-2`: @Composable () -> Unit = { }
}
