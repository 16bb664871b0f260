/*
 * Holds one composable lambda, built once with the object, that draws ColorIndicatorWidgetUi from
 * fixed sample data.
 */
package com.dranotix.android.library.compose.components.color.indicator

import androidx.compose.runtime.Composable

@Suppress("INVISIBLE_GETTER")
internal object ComposableSingletonsColorIndicatorRowUiKt {
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    val `lambda-1`: @Composable () -> Unit = {
        ColorIndicatorWidgetUi(
            listOf(
                ColorViewState("url", true),
                ColorViewState("url", false),
                ColorViewState("url", false),
                ColorViewState("url", false),
                ColorViewState("url", false)
            ),
            2
        )
    }
}
